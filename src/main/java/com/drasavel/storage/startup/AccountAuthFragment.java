/*
 * Runs a sign-in screen styled from a Location's logo, colors and address, and routes the user to
 * login, password reset or sign-up. getInstance stores the customer and location straight into
 * fields, so the fragment must be built through it before onCreateView reads location. Edits to
 * either text field re-run checkEnableLogin, which enables and recolors the login button. login
 * validates the input, handles the demo/live switch and the terms gate, then sends the credentials
 * to the login endpoint with a cookie built from location.apiKey. On success the user is saved in
 * prefsHelper and fragmentLogicHelper.getUserUnits takes over with the still-open spinner, while
 * sign-up pushes CreateAccountFragment with the same location.
 */
package com.drasavel.storage.startup;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.snackbar.Snackbar;
import com.drasavel.storage.App;
import com.drasavel.storage.R;
import com.drasavel.storage.api.DrasavelApiService;
import com.drasavel.storage.data.Customer;
import com.drasavel.storage.data.Location;
import com.drasavel.storage.data.User;
import com.drasavel.storage.fragments.BaseFragment;
import com.drasavel.storage.utils.CookieHelper;
import com.drasavel.storage.utils.DebugUtils;
import com.drasavel.storage.utils.FragmentLogicHelper;
import com.drasavel.storage.utils.PrefsHelper;
import com.squareup.picasso.Picasso;

import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the TextWatcher for both the email and password fields, so a change in either one
 * re-evaluates the login button.
 */
public class AccountAuthFragment extends BaseFragment implements TextWatcher {

    private EditText emailEditText;
    private EditText passwordEditText;
    private Button accountButton;
    private Button loginButton;
    private TextView forgotLabel;
    private TextView versionLabel;

    private Customer customer;
    /**
     * Supplies the logo URL, gradient colors, address lines and the apiKey that each request turns
     * into a cookie; only getInstance assigns it.
     */
    private Location location;

    /**
     * These stay null until injectModules runs; login and showForgotPassword dereference them.
     */
    @Inject FragmentLogicHelper fragmentLogicHelper;
    @Inject PrefsHelper prefsHelper;
    @Inject DrasavelApiService apiService;
    @Inject DebugUtils debugUtils;

    @Override
    protected void injectModules(Context context) {
        // Fills the @Inject fields below from the application's component.
        App.getAppComponent().inject(this);
    }

    /**
     * Assigns both values directly to fields rather than to an arguments Bundle, so callers must
     * create the fragment through this method.
     */
    public static AccountAuthFragment getInstance(Customer customer, Location location) {
        AccountAuthFragment fragment = new AccountAuthFragment();
        fragment.customer = customer;
        fragment.location = location;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_account_auth, container, false);
        activityCallback.setActionBarTitle(null, false);

        versionLabel = view.findViewById(R.id.version);

        emailEditText = view.findViewById(R.id.email);
        // Both fields register the same listener, this fragment, so onTextChanged fires for edits
        // in either one.
        emailEditText.addTextChangedListener(this);
        passwordEditText = view.findViewById(R.id.password);
        passwordEditText.addTextChangedListener(this);

        accountButton = view.findViewById(R.id.create_button);
        accountButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCreateAccount();
            }
        });

        loginButton = view.findViewById(R.id.login);
        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                login();
            }
        });

        forgotLabel = view.findViewById(R.id.forgot);
        forgotLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showForgotPassword();
            }
        });

        ImageView imageView = view.findViewById(R.id.logo);
        // Picasso fetches and decodes the logo off the main thread and sets it on the ImageView
        // when it is ready.
        Picasso.with(getActivity()).load(location.logo).into(imageView);

        // Color.parseColor accepts strings such as "#FF8800" or "#80FF8800" and throws
        // IllegalArgumentException for anything it cannot parse, which would abort view creation.
        int startColor = Color.parseColor(location.startColor);
        int endColor = Color.parseColor(location.endColor);
        // The gradient runs from startColor at the top edge to endColor at the bottom and replaces
        // the root layout's background.
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[] { startColor, endColor});
        gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        view.setBackground(gradientDrawable);

        // For address "12 Main St", city "Springfield", state "IL" and zip "62701" the label reads
        // "12 Main St" on the first line and "Springfield, IL 62701" on the second.
        String address = String.format("%s\n%s, %s %s", location.address, location.city, location.state, location.zip);
        TextView addressTextView = view.findViewById(R.id.address);
        addressTextView.setText(address);

        // Shows a fixed version name followed by the build number in parentheses, so the label
        // ends in "(805)".
        String version = String.format("%s(%s)", "2019.10.15", 805);
        versionLabel.setText(version);

        return view;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Fires on every character change in either field, keeping the login button in step with
        // the current text.
        checkEnableLogin();
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    /**
     * Enables login only when both fields hold at least one character. It is first called on the
     * first edit, so until then the button keeps whatever state and color the layout gives it.
     */
    private void checkEnableLogin() {
        loginButton.setEnabled(!TextUtils.isEmpty(emailEditText.getText()) && !TextUtils.isEmpty(passwordEditText.getText()));
        // The cast requires the button's background to be a GradientDrawable, such as a shape
        // drawable; any other background type throws ClassCastException. Enabled buttons turn
        // orange and disabled ones dark blue.
        GradientDrawable drawable = (GradientDrawable) loginButton.getBackground();
        if (loginButton.isEnabled()) {
            drawable.setColor(getActivity().getResources().getColor(R.color.orange));
        } else {
            drawable.setColor(getActivity().getResources().getColor(R.color.dark_blue));
        }
    }

    /**
     * Shown by login when prefsHelper reports the terms have not been accepted; the login attempt
     * stops until the user picks Accept.
     */
    private void showTermsDialog() {
        AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
        dialog.setTitle(R.string.app_name);
        dialog.setMessage("You must accept the terms and conditions before logging in.");
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, "Accept", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Acceptance is saved before calling login again, so the retry passes the terms
                // check instead of reopening this dialog.
                prefsHelper.setTermsAccepted();
                login();
            }
        });
        dialog.setButton(AlertDialog.BUTTON_NEGATIVE, "View Terms", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Opens the agreement in an external viewer. The dialog closes after the tap
                // without recording acceptance, so the next login attempt shows this dialog once
                // more.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://docs.example/agreement.pdf"));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
        // Closes without saving acceptance, leaving the next login attempt gated by this dialog
        // again.
        dialog.setButton(AlertDialog.BUTTON_NEUTRAL, "Dismiss", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        });
        dialog.show();
    }

    /**
     * Checks run in a fixed order: empty fields, the demo/live switch, the terms gate, then the
     * network call. login is also reached from the terms dialog's Accept button, so the empty
     * checks cannot rely on the disabled button alone.
     */
    private void login() {
        String email = emailEditText.getText().toString();
        if (email.length() == 0) {
            showAlertDialog("E-mail is empty.");
            return;
        }
        String password = passwordEditText.getText().toString();
        if (password.length() == 0) {
            showAlertDialog("Password is empty.");
            return;
        }

        // Special credentials switch the app between demo and live mode
        if (email.equals("demo") && password.equals("drasavel")) {
            prefsHelper.setDemoMode(true);
            showAlertDialog("You are now using demo mode");
            return;
        }

        if (email.equals("live") && password.equals("drasavel")) {
            prefsHelper.setDemoMode(false);
            showAlertDialog("You are now using live mode");
            return;
        }

        // The terms gate sits after the mode switches, so demo or live mode can be toggled before
        // the terms are ever accepted.
        if (!prefsHelper.termsAccepted()) {
            showTermsDialog();
            return;
        }

        // The spinner stays up through the request; it is dismissed here on failure and handed on
        // to getUserUnits on success.
        final ProgressDialog spinner = new ProgressDialog(getActivity());
        spinner.setMessage(getString(R.string.logging_in));
        spinner.show();

        User user = new User();
        user.email = email;
        user.password = password;

        // debugUtils resolves the full endpoint from the path "login.json", and the cookie is
        // derived from the location's apiKey; both are passed into each call rather than fixed in
        // apiService.
        String endpoint = debugUtils.getEndpoint("login.json");
        String cookie = CookieHelper.getCookie(location.apiKey);

        // Retrofit's enqueue runs the request in the background and delivers the callback on the
        // main thread, which is why the callback can touch dialogs and views directly.
        apiService.loginOrRegister(endpoint, cookie, user.getLoginWrapper()).enqueue(new Callback<User.UserWrapper>() {
            @Override
            public void onResponse(Call<User.UserWrapper> call, Response<User.UserWrapper> response) {
                // A login counts only when the HTTP status is 2xx and the body reports no errors.
                // A 401, or a 200 whose body carries errors, both fall to the invalid
                // email/password alert, which offers the reset flow.
                if (response.isSuccessful() && !response.body().hasErrors(getActivity())) {
                    User user = response.body().data.user;
                    // The returned user is persisted before getUserUnits runs, and the spinner is
                    // passed along undismissed.
                    prefsHelper.setUser(user);

                    fragmentLogicHelper.getUserUnits(getActivity(), spinner);
                } else {
                    spinner.dismiss();
                    new AlertDialog.Builder(getActivity())
                            .setTitle(R.string.app_name)
                            .setMessage(R.string.invaild_email_password)
                            .setNegativeButton(R.string.dismiss, null)
                            .setPositiveButton(R.string.forgot_password, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    showForgotPassword();
                                }
                            })
                            .show();
                }
            }

            @Override
            public void onFailure(Call<User.UserWrapper> call, Throwable t) {
                spinner.dismiss();
                // Reached only when no HTTP response arrived, such as a network or parsing
                // failure; it shows a snackbar anchored to this fragment's view rather than a
                // dialog.
                Snackbar.make(getView(), R.string.login_failed, Snackbar.LENGTH_LONG).show();
            }
        });
    }

    private void showForgotPassword() {
        // A fresh EditText for the dialog shadows the field of the same name, so the reset email
        // is typed anew and not prefilled from the login form.
        final EditText emailEditText = new EditText(getActivity());

        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.forgot_password)
                .setMessage(R.string.enter_email_reset)
                .setView(emailEditText)
                .setNegativeButton(R.string.dismiss, null)
                .setPositiveButton(R.string.send, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        String email = emailEditText.getText().toString();

                        HashMap<String, Object> map = new HashMap<>();
                        // The request body is {"email": email}; the text is sent as typed, even
                        // when empty.
                        map.put("email", email);

                        apiService.post(
                                debugUtils.getEndpoint("password.json"),
                                CookieHelper.getCookie(location.apiKey),
                                map).enqueue(new Callback<ResponseBody>() {
                            @Override
                            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                // Only the HTTP status decides which snackbar appears; the
                                // response body is not read.
                                if (response.isSuccessful()) {
                                    Snackbar.make(getView(), R.string.reset_password_success, Snackbar.LENGTH_LONG).show();
                                } else {
                                    Snackbar.make(getView(), R.string.reset_password_failure, Snackbar.LENGTH_LONG).show();
                                }
                            }

                            @Override
                            public void onFailure(Call<ResponseBody> call, Throwable t) {
                                Snackbar.make(getView(), R.string.reset_password_failure, Snackbar.LENGTH_LONG).show();
                            }
                        });
                    }
                })
                .show();
    }

    private void showCreateAccount() {
        // Passes only the location to the sign-up screen; the tag string equals
        // CreateAccountFragment.TAG.
        activityCallback.setFragment(CreateAccountFragment.getInstance(location), true, "CreateAccountFragment");
    }
}
