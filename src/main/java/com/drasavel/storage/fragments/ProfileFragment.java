/*
 * Shows the account settings screen built from a preference XML resource and routes its rows to
 * this fragment's click and change listeners. The factory stores whether the floating action
 * button should show; onCreate reads that flag back and onResume passes it to the host's
 * callbacks. Clicking a row opens unit selection, account editing or the location screen, while
 * the two switches save notification and fingerprint flags through the injected prefs helper. The
 * logout menu item clears stored data, keeps a few flags and the selected location, then restarts
 * at the startup screen.
 */
package com.drasavel.storage.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.appcompat.app.AlertDialog;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.SwitchPreferenceCompat;

import com.drasavel.storage.ActivityCallbacks;
import com.drasavel.storage.App;
import com.drasavel.storage.R;
import com.drasavel.storage.data.Location;
import com.drasavel.storage.gate.GateManager;
import com.drasavel.storage.home.SelectUnitActivity;
import com.drasavel.storage.startup.StartupActivity;
import com.drasavel.storage.utils.OneSignalService;
import com.drasavel.storage.utils.PrefsHelper;
import com.drasavel.storage.utils.StorageManager;

import javax.inject.Inject;

public class ProfileFragment extends PreferenceFragmentCompat implements Preference.OnPreferenceClickListener, Preference.OnPreferenceChangeListener {

    private static final String TAG = "ProfileFragment";
    /**
     * Argument key written by getInstance and read back in onCreate.
     */
    private static final String SHOW_FAB_EXTRA = "show_fab_extra";

    // preferences
    private Preference version;
    private Preference units;
    private Preference account;
    private Preference location;
    private SwitchPreferenceCompat notifications;
    private SwitchPreferenceCompat fingerprint;

    // member variables
    protected ActivityCallbacks activityCallback;
    private boolean showFab = false;

    @Inject public PrefsHelper prefHelper;
    @Inject public StorageManager storageManager;
    @Inject public GateManager gateManager;

    /**
     * onCreate reads this flag with getArguments(), so the fragment has to be built here and not
     * with the plain constructor, which sets no arguments.
     */
    public static ProfileFragment getInstance(boolean showFabExtra) {
        ProfileFragment fragment = new ProfileFragment();
        Bundle args = new Bundle();
        args.putBoolean(SHOW_FAB_EXTRA, showFabExtra);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showFab = getArguments().getBoolean(SHOW_FAB_EXTRA);
        // Keeps this instance, and so showFab and the preference references, across configuration
        // changes.
        setRetainInstance(true);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        App.getAppComponent().inject(this);
        // onResume and onPreferenceClick use activityCallback without a null check, so the host
        // activity must implement ActivityCallbacks.
        if (context instanceof ActivityCallbacks) {
            activityCallback = (ActivityCallbacks) context;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        App.getAppComponent().inject(this);
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {

        // Load the preferences from an XML resource
        setPreferencesFromResource(R.xml.profile_fragment, rootKey);

        if (getActivity() instanceof ActivityCallbacks) {
            activityCallback = (ActivityCallbacks) getActivity();
            activityCallback.setActionBarTitle(R.string.profile, true);
        }

        setHasOptionsMenu(true);

        version = findPreference("version");
        version.setSummary("2019.10.15");

        units = findPreference("units");
        units.setOnPreferenceClickListener(this);

        account = findPreference("account");
        // Without service data the account row is removed from the screen, so onPreferenceClick
        // can only receive it when the data exists.
        if (prefHelper.hasServiceData()) {
            account.setOnPreferenceClickListener(this);
        } else {
            getPreferenceScreen().removePreference(account);
        }

        location = findPreference("location");
        location.setOnPreferenceClickListener(this);

        notifications = findPreference("notifications");
        // Notifications default to on when nothing is stored, while fingerprint unlock defaults to
        // off.
        notifications.setChecked(prefHelper.getBoolean(PrefsHelper.NOTIFICATIONS_ENABLED, true));
        notifications.setOnPreferenceChangeListener(this);

        fingerprint = findPreference("fingerprint");
        fingerprint.setChecked(prefHelper.getBoolean(PrefsHelper.FINGERPRINT_ENABLED, false));

        FingerprintManagerCompat fingerprintManager = FingerprintManagerCompat.from(getActivity());
        // The change listener is attached only when the device has the hardware and at least one
        // enrolled fingerprint; otherwise the switch is disabled with an explanatory summary, so
        // the stored flag cannot change from this screen.
        if (fingerprintManager.isHardwareDetected() && fingerprintManager.hasEnrolledFingerprints()) {
            fingerprint.setOnPreferenceChangeListener(this);
        } else {
            fingerprint.setEnabled(false);
            fingerprint.setSummary(getString(R.string.no_fingerprint_support));
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        activityCallback.setFabVisibility(showFab);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.profile, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Logging out only happens after the user confirms in the dialog; dismissing it leaves
        // everything untouched.
        if (item.getItemId() == R.id.logout) {
            new AlertDialog.Builder(getActivity())
                    .setTitle(R.string.app_name)
                    .setMessage(R.string.log_out_message)
                    .setNegativeButton(R.string.dismiss, null)
                    .setPositiveButton(R.string.log_out, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            storageManager.clearAsync();
                            // The user id and the location are read before prefHelper.clear(), so
                            // both come from the stored session that is about to be wiped.
                            int userId = prefHelper.getUser().getId();
                            OneSignalService.removeUserTag(userId);
                            // keep the selected location across the logout
                            Location locationData = prefHelper.getLocation();
                            prefHelper.clear();
                            // These flags and the saved location are written again after clear()
                            // so they survive the logout.
                            prefHelper.setSeenFirstDialog();
                            prefHelper.setTermsAccepted();
                            prefHelper.setLocation(locationData);
                            // If the fragment was detached while the dialog was open, the stored
                            // data is still cleared but gate monitoring is not stopped and no
                            // navigation happens.
                            if (getActivity() != null) {
                                gateManager.stopMonitoring(getActivity());
                                startActivity(new Intent(getActivity(), StartupActivity.class));
                                getActivity().finish();
                            }
                        }
                    })
                    .show();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        if (preference == account) {
            activityCallback.setFragment(new UpdateUserFragment(), true, TAG);
            return true;
        } else if (preference == units) {
            startActivity(SelectUnitActivity.createIntent(getActivity(), true));
            return true;
        } else if (preference == location) {
            activityCallback.setFragment(new LocationFragment(), true, TAG);
            return true;
        }
        return false;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        // newValue is the switch's new Boolean state, and returning true lets the switch keep it.
        // Turning notifications on adds the push tag for the user id, and turning them off removes
        // it.
        if (preference == notifications) {
            boolean enabled = (Boolean)newValue;
            prefHelper.setBoolean(PrefsHelper.NOTIFICATIONS_ENABLED, enabled);
            int userId = prefHelper.getUser().getId();
            if (enabled) {
                OneSignalService.setUserTag(userId);
            } else {
                OneSignalService.removeUserTag(userId);
            }
            return true;
        } else if (preference == fingerprint) {
            boolean enabled = (Boolean)newValue;
            prefHelper.setBoolean(PrefsHelper.FINGERPRINT_ENABLED, enabled);
            return true;
        }
        return false;
    }

}
