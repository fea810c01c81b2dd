/*
 * Sign-up form for a new customer moving in: it checks the fields, copies them into the
 * RegistrationInfo from its arguments and moves on. When the location has e-signing,
 * LicenseManager takes over the driver's license photo. The camera permission answer and the
 * picture result both come back to this fragment and are passed on to LicenseManager.
 * openCreditCardFragment then opens RentUnitFragment; without e-signing, TermsFragment follows
 * instead. The same RegistrationInfo object goes to whichever screen comes next.
 */
package com.drasavel.storage.rent;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputLayout;
import com.drasavel.storage.App;
import com.drasavel.storage.R;
import com.drasavel.storage.api.DrasavelApiService;
import com.drasavel.storage.data.RegistrationInfo;
import com.drasavel.storage.fragments.BaseFragment;
import com.drasavel.storage.license.LicenseManager;
import com.drasavel.storage.utils.DebugUtils;
import com.drasavel.storage.utils.PrefsHelper;
import com.drasavel.storage.utils.TextLayoutUtils;
import com.drasavel.storage.views.SSNTextWatcher;

import javax.inject.Inject;

public class RegisterFragment extends BaseFragment
        implements View.OnClickListener, LicenseManager.LicenseManagerCallback {
    private static final String TAG = "RegisterFragment";

    @Inject LicenseManager licenseManager;
    @Inject DrasavelApiService apiService;
    @Inject DebugUtils debugUtils;
    @Inject PrefsHelper prefsHelper;

    /**
     * The registration carried in from the previous screen; this form fills its personal fields
     * and later the license photo path. Its location must be set, since the form and onClick both
     * read it.
     */
    private RegistrationInfo mInfo;
    private TextInputLayout mName;
    private TextInputLayout mStreetLayout;
    private TextInputLayout mCity;
    private TextInputLayout mState;
    private TextInputLayout mZip;
    private TextInputLayout mCompany;
    private TextInputLayout mCellPhone;
    private TextInputLayout mHomePhone;
    private TextInputLayout mEmail;
    private TextInputLayout mPassword;
    private TextInputLayout mDriversLicense;
    private TextInputLayout mSsn;

    /**
     * The info travels as a parcelable argument under the same key that onCreate reads, so a
     * fragment rebuilt by the system still gets it.
     */
    public static RegisterFragment getInstance(RegistrationInfo info) {
        RegisterFragment fragment = new RegisterFragment();
        Bundle args = new Bundle();
        args.putParcelable("registration_info", info);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void injectModules(Context context) {
        // Fills the @Inject fields from the app's Dagger component.
        App.getAppComponent().inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mInfo = getArguments().getParcelable("registration_info");
        // The retained instance keeps mInfo and what was copied into it across a configuration
        // change; the views are still rebuilt in onCreateView.
        setRetainInstance(true);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.register_fragment, container, false);
        activityCallback.setActionBarTitle(R.string.move_in, true);

        mName = view.findViewById(R.id.name);
        mStreetLayout = view.findViewById(R.id.street);
        mCity = view.findViewById(R.id.city);
        mState = view.findViewById(R.id.state);
        mZip = view.findViewById(R.id.zip);
        mCompany = view.findViewById(R.id.company);
        mCellPhone = view.findViewById(R.id.cell_phone);
        // Both phone fields are formatted as the user types; canRegister strips the separators
        // again before it checks the cell number.
        mCellPhone.getEditText().addTextChangedListener(new PhoneNumberFormattingTextWatcher());
        mHomePhone = view.findViewById(R.id.alt_phone);
        mHomePhone.getEditText().addTextChangedListener(new PhoneNumberFormattingTextWatcher());
        mEmail = view.findViewById(R.id.email);
        mPassword = view.findViewById(R.id.password);
        mDriversLicense = view.findViewById(R.id.drivers_license);
        mSsn = view.findViewById(R.id.ssn);
        mSsn.getEditText().addTextChangedListener(new SSNTextWatcher(mSsn.getEditText()));
        // The military section shows only for locations that allow the discount; onClick reads the
        // SSN under the same condition.
        view.findViewById(R.id.military_container).setVisibility(
                mInfo.location.allowMilitaryDiscount ? View.VISIBLE : View.GONE);

        Button next = view.findViewById(R.id.save);
        next.setText(R.string.register_next);
        next.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View view) {
        // Nothing is copied while any field is invalid; by this point canRegister has put an error
        // on each bad field.
        if (!canRegister()) {
            return;
        }
        // The single name field is split into a first and a last name.
        mInfo.firstName = TextLayoutUtils.getFirstName(mName);
        mInfo.lastName = TextLayoutUtils.getLastName(mName);
        mInfo.street = TextLayoutUtils.getText(mStreetLayout);
        mInfo.city = TextLayoutUtils.getText(mCity);
        mInfo.state = TextLayoutUtils.getText(mState);
        mInfo.zip = TextLayoutUtils.getText(mZip);
        // Company and the second phone are optional: they are copied but canRegister never checks
        // them.
        mInfo.company = TextLayoutUtils.getText(mCompany);
        mInfo.cellPhone = TextLayoutUtils.getText(mCellPhone);
        mInfo.altPhone = TextLayoutUtils.getText(mHomePhone);
        mInfo.email = TextLayoutUtils.getText(mEmail);
        mInfo.password = TextLayoutUtils.getText(mPassword);
        mInfo.driversLicense = TextLayoutUtils.getText(mDriversLicense);
        // Without the military discount the SSN is set to null, even if the hidden field holds
        // text.
        mInfo.ssn = mInfo.location.allowMilitaryDiscount ? TextLayoutUtils.getText(mSsn) : null;
        hideSoftKeyboard();

        // continue as UnitDetailFragment.moveToNextFragment does for a known customer
        if (mInfo.location.hasEsign) {
            // attemptGetLicense takes this fragment as its callback, and the permission and camera
            // results below are routed back to it.
            licenseManager.attemptGetLicense(this);
        } else {
            activityCallback.setFragment(TermsFragment.getInstance(mInfo), true, TAG);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == LicenseManager.PERMISSION_REQUEST) {
            // The current permission state decides, not grantResults. A granted camera retries the
            // license step; anything else shows a short denied notice.
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(getActivity(), R.string.permissions_denied, Toast.LENGTH_SHORT).show();
            } else {
                licenseManager.attemptGetLicense(this);
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful capture for the license request goes on; a cancelled camera leaves the
        // user on the form to tap next again.
        if (requestCode == LicenseManager.REQUEST_IMAGE_CAPTURE && resultCode == Activity.RESULT_OK) {
            licenseManager.onPictureTaken(getActivity(), this);
        }
    }

    @Override
    public void openCreditCardFragment(String photoPath) {
        // The license photo path is stored on the registration before RentUnitFragment gets it.
        // TAG names the back stack entry, so this form is one back press away.
        mInfo.licensePhotoUri = photoPath;
        activityCallback.setFragment(RentUnitFragment.getInstance(mInfo), true, TAG);
    }

    /**
     * Clears the old error first so a corrected field loses its message; empty text gets the
     * required-field error and returns false.
     */
    private boolean required(TextInputLayout layout) {
        layout.setError(null);
        if (TextUtils.isEmpty(TextLayoutUtils.getText(layout))) {
            layout.setError(getString(R.string.required_field));
            return false;
        }
        return true;
    }

    public boolean canRegister() {
        // &= is used instead of && so that every field is checked and each empty one shows its
        // error at once, not just the first.
        boolean valid = required(mName);
        valid &= required(mStreetLayout);
        valid &= required(mCity);
        valid &= required(mState);
        valid &= required(mZip);
        valid &= required(mDriversLicense);
        valid &= required(mPassword);

        String phone = TextLayoutUtils.getText(mCellPhone);
        if (!required(mCellPhone)) {
            valid = false;
        } else if (!PhoneNumberUtils.isGlobalPhoneNumber(PhoneNumberUtils.stripSeparators(phone))) {
            mCellPhone.setError(getString(R.string.validate_phone_number));
            valid = false;
        }

        String email = TextLayoutUtils.getText(mEmail);
        // Email follows the same order: it is required first, then the platform's EMAIL_ADDRESS
        // pattern must match the whole text.
        if (!required(mEmail)) {
            valid = false;
        } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            mEmail.setError(getString(R.string.validate_email_address));
            valid = false;
        }
        return valid;
    }
}
