/*
 * Collects a card and pays the outstanding rent of the one unit passed in the fragment arguments.
 * onCreate starts loadBalance, which shows the amount due and stores the balance that payUnit
 * needs; a 401 sends the user back to StartupActivity. The action button first reads, validates
 * and encrypts a new card when StorageManager has no stored aliases, then pays, or pays straight
 * away when an alias exists. getParameters decrypts the first stored card to build the payment
 * form. A successful payment pops this fragment off the back stack.
 */
package com.drasavel.storage.gates;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drasavel.storage.App;
import com.drasavel.storage.R;
import com.drasavel.storage.api.DrasavelApiService;
import com.drasavel.storage.data.Balance;
import com.drasavel.storage.data.Location;
import com.drasavel.storage.data.Unit;
import com.drasavel.storage.data.User;
import com.drasavel.storage.fragments.BaseFragment;
import com.drasavel.storage.models.Payment;
import com.drasavel.storage.startup.StartupActivity;
import com.drasavel.storage.utils.CookieHelper;
import com.drasavel.storage.utils.DebugUtils;
import com.drasavel.storage.utils.GsonHelper;
import com.drasavel.storage.utils.PrefsHelper;
import com.drasavel.storage.utils.StorageManager;
import com.drasavel.storage.utils.TextLayoutUtils;
import com.drasavel.storage.views.CustomButton;
import com.drasavel.storage.views.CustomEditText;
import com.stripe.android.model.Card;
import com.stripe.android.view.CardInputWidget;

import java.text.NumberFormat;
import java.util.HashMap;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A {@link Fragment} for paying unit rent
 */

public class PayUnitFragment extends BaseFragment {
    /**
     * Read from the arguments in onCreate under the key "unit" written by newInstance.
     */
    private Unit unit;
    /**
     * Null until loadBalance succeeds; payUnit refuses to send while it is null, and getParameters
     * sends its rentBalance as the amount.
     */
    private Balance balance;
    private CustomButton actionButton;
    private TextView balanceView;
    private CustomEditText nameEditText;
    private CardInputWidget cardInputWidget;
    private String cvc; // the security code typed here: sent with this payment, never stored

    @Inject StorageManager storageManager;
    @Inject PrefsHelper prefsHelper;
    @Inject DrasavelApiService apiService;
    @Inject DebugUtils debugUtils;

    /**
     * The "unit" key must match the one onCreate reads.
     */
    public static PayUnitFragment newInstance(Unit unit) {
        PayUnitFragment payUnitFragment = new PayUnitFragment();
        Bundle args = new Bundle();
        args.putParcelable("unit", unit);
        payUnitFragment.setArguments(args);
        return payUnitFragment;
    }

    @Override
    protected void injectModules(Context context) {
        App.getAppComponent().inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        unit = getArguments().getParcelable("unit");
        // The balance request starts before the view exists; its response later writes into
        // balanceView, which onCreateView sets.
        loadBalance();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pay_unit, container, false);
        actionButton = view.findViewById(R.id.action_button);
        balanceView = view.findViewById(R.id.amount_due);
        cardInputWidget = view.findViewById(R.id.card_input_widget);
        nameEditText = view.findViewById(R.id.name);
        nameEditText.requestFocus();
        // The label depends on whether StorageManager already holds a card alias.
        updateActionButton();
        actionButton.setOnClickListener(button -> {
            // With no stored card the widget's card is validated and saved, and that path then
            // pays; with a stored card the payment goes out directly.
            if (!hasCard()) {
                saveCard();
            } else {
                payUnit();
            }
        });
        return view;
    }

    private void saveCard() {
        // Stripe's CardInputWidget returns null from getCard when the entered card details are
        // incomplete or invalid.
        Card card = cardInputWidget.getCard();
        if (card == null) {
            showInvalidCardAlert();
            return;
        }
        storeCardInfo(card);
    }

    @Override
    public void onResume() {
        super.onResume();
        // For a unit number "B12" the title reads "Pay Unit B12"; set in onResume so it is
        // restored whenever this fragment returns to the front.
        String title = String.format("Pay Unit %s", unit.unitNumber);
        activityCallback.setActionBarTitle(title, true);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the keyboard whenever the fragment pauses, so it does not stay over the next
        // screen.
        hideSoftKeyboard();
    }

    private void storeCardInfo(Card card) {
        // The cardholder name comes from the separate name field, so it is added after converting
        // the Stripe card.
        com.drasavel.storage.models.Card savedCard = com.drasavel.storage.models.Card.createFromStripeCard(card);
        savedCard.name = nameEditText.getText().toString();
        if (savedCard.isValid()) {
            // Stores the card's JSON, encrypted by StorageManager under its last four digits,
            // before paying, so getParameters can decrypt it for the request.
            storageManager.encrypt(getActivity(), savedCard.lastFourDigits, GsonHelper.toJson(savedCard));
            // Copied into the field so getParameters can add it to the request map.
            cvc = savedCard.cvc;
            payUnit();
        } else {
            showInvalidCardAlert();
        }
    }

    private void showInvalidCardAlert() {
        showAlertDialog("Card is in-valid.");
    }

    /**
     * Fetches "units/<id>/payment"; on success the balance is kept and its rentBalance shown in
     * the device locale's currency, so 125.5 appears as "$125.50" in a US locale.
     */
    private void loadBalance() {
        final ProgressDialog spinner = new ProgressDialog(getActivity());
        spinner.setMessage(getString(R.string.loading));
        spinner.show();

        User user = prefsHelper.getUser();
        Location location = prefsHelper.getLocation();
        apiService.getBalance(debugUtils.getEndpoint(String.format("units/%s/payment", unit.id)), CookieHelper.getCookie(location.apiKey, user.authToken))
                  .enqueue(new Callback<Balance.BalanceWrapper>() {
                      @Override
                      public void onResponse(Call<Balance.BalanceWrapper> call, Response<Balance.BalanceWrapper> response) {
                          if (response.isSuccessful() && !response.body().hasErrors(getActivity())) {
                              spinner.dismiss();
                              balance = response.body().data.balance;
                              NumberFormat currencyFormat = NumberFormat.getCurrencyInstance();
                              balanceView.setText(currencyFormat.format(balance.rentBalance));
                          } else if (response.code() == 401) {
                              if (getActivity() == null)
                                  return;
                              startActivity(new Intent(getActivity(), StartupActivity.class));
                              getActivity().finish();
                          }
                          spinner.dismiss();
                      }

                      @Override
                      public void onFailure(Call<Balance.BalanceWrapper> call, Throwable t) {
                          spinner.dismiss();
                      }
                  });
    }

    private void payUnit() {
        // Guards against paying before the balance has loaded, because getParameters reads
        // balance.rentBalance.
        if (balance == null) {
            showAlertDialog("Payments are not available, please try again later.");
            return;
        }
        final ProgressDialog spinner = new ProgressDialog(getActivity());
        spinner.setMessage(getString(R.string.paying));
        spinner.show();

        User user = prefsHelper.getUser();
        Location location = prefsHelper.getLocation();
        // Posts the map from getParameters to "units/<id>/payment.json" with the same cookie as
        // the balance request.
        apiService.unitPayment(debugUtils.getEndpoint(String.format("units/%s/payment.json", unit.id)),
                               CookieHelper.getCookie(location.apiKey, user.authToken),
                               getParameters())
                  .enqueue(new Callback<Payment.PaymentWrapper>() {
                      @Override
                      public void onResponse(Call<Payment.PaymentWrapper> call, Response<Payment.PaymentWrapper> response) {
                          if (getActivity() == null)
                              return;
                          spinner.dismiss();
                          // A response with data still needs payment.status true to count as paid;
                          // then the back stack pops to the previous screen, otherwise the
                          // server's message is shown.
                          if (response.isSuccessful() && response.body().hasData()) {
                              if (response.body().data.payment.status) {
                                  getActivity().getSupportFragmentManager().popBackStack();
                              } else {
                                  showAlertDialog(response.body().data.payment.message);
                              }
                          }
                      }

                      @Override
                      public void onFailure(Call<Payment.PaymentWrapper> call, Throwable t) {
                          if (getActivity() == null)
                              return;
                          spinner.dismiss();
                          showAlertDialog("Payment failed");
                      }
                  });
    }

    private void updateActionButton() {
        if (hasCard()) {
            // The first stored alias is filled into the R.string.pay_with_card format to label the
            // button.
            String alias = storageManager.getAliases().get(0);
            String text = getString(R.string.pay_with_card, alias);
            actionButton.setText(text);
        } else {
            actionButton.setText("Submit Payment");
        }
    }

    /**
     * Needs a stored card and a loaded balance. The first alias is decrypted to the card JSON,
     * whose name TextLayoutUtils splits into first and last names, and the amount sent is the full
     * rentBalance.
     */
    private HashMap<String, Object> getParameters() {
        HashMap<String, Object> parameters = new HashMap<>();
        String alias = storageManager.getAliases().get(0);
        String jsonCard = storageManager.decrypt(alias);
        com.drasavel.storage.models.Card card = GsonHelper.fromJson(jsonCard, com.drasavel.storage.models.Card.class);
        parameters.put("unit_id", unit.id);
        parameters.put("f_name", TextLayoutUtils.getFirstName(card.name));
        parameters.put("l_name", TextLayoutUtils.getLastName(card.name));
        parameters.put("cc_number", card.number);
        parameters.put("cvv", cvc);
        parameters.put("expiration_date", card.formattedExpiration());
        parameters.put("payment_method", "CREDITCARD");
        parameters.put("payment_amount", balance.rentBalance);
        return parameters;
    }

    private boolean hasCard() {
        // True as soon as StorageManager reports at least one alias; the button label and the
        // click handler both branch on it.
        return !storageManager.getAliases().isEmpty();
    }
}
