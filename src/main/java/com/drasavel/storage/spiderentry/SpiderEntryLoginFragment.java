/*
 * Provides the manager sign-in screen: it collects email and password, posts them to the login
 * endpoint, and on success stores the returned Set-Cookie header through PrefsHelper before
 * opening SpiderEntryWebActivity, which reads that stored cookie to start a session in a WebView.
 * If a non-empty cookie is already stored when the fragment is created, it goes straight to the
 * web screen. Each edit to either field re-evaluates whether the login button is enabled, and a
 * global layout listener hides the logo while the soft keyboard takes up space. A forgot-password
 * dialog posts an email to a reset endpoint and reports the outcome in a Snackbar.
 */
package com.drasavel.storage.spiderentry;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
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
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.snackbar.Snackbar;
import com.drasavel.storage.App;
import com.drasavel.storage.R;
import com.drasavel.storage.api.DrasavelApiService;
import com.drasavel.storage.fragments.BaseFragment;
import com.drasavel.storage.utils.DebugUtils;
import com.drasavel.storage.utils.FragmentLogicHelper;
import com.drasavel.storage.utils.PrefsHelper;
import com.drasavel.storage.utils.StorageManager;

import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registered as the TextWatcher of both input fields, so every edit to either one reaches
 * onTextChanged.
 */
public class SpiderEntryLoginFragment extends BaseFragment implements TextWatcher {

    private static final String TAG = "LoginFragment";

    private EditText emailField;
    private EditText passwordField;
    private Button loginButton;
    private ImageView logoView;
    private TextView forgotLabel;
    private ConstraintLayout constraintLayout;
    private TextView versionLabel;

    @Inject
    DrasavelApiService apiService;

    @Inject
    PrefsHelper prefsHelper;

    @Inject
    DebugUtils debugUtils;

    @Inject
    StorageManager storageManager;

    @Inject
    FragmentLogicHelper fragmentLogicHelper;

    @Override
    protected void injectModules(Context context) {
        App.getAppComponent().inject(this);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A non-empty stored cookie means an earlier login succeeded, so the form is skipped; the
        // fragment still goes on to build its view after starting the web activity.
        String managersCookie = prefsHelper.getManagerCookie();
        if (managersCookie != null && managersCookie.length() > 0) {
            showWebActivity();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.spiderentry_login_fragment, container, false);
        activityCallback.setActionBarTitle(null, false);

        emailField = v.findViewById(R.id.email);
        passwordField = v.findViewById(R.id.password);
        loginButton = v.findViewById(R.id.login);
        logoView = v.findViewById(R.id.logo);
        forgotLabel = v.findViewById(R.id.forgot);
        constraintLayout = v.findViewById(R.id.constraintLayout);
        versionLabel = v.findViewById(R.id.version);

        loginButton.setOnClickListener(onLoginClickListener());
        forgotLabel.setOnClickListener(onForgotClickedListener());
        // Both fields share this fragment as their watcher, so a change in either one rechecks the
        // pair through checkEnableLogin.
        emailField.addTextChangedListener(this);
        passwordField.addTextChangedListener(this);

        passwordField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Shows the logo as soon as Done is pressed; returning false leaves the action
                // unconsumed, so the editor's default Done handling still runs.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    logoView.setVisibility(View.VISIBLE);
                }
                return false;
            }
        });

        // Runs after every layout pass, so the logo follows the keyboard as it opens and closes.
        v.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        Rect r = new Rect();
                        v.getWindowVisibleDisplayFrame(r);
                        int screenHeight = v.getRootView().getHeight();
                        // The visible frame ends where the keyboard begins, so the gap below it
                        // approximates the keyboard height. Example: a 2000-pixel root with
                        // r.bottom at 1200 gives 800, above the threshold of 300 (15%), so the
                        // logo is hidden; a small gap such as 100 stays under it and the logo is
                        // shown.
                        int keypadHeight = screenHeight - r.bottom;
                        Log.d(TAG, "keypadHeight = " + keypadHeight);
                        if (keypadHeight > screenHeight * 0.15) {
                            // keyboard is opened
                            logoView.setVisibility(View.GONE);
                        } else {
                            // keyboard is closed
                            logoView.setVisibility(View.VISIBLE);
                        }
                    }
                });

        String builddateString = "2019.10.15";
        String buildnumberString = "805";

        // Yields the build date followed directly by the build number in parentheses, with no
        // space between them.
        String version = String.format("%s(%s)", builddateString, buildnumberString);
        versionLabel.setText(version);


        return v;
    }

    private View.OnClickListener onForgotClickedListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showForgotPassword();
            }
        };
    }

    private View.OnClickListener onLoginClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginUser();
            }
        };
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int i1, int i2) {
        checkEnableLogin();
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }


    /**
     * Trims both fields before sending, shows a progress dialog while the request runs, and
     * handles the result asynchronously in the Retrofit callback.
     */
    private void loginUser() {

        final String email = emailField.getText().toString().trim();
        final String password = passwordField.getText().toString().trim();

        final ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(getString(R.string.logging_in));
        progressDialog.show();

        // Sent as a plain string map of email and password; how it is encoded on the wire depends
        // on the managersLogin declaration in DrasavelApiService.
        HashMap<String, String> post = new HashMap<>();
        post.put("email", email);
        post.put("password", password);

        // The relative path goes through debugUtils.getEndpoint to form the address the call is
        // sent to.
        Call<ResponseBody> responseBodyCall = apiService.managersLogin(debugUtils.getEndpoint("managers/login.json"), post);
        responseBodyCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // A null activity means the fragment was detached while the request was in flight;
                // returning here avoids building dialogs without a host.
                if (getActivity() == null) {
                    return;
                }
                // OkHttp's Headers.get returns only the last Set-Cookie value, and this single raw
                // string, attributes included, is what gets stored and later parsed by
                // SpiderEntryWebActivity.
                String cookie = response.headers().get("Set-Cookie");
                progressDialog.dismiss();

                // Success needs both a 2xx status and a cookie; a 2xx response without Set-Cookie
                // falls into the invalid email or password dialog just like rejected credentials.
                if (response.isSuccessful() && cookie != null) {
                    prefsHelper.setManagersCookie(cookie);
                    // Fields are emptied before leaving so the entered credentials are not still
                    // on screen if the user comes back to this fragment.
                    emailField.setText(null);
                    passwordField.setText(null);
                    showWebActivity();

                } else {
                    progressDialog.dismiss();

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
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // onFailure covers requests that got no HTTP response at all, such as network
                // errors, so it shows the general login-failed message instead of the
                // invalid-credentials one.
                if (getActivity() == null) {
                    return;
                }
                progressDialog.dismiss();

                new AlertDialog.Builder(getActivity())
                        .setTitle(R.string.app_name)
                        .setMessage(R.string.login_failed)
                        .setNegativeButton(R.string.dismiss, null)
                        .setPositiveButton(R.string.forgot_password, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                showForgotPassword();
                            }
                        }).show();
            }
        });


    }


    private void showWebActivity() {
        Intent webIntent = SpiderEntryWebActivity.createIntent(getActivity());
        startActivity(webIntent);
    }

    /**
     * Builds a one-field dialog for the account email; nothing is sent unless the user taps Send.
     */
    private void showForgotPassword() {

        mPrefHelper.getLocation();

        final EditText edittext = new EditText(getActivity());
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.forgot_password)
                .setMessage(R.string.enter_email_reset)
                .setView(edittext)
                .setNegativeButton(R.string.dismiss, null)

                .setPositiveButton(R.string.send, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {

                        // The email is sent untrimmed and unchecked, so an empty field still
                        // produces a request.
                        String email = edittext.getText().toString();

                        HashMap<String, Object> post = new HashMap<>();
                        post.put("email", email);

                        // Uses the generic post call with an empty second argument and the map as
                        // body; any 2xx response counts as a successful reset request.
                        Call<ResponseBody> responseBodyCall = apiService.post(debugUtils.getEndpoint("password.json"), "", post);
                        responseBodyCall.enqueue(new Callback<ResponseBody>() {
                            @Override
                            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                // Snackbar needs a view to attach to, so results that arrive after
                                // the view is destroyed are dropped.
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
     * Enables the button only when both fields hold at least one character; spaces count here,
     * though loginUser trims them, so a whitespace-only field enables the button and then sends an
     * empty string.
     */
    private void checkEnableLogin() {
        boolean validEmail = !TextUtils.isEmpty(emailField.getText());
        boolean validPassword = !TextUtils.isEmpty(passwordField.getText());
        loginButton.setEnabled(validEmail && validPassword);
    }
}
