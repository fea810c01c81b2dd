/*
 * Shows a one-time offer to turn on fingerprint recognition. Building the view records that the
 * offer was seen, and both buttons pop the fragment off the back stack. Only the enable button
 * also stores a true "fingerprint_enabled" preference.
 */
package com.drasavel.storage.home;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drasavel.storage.App;
import com.drasavel.storage.R;
import com.drasavel.storage.fragments.BaseFragment;
import com.drasavel.storage.utils.PrefsHelper;

import javax.inject.Inject;

public class FingerprintFragment extends BaseFragment
{
	private static final String TAG = "FingerprintFragment";


	/**
	 * Builds the fragment with an empty arguments bundle; it takes no settings.
	 */
	public static FingerprintFragment getInstance()
	{
		FingerprintFragment fragment = new FingerprintFragment();

		Bundle args = new Bundle();

        fragment.setArguments(args);

		return fragment;
	}

	@Override
	protected void injectModules(Context context)
    {
		App.getAppComponent().inject(this);
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
    {
		super.onCreate(savedInstanceState);

        // Keeps this instance when the activity is recreated, for example on rotation.
        setRetainInstance(true);
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View view = inflater.inflate(R.layout.fingerprint_setup, container, false);

		activityCallback.setActionBarTitle(R.string.fingerprint_recognition, true);

		// Recorded before the user chooses, so leaving by skip or back also counts as seen and
		// HomeFragment will not push this screen again.
		prefsHelper.setSeenFingerPrintDialog();

        view.findViewById(R.id.skip).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                getActivity().getSupportFragmentManager().popBackStack();
            }
        });

        view.findViewById(R.id.enable).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Only this handler stores the flag; skipping leaves any earlier value untouched.
                prefsHelper.setBoolean("fingerprint_enabled", true);

                getActivity().getSupportFragmentManager().popBackStack();
            }
        });

		return view;
	}

	@Override
	public void onResume()
	{
		super.onResume();
	}

    /**
     * Set by the app component in injectModules.
     */
    @Inject
    PrefsHelper prefsHelper;
}
