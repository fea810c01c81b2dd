/*
 * Starts the app by choosing the first fragment and handling deep links and update prompts. A
 * build with CUSTOMER_ID above zero stores that id and fetches the customer; the answer picks
 * LoginFragment or SplashFragment, and any failure falls back to a plain LoginFragment. onStart
 * opens a Branch session on the current intent and passes a linked customer or location id to
 * loginFragment if one is showing. onResume runs a version check with a store-link dialog, and a
 * server header can instead force a blocking update dialog.
 */
package com.drasavel.storage.startup;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.drasavel.storage.ActivityCallbacks;
import com.drasavel.storage.App;
import com.drasavel.storage.BaseFragmentActivity;
import com.drasavel.storage.BuildConfig;
import com.drasavel.storage.R;
import com.drasavel.storage.api.DrasavelApiService;
import com.drasavel.storage.data.Customer;
import com.drasavel.storage.gate.GateManager;
import com.drasavel.storage.location.LocationManager;
import com.drasavel.storage.spiderentry.SpiderEntryLoginFragment;
import com.drasavel.storage.utils.ActivityManager;
import com.drasavel.storage.utils.CookieHelper;
import com.drasavel.storage.utils.DebugUtils;
import com.drasavel.storage.utils.PrefsHelper;
import com.drasavel.storage.utils.StorageManager;
import com.syvonor.versionchecker.VersionChecker;

import io.branch.referral.Branch;
import io.branch.referral.BranchError;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StartupActivity extends BaseFragmentActivity implements ActivityCallbacks {

    private static final String TAG = "StartupActivity";

    @Inject
    DrasavelApiService apiService;

    @Inject
    PrefsHelper mPrefsHelper;

    @Inject
    DebugUtils debugUtils;

    @Inject
    public LocationManager locationManager;

    @Inject
    public GateManager gateManager;

    @Inject
    public StorageManager storageManager;

    /**
     * Set by both setup paths that show a LoginFragment so the Branch callback can fill in linked
     * ids; stays null when SplashFragment is shown, and then linked ids are only stored, not
     * shown.
     */
    private LoginFragment loginFragment;

    private ConstraintLayout mainLayout;

    ProgressBar progressBar;

    boolean shouldGoBack = false;


    @Override
    protected void setUpActivity() {
        App.getAppComponent().inject(this);
        // Registered here and removed in onDestroy, keeping ActivityManager's list in step with
        // this activity's lifetime.
        ActivityManager.addActivity(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        FrameLayout frameLayout = findViewById(R.id.fragment);
        frameLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.white));

        getSupportActionBar().hide();

        // Builds for a specific customer load that customer directly
        if (BuildConfig.CUSTOMER_ID > 0) {
            mPrefsHelper.setCustomerId(BuildConfig.CUSTOMER_ID);
            getCustomer(BuildConfig.CUSTOMER_ID);
        } else {
            shouldGoBack = false;
            setupNonCustomer();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        Branch.getInstance().initSession(
                new Branch.BranchReferralInitListener() {
                    @Override
                    public void onInitFinished(JSONObject referringParams, BranchError error) {
                        if (error == null) {

                            try {
                                // A customer_id link takes priority over location_id; only one of
                                // them is acted on per session.
                                if (referringParams.has("customer_id")) {
                                    String customerId = referringParams.getString("customer_id");
                                    // Stored even when no LoginFragment is showing, so it is
                                    // available later.
                                    mPrefsHelper.setCustomerId(Integer.parseInt(customerId));
                                    if (loginFragment != null) {
                                        loginFragment.showCustomerId(customerId);
                                    }
                                } else if (referringParams.has("location_id")) {
                                    String locationId = referringParams.getString("location_id");
                                    if (loginFragment != null) {
                                        loginFragment.showLocationId(locationId);
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            Log.i("BRANCH SDK", referringParams.toString());
                        } else {
                            Log.i("BRANCH SDK", error.getMessage());
                        }
                    }
                }, this.getIntent().getData(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Replacing the intent lets the next onStart hand the new link's data to Branch instead of
        // the old one.
        this.setIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // This shows the 'update available' dialog
        new VersionChecker.Builder(this)
                .showDialog(new AlertDialog.Builder(this)
                        .setCancelable(false)
                        .setTitle(R.string.app_update)
                        .setMessage(R.string.new_version_available)
                        .setPositiveButton(android.R.string.ok,
                                new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(DialogInterface dialog,
                                                        int which) {

                                        String packageName = getPackageName();
                                        try {
                                            // The market scheme opens the store app; if nothing
                                            // handles it, ActivityNotFoundException falls back to
                                            // the web store page.
                                            startActivity(new Intent(
                                                    Intent.ACTION_VIEW,
                                                    Uri.parse("market://details?id="
                                                            + packageName)));
                                        } catch (ActivityNotFoundException anfe) {
                                            startActivity(new Intent(
                                                    Intent.ACTION_VIEW,
                                                    Uri.parse("https://play.google.com/store/apps/details?id="
                                                            + packageName)));
                                        }

                                    }

                                }).create())
                .perform();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        ActivityManager.removeActivity(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {

        // The location manager consumes results for its own requests; any other result goes to the
        // default handling.
        if (locationManager.checkRequestPermissionsResult(this, requestCode, grantResults)) {
            return;
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    // Get the customer
    private void getCustomer(int customerId) {
        // E.g. id 42 gives the path "customers/42.json" before debugUtils resolves the full
        // endpoint.
        String customerEndPoint = debugUtils.getEndpoint(String.format("customers/%d.json", customerId));
        apiService.getCustomer(customerEndPoint, CookieHelper.getDeviceCookie()).enqueue(new Callback<Customer.CustomerWrapper>() {
            @Override
            public void onResponse(Call<Customer.CustomerWrapper> call, Response<Customer.CustomerWrapper> response) {

                // The server flags when an update is required
                String needUpdate = response.headers().get("x-need-update");
                if (needUpdate != null && needUpdate.equals("true")) {
                    showForceUpdate();
                    return;
                }

                if (response.isSuccessful() && !response.body().hasErrors(getApplicationContext())) {

                    Customer customer = response.body().data;
                    mPrefsHelper.setCustomer(customer);
                    setupCustomer(customer);

                } else {
                    // Server errors and network failures both end on the generic login screen.
                    setupNonCustomer();
                }
            }

            @Override
            public void onFailure(Call<Customer.CustomerWrapper> call, Throwable t) {
                setupNonCustomer();
            }
        });
    }

    private void showForceUpdate() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle("Update Required");
        builder.setMessage("There is a new update that needs to be installed before you can continue.");

        builder.setPositiveButton("Update Now", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String packageName = getPackageName();
                try {
                    startActivity(new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id="
                                    + packageName)));
                } catch (ActivityNotFoundException e){
                    startActivity(new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id="
                                    + packageName)));
                }
                // The positive button dismisses the dialog, so it is shown again; as it cannot be
                // cancelled, the user cannot get past it.
                showForceUpdate();
            }
        });

        AlertDialog alert = builder.create();
        alert.show();
    }

    private void setupCustomer(Customer customer) {
        // is101 customers go straight to login, which also keeps loginFragment set for Branch deep
        // links; others get the branded splash.
        if (customer.is101()) {
            loginFragment = LoginFragment.getInstance(customer);
            setFragment(loginFragment);
        } else {
            setFragment(SplashFragment.getInstance(customer));
        }
    }

    private void setupNonCustomer() {
        loginFragment = new LoginFragment();
        setFragment(loginFragment);
    }

    private void setupSpiderEntryApp() {
        SpiderEntryLoginFragment fragment = new SpiderEntryLoginFragment();
        setFragment(fragment);
    }

    @Override
    protected boolean hasFloatingNav() {
        return false;
    }
}
