/*
 * Reuses the registration layout to show the user's stored service data, hiding the password,
 * driver's license and military sections, and posts any edits to the account-update endpoint.
 * onCreateView reads the location and user from prefs, enables the address and phone fields only
 * when the location allows profile editing and the user is primary, then fills the fields through
 * setUserData. A save click runs canUpdate, which clears and then re-sets field errors; if every
 * check passes, onClick builds a parameter map, shows a progress dialog and sends the request
 * asynchronously. On success the edited values are copied into the user object and saved to prefs;
 * any failure shows a toast.
 */
package com.drasavel.storage.fragments;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import com.google.android.material.textfield.TextInputLayout;
import com.drasavel.storage.App;
import com.drasavel.storage.R;
import com.drasavel.storage.api.DrasavelApiService;
import com.drasavel.storage.data.Location;
import com.drasavel.storage.data.User;
import com.drasavel.storage.utils.CookieHelper;
import com.drasavel.storage.utils.DebugUtils;
import com.drasavel.storage.utils.PrefsHelper;
import com.drasavel.storage.utils.TextLayoutUtils;

import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpdateUserFragment extends BaseFragment implements View.OnClickListener {

    private static final String TAG = "UpdateUserFragment";

    @Inject DrasavelApiService apiService;
    @Inject DebugUtils debugUtils;
    @Inject PrefsHelper mPrefsHelper;

    // views
    private TextInputLayout mName;
    private TextInputLayout mStreetLayout;
    private TextInputLayout mCity;
    private TextInputLayout mState;
    private TextInputLayout mZip;
    private TextInputLayout mCompany;
    private TextInputLayout mCellPhone;
    private TextInputLayout mHomePhone;
    private TextInputLayout mEmail;
    private TextInputLayout mDriversLicense;
    private Button mSave;

    // member variables
    private User.ServiceData userData;

    public static UpdateUserFragment getInstance() {
        return new UpdateUserFragment();
    }

    @Override
    protected void injectModules(Context context) {
        // Fills the three injected fields through the app component.
        App.getAppComponent().inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.register_fragment, container, false);

        Location location = mPrefsHelper.getLocation();
        User user = mPrefsHelper.getUser();

        // hide password
        View password = view.findViewById(R.id.password);
        password.setVisibility(View.GONE);

        mName = view.findViewById(R.id.name);
        mStreetLayout = view.findViewById(R.id.street);
        mCity = view.findViewById(R.id.city);
        mState = view.findViewById(R.id.state);
        mZip = view.findViewById(R.id.zip);
        mCompany = view.findViewById(R.id.company);
        mCellPhone = view.findViewById(R.id.cell_phone);
        // The watcher reformats the number while the user types; canUpdate strips those separators
        // again before validating.
        mCellPhone.getEditText().addTextChangedListener(new PhoneNumberFormattingTextWatcher());
        mHomePhone = view.findViewById(R.id.alt_phone);
        mHomePhone.getEditText().addTextChangedListener(new PhoneNumberFormattingTextWatcher());
        mEmail = view.findViewById(R.id.email);
        // Email is shown but never editable, yet it is still validated and sent with the update.
        mEmail.getEditText().setEnabled(false);
        mEmail.setEnabled(false);
        mDriversLicense = view.findViewById(R.id.drivers_license);
        // The license field is hidden, though canUpdate still clears its error.
        mDriversLicense.setVisibility(View.GONE);
        mSave = view.findViewById(R.id.save);
        mSave.setOnClickListener(this);
        // Save starts disabled and is enabled at the end of setUserData, once every field has been
        // filled.
        mSave.setEnabled(false);

        // The name is never editable here, but onClick still splits it into first and last name
        // for the request.
        mName.setEnabled(false);
        // Editing needs both conditions. For example, with allowEditProfile true and primary
        // false, these fields are disabled, Save is gone and the dialog below appears.
        mStreetLayout.setEnabled(location.allowEditProfile && user.serviceData.primary);
        mCity.setEnabled(location.allowEditProfile && user.serviceData.primary);
        mState.setEnabled(location.allowEditProfile && user.serviceData.primary);
        mZip.setEnabled(location.allowEditProfile && user.serviceData.primary);
        mCellPhone.setEnabled(location.allowEditProfile && user.serviceData.primary);
        mHomePhone.setEnabled(location.allowEditProfile && user.serviceData.primary);

        mSave.setVisibility(location.allowEditProfile && user.serviceData.primary ? View.VISIBLE : View.GONE);

        View saveContainer = view.findViewById(R.id.save_space);
        saveContainer.setVisibility(View.VISIBLE);

        View militaryContainer = view.findViewById(R.id.military_container);
        militaryContainer.setVisibility(View.GONE);

        setUserData(user);
        // only the primary user may edit the profile
        if (location.allowEditProfile && !user.serviceData.primary) {
            new AlertDialog.Builder(getActivity())
                    .setTitle(R.string.app_name)
                    .setMessage(R.string.edit_profile_dialog)
                    .setPositiveButton(android.R.string.ok, null)
                    .show();
        }

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        activityCallback.setActionBarTitle(getString(R.string.account_info), true);
    }

    private void setUserData(User user) {
        // Keeps the service data so onClick can send its unitId.
        userData = user.serviceData;
        TextLayoutUtils.setText(mName, userData.firstName + " " + userData.lastName);
        TextLayoutUtils.setText(mStreetLayout, userData.address1);
        TextLayoutUtils.setText(mCity, userData.city);
        TextLayoutUtils.setText(mState, userData.state);
        TextLayoutUtils.setText(mZip, userData.zip);
        TextLayoutUtils.setText(mCompany, userData.company);
        TextLayoutUtils.setText(mCellPhone, userData.cellPhone);
        // Falls back to the work phone when the home phone is empty. Because onClick always sends
        // this field as home_phone and stores it in homePhone on success, a displayed work phone
        // is saved as the home phone.
        if (!TextUtils.isEmpty(userData.homePhone)) {
            TextLayoutUtils.setText(mHomePhone, userData.homePhone);
        } else if (!TextUtils.isEmpty(userData.workPhone)) {
            TextLayoutUtils.setText(mHomePhone, userData.workPhone);
        }
        TextLayoutUtils.setText(mEmail, userData.email);
        mSave.setEnabled(true);
    }

    @Override
    public void onClick(View view) {
        if (canUpdate()) {
            Location location = mPrefsHelper.getLocation();
            final User user = mPrefsHelper.getUser();
            HashMap<String, Object> params = new HashMap<>();
            // Keys are the server's form field names; company and home phone are sent even though
            // canUpdate does not check them.
            params.put("customer_id", user.getId());
            params.put("unit", userData.unitId);
            params.put("first_name", TextLayoutUtils.getFirstName(mName));
            params.put("last_name", TextLayoutUtils.getLastName(mName));
            params.put("email", TextLayoutUtils.getText(mEmail));
            params.put("cell_phone", TextLayoutUtils.getText(mCellPhone));
            params.put("home_phone", TextLayoutUtils.getText(mHomePhone));
            params.put("address", TextLayoutUtils.getText(mStreetLayout));
            params.put("city", TextLayoutUtils.getText(mCity));
            params.put("state", TextLayoutUtils.getText(mState));
            params.put("zip", TextLayoutUtils.getText(mZip));
            params.put("company", TextLayoutUtils.getText(mCompany));
            final ProgressDialog spinner = new ProgressDialog(getActivity());
            spinner.setMessage("Updating data...");
            spinner.show();
            // For user id 42 the path becomes users/42/update_account.json before getEndpoint
            // resolves it; the cookie combines the location's API key with the user's auth token.
            apiService.post(debugUtils.getEndpoint(String.format("users/%d/update_account.json", user.getId())), CookieHelper.getCookie(location.apiKey, user.authToken), params).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // The response can arrive after the fragment has left its activity, so all UI
                    // work is skipped in that case.
                    if (!isAdded()) return;
                    spinner.dismiss();
                    if (response.isSuccessful()) {
                        // The stored user is updated from what the fields hold when the response
                        // arrives; email and unit are not written back locally.
                        user.serviceData.firstName = TextLayoutUtils.getFirstName(mName);
                        user.serviceData.lastName = TextLayoutUtils.getLastName(mName);
                        user.serviceData.cellPhone = TextLayoutUtils.getText(mCellPhone);
                        user.serviceData.homePhone = TextLayoutUtils.getText(mHomePhone);
                        user.serviceData.address1 = TextLayoutUtils.getText(mStreetLayout);
                        user.serviceData.city = TextLayoutUtils.getText(mCity);
                        user.serviceData.state = TextLayoutUtils.getText(mState);
                        user.serviceData.zip = TextLayoutUtils.getText(mZip);
                        user.serviceData.company = TextLayoutUtils.getText(mCompany);
                        mPrefsHelper.setUser(user);
                        Toast.makeText(getActivity(), R.string.update_success, Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(getActivity(), R.string.update_failed, Toast.LENGTH_LONG).show();
                    }
                }
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // Logged before the isAdded check so the failure is recorded even when the
                    // fragment is gone.
                    Log.d(TAG, "update failed");
                    if (!isAdded()) return;
                    spinner.dismiss();
                    Toast.makeText(getActivity(), R.string.update_failed, Toast.LENGTH_LONG).show();
                }
            });
        }
    }

    /**
     * Errors are reset first so messages from an earlier attempt disappear. Every check runs
     * without returning early, so all invalid fields show their errors at once.
     */
    public boolean canUpdate() {
        boolean valid = true;
        mName.setError(null);
        mStreetLayout.setError(null);
        mCity.setError(null);
        mState.setError(null);
        mZip.setError(null);
        mDriversLicense.setError(null);
        mCellPhone.setError(null);
        mEmail.setError(null);

        // Store values at the time of the update attempt.
        String name = TextLayoutUtils.getText(mName);
        String streetAddress = TextLayoutUtils.getText(mStreetLayout);
        String city = TextLayoutUtils.getText(mCity);
        String state = TextLayoutUtils.getText(mState);
        String zip = TextLayoutUtils.getText(mZip);
        String phone = TextLayoutUtils.getText(mCellPhone);
        String email = TextLayoutUtils.getText(mEmail);

        if (TextUtils.isEmpty(name)) {
            mName.setError(getString(R.string.required_field));
            valid = false;
        }

        if (TextUtils.isEmpty(streetAddress)) {
            mStreetLayout.setError(getString(R.string.required_field));
            valid = false;
        }

        if (TextUtils.isEmpty(city)) {
            mCity.setError(getString(R.string.required_field));
            valid = false;
        }

        if (TextUtils.isEmpty(state)) {
            mState.setError(getString(R.string.required_field));
            valid = false;
        }

        if (TextUtils.isEmpty(zip)) {
            mZip.setError(getString(R.string.required_field));
            valid = false;
        }

        if (TextUtils.isEmpty(phone)) {
            mCellPhone.setError(getString(R.string.required_field));
            valid = false;
        } else if (!PhoneNumberUtils.isGlobalPhoneNumber(PhoneNumberUtils.stripSeparators(phone))) {
            mCellPhone.setError(getString(R.string.validate_phone_number));
            valid = false;
        }

        if (TextUtils.isEmpty(email)) {
            mEmail.setError(getString(R.string.required_field));
            valid = false;
        } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            mEmail.setError(getString(R.string.validate_email_address));
            valid = false;
        }


        return valid;
    }
}
