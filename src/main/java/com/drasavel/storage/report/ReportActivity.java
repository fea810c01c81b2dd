package com.drasavel.storage.report;

import android.content.Context;
import android.content.Intent;

import com.drasavel.storage.BaseFragmentActivity;

public class ReportActivity extends BaseFragmentActivity {

    public static Intent createIntent(Context context) {
        return new Intent(context, ReportActivity.class);
    }

    @Override
    protected void setUpActivity() {
        setFragment(new ReportFragment());
        lightStatusBar();
    }

    @Override
    protected boolean hasFloatingNav() {
        return false;
    }
}
