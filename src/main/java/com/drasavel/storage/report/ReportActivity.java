/*
 * Hosts ReportFragment, with a light status bar and no floating navigation.
 */
package com.drasavel.storage.report;

import android.content.Context;
import android.content.Intent;

import com.drasavel.storage.BaseFragmentActivity;
import com.drasavel.storage.R;

public class ReportActivity extends BaseFragmentActivity {

    public static Intent createIntent(Context context) {
        // No extras are needed, because ReportFragment reads the location and the signed-in user
        // from stored preferences.
        return new Intent(context, ReportActivity.class);
    }

    @Override
    protected void setUpActivity() {
        if (getSupportFragmentManager().findFragmentById(R.id.fragment) == null) // else restored, awaiting the camera
            setFragment(new ReportFragment());
        lightStatusBar();
    }

    @Override
    protected boolean hasFloatingNav() {
        return false;
    }
}
