/*
 * Builds the customer-branded start screen and lets the user go on to renting, tenant login, help
 * or choosing a location. onCreateView wires the buttons and calls setupCustomer, which paints the
 * customer's colors and logo and starts loadCustomerLocations. When the locations list arrives,
 * the stored location is refreshed or the only location is picked, and setupLocation re-brands the
 * screen for it. The fields customer, locations and the location kept in prefsHelper drive which
 * buttons show. onResume re-applies the stored location after SelectLocationActivity returns, and
 * jumps to HomeActivity once a user and unit are stored.
 */
package com.drasavel.storage.startup;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.drasavel.storage.App;
import com.drasavel.storage.R;
import com.drasavel.storage.api.DrasavelApiService;
import com.drasavel.storage.data.Customer;
import com.drasavel.storage.data.Location;
import com.drasavel.storage.data.RegistrationInfo;
import com.drasavel.storage.fragments.BaseFragment;
import com.drasavel.storage.home.HomeActivity;
import com.drasavel.storage.rent.RentActivity;
import com.drasavel.storage.utils.DebugUtils;
import com.drasavel.storage.utils.PrefsHelper;
import com.drasavel.storage.views.CustomButton;
import com.drasavel.storage.views.CustomTextView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashFragment extends BaseFragment {

    @Inject
    DrasavelApiService apiService;
    @Inject
    PrefsHelper prefsHelper;
    @Inject
    DebugUtils debugUtils;

    /**
     * View references filled in onCreateView; the listeners and the network callback use them
     * later, so they must be set before loadCustomerLocations runs.
     */
    private CustomTextView welcomeView;
    private ImageView logoView;
    private CustomButton rentButton, tenantButton, helpButton, locationButton;
    private Customer customer;
    /**
     * Stays null until the locations request succeeds; onResume checks it, so setupLocation and
     * setupLocationButton are not reached before it is filled.
     */
    private ArrayList<Location> locations;
    private ConstraintLayout constraintLayout;
    /**
     * Holds the fragment's root view, whose background is replaced by the branding gradient.
     */
    private View gradientView;

    @Override
    protected void injectModules(Context context) {
        App.getAppComponent().inject(this);
    }

    /**
     * Sets customer directly on the field rather than through arguments, so it must be set before
     * onCreateView, which reads it through setupCustomer.
     */
    public static SplashFragment getInstance(Customer customer) {
        SplashFragment fragment = new SplashFragment();
        fragment.customer = customer;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_splash, container, false);

        constraintLayout = view.findViewById(R.id.constraintLayout);
        logoView = view.findViewById(R.id.logo);
        welcomeView = view.findViewById(R.id.tagline_view);

        rentButton = view.findViewById(R.id.rent_button);
        rentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Renting needs a stored location, which is copied into a new RegistrationInfo for
                // RentActivity.
                if (prefsHelper.hasLocation()) {
                    RegistrationInfo info = new RegistrationInfo();
                    info.location = prefsHelper.getLocation();

                    startActivity(RentActivity.createIntent(getActivity(), info));
                } else {
                    showAlertDialog("You must select a location first");
                }
            }
        });

        tenantButton = view.findViewById(R.id.tenant_button);
        tenantButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no stored location the tap does nothing; the tenant button is normally
                // hidden until a location exists.
                if (prefsHelper.hasLocation()) {
                    activityCallback.setFragment(AccountAuthFragment.getInstance(
                            customer, prefsHelper.getLocation()), true, "LOGIN");
                }
            }
        });

        helpButton = view.findViewById(R.id.help_button);
        helpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (customer.helpURL != null) {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(customer.helpURL));
                    // NEW_TASK lets the browser open as its own task rather than on top of this
                    // activity's stack.
                    browserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(browserIntent);
                }
            }
        });

        locationButton = view.findViewById(R.id.location_button);
        locationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chosen location is stored by SelectLocationActivity in prefsHelper and
                // picked up again in onResume.
                Intent mapIntent = new Intent(getActivity(), SelectLocationActivity.class);
                startActivity(mapIntent);
            }
        });

        gradientView = view;

        setupCustomer();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // We need to listen if the user updates the location
        if (prefsHelper.hasLocation() && locations != null && !locations.isEmpty()) {
            setupLocation(prefsHelper.getLocation());
        }

        // finish() removes this screen so Back from HomeActivity does not return to the splash.
        if (prefsHelper.hasUser() && prefsHelper.hasSelectedUnit()) {
            startActivity(HomeActivity.createIntent(getActivity(), true));
            getActivity().finish();
        }
    }

    /**
     * The customer branding is applied only when no location is stored; otherwise the location's
     * own gradient and logo are applied once locations load.
     */
    private void setupCustomer() {
        if (!prefsHelper.hasLocation()) {
            setupBackgroundGradient(customer.startColor, customer.endColor);
            Picasso.with(getActivity()).load(customer.logo).into(logoView);
        }

        welcomeView.setText(welcomeString());

        // The button shows only for a non-null, non-empty help URL; for "" it stays GONE.
        helpButton.setVisibility(helpURL() != null && helpURL().length() > 0 ? View.VISIBLE : View.GONE);
        // Starts hidden; setupLocationButton decides its visibility after the locations request
        // answers.
        locationButton.setVisibility(View.GONE);

        if (!prefsHelper.hasLocation()) {
            // Without a location, rent and tenant stay hidden until setupLocation makes them
            // visible.
            rentButton.setVisibility(View.GONE);
            tenantButton.setVisibility(View.GONE);
        }

        loadCustomerLocations();
    }

    /**
     * Color.parseColor throws on strings it cannot parse, so both colors must be valid color
     * strings such as "#RRGGBB".
     */
    private void setupBackgroundGradient(String startColor, String endColor) {
        Window window = getActivity().getWindow();
        // Clearing translucent status and adding system-bar drawing is needed for
        // setStatusBarColor to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        int gradStartColor = Color.parseColor(startColor);
        int gradEndColor = Color.parseColor(endColor);

        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{gradStartColor, gradEndColor});
        gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        gradientView.setBackground(gradientDrawable);

        window.setStatusBarColor(gradStartColor);

        // Brightness of the end color, used to pick a tint color
        double brightness = (Color.red(gradEndColor) / 255.0 * 299 + Color.green(gradEndColor) / 255.0 * 587 + Color.blue(gradEndColor) / 255.0 * 114) / 1000;
        int color = getActivity().getResources().getColor(R.color.black);
        if (brightness < .5) {
            color = getActivity().getResources().getColor(R.color.white);
        }
    }

    private void loadCustomerLocations() {

        // The endpoint path is resolved by debugUtils, and the request is filtered by the customer
        // id it supplies.
        String customerLocationsEndPoint = debugUtils.getEndpoint("locations.json");
        apiService.getLocations(customerLocationsEndPoint, debugUtils.getCustomerId(), null).enqueue(new Callback<Location.LocationWrapper>() {
            @Override
            public void onResponse(Call<Location.LocationWrapper> call, Response<Location.LocationWrapper> response) {
                // The answer can arrive after the fragment is detached; with no activity there is
                // nothing to update, so it is dropped.
                if (getActivity() == null) {
                    return;
                }
                // A non-successful response or one whose body reports errors leaves locations null
                // and changes nothing on screen.
                if (response.isSuccessful() && !response.body().hasErrors(getActivity())) {
                    locations = response.body().data;

                    if (locations.isEmpty()) {
                        showAlertDialog("No locations retrieved.");
                        return;
                    }

                    // If they select a location already
                    if (prefsHelper.hasLocation()) {
                        Location prefLocation = prefsHelper.getLocation();
                        for (int i = 0; i < locations.size(); i++) {
                            Location location = locations.get(i);
                            if (prefLocation.id == location.id) {
                                prefsHelper.setLocation(location);
                                setupLocation(location);
                                break;
                            }
                        }
                        // If they have one location
                    } else if (locations.size() == 1) {
                        Location location = locations.get(0);
                        prefsHelper.setLocation(location);
                        setupLocation(location);
                    }

                    setupLocationButton();

                }
            }

            @Override
            public void onFailure(Call<Location.LocationWrapper> call, Throwable t) {
                if (getActivity() == null) {
                    return;
                }
                showAlertDialog("Unable to load locations. Check your internet connection.");
            }
        });
    }

    private void setupLocation(Location location) {
        setupBackgroundGradient(location.startColor, location.endColor);
        locationButton.setText(location.siteName);
        rentButton.setVisibility(allowRentals(location) ? View.VISIBLE : View.GONE);
        if (location.logo != null) {
            Picasso.with(getActivity()).load(location.logo).into(logoView);
        }
        setupLocationButton();
        tenantButton.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the location button only when there is more than one location to choose from; its
     * label is the stored site name, or "Select A Location" when none is stored. Only reached
     * after locations is filled.
     */
    private void setupLocationButton() {
        ConstraintSet set = new ConstraintSet();
        set.clone(constraintLayout);
        Location location = prefsHelper.getLocation();
        if (location != null) {
            locationButton.setText(location.siteName);
            if (locations.size() <= 1) {
                hideLocationButton();
            } else {
                showLocationButton();
            }
        } else {
            if (locations.size() > 1) {
                locationButton.setText("Select A Location");
                showLocationButton();
            } else {
                hideLocationButton();
            }
        }
    }

    /**
     * With the location button GONE, the tagline's bottom is re-anchored to the tenant button so
     * it sits directly above the remaining buttons.
     */
    private void hideLocationButton() {
        locationButton.setVisibility(View.GONE);
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) welcomeView.getLayoutParams();
        params.bottomToTop = tenantButton.getId();
        // requestLayout makes the changed constraint take effect; editing the params alone does
        // not re-measure the view.
        welcomeView.requestLayout();
    }

    private void showLocationButton() {
        locationButton.setVisibility(View.VISIBLE);
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) welcomeView.getLayoutParams();
        params.bottomToTop = locationButton.getId();
        welcomeView.requestLayout();
    }

    private String helpURL() {
        return customer.helpURL;
    }

    private String welcomeString() {
        return customer.tagline;
    }

    /**
     * Decides whether setupLocation shows the rent button for this location.
     */
    private boolean allowRentals(Location location) {
        return location.allowRentals;
    }
}
