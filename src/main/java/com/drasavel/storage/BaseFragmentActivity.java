/*
 * Gives subclasses a shared layout with one fragment container and a floating nav, and implements
 * the callbacks that hosted fragments use to swap screens, set the title and toggle the nav.
 * onCreate inflates the layout, lets the subclass set itself up, then applies hasFloatingNav; the
 * action bar's up arrow is routed to onBackPressed.
 */
package com.drasavel.storage;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

/** An activity showing one fragment at a time in @id/fragment, with the floating menu where wanted. */
public abstract class BaseFragmentActivity extends AppCompatActivity implements ActivityCallbacks {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_fragment_activity);
        // Runs after setContentView so a subclass can find views and place its first fragment into
        // R.id.fragment.
        setUpActivity();
        // Needs the layout set above, since it looks up R.id.floating_action_nav; fragments can
        // change it later through setFabVisibility.
        setFabVisibility(hasFloatingNav());
    }

    protected abstract void setUpActivity();

    protected abstract boolean hasFloatingNav();

    public void setFragment(Fragment fragment) {
        setFragment(fragment, false, null);
    }

    @Override
    public void setFragment(Fragment fragment, boolean addToBackStack, String tag) {
        // replace drops whatever fragment the container held; tag names the fragment and, when
        // kept, the back-stack entry.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment, fragment, tag);
        // Without a back-stack entry, Back cannot return to the replaced fragment.
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        // commit schedules the transaction; it does not run before this method returns.
        transaction.commit();
    }

    @Override
    public void setActionBarTitle(String title, boolean showBack) {
        ActionBar actionBar = getSupportActionBar();
        // Does nothing when the theme provides no action bar.
        if (actionBar != null) {
            actionBar.setTitle(title);
            actionBar.setDisplayHomeAsUpEnabled(showBack);
        }
    }

    @Override
    public void setActionBarTitle(int titleId, boolean showBack) {
        setActionBarTitle(getString(titleId), showBack);
    }

    @Override
    public void setFabVisibility(boolean visible) {
        findViewById(R.id.floating_action_nav).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void lightStatusBar() {
        // Sets this flag alone, clearing any system UI flags set earlier.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public void showConfirmDialog(String title, String msg, String yesText, String noText,
                                  DialogInterface.OnClickListener yesListener,
                                  DialogInterface.OnClickListener noListener) {
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton(yesText, yesListener)
                .setNegativeButton(noText, noListener)
                .show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow turned on by setActionBarTitle(..., true) arrives as android.R.id.home.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
