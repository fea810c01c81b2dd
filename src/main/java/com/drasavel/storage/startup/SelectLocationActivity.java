/*
 * Shows a SelectLocationFragment built with a null argument, then calls lightStatusBar, and
 * answers false to hasFloatingNav.
 */
package com.drasavel.storage.startup;

import com.drasavel.storage.ActivityCallbacks;
import com.drasavel.storage.BaseFragmentActivity;

public class SelectLocationActivity extends BaseFragmentActivity implements ActivityCallbacks {


    @Override
    protected void setUpActivity() {
        setFragment(SelectLocationFragment.newInstance(null));

        lightStatusBar();
    }

    @Override
    protected boolean hasFloatingNav() {
        return false;
    }

}
