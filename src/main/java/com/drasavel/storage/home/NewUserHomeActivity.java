/*
 * Hosts a NewUserHomeFragment on a screen that registers itself with ActivityManager while it is
 * alive and shows no floating navigation.
 */
package com.drasavel.storage.home;

import android.content.Context;
import android.content.Intent;

import com.drasavel.storage.BaseFragmentActivity;
import com.drasavel.storage.fragments.NewUserHomeFragment;
import com.drasavel.storage.utils.ActivityManager;

public class NewUserHomeActivity extends BaseFragmentActivity
{
	public static Intent createIntent(Context context)
	{
		return new Intent(context, NewUserHomeActivity.class);
	}

	@Override
	protected void setUpActivity()
    {
        // This registration is undone in onDestroy, so each addActivity is paired with a
        // removeActivity.
        ActivityManager.addActivity(this);

		setFragment(new NewUserHomeFragment());
	}

    @Override
    protected void onDestroy()
    {
        super.onDestroy();

        ActivityManager.removeActivity(this);
    }

	@Override
	protected boolean hasFloatingNav()
	{
		return false;
	}
}
