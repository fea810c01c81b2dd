/*
 * Hosts the move-in flow: createIntent puts a RegistrationInfo into the launching Intent, and
 * setUpActivity injects dependencies, then reads that same extra back under REGISTRATION_INFO to
 * open UnitTypesFragment with it.
 */
package com.drasavel.storage.rent;

import android.content.Context;
import android.content.Intent;

import com.drasavel.storage.ActivityCallbacks;
import com.drasavel.storage.App;
import com.drasavel.storage.BaseFragmentActivity;
import com.drasavel.storage.data.RegistrationInfo;
import com.drasavel.storage.utils.PrefsHelper;

import javax.inject.Inject;

public class RentActivity extends BaseFragmentActivity implements ActivityCallbacks{

    @Inject
    PrefsHelper prefsHelper;

    private static final String TAG = "ReportActivity";
    public static final String REGISTRATION_INFO = "registration_info";

    public static Intent createIntent(Context context, RegistrationInfo registrationInfo) {
        Intent intent = new Intent(context, RentActivity.class);
        intent.putExtra(REGISTRATION_INFO, registrationInfo);
        return intent;
    }

    @Override
    protected void setUpActivity() {
        // prefsHelper is null until this injection runs, so hasFloatingNav depends on
        // setUpActivity having been called first.
        App.getAppComponent().inject(this);

        setFragment(UnitTypesFragment.getInstance(getIntent().getParcelableExtra(REGISTRATION_INFO)));
        lightStatusBar();
    }

    @Override
    protected boolean hasFloatingNav() {
        // Floating navigation appears only once service data is saved in preferences.
        return prefsHelper.hasServiceData();
    }
}
