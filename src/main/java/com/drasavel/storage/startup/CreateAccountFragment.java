/*
 * Runs a sign-up form with email, password, unit and access code fields and registers the account
 * for one Location. getInstance parcels the location into the arguments Bundle and onCreate
 * restores it, so the value survives the framework recreating the fragment. Tapping create runs
 * canRegister, builds a nested map body and posts it to the register endpoint with a cookie from
 * location.apiKey. On success the user and location are saved and fragmentLogicHelper.getUserUnits
 * takes over with the open progress dialog. On failure the server's error list is shown, with a
 * help link button when the server sends one.
 */
package com.drasavel.storage.startup;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputLayout;
import com.drasavel.storage.App;
import com.drasavel.storage.R;
import com.drasavel.storage.api.DrasavelApiService;
import com.drasavel.storage.data.Location;
import com.drasavel.storage.data.User;
import com.drasavel.storage.fragments.BaseFragment;
import com.drasavel.storage.utils.CookieHelper;
import com.drasavel.storage.utils.DebugUtils;
import com.drasavel.storage.utils.FragmentLogicHelper;
import com.drasavel.storage.utils.PrefsHelper;
import com.drasavel.storage.utils.TextLayoutUtils;

import java.io.IOException;
import java.util.HashMap;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreateAccountFragment extends BaseFragment {

    public static final String TAG = "CreateAccountFragment";
    /**
     * Key shared by getInstance, which writes the location under it, and onCreate, which reads it
     * back.
     */
    public static final String EXTRA_LOCATION = "location";

    /**
     * Each TextInputLayout wraps the EditText whose text is read through getEditText() when the
     * request body is built.
     */
    private TextInputLayout mEmail;
    private TextInputLayout mPassword;
    private TextInputLayout mUnit;
    private TextInputLayout mAccessCode;

    @Inject PrefsHelper prefsHelper;
    @Inject DrasavelApiService apiService;
    @Inject FragmentLogicHelper fragmentLogicHelper;
    @Inject DebugUtils debugUtils;

    /**
     * Assigned in onCreate, before any view or click exists; it supplies the cookie and is saved
     * to prefs after a successful registration.
     */
    Location location;

    public static CreateAccountFragment getInstance(Location location) {
        CreateAccountFragment fragment = new CreateAccountFragment();
        Bundle bundle = new Bundle();
        // Location has to be Parcelable to travel in the Bundle.
        bundle.putParcelable(EXTRA_LOCATION, location);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void injectModules(Context context) {
        App.getAppComponent().inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getArguments() is non-null only for fragments built through getInstance; a directly
        // constructed fragment would fail here.
        location = getArguments().getParcelable(EXTRA_LOCATION);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activityCallback.setActionBarTitle(R.string.sign_up, true);

        View view = inflater.inflate(R.layout.create_account_fragment, container, false);

        mEmail = view.findViewById(R.id.email);
        mPassword = view.findViewById(R.id.password);
        mUnit = view.findViewById(R.id.unit);
        mAccessCode = view.findViewById(R.id.access_code);

        // Nothing is sent unless canRegister passes; canRegister shows its own alert for the first
        // empty field.
        view.findViewById(R.id.create_account).setOnClickListener(v -> {
            if (canRegister()) {
                final ProgressDialog dialog = new ProgressDialog(getActivity());
                dialog.setMessage(getString(R.string.logging_in));
                dialog.show();

                HashMap<String, HashMap<String, String>> body = new HashMap<>();
                HashMap<String, String> user = new HashMap<>();
                user.put("email", mEmail.getEditText().getText().toString());
                user.put("password", mPassword.getEditText().getText().toString());

                body.put("user", user);

                // The unit object is added only when the unit text is non-empty; the access code
                // is read from its own field.
                if (!TextUtils.isEmpty(mUnit.getEditText().getText()) && !TextUtils.isEmpty(mUnit.getEditText().getText())) {
                    HashMap<String, String> unit = new HashMap<>();
                    unit.put("name", mUnit.getEditText().getText().toString());
                    unit.put("access_code", mAccessCode.getEditText().getText().toString());
                    body.put("unit", unit);
                }

                // debugUtils resolves the "register" path to a full endpoint, and the cookie comes
                // from the location's apiKey.
                apiService.register(debugUtils.getEndpoint("register"), CookieHelper.getCookie(location.apiKey), body)
                        .enqueue(new Callback<User.UserWrapper>() {
                            @Override
                            public void onResponse(Call<User.UserWrapper> call, Response<User.UserWrapper> response) {
                                // Success needs a 2xx status and a null errors list in the body;
                                // the progress dialog then goes to getUserUnits instead of being
                                // dismissed here.
                                if (response.isSuccessful() && response.body().errors == null) {
                                    User user = response.body().data.user;
                                    prefsHelper.setUser(user);
                                    // Both the user and the chosen location are written to prefs
                                    // before getUserUnits runs.
                                    prefsHelper.setLocation(location);
                                    fragmentLogicHelper.getUserUnits(getActivity(), dialog);
                                } else {
                                    // A non-2xx response carries its details in errorBody; a 2xx
                                    // response that still lists errors has no error body and takes
                                    // the else branch below.
                                    if (response.errorBody() != null) {
                                        try {
                                            // string() consumes the error body stream, so it can
                                            // be read only once; read failures land in the
                                            // IOException handler.
                                            JSONObject json = new JSONObject(response.errorBody().string());
                                            // A missing or non-array "errors" key throws
                                            // JSONException, which ends in the failed-registration
                                            // toast.
                                            JSONArray errors = json.getJSONArray("errors");
                                            // An empty errors array shows no alert at all; only
                                            // the log line and the dialog dismissal follow.
                                            if (errors.length() > 0) {
                                                String errorMessage = "";
                                                // Joins the messages one per line: ["Email taken",
                                                // "Bad code"] becomes "Email taken" and "Bad code"
                                                // on two lines.
                                                for (int i = 0; i < errors.length(); i++) {
                                                    String error = errors.getString(i);
                                                    if (errorMessage.length() == 0) {
                                                        errorMessage = error;
                                                    } else {
                                                        errorMessage = String.format("%s\n%s", errorMessage, error);
                                                    }
                                                }

                                                // Three outcomes: no url gives a plain alert; a url
                                                // with help_title gives an alert whose positive
                                                // button, labelled with that title, opens the url; a
                                                // url without help_title falls back to the plain
                                                // alert.
                                                if (!json.has("url")) {
                                                    showAlertDialog(errorMessage);
                                                } else {
                                                    String url = json.getString("url");
                                                    // optString with a null fallback yields null when
                                                    // help_title is absent.
                                                    String title = json.optString("help_title", null);
                                                    if (title != null) {
                                                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                                                        builder.setTitle(R.string.app_name);
                                                        builder.setMessage(errorMessage);
                                                        builder.setNegativeButton(R.string.dismiss, null);
                                                        builder.setPositiveButton(title, (dialogInterface, i) -> {
                                                            // The url from the error JSON opens in an external
                                                            // app in a new task.
                                                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                            startActivity(intent);
                                                        });
                                                        builder.show();
                                                    } else {
                                                        showAlertDialog(errorMessage);
                                                    }
                                                }
                                            }
                                            // Logs the whole error JSON at debug level whenever it
                                            // parsed, whether or not an alert was shown.
                                            Log.d(TAG, json.toString());
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                            // Parsing and reading failures both fall back to a
                                            // generic failed-registration toast.
                                            Toast.makeText(getActivity(), R.string.failed_registration, Toast.LENGTH_LONG).show();
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                            Toast.makeText(getActivity(), R.string.failed_registration, Toast.LENGTH_LONG).show();
                                        }
                                    } else {
                                        // Reached for a 2xx response whose errors list is
                                        // non-null; the messages are joined one per line.
                                        showAlertDialog(TextUtils.join("\n", response.body().errors));
                                    }
                                    // Every failure branch, including the caught exceptions,
                                    // reaches this dismissal.
                                    dialog.dismiss();
                                }
                            }

                            @Override
                            public void onFailure(Call<User.UserWrapper> call, Throwable t) {
                                // Transport failures, where no response arrived, dismiss the
                                // dialog, show a toast and log the throwable.
                                dialog.dismiss();
                                Toast.makeText(getActivity(), R.string.failed_registration, Toast.LENGTH_LONG).show();
                                Log.d(TAG, "onFailure", t);
                            }
                        });
            }
        });

        return view;
    }

    /**
     * Checks the fields in the order email, password, unit, access code and stops at the first
     * empty one, so only one alert shows per tap. TextLayoutUtils.getText reads the text from each
     * layout.
     */
    public boolean canRegister() {
        if (TextUtils.isEmpty(TextLayoutUtils.getText(mEmail))) {
            showAlertDialog("Email is required.");
            return false;
        }
        if (TextUtils.isEmpty(TextLayoutUtils.getText(mPassword))) {
            showAlertDialog("Password is required.");
            return false;
        }
        if (TextUtils.isEmpty(TextLayoutUtils.getText(mUnit))) {
            showAlertDialog("Unit # is required.");
            return false;
        }
        if (TextUtils.isEmpty(TextLayoutUtils.getText(mAccessCode))) {
            showAlertDialog("Access/Gate Code is required.");
            return false;
        }

        return true;
    }
}
