/*
 * Shows the gates home screen and handles the location permission answers that gate opening
 * depends on. setUpActivity injects the GateManager, builds a location manager from stored
 * preferences, and installs a GatesHomeFragment whose keypad-loaded callback points back at this
 * activity. When the open-gate permission request is granted, GateManager decides whether to show
 * its gates dialog. When a permission is refused, an explanation dialog offers to ask again with
 * the same request code. createIntent builds the launch intent.
 */
package com.drasavel.storage.gates;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import com.drasavel.storage.ActivityCallbacks;
import com.drasavel.storage.App;
import com.drasavel.storage.BaseFragmentActivity;
import com.drasavel.storage.gate.GateManager;
import com.drasavel.storage.location.LocationManager;
import com.drasavel.storage.models.Keypad;
import com.drasavel.storage.utils.PrefsHelper;

import java.util.List;

import javax.inject.Inject;

public class GatesHomeActivity extends BaseFragmentActivity implements ActivityCallbacks,
                                                                       GatesHomeFragment.OnLoadedKeypadsListener {

    @Inject
    public GateManager gateManager;
    public LocationManager geoLocationManager;

    /**
     * NEW_TASK lets callers without an activity context start this screen, and CLEAR_TOP removes
     * any activities stacked above an existing instance.
     */
    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, GatesHomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TOP |
                        Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        return intent;
    }

    @Override
    protected void setUpActivity() {
        App.getAppComponent().inject(this);
        // Built here rather than injected, so geoLocationManager is null until setUpActivity has
        // run; onRequestPermissionsResult reads it.
        geoLocationManager = new LocationManager(new PrefsHelper(getApplication()));
        GatesHomeFragment fragment = GatesHomeFragment.getInstance();
        // Assigned before the fragment is shown, because the fragment's gate loading calls this
        // listener directly once keypads arrive.
        fragment.listener = this;
        setFragment(fragment);
        lightStatusBar();
        // ADJUST_PAN shifts the window so a focused field stays visible, instead of resizing the
        // layout under the keyboard.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, String[] permissions, int[] grantResults) {
        // A granted result leads to the gates dialog only for REQUEST_CODE_OPEN_GATE; granted
        // results for other request codes do nothing here.
        if (geoLocationManager.checkRequestPermissionsResult(this, requestCode, grantResults)) {
            if (requestCode == LocationManager.REQUEST_CODE_OPEN_GATE) {
                gateManager.showGatesDialogIfNeeded(this);
            }
        } else {
            // Explain request permission to use user's location
            new AlertDialog.Builder(this).setTitle("Location Permission")
                                         .setMessage("In order to verify you are within range of " +
                                                     "of the gate, please grant the Location " +
                                                     "Permission on the next dialog.")
                                         .setNegativeButton(android.R.string.cancel, null)
                                         .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                                             @Override
                                             public void onClick(DialogInterface dialog, int which) {
                                                 // Reuses the original requestCode, which is final so
                                                 // this listener can capture it, so a later grant
                                                 // still reaches the open-gate branch.
                                                 geoLocationManager.checkPermissionAndRequest(GatesHomeActivity.this, requestCode);
                                             }
                                         })
                                         .show();
        }
    }

    @Override
    protected boolean hasFloatingNav() {
        return true;
    }

    @Override
    public void onDidLoadKeypads(List<Keypad> keypads) {

    }
}
