/*
 * Shows the selected unit's rent balance and one action button: with no stored card it pushes
 * AddCardFragment on the back stack, otherwise it posts a payment built from the first stored
 * card. On a paid result it marks the saved user as unlocked and closes the activity; a declined
 * result shows the server's message, and other failures a generic alert. The balance arrives as a
 * Parcelable argument through getInstance.
 */
package com.drasavel.storage.paybill;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.drasavel.storage.App;
import com.drasavel.storage.R;
import com.drasavel.storage.api.DrasavelApiService;
import com.drasavel.storage.data.Balance;
import com.drasavel.storage.data.User;
import com.drasavel.storage.fragments.BaseFragment;
import com.drasavel.storage.models.Card;
import com.drasavel.storage.models.Payment;
import com.drasavel.storage.utils.DebugUtils;
import com.drasavel.storage.utils.GsonHelper;
import com.drasavel.storage.utils.StorageManager;
import com.drasavel.storage.utils.TextLayoutUtils;
import com.drasavel.storage.views.CustomButton;

import java.text.NumberFormat;
import java.util.HashMap;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Pays the selected unit's balance with the stored card, or asks for a card first. */
public class PayBillFragment extends BaseFragment {
    /**
     * Also used as the back-stack name when AddCardFragment is pushed.
     */
    public static final String TAG = "PayBillFragment";
    private static final String BALANCE = "balance";

    @Inject
    DrasavelApiService apiService;
    @Inject
    DebugUtils debugUtils;
    @Inject
    StorageManager storageManager;

    private Balance balance;

    /**
     * Use this instead of the constructor so the balance survives fragment re-creation inside the
     * arguments bundle.
     */
    public static PayBillFragment getInstance(Balance balance) {
        PayBillFragment fragment = new PayBillFragment();
        Bundle args = new Bundle();
        args.putParcelable(BALANCE, balance);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void injectModules(Context context) {
        App.getAppComponent().inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read once here; onCreateView and getParameters both use it.
        balance = getArguments().getParcelable(BALANCE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activityCallback.setActionBarTitle(R.string.pay_bill, true);
        View view = inflater.inflate(R.layout.pay_bill_fragment, container, false);
        TextView amountDue = view.findViewById(R.id.amount_due);
        // Formats with the device locale's currency, so 125.5 shows as $125.50 under a US locale.
        amountDue.setText(NumberFormat.getCurrencyInstance().format(balance.rentBalance));

        CustomButton actionButton = view.findViewById(R.id.action_button);
        // Checked each time the view is built, so returning from AddCardFragment, which recreates
        // this view, switches the button to paying.
        if (hasCard()) {
            // The first alias, the card's last four digits, fills the button text.
            actionButton.setText(getString(R.string.pay_with_card, storageManager.getAliases().get(0)));
            actionButton.setOnClickListener(v -> payBill());
        } else {
            actionButton.setText(R.string.pay_bill_add_card);
            actionButton.setOnClickListener(v -> activityCallback.setFragment(new AddCardFragment(), true, TAG));
        }
        return view;
    }

    private boolean hasCard() {
        return !storageManager.getAliases().isEmpty();
    }

    private void payBill() {
        // The user's serviceData id names the unit both in the endpoint path and in the request
        // body.
        String unitId = mPrefHelper.getUser().serviceData.id;
        showHud(getString(R.string.paying));
        apiService.unitPayment(debugUtils.getEndpoint(String.format("units/%s/payment.json", unitId)),
                               authCookie(), getParameters(unitId))
                  .enqueue(new Callback<Payment.PaymentWrapper>() {
                      @Override
                      public void onResponse(Call<Payment.PaymentWrapper> call, Response<Payment.PaymentWrapper> response) {
                          // The HUD is hidden before the activity check, and the check skips all
                          // UI work if the fragment has left its activity while the call ran.
                          hideHud();
                          if (getActivity() == null)
                              return;
                          // Paid only when HTTP succeeds, the body has a payment and its status is
                          // true; a false status shows the server's message instead.
                          if (response.isSuccessful() && response.body().hasData()) {
                              if (response.body().data.payment.status) {
                                  User user = mPrefHelper.getUser(); // paid: the server lifts the lock
                                  user.serviceData.locked = false;
                                  mPrefHelper.setUser(user);
                                  Toast.makeText(getActivity(), R.string.pay_bill_paid, Toast.LENGTH_LONG).show();
                                  // Finishes the whole host activity rather than popping back.
                                  getActivity().finish();
                              } else {
                                  showAlertDialog(response.body().data.payment.message);
                              }
                          } else {
                              showAlertDialog(getString(R.string.pay_bill_failed));
                          }
                      }

                      @Override
                      public void onFailure(Call<Payment.PaymentWrapper> call, Throwable t) {
                          hideHud();
                          if (getActivity() != null)
                              showAlertDialog(getString(R.string.pay_bill_failed));
                      }
                  });
    }

    // The body PayUnitFragment.getParameters builds (private there)
    private HashMap<String, Object> getParameters(String unitId) {
        // Only the first stored card is used; its JSON is decrypted and parsed back into the Card
        // model saved by AddCardFragment.
        HashMap<String, Object> parameters = new HashMap<>();
        String alias = storageManager.getAliases().get(0);
        Card card = GsonHelper.fromJson(storageManager.decrypt(alias), Card.class);
        parameters.put("unit_id", unitId);
        // The card name is split into first and last names by TextLayoutUtils.
        parameters.put("f_name", TextLayoutUtils.getFirstName(card.name));
        parameters.put("l_name", TextLayoutUtils.getLastName(card.name));
        parameters.put("cc_number", card.number);
        parameters.put("cvv", card.cvc);
        parameters.put("expiration_date", card.formattedExpiration());
        parameters.put("payment_method", "CREDITCARD");
        // Pays the full rent balance shown on screen.
        parameters.put("payment_amount", balance.rentBalance);
        return parameters;
    }
}
