/*
 * Hosts the home screen: it injects its dependencies, shows HomeFragment, and may ask for a store
 * review once the user has moved in and the preferences allow it. It also receives
 * location-permission results. When the check passes for a gate-open request it opens the gates
 * dialog; otherwise it explains why the permission is needed and can ask again with the same
 * request code.
 */
package com.drasavel.storage.home;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import com.drasavel.storage.ActivityCallbacks;
import com.drasavel.storage.App;
import com.drasavel.storage.BaseFragmentActivity;
import com.drasavel.storage.gate.GateManager;
import com.drasavel.storage.location.LocationManager;
import com.drasavel.storage.utils.PrefsHelper;

import javax.inject.Inject;

public class HomeActivity extends BaseFragmentActivity implements ActivityCallbacks
{
	/**
	 * Builds the launch intent; setUpActivity reads fromMoveIn back to decide whether the review
	 * prompt may appear. The flags start the activity in a new task and clear anything above an
	 * existing instance.
	 */
	public static Intent createIntent(Context context, boolean fromMoveIn)
	{
		Intent intent = new Intent(context, HomeActivity.class);

		intent.putExtra("fromMoveIn", fromMoveIn);

		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
				   Intent.FLAG_ACTIVITY_CLEAR_TOP |
				   Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);

		return intent;
	}

	@Override
	protected void setUpActivity()
	{
        // Must run before the review check below, which reads prefsHelper.
        App.getAppComponent().inject(this);

		setFragment(HomeFragment.getInstance());

        lightStatusBar();

		// Both conditions must hold: a launch without the extra defaults to false and never
		// prompts, and shouldShowReviewPrompt limits repeat prompts.
		if (getIntent().getBooleanExtra("fromMoveIn", false) && prefsHelper.shouldShowReviewPrompt())
        {
            // Recorded before the dialog opens, so choosing Not Now still counts as having been
            // prompted.
            prefsHelper.updateLastVersionPrompted();

            showConfirmDialog("Leave A Review",
                    "Are you happy with the app? If so, please leave a review or rating on the Google Play Store.",
                    "Review App", "Not Now", new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            Uri uri = Uri.parse("market://details?id=" + getPackageName());

                            Intent review = new Intent(Intent.ACTION_VIEW, uri);

                            // Opens the store listing as its own document and keeps it out of this
                            // task's history.
                            review.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

                            try
                            {
                                startActivity(review);
                            }
                            catch (ActivityNotFoundException e)
                            {
                                //  no store app installed, fall back to the web page
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                            }
                        }
                    }, null);
        }
	}

	@Override
	protected boolean hasFloatingNav()
	{
		return true;
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
	{
		// A true result continues only for the gate-open request code, which leads to the gates
		// dialog; other codes stop here.
		if (locationManager.checkRequestPermissionsResult(this, requestCode, grantResults))
        {
            if (requestCode == LocationManager.REQUEST_CODE_OPEN_GATE)
            {
                gateManager.showGatesDialogIfNeeded(this);
            }
        }
		else
        {
            // On a false result, OK re-requests with the same requestCode, so a later grant
            // resumes the same flow; Cancel drops it.
            new AlertDialog.Builder(this)
                    .setTitle("Location Permission")
                    .setMessage("In order to verify you are within range of the gate, please grant the Location Permission on the next dialog.")
                    .setNegativeButton(android.R.string.cancel, null)
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            locationManager.checkPermissionAndRequest(HomeActivity.this, requestCode);
                        }
                    })
                    .show();
		}
	}

    /**
     * These fields are filled by the app component in setUpActivity.
     */
    @Inject
    public GateManager gateManager;
    @Inject
    public PrefsHelper prefsHelper;
	@Inject
	public LocationManager locationManager;
}
