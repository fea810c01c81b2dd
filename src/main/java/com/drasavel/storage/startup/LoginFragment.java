/*
 * Runs a branded sign-in screen: it loads a customer record and a list of locations from the API,
 * paints the screen with the logo and gradient of the chosen customer or location, and lets the
 * user sign in, create an account, start a move-in or reset a password. Retrofit callbacks put
 * Customer and Location records into prefsHelper and into the customer and locations fields, and
 * the branding and visibility helpers read them back from there. The locations field also marks
 * loading: while it is null the form stays hidden and onResume requests the list. Most actions
 * first require a stored location, and sign-in also requires accepted terms.
 */
package com.drasavel.storage.startup;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.drasavel.storage.App;
import com.drasavel.storage.BuildConfig;
import com.drasavel.storage.R;
import com.drasavel.storage.api.DrasavelApiService;
import com.drasavel.storage.data.Customer;
import com.drasavel.storage.data.Location;
import com.drasavel.storage.data.RegistrationInfo;
import com.drasavel.storage.data.User;
import com.drasavel.storage.fragments.BaseFragment;
import com.drasavel.storage.home.HomeActivity;
import com.drasavel.storage.rent.RentActivity;
import com.drasavel.storage.utils.ApiUrl;
import com.drasavel.storage.utils.CookieHelper;
import com.drasavel.storage.utils.DebugUtils;
import com.drasavel.storage.utils.FragmentLogicHelper;
import com.drasavel.storage.utils.OneSignalService;
import com.drasavel.storage.utils.PrefsHelper;
import com.drasavel.storage.utils.StorageManager;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fragment that owns the login form and implements TextWatcher itself, so typing in the email or
 * password field re-checks whether the login button may be enabled. It is retained across
 * configuration changes, so the customer and locations fields survive rotation without a reload.
 */
public class LoginFragment extends BaseFragment implements TextWatcher {

    private static final String TAG = "LoginFragment";

    /**
     * Injected by injectModules through the app component, so none of these fields may be used
     * before that call has run.
     */
    @Inject
    DrasavelApiService apiService;
    @Inject
    StorageManager storageManager;
    @Inject
    PrefsHelper prefsHelper;
    @Inject
    DebugUtils debugUtils;
    @Inject
    FragmentLogicHelper fragmentLogicHelper;


    /**
     * View references are assigned in onCreateView; methods that touch them must not run before
     * the view is inflated.
     */
    private EditText codeField;
    private EditText emailField;
    private EditText passwordField;
    private Button moveInButton;
    private Button loginButton;
    private Button locationButton;
    private ImageView logoView;
    private TextView createAccountLabel;
    private TextView forgotLabel;
    private TextView versionLabel;
    /**
     * Set either by getInstance or by a successful getCustomer response; when it is still null at
     * view creation, onCreateView fetches the build's default customer.
     */
    private Customer customer;
    /**
     * Stays null until locationWrapperCallback stores the server list, and null is treated as "not
     * loaded yet" by onResume, updateViews, checkEnableLogin and the keyboard listener.
     */
    private ArrayList<Location> locations;
    private ConstraintLayout constraintLayout;

    @Override
    protected void injectModules(Context context) {
        App.getAppComponent().inject(this);
    }

    /**
     * Creates the fragment with a customer already known, so onCreateView can brand the screen at
     * once instead of fetching the build's default customer first. The customer is held only in
     * the field, not in an arguments bundle.
     */
    public static LoginFragment getInstance(Customer customer) {
        LoginFragment fragment = new LoginFragment();
        fragment.customer = customer;

        return fragment;
    }

    /**
     * Puts the code into the visible code field and then loads that customer, so the field and the
     * fetched record match; a non-numeric code makes getCustomer throw NumberFormatException.
     */
    public void showCustomerId(String customerCode) {
        codeField.setText(customerCode);
        getCustomer(customerCode);
    }

    /**
     * Loads one location by numeric code, stores it in prefsHelper and rebrands the screen with
     * it. Integer.parseInt throws on non-numeric input, so for example "12" requests
     * "locations/12.json" through debugUtils.getEndpoint.
     */
    public void showLocationId(String location_code) {
        int locCode = Integer.parseInt(location_code);
        String apiEndpoint = debugUtils.getEndpoint(String.format("locations/%d.json",locCode));

        apiService.getLocation(apiEndpoint)
                .enqueue(new Callback<Location.SingleLocationWrapper>() {
            @Override
            public void onResponse(Call<Location.SingleLocationWrapper> call, Response<Location.SingleLocationWrapper> response) {
                // A response counts as valid only if the HTTP call succeeded and the body's
                // hasErrors check returns false; anything else shows the invalid-code alert.
                if (response.isSuccessful() && !response.body().hasErrors(getActivity())) {
                    Location location = response.body().data;
                    // The location is stored before branding, so allowRentals and
                    // setupMoveInButton, which read the stored location, see the new one.
                    prefsHelper.setLocation(location);
                    setupLocation(location);
                } else {
                    showAlertDialog("Location code is in-valid.");
                }
            }

            @Override
            public void onFailure(Call<Location.SingleLocationWrapper> call, Throwable t) {
                showAlertDialog("Location code is in-valid.");
            }
        });
    }

    private void getLocation() {
        showLocationId(codeField.getText().toString());
    }

    /**
     * Fetches a customer by numeric code and sends the device cookie with the request. On success
     * it stores the customer and, unless the server asks for an update, brands the screen: the
     * stored location's branding takes priority, and only with no stored location is the
     * customer's own branding used.
     */
    final void getCustomer(String customerCode) {
        int custCode = Integer.parseInt(customerCode);
        String apiEndpoint = debugUtils.getEndpoint(String.format("customers/%d.json",custCode));

        apiService.getCustomer(apiEndpoint, CookieHelper.getDeviceCookie())
                .enqueue(new Callback<Customer.CustomerWrapper>() {
                    @Override
                    public void onResponse(Call<Customer.CustomerWrapper> call, Response<Customer.CustomerWrapper> response) {
                        if (!response.isSuccessful() || response.body().hasErrors(getActivity())) {
                            showAlertDialog("Location code is in-valid.");
                            return;
                        }

                        Customer customer = response.body().data;
                        // The customer is stored in prefsHelper before the update check, so even
                        // when the update dialog stops the flow, prefsHelper already holds the new
                        // customer while the fragment's own field does not.
                        prefsHelper.setCustomer(customer);

                        // A response header x-need-update equal to "true" blocks the flow with the
                        // update dialog; an absent header or any other value lets it continue.
                        String needUpdate = response.headers().get("x-need-update");
                        if (needUpdate != null && needUpdate.equals("true")) {
                            showForceUpdate();
                            return;
                        }

                        LoginFragment.this.customer = customer;

                        if (prefsHelper.hasLocation()) {
                            setupLocation(prefsHelper.getLocation());
                        } else {
                            // getView() is used here because the callback runs after onCreateView,
                            // when the fragment's view exists.
                            setupCustomer(getView());
                        }
                    }

                    @Override
                    public void onFailure(Call<Customer.CustomerWrapper> call, Throwable t) {
                        showAlertDialog("Location code is in-valid.");
                    }
                });
    }

    /**
     * Shows a dialog whose only button opens this package's Play Store page. It first tries the
     * market: scheme, and if no app handles that intent it falls back to the web store address.
     */
    private void showForceUpdate() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        builder.setTitle("Update Required");
        builder.setMessage("There is a new update that needs to be installed before you can continue.");
        builder.setPositiveButton("Update Now", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                final String appPackageName = getActivity().getPackageName();
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + appPackageName)));
                } catch (android.content.ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                            "https://play.google.com/store/apps/details?id=" + appPackageName)));
                }
            }
        });

        builder.create().show();
    }

    /**
     * Shared callback for every locations request, kept in a field so updateLocations can reuse
     * the same instance from onResume and from the environment dialog. Nothing happens once the
     * fragment has no activity, and on an HTTP error or a body with errors it returns silently,
     * which leaves the form in whatever state it was in, hidden on the onResume path.
     */
    private final Callback<Location.LocationWrapper> locationWrapperCallback = new Callback<Location.LocationWrapper>() {
        @Override
        public void onResponse(Call<Location.LocationWrapper> call, Response<Location.LocationWrapper> response) {
            if (getActivity() == null) {
                return;
            }
            if (!response.isSuccessful() || response.body().hasErrors(getActivity())) {
                return;
            }

            locations = response.body().data;

            // An empty list shows an alert and leaves the form hidden, because showViews and
            // checkEnableLogin are only reached in the non-empty branch.
            if (locations.isEmpty() ) {
                showAlertDialog("Unable to load locations. Check your internet connection.");
            } else {
                // When a location was stored earlier, the copy with the same id in the fresh list
                // replaces it, so the stored copy picks up any changed fields from the server. If
                // no id matches, the old stored copy stays and is still used for branding.
                if (prefsHelper.hasLocation()) {
                    Location location = prefsHelper.getLocation();
                    for (int i = 0; i < locations.size(); i++) {
                        if (location.id == locations.get(i).id) {
                            prefsHelper.setLocation(locations.get(i));
                            break;
                        }
                    }
                    setupLocation(prefsHelper.getLocation());
                } else {
                    // With exactly one location there is nothing to choose, so it is selected
                    // automatically and the location button is hidden. With two or more and none
                    // stored, the button is shown with a prompt.
                    if (locations.size() == 1) {
                        Location location = locations.get(0);
                        prefsHelper.setLocation(location);
                        setupLocation(location);
                        locationButton.setVisibility(View.GONE);
                    } else {
                        // Multiple Locations with no set locations yet
                        locationButton.setVisibility(View.VISIBLE);
                        locationButton.setText("Select A Location");
                    }
                }

                // Runs only after a non-empty list has been stored, because showViews calls
                // locations.size() and would fail on null.
                setupMoveInButton();
                showViews();
                checkEnableLogin();

            }
        }

        @Override
        public void onFailure(Call<Location.LocationWrapper> call, Throwable t) {
            if (getActivity() == null) {
                return;
            }
            showAlertDialog("Unable to load locations. Check your internet connection.");
        }
    };

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Keeps this instance across configuration changes, so loaded locations and the customer
        // are not fetched again on rotation.
        setRetainInstance(true);
        Window window = getActivity().getWindow();
        // Clearing the translucent-status flag and asking the window to draw system bar
        // backgrounds is what lets later setStatusBarColor calls take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        // Captured before the views are wired up, so the choice at the end of this method between
        // fetching and painting depends only on how the fragment was created.
        Customer ourCustomer = customer;

        final View mainView = inflater.inflate(R.layout.login_fragment, container, false);
        activityCallback.setActionBarTitle(null, false);
        emailField = mainView.findViewById(R.id.email);
        passwordField = mainView.findViewById(R.id.password);
        moveInButton = mainView.findViewById(R.id.price);
        loginButton = mainView.findViewById(R.id.login);
        logoView = mainView.findViewById(R.id.logo);
        createAccountLabel = mainView.findViewById(R.id.create_account);
        locationButton = mainView.findViewById(R.id.location);
        forgotLabel = mainView.findViewById(R.id.forgot);
        constraintLayout = mainView.findViewById(R.id.constraintLayout);

        versionLabel = mainView.findViewById(R.id.version);
        codeField = mainView.findViewById(R.id.code);
        // The code field gets its own listener, which resets stored state and loads the customer
        // whose code was typed when the user presses Done.
        codeField.setOnEditorActionListener(new CustomerCodeDoneListener(this));

        moveInButton.setOnClickListener(moveInClickedListener());
        createAccountLabel.setOnClickListener(createAccountClickedListener());
        locationButton.setOnClickListener(onLocationClickedListener());
        loginButton.setOnClickListener(onLoginClickListener());
        forgotLabel.setOnClickListener(onForgotClickedListener());

        // Both fields report every edit to this fragment, whose onTextChanged re-runs
        // checkEnableLogin.
        emailField.addTextChangedListener(this);
        passwordField.addTextChangedListener(this);

        passwordField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Done on the password field brings the logo back, since the keyboard is about to
                // close; returning false keeps the default Done handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    logoView.setVisibility(View.VISIBLE);
                }
                return false;
            }
        });

        // Estimates the keyboard height as the gap between the root view's height and the bottom
        // of the visible frame, and hides the logo while it exceeds 15% of that height. For
        // example, with a 2000 px root and a frame bottom of 1200, the 800 px gap is above 300, so
        // the logo is hidden. Nothing changes while locations is null, so the logo stays hidden
        // from hideViews until the list loads.
        mainView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                mainView.getWindowVisibleDisplayFrame(r);
                int screenHeight = mainView.getRootView().getHeight();

                int keypadHeight = screenHeight - r.bottom;

                Log.d(TAG, "keypadHeight = " + keypadHeight);

                if (locations != null) {
                    if (keypadHeight > screenHeight * 0.15) { // 0.15 ratio is perhaps enough to determine keypad height.
                        // keyboard is opened
                        logoView.setVisibility(View.GONE);
                    } else {
                        // keyboard is closed
                        logoView.setVisibility(View.VISIBLE);
                    }
                }

            }
        });

        // setupCustomer is given mainView because getView() still returns null while onCreateView
        // is running.
        if (ourCustomer == null) {
            getCustomer(String.valueOf(BuildConfig.CUSTOMER_ID));
        } else {
            setupCustomer(mainView);
        }

        // The label shows a fixed version name followed by a build number in parentheses.
        String versionName = String.format("%s(%s)", "2019.10.15", 805);

        versionLabel.setText(versionName);

        return mainView;
    }

    @Override
    public void onResume() {
        super.onResume();


        // Moving focus to the layout keeps either text field from taking focus and opening the
        // keyboard when the screen returns.
        constraintLayout.requestFocus();

        // Three cases are handled. When a location is stored and the list is already loaded,
        // branding and visibility are reapplied. When the list was never loaded, the form is
        // hidden and a load starts. When the list is loaded but no location is stored, nothing is
        // redone here.
        if (prefsHelper.hasLocation() && locations != null && !locations.isEmpty()) {
            setupLocation(prefsHelper.getLocation());
            updateViews();
        } else if (locations == null) {
            hideViews();
            updateLocations();
        }

        if (getActivity() != null) {
            Window window = getActivity().getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            // setStatusBarColor exists only from Lollipop on, so the login colour is applied only
            // on those versions.
            if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP){
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(ContextCompat.getColor(getActivity(),R.color.login_top));
            }

            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }

        emailField.clearFocus();
        passwordField.clearFocus();

        hideSoftKeyboard();

        // A stored user with a selected unit means the session is already set up, so the screen
        // jumps to HomeActivity and finishes its own activity. This runs after the layout work
        // above, which is simply discarded when it fires.
        if (prefsHelper.hasUser() && prefsHelper.hasSelectedUnit()) {
            Intent intent = HomeActivity.createIntent(getActivity(),true);
            startActivity(intent);
            getActivity().finish();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Removing the focus listeners before clearing focus keeps those listeners from firing
        // while the fragment is leaving.
        emailField.setOnFocusChangeListener(null);
        passwordField.setOnFocusChangeListener(null);

        emailField.clearFocus();
        passwordField.clearFocus();

        hideSoftKeyboard();

        // Restores a white status bar and, from Marshmallow on, dark status-bar icons, so the next
        // screen does not keep the login colours. onResume sets the login colours again.
        Window window = getActivity().getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if(android.os.Build.VERSION.SDK_INT>=android.os.Build.VERSION_CODES.LOLLIPOP){
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(getActivity(),R.color.white));
        }
        if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.M){
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

    }

    /**
     * Paints the given view with the customer's logo and, only when both gradient colours are
     * present, a top-to-bottom gradient with the status bar set to the start colour.
     * Color.parseColor throws IllegalArgumentException on a string it cannot parse.
     */
    private void setupCustomer(View view) {
        Window window = getActivity().getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        Picasso.with(getActivity()).load(customer.logo).into(logoView);

        if (customer.startColor != null && customer.endColor != null) {
            int startColor = Color.parseColor(customer.startColor);
            int endColor = Color.parseColor(customer.endColor);
            GradientDrawable gradientDrawable = new GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    new int[]{startColor,endColor});
            gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
            view.setBackground(gradientDrawable);
            window.setStatusBarColor(startColor);

            // Weighted brightness of the end colour, scaled to 0..1. White gives
            // (299+587+114)/1000 = 1.0, so the labels turn black; black gives 0, which is below
            // 0.5, so they turn white; mid grey 128 gives about 0.502, so black is chosen.
            double y = (299 * Color.red(endColor) / 255.0 + 587 * Color.green(endColor) / 255.0 + 114 * Color.blue(endColor) / 255.0) / 1000;
            int colorValue = getActivity().getResources().getColor(R.color.black);
            if (y < 0.5) {
                colorValue = getActivity().getResources().getColor(R.color.white);
            }
            createAccountLabel.setTextColor(colorValue);
            versionLabel.setTextColor(colorValue);
        }
    }

    /**
     * Like setupCustomer but driven by a location, and it uses getView(), so it must run only
     * after the view exists. It returns early when the fragment has no activity, since a network
     * callback may arrive after detaching. It also labels the location button with the site name
     * and shows move-in only when the stored location allows rentals.
     */
    private void setupLocation(Location location) {
        if (getActivity() == null) {
            return;
        }
        Window window = getActivity().getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        Picasso.with(getActivity()).load(location.logo).into(logoView);

        if (location.startColor != null && location.endColor != null) {
            int startColor = Color.parseColor(location.startColor);
            int endColor = Color.parseColor(location.endColor);
            GradientDrawable gradientDrawable = new GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    new int[]{startColor,endColor});
            gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
            getView().setBackground(gradientDrawable);
            window.setStatusBarColor(Color.parseColor(location.startColor));
            int colorValue = getActivity().getResources().getColor(R.color.white);
            // Location branding uses isBrightColor, a different formula from the one in
            // setupCustomer, so the same end colour can choose a different label colour depending
            // on whether a customer or a location painted the screen.
            if(isBrightColor(endColor)) {
                colorValue = getActivity().getResources().getColor(R.color.black);
            }
            createAccountLabel.setTextColor(colorValue);
            versionLabel.setTextColor(colorValue);
        }

        locationButton.setText(location.siteName);
        moveInButton.setVisibility(allowRentals() ? View.VISIBLE : View.GONE);
    }

    /**
     * Reports whether a colour is light enough to need dark text. Fully transparent counts as
     * bright. For other colours the luminance is sqrt(0.241 r² + 0.691 g² + 0.068 b²), truncated
     * to an int, and 200 or more counts as bright. For example, pure green gives about 211
     * (bright), pure red about 125 (dark), and white 255.
     */
    public static boolean isBrightColor(int color) {
        boolean rtnValue = false;

        // transparent counts as bright
        if (Color.TRANSPARENT == color) {
            rtnValue = true;
        } else {
            // get the RGB array
            int[] rgb = { Color.red(color),
                    Color.green(color),
                    Color.blue(color) };

            // Counting the perceptive luminance - human eye favors green color...
            double luminance = (int) Math.sqrt((0.241 * rgb[0] * rgb[0]) + (0.691 * rgb[1] * rgb[1]) + (0.068 * rgb[2] * rgb[2] ) );

            // now check for darkness
            if (luminance >= 200) {
                rtnValue = true;
            }
        }

        return rtnValue;
    }
    /**
     * Uses GONE, which frees the views' layout space, unlike hideViews, which uses INVISIBLE and
     * keeps the layout in place.
     */
    private void removeViews() {
        emailField.setVisibility(View.GONE);
        passwordField.setVisibility(View.GONE);
        moveInButton.setVisibility(View.GONE);
        loginButton.setVisibility(View.GONE);
        forgotLabel.setVisibility(View.GONE);
        createAccountLabel.setVisibility(View.GONE);
    }

    /**
     * INVISIBLE keeps every view's space, so the layout does not jump when showViews brings them
     * back after the locations load.
     */
    private void hideViews() {
        emailField.setVisibility(View.INVISIBLE);
        passwordField.setVisibility(View.INVISIBLE);
        moveInButton.setVisibility(View.INVISIBLE);
        loginButton.setVisibility(View.INVISIBLE);
        logoView.setVisibility(View.INVISIBLE);
        createAccountLabel.setVisibility(View.INVISIBLE);
        locationButton.setVisibility(View.INVISIBLE);
        forgotLabel.setVisibility(View.INVISIBLE);
    }

    /**
     * Requires a non-null locations list, because it reads its size. The location button is shown
     * only when there is more than one location to choose from, and move-in visibility is left to
     * setupMoveInButton.
     */
    private void showViews() {
        emailField.setVisibility(View.VISIBLE);
        passwordField.setVisibility(View.VISIBLE);
        loginButton.setVisibility(View.VISIBLE);
        logoView.setVisibility(View.VISIBLE);
        createAccountLabel.setVisibility(View.VISIBLE);

        if (locations.size() > 1) {
            locationButton.setVisibility(View.VISIBLE);
        }

        forgotLabel.setVisibility(View.VISIBLE);
        setupMoveInButton();
    }

    /**
     * Without a stored location the user is sent to choose one. With more than one location
     * loaded, a dialog first names the site the account will be created at, and only its OK button
     * continues; with a single location the form opens directly.
     */
    private View.OnClickListener createAccountClickedListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!prefsHelper.hasLocation()) {
                    showSelectLocationDialog();
                } else {
                    if (locations.size() > 1) {
                        Location location = mPrefHelper.getLocation();
                        showAlertDialog("ATTENTION", String.format("Note - you are creating an account at %s", location.siteName),
                            "OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                showCreateAccount();
                            }
                        });
                    } else {
                        showCreateAccount();
                    }
                }
            }
        };
    }

    /**
     * Follows the same steps as account creation: choose a location first, then, when several are
     * loaded, confirm the site name before RentActivity opens.
     */
    private View.OnClickListener moveInClickedListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!prefsHelper.hasLocation()) {
                    showSelectLocationDialog();
                } else {
                    if (locations.size() > 1) {
                        Location location = mPrefHelper.getLocation();
                        showConfirmDialog("ATTENTION", String.format("Note - you are viewing information for %s", location.siteName),
                            "OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                showMovein();
                            }
                        });
                    } else {
                        showMovein();
                    }
                }
            }
        };
    }

    private View.OnClickListener onLocationClickedListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSelectLocationActivity();
            }
        };
    }

    private View.OnClickListener onForgotClickedListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showForgotPassword();
            }
        };
    }

    /**
     * Checks run in a fixed order: two fixed email and password pairs open the environment chooser
     * and the demo or live chooser instead of signing in; after that come a stored location,
     * accepted terms, and a loaded location list, and only then loginUser. Both inputs are
     * trimmed, so surrounding spaces do not change which branch is taken.
     */
    private View.OnClickListener onLoginClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String email = emailField.getText().toString().trim();
                String password = passwordField.getText().toString().trim();

                if (TextUtils.equals(email, "jordan") && TextUtils.equals(password, "dice")) {
                    emailField.requestFocus();
                    emailField.setText(null);
                    passwordField.setText(null);
                    showEnvironmentDialog();
                } else if (TextUtils.equals(email, "demo") && TextUtils.equals(password, "drasavel")) {
                    emailField.requestFocus();
                    emailField.setText(null);
                    passwordField.setText(null);

                    // Picking "Demo" sets demo mode on and "Live" sets it off; the dismiss button
                    // closes the dialog without changing the mode.
                    new AlertDialog.Builder(getActivity())
                            .setTitle("Choose Mode")
                            .setPositiveButton(R.string.dismiss, null)
                            .setItems(new String[] { "Demo", "Live" }, (dialogInterface, i) -> {
                                switch (i) {
                                    case 0:
                                        prefsHelper.setDemoMode(true);
                                        break;
                                    case 1:
                                        prefsHelper.setDemoMode(false);
                                        break;
                                }
                            }).show();
                } else if (!prefsHelper.hasLocation()) {
                    showSelectLocationDialog();
                } else if (!prefsHelper.termsAccepted()) {
                    showTermsDialog();
                } else if (locations == null || locations.isEmpty()) {
                    new AlertDialog.Builder(getActivity())
                            .setTitle("Error")
                            .setMessage("Must Select a location before signing in")
                            .show();
                } else {
                    loginUser();
                }
            }
        };
    }

    private void showStartupActivity() {
        if (getActivity() != null) {
            startActivity(new Intent(getActivity(), StartupActivity.class));
        }
    }

    private void showSelectLocationActivity() {
        if (getActivity() != null) {
            startActivity(new Intent(getActivity(), SelectLocationActivity.class));
        }
    }

    /**
     * The location is read once when the dialog is built, and its apiKey forms the cookie for the
     * reset request. The typed email is sent unchecked, as the only "email" parameter to
     * password.json.
     */
    private void showForgotPassword() {
        final Location location = mPrefHelper.getLocation();
        final EditText edittext = new EditText(getActivity());
        AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());

        alert.setTitle(R.string.forgot_password);
        alert.setMessage(R.string.enter_email_reset);
        alert.setView(edittext);
        alert.setNegativeButton(R.string.dismiss, null);
        alert.setPositiveButton(R.string.send, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String email = edittext.getText().toString();

                HashMap<String, Object> params = new HashMap<>();
                params.put("email", email);

                apiService.post(debugUtils.getEndpoint("password.json"), CookieHelper.getCookie(location.apiKey), params)
                        .enqueue(new Callback<ResponseBody>() {
                            @Override
                            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                // The view may be gone by the time the response arrives, and
                                // Snackbar needs a view to attach to, so the result is dropped in
                                // that case.
                                if (getView() == null) {
                                    return;
                                }
                                if (response.isSuccessful()) {
                                    Snackbar.make(getView(), R.string.reset_password_success, Snackbar.LENGTH_LONG).show();
                                } else {
                                    Snackbar.make(getView(), R.string.reset_password_failure, Snackbar.LENGTH_LONG).show();
                                }
                            }

                            @Override
                            public void onFailure(Call<ResponseBody> call, Throwable t) {
                                if (getView() == null) {
                                    return;
                                }
                                Snackbar.make(getView(), R.string.reset_password_failure, Snackbar.LENGTH_LONG).show();
                            }
                        });
            }
        }).show();
    }

    /**
     * The dialog's button calls performClick on the location button, which runs the same listener
     * as a tap and opens SelectLocationActivity.
     */
    private void showSelectLocationDialog() {
        showAlertDialog(getString(R.string.app_name), "You must first select your location.", "Select Location",
                new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                locationButton.performClick();
            }
        });
    }

    /**
     * Starts the rental flow with a new RegistrationInfo that carries only the location read from
     * mPrefHelper.
     */
    private void showMovein() {
        RegistrationInfo registration = new RegistrationInfo();
        registration.location = mPrefHelper.getLocation();

        startActivity(RentActivity.createIntent(getActivity(), registration));
    }

    private void showCreateAccount() {
        activityCallback.setFragment(CreateAccountFragment.getInstance(mPrefHelper.getLocation()), true, "CreateAccountFragment");
    }

    @SuppressWarnings("unused")
    private void showLocationLogin(Location location) {
        activityCallback.setFragment(LocationLoginFragment.getInstance(location), true, "LOGIN");
    }

    /**
     * Shows a spinner, posts the trimmed email and password to login.json with the stored
     * location's apiKey cookie, and on success stores the returned user. The spinner is then
     * passed to fragmentLogicHelper.getUserUnits and is not dismissed here; it is dismissed here
     * only on an error or a failed call.
     */
    private void loginUser() {
        String email = emailField.getText().toString().trim();
        String password = passwordField.getText().toString().trim();

        final ProgressDialog spinner = new ProgressDialog(getActivity());
        spinner.setMessage(getString(R.string.logging_in));
        spinner.show();

        User loginUser = new User();
        loginUser.email = email;
        loginUser.password = password;
        final Location location = mPrefHelper.getLocation();

        apiService.loginOrRegister(
                debugUtils.getEndpoint("login.json"),
                CookieHelper.getCookie(location.apiKey),
                loginUser.getLoginWrapper()).enqueue(new Callback<User.UserWrapper>() {
            @Override
            public void onResponse(Call<User.UserWrapper> call, Response<User.UserWrapper> response) {
                if (getActivity() == null) {
                    return;
                }
                // A rejected login offers password reset straight from the error dialog, which
                // opens the same dialog as the forgot label.
                if (!response.isSuccessful() || response.body().hasErrors(getActivity())) {
                    spinner.dismiss();
                    new AlertDialog.Builder(getActivity())
                            .setTitle(R.string.app_name)
                            .setMessage(R.string.invaild_email_password)
                            .setNegativeButton(R.string.dismiss, null)
                            .setPositiveButton(R.string.forgot_password, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    showForgotPassword();
                                }
                            }).show();
                    return;
                }

                User user = response.body().data.user;
                prefsHelper.setUser(user);

                fragmentLogicHelper.getUserUnits(getActivity(), spinner);
            }

            @Override
            public void onFailure(Call<User.UserWrapper> call, Throwable t) {
                if (getView() == null) {
                    return;
                }
                spinner.dismiss();
                Snackbar.make(getView(), R.string.login_failed, Snackbar.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Requests all locations for debugUtils' customer id, passing null as the third argument, and
     * handles the reply in locationWrapperCallback.
     */
    private void updateLocations() {
        String endPoint = debugUtils.getEndpoint("locations.json");
        apiService.getLocations(endPoint, debugUtils.getCustomerId(), null).enqueue(locationWrapperCallback);
    }

    /**
     * Re-derives visibility from the loaded list: the location button needs at least two
     * locations, and account creation is enabled only when the list is non-empty. A null list
     * therefore hides the button and disables the label.
     */
    private void updateViews() {
        checkEnableLogin();

        if (locations == null || locations.size() < 2) {
            locationButton.setVisibility(View.GONE);
        } else {
            locationButton.setVisibility(View.VISIBLE);
        }

        setupMoveInButton();

        createAccountLabel.setEnabled(locations != null && !locations.isEmpty());
        createAccountLabel.setText(R.string.create_drasavel_account);
    }

    /**
     * Login is enabled only when both fields have text and either the location list is non-empty
     * or debugUtils' customer id is negative. For example, with filled fields, a null list and
     * customer id -1, the button is enabled; with id 5 it stays disabled until the list loads.
     */
    private void checkEnableLogin() {
        loginButton.setEnabled(!TextUtils.isEmpty(emailField.getText())
                && !TextUtils.isEmpty(passwordField.getText())
                && ((locations != null && !locations.isEmpty()) || debugUtils.getCustomerId() < 0));
    }

    /**
     * Hides move-in when no location is stored; otherwise the stored location's allowRentals flag
     * decides.
     */
    private void setupMoveInButton() {
        Location location = prefsHelper.getLocation();

        if (location == null) {
            moveInButton.setVisibility(View.GONE);
        } else {
            moveInButton.setVisibility(allowRentals() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * False when no location is stored, so callers never read a flag from a missing location.
     */
    private boolean allowRentals() {
        if (!mPrefHelper.hasLocation()) {
            return false;
        }
        return mPrefHelper.getLocation().allowRentals;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        checkEnableLogin();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Offers three choices: Accept records acceptance and goes straight on to loginUser, View
     * Terms opens the agreement in a browser in a new task, and Dismiss does nothing, so login
     * stays blocked until the terms are accepted.
     */
    private void showTermsDialog() {
        AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();

        dialog.setTitle(R.string.app_name);
        dialog.setMessage("You must accept the terms and conditions before logging in.");
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, "Accept", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                prefsHelper.setTermsAccepted();
                loginUser();
            }
        });

        dialog.setButton(AlertDialog.BUTTON_NEGATIVE, "View Terms", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://terms.example/agreement.pdf"));
                browserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(browserIntent);
            }
        });

        dialog.setButton(AlertDialog.BUTTON_NEUTRAL, "Dismiss", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        dialog.show();
    }

    /**
     * Choosing Staging or Production stores the matching API base address and then reloads the
     * location list, so the screen shows locations for the newly chosen environment.
     */
    private void showEnvironmentDialog() {
        new AlertDialog.Builder(getActivity())
                .setTitle("Choose Environment")
                .setItems(new String[] { "Staging", "Production" },
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            switch (which) {
                                case 0:
                                    prefsHelper.setUrl(ApiUrl.STAGING_URL);
                                    break;
                                case 1:
                                    prefsHelper.setUrl(ApiUrl.PRODUCTION_URL);
                                    break;
                            }
                            updateLocations();
                        }
                    }).show();
    }

    /**
     * Clears stored data and preferences, then sets the first-dialog and terms flags again, so a
     * signed-out user is not shown those prompts a second time.
     */
    private void logoutUser() {
        storageManager.clearAsync();
        prefsHelper.clear();
        prefsHelper.setSeenFirstDialog();
        prefsHelper.setTermsAccepted();
    }

    /**
     * Static class that holds the fragment explicitly instead of capturing it implicitly, and
     * reaches its injected fields and getCustomer through that reference.
     */
    static class CustomerCodeDoneListener implements TextView.OnEditorActionListener {
        final LoginFragment loginFragment;

        CustomerCodeDoneListener(LoginFragment loginFragment) {
            this.loginFragment = loginFragment;
        }

        @Override
        public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
            // Done on the code field starts over for a new customer. It clears stored data,
            // removes the previous user's OneSignal tag, and wipes preferences while keeping only
            // the first-dialog flag, so terms acceptance must be given again. It then hides the
            // keyboard and loads the typed customer.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                loginFragment.storageManager.clearAsync();

                User user = loginFragment.prefsHelper.getUser();
                if (user != null) {
                    OneSignalService.removeUserTag(user.getId());
                }

                boolean seenFirstDialog = loginFragment.prefsHelper.seenFirstDialog();

                loginFragment.prefsHelper.clear();
                if (seenFirstDialog) {
                    loginFragment.prefsHelper.setSeenFirstDialog();
                }

                view.clearFocus();
                InputMethodManager imm = (InputMethodManager) loginFragment.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

                View focus = loginFragment.getActivity().getCurrentFocus();
                // With nothing focused, a new View is used only to have some window token to pass
                // to hideSoftInputFromWindow.
                if (focus == null) focus = new View(loginFragment.getActivity());

                imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);

                String customerId = view.getText().toString();
                loginFragment.getCustomer(customerId);
            }
            // Returns true for every editor action, Done or not, so none of them reaches the
            // default handling.
            return true;
        }
    }
}
