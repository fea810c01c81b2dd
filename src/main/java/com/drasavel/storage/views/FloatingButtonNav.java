/*
 * Floating action menu that wires each child button to a screen or a server request once inflation
 * finishes. Buttons for moving in, moving out and opening the gate are shown only when the stored
 * location enables them. These flags are read once at inflation, so later changes to the location
 * neither show nor hide them. The pay-bill and gate buttons both fetch the unit's balance first
 * and act on the reply in the callback.
 */
package com.drasavel.storage.views;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.github.clans.fab.FloatingActionMenu;
import com.drasavel.storage.App;
import com.drasavel.storage.R;
import com.drasavel.storage.api.DrasavelApiService;
import com.drasavel.storage.data.Balance;
import com.drasavel.storage.data.RegistrationInfo;
import com.drasavel.storage.gate.GateManager;
import com.drasavel.storage.home.HomeActivity;
import com.drasavel.storage.paybill.PayBillActivity;
import com.drasavel.storage.rent.RentActivity;
import com.drasavel.storage.report.ReportActivity;
import com.drasavel.storage.utils.CookieHelper;
import com.drasavel.storage.utils.DebugUtils;
import com.drasavel.storage.utils.MoveOutUtils;
import com.drasavel.storage.utils.PrefsHelper;
import com.drasavel.storage.utils.StorageManager;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FloatingButtonNav extends FloatingActionMenu {

  @Inject
  DrasavelApiService apiService;
  @Inject
  PrefsHelper mPrefsHelper;
  @Inject
  DebugUtils debugUtils;
  @Inject
  StorageManager storageManager;
  @Inject
  public GateManager gateManager;

  public interface OnFABInteractionListener {

    void onFacilityInfoInteraction();
  }

  public OnFABInteractionListener fabInteractionListener;

  public FloatingButtonNav(Context context) {
    super(context);
    // Injection runs in every constructor because onFinishInflate reads the injected preferences
    // and services as soon as the layout is inflated.
    App.getAppComponent().inject(this);
  }

  public FloatingButtonNav(Context context, AttributeSet attrs) {
    super(context, attrs);
    App.getAppComponent().inject(this);
  }

  public FloatingButtonNav(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    App.getAppComponent().inject(this);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();

    // set up the floating action menu buttons
    if (getContext() instanceof HomeActivity) {
      // On the home screen the home button is hidden. Elsewhere it opens home and finishes the
      // host, so the host is not left beneath home on the back stack.
      findViewById(R.id.home).setVisibility(GONE);
    } else {
      findViewById(R.id.home).setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          close(true);
          getContext().startActivity(HomeActivity.createIntent(getContext(), false));
          // This check guards the cast: a context that is not an Activity only starts home and is
          // not finished.
          if (getContext() instanceof Activity) {
            ((Activity) getContext()).finish();
          }
        }
      });
    }

    findViewById(R.id.report).setOnClickListener(view -> getContext().startActivity(ReportActivity.createIntent(getContext())));

    findViewById(R.id.pay_bill).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The spinner is dismissed first in both callbacks, so it closes whatever the outcome. An
        // unsuccessful reply, or one reporting errors, leaves the menu open and starts nothing.
        final ProgressDialog spinner = new ProgressDialog(getContext());
        spinner.setMessage(getContext().getString(R.string.loading));
        spinner.show();
        // The path comes from the user's service id, so id 42 gives units/42/payment before
        // debugUtils.getEndpoint resolves it. The cookie combines the location's API key with the
        // user's auth token, so a stored user and location are both needed here.
        apiService.getBalance(debugUtils.getEndpoint(String.format("units/%s/payment",
            mPrefsHelper.getUser().serviceData.id)),
            CookieHelper.getCookie(mPrefsHelper.getLocation().apiKey, mPrefsHelper.getUser().authToken))
            .enqueue(new Callback<Balance.BalanceWrapper>() {

              @Override public void onResponse(Call<Balance.BalanceWrapper> call, Response<Balance.BalanceWrapper> response) {
                spinner.dismiss();
                // Only a successful reply that reports no errors closes the menu and opens the
                // bill screen with the returned balance.
                if (response.isSuccessful() && !response.body().hasErrors(getContext())) {
                  close(true);
                  getContext().startActivity(PayBillActivity.createIntent(
                      getContext(), response.body().data.balance));
                }
              }

              @Override
              public void onFailure(Call<Balance.BalanceWrapper> call, Throwable t) {
                spinner.dismiss();
                Toast.makeText(getContext(), "Error retrieving bill info", Toast.LENGTH_LONG).show();
              }
            });
      }
    });

    // hasLocation is checked first, so the location's flags are read only when a location is
    // stored; otherwise the button is hidden.
    if (mPrefsHelper.hasLocation() && mPrefsHelper.getLocation().allowRentals) {
      findViewById(R.id.move_in).setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          close(true);
          RegistrationInfo info = new RegistrationInfo();
          info.location = mPrefsHelper.getLocation();
          // The customer id is the stored user's id turned into a string, handed to the rental
          // screen with the current location.
          info.customerId = String.valueOf(mPrefsHelper.getUser().getId());
          getContext().startActivity(RentActivity.createIntent(getContext(), info));
        }
      });
    } else {
      findViewById(R.id.move_in).setVisibility(GONE);
    }

    if (mPrefsHelper.hasLocation() && mPrefsHelper.getLocation().allowMoveOut) {
      // The whole move-out flow is left to MoveOutUtils, given the same preferences, API service
      // and debug helper.
      findViewById(R.id.move_out).setOnClickListener(view -> MoveOutUtils.doMoveOut(getContext(), mPrefsHelper, apiService, debugUtils));
    } else {
      findViewById(R.id.move_out).setVisibility(GONE);
    }

    if (mPrefsHelper.hasLocation() && mPrefsHelper.getLocation().fencePresent) {
      // The balance is fetched first, but the branch below reads the stored user's locked flag,
      // not the reply; the reply only supplies the balance for a locked user.
      findViewById(R.id.open_gate).setOnClickListener(view -> {
        final ProgressDialog dialog = new ProgressDialog(getContext());
        dialog.setMessage(getContext().getString(R.string.loading));
        dialog.show();

        apiService.getBalance(debugUtils.getEndpoint(String.format("units/%s/payment",
            mPrefsHelper.getUser().serviceData.id)),
            CookieHelper.getCookie(mPrefsHelper.getLocation().apiKey, mPrefsHelper.getUser().authToken))
            .enqueue(new Callback<Balance.BalanceWrapper>() {

              @Override public void onResponse(Call<Balance.BalanceWrapper> call, Response<Balance.BalanceWrapper> response) {
                dialog.dismiss();
                if (response.isSuccessful() && !response.body().hasErrors(getContext())) {
                  close(true);
                  Balance balance = response.body().data.balance;
                  // An unlocked user goes straight to the gate dialog, which casts the context to
                  // Activity, so this button needs an Activity host. A locked user is sent to pay
                  // the balance, or shown an error when the reply holds none.
                  if (!mPrefsHelper.getUser().serviceData.locked) {
                    gateManager.showGatesDialogIfNeeded((Activity) getContext());
                  } else {
                    if (balance != null) {
                      getContext().startActivity(PayBillActivity.createIntent(getContext(), balance));
                    } else {
                      new AlertDialog.Builder(getContext())
                          .setTitle("Error")
                          .setMessage("Payments are not available, please try again later.")
                          .setPositiveButton("OK", null)
                          .show();
                    }
                  }
                }
              }

              @Override
              public void onFailure(Call<Balance.BalanceWrapper> call, Throwable t) {
                dialog.dismiss();
                // A failed request only shows a toast; the menu stays open so the user can try
                // again.
                Toast.makeText(getContext(), "Error retrieving bill info", Toast.LENGTH_LONG).show();
              }
            });

      });
    } else {
      findViewById(R.id.open_gate).setVisibility(GONE);
    }
  }
}
