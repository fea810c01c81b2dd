/*
 * Shows the unit selection fragment on its own screen and passes it a go-home flag read from the
 * launching intent. The toolbar up arrow and the hardware back button both go through
 * onBackPressed. Once the fragment calls onDisableBackPress, that method keeps the user on this
 * screen and shows a toast instead of closing it.
 */
package com.drasavel.storage.home;

import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.widget.Toast;

import com.drasavel.storage.BaseFragmentActivity;
import com.drasavel.storage.rent.UnitSelectFragment;

public class SelectUnitActivity extends BaseFragmentActivity implements UnitSelectFragment.UnitSelectCallbacks {

    private static final String EXTRA_GO_HOME = "go_home";

    private boolean disableBackPress;

    /**
     * Use this to launch the activity so the go-home extra gets set; without the extra,
     * setUpActivity reads it as false.
     */
    public static Intent createIntent(Context context, boolean goHome) {
        Intent intent = new Intent(context, SelectUnitActivity.class);
        intent.putExtra(EXTRA_GO_HOME, goHome);
        return intent;
    }

    @Override
    protected boolean hasFloatingNav() {
        return false;
    }

    @Override
    protected void setUpActivity() {
        // check if we should go home
        boolean goHome = getIntent().getBooleanExtra(EXTRA_GO_HOME, false);
        // show unit select fragment
        setFragment(UnitSelectFragment.getInstance(goHome));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow is routed through onBackPressed, so it is blocked under the same condition
        // as the back button.
        if(item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Nothing in this class sets the flag back to false, so once the fragment sets it, back
        // stays blocked for the rest of this activity's life.
        if(disableBackPress) {
            Toast.makeText(this, "Please Select a Unit.", Toast.LENGTH_LONG).show();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDisableBackPress() {
        disableBackPress = true;
    }
}
