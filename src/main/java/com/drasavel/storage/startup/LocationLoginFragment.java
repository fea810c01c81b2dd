/*
 * Shows a login screen branded for one storage location and signs a unit in against that
 * location's API. The Location must arrive through getInstance, since onCreate reads it back from
 * the arguments and onCreateView then paints the logo, gradient background and address from it.
 * The action button runs login, which checks both fields and handles two fixed name and code pairs
 * locally as demo or live mode switches. Any other input is posted with a cookie built from the
 * location's API key. An error-free reply stores the returned user and opens the gates home
 * screen, while any other outcome dismisses the spinner and shows an alert.
 */
package com.drasavel.storage.startup;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.drasavel.storage.App;
import com.drasavel.storage.R;
import com.drasavel.storage.api.DrasavelApiService;
import com.drasavel.storage.data.Location;
import com.drasavel.storage.data.Unit;
import com.drasavel.storage.data.User;
import com.drasavel.storage.fragments.BaseFragment;
import com.drasavel.storage.gates.GatesHomeActivity;
import com.drasavel.storage.utils.CookieHelper;
import com.drasavel.storage.utils.DebugUtils;
import com.drasavel.storage.utils.FragmentLogicHelper;
import com.drasavel.storage.utils.PrefsHelper;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LocationLoginFragment extends BaseFragment {

    Button actionButton;
    EditText numberEditText, codeEditText;

    /**
     * Read from the arguments in onCreate, then used for the logo, the colours, the address and
     * the API key cookie.
     */
    Location location;

    @Inject
    FragmentLogicHelper fragmentLogicHelper;
    @Inject
    PrefsHelper prefsHelper;
    @Inject
    DrasavelApiService apiService;
    @Inject
    DebugUtils debugUtils;

    @Override
    protected void injectModules(Context context) {
        App.getAppComponent().inject(this);
    }

    /**
     * The "location" key must match the key onCreate reads back.
     */
    public static LocationLoginFragment getInstance(Location location) {
        LocationLoginFragment locationLoginFragment = new LocationLoginFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("location", location);
        locationLoginFragment.setArguments(bundle);
        return locationLoginFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        location = getArguments().getParcelable("location");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_location_login, container, false);
        numberEditText = view.findViewById(R.id.unit);
        codeEditText = view.findViewById(R.id.code);
        actionButton = view.findViewById(R.id.action_button);
        actionButton.setOnClickListener(actionListener());

        ImageView imageView = view.findViewById(R.id.logo);
        Picasso.with(getActivity()).load(location.logo).into(imageView);

        // Color.parseColor accepts forms such as "#RRGGBB" and "#AARRGGBB" and throws
        // IllegalArgumentException on anything it cannot parse, so both location colours must be
        // in such a form.
        int start = Color.parseColor(location.startColor);
        int end = Color.parseColor(location.endColor);
        // TOP_BOTTOM puts startColor at the top edge, fading to endColor at the bottom.
        GradientDrawable grad = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{start, end});
        grad.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        view.setBackground(grad);

        ((TextView)view.findViewById(R.id.address)).setText(String.format("%s\n%s, %s %s", location.address, location.city, location.state, location.zip));

        return view;
    }

    private View.OnClickListener actionListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        };
    }

    /**
     * Checks run in a fixed order: an empty unit number first, then an empty code, then the two
     * mode-switch pairs, and only then a network request.
     */
    private void login() {
        String number = numberEditText.getText().toString();
        if (number.length() == 0) {
            showAlertDialog("Unit Number is empty.");
        } else {
            String code = codeEditText.getText().toString();
            if (code.length() == 0) {
                showAlertDialog("Unit Code is empty.");
            } else {
                // These pairs only flip the demo flag in prefs and show a message; no request is
                // sent and the screen stays open.
                if (number.equals("demo") && code.equals("123456")) {
                    prefsHelper.setDemoMode(true);
                    showAlertDialog("You are now using demo mode");
                } else if (number.equals("live") && code.equals("123456")) {
                    prefsHelper.setDemoMode(false);
                    showAlertDialog("You are now using live mode");
                } else {
                    // Declared final so both callbacks below can dismiss it.
                    final ProgressDialog spinner = new ProgressDialog(getActivity());
                    spinner.setMessage(getString(R.string.logging_in));
                    spinner.show();

                    Unit unit = new Unit();
                    unit.accessCode = code;
                    unit.name = number;

                    // The wrapper built from the unit's name and access code is the request body.
                    Unit.UnitLoginWrapper wrapper = unit.getLoginWrapper();

                    // The path is resolved by debugUtils, and the cookie ties the request to the
                    // chosen location's API key.
                    apiService.unitLogin(debugUtils.getEndpoint("unit_login.json"), CookieHelper.getCookie(location.apiKey), wrapper).enqueue(new Callback<User.UserWrapper>() {
                        @Override
                        public void onResponse(Call<User.UserWrapper> call, Response<User.UserWrapper> response) {
                            // The reply can arrive after the fragment has left its activity;
                            // returning avoids building dialogs on a null context.
                            if (getActivity() == null) {
                                return;
                            }
                            if (response.isSuccessful()) {
                                // A 2xx reply can still report errors in its body, so the user is
                                // saved only when hasErrors finds none.
                                if (!response.body().hasErrors(getActivity())) {
                                    User user = response.body().data.user;
                                    prefsHelper.setUser(user);
                                    spinner.dismiss();
                                    if (getActivity() != null) {
                                        getActivity().startActivity(GatesHomeActivity.createIntent(getActivity()));
                                    }
                                    // Returning here skips the failure alert below.
                                    return;
                                }
                            }
                            // Reached for non-2xx replies and for bodies that report errors.
                            spinner.dismiss();

                            new AlertDialog.Builder(getActivity())
                                    .setTitle(R.string.app_name)
                                    .setMessage(R.string.failed_to_login_to_unit)
                                    .setNegativeButton(R.string.dismiss, null)
                                    .show();
                        }

                        @Override
                        public void onFailure(Call<User.UserWrapper> call, Throwable t) {
                            // Called for transport or parsing failures, where there is no response
                            // to inspect.
                            if (getActivity() == null) {
                                return;
                            }
                            spinner.dismiss();
                            showAlertDialog(getString(R.string.login_failed));
                        }
                    });
                }
            }
        }
    }
}
