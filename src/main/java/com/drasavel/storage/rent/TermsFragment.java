/*
 * Shows a location's rental terms and collects the tenant's agreement before the next step of the
 * move-in flow. The Next button is enabled only while the agree box is checked and the name field
 * has text; the checkbox listener and the text watcher both re-run the same check. Pressing Next
 * asks LicenseManager for a license, passing the fragment as its callback. The permission and
 * photo-capture results come back to this fragment, which hands them to LicenseManager again.
 * openCreditCardFragment writes the typed name and photo URI into the shared RegistrationInfo and
 * moves on to RentUnitFragment.
 */
package com.drasavel.storage.rent;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.drasavel.storage.App;
import com.drasavel.storage.R;
import com.drasavel.storage.data.RegistrationInfo;
import com.drasavel.storage.fragments.BaseFragment;
import com.drasavel.storage.license.LicenseManager;
import com.drasavel.storage.utils.PrefsHelper;

import javax.inject.Inject;

public class TermsFragment extends BaseFragment implements TextWatcher, LicenseManager.LicenseManagerCallback {
    private static final String TAG = "TermsFragment";
    /**
     * Registration state carried between steps of the flow; this step adds the signature and the
     * license photo URI before passing it on.
     */
    private RegistrationInfo mInfo;
    private CheckBox mAgree;
    private EditText mName;
    private Button mLicense;

    @Inject LicenseManager licenseManager;
    @Inject PrefsHelper prefsHelper;

    /**
     * Stores info under "registration_info", the key onCreate reads back, so the fragment must be
     * built here or getArguments() is null in onCreate.
     */
    public static TermsFragment getInstance(RegistrationInfo info) {
        TermsFragment fragment = new TermsFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("registration_info", info);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void injectModules(Context context) {
        App.getAppComponent().inject(this);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mInfo = getArguments().getParcelable("registration_info");
        // A retained instance keeps mInfo and the other fields across configuration changes
        // instead of re-reading arguments.
        setRetainInstance(true);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.terms_fragment, container, false);
        activityCallback.setActionBarTitle(R.string.move_in, true);
        // next_space is only made visible when service data exists; otherwise it keeps its layout
        // visibility.
        if (prefsHelper.hasServiceData()) {
            rootView.findViewById(R.id.next_space).setVisibility(View.VISIBLE);
        }

        WebView webView = rootView.findViewById(R.id.terms);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // The terms HTML comes from the location stored in the registration info, not from a URL.
        webView.loadDataWithBaseURL("", mInfo.location.terms, "text/html", "UTF-8", "");

        mAgree = rootView.findViewById(R.id.agree);
        mAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                checkEnableNext();
            }
        });

        mName = rootView.findViewById(R.id.tap_here);
        // The fragment itself is the watcher, and only onTextChanged does any work.
        mName.addTextChangedListener(this);

        mLicense = rootView.findViewById(R.id.next);
        mLicense.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                // The fragment is passed as the LicenseManagerCallback, whose
                // openCreditCardFragment continues the flow.
                licenseManager.attemptGetLicense(TermsFragment.this);
            }
        });

        return rootView;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // camera permission request
        if (requestCode == LicenseManager.PERMISSION_REQUEST){
            // Reads the current permission state instead of grantResults. On a grant it retries
            // the same license attempt the Next button starts; on a denial it shows a toast and
            // stops.
            boolean permission = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
            if (!permission) {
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
        // license photo capture
        if (requestCode == LicenseManager.REQUEST_IMAGE_CAPTURE && resultCode == Activity.RESULT_OK) {
            licenseManager.onPictureTaken(getActivity(), this);
        }
    }

    @Override
    public void openCreditCardFragment(String photoUri) {
        // The signature is whatever is in the name field when the callback runs, which can differ
        // from the text at the moment Next was pressed.
        mInfo.signature = mName.getText().toString();
        mInfo.licensePhotoUri = photoUri;
        activityCallback.setFragment(RentUnitFragment.getInstance(mInfo), true, TAG);
    }

    private void checkEnableNext() {
        // With the box checked and any non-empty name the button is enabled; unchecking the box or
        // clearing the name disables it again.
        mLicense.setEnabled(mAgree.isChecked() && !TextUtils.isEmpty(mName.getText()));
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        checkEnableNext();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

    @Override
    public void afterTextChanged(Editable s) { }
}
