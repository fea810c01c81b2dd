/*
 * Shows the contact details of the location kept in PrefsHelper. Tapping the phone, email or
 * website field opens the dialer, an email app or a browser, and each tap logs its own analytics
 * event first. The location is read once when the view is built, and each click listener keeps
 * that copy. Address fields are shown but do nothing when tapped.
 */
package com.drasavel.storage.fragments;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.drasavel.storage.App;
import com.drasavel.storage.R;
import com.drasavel.storage.data.Location;
import com.drasavel.storage.utils.PrefsHelper;

import javax.inject.Inject;

public class LocationFragment extends BaseFragment {

	public static final String TAG = "LocationFragment";
	@Inject
	public PrefsHelper mPrefHelper;
	private FirebaseAnalytics firebaseAnalytics;

	@Override
	protected void injectModules(Context context) {
		App.getAppComponent().inject(this);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The fragment instance is kept across configuration changes, so the analytics instance
		// created here is made once per instance.
		setRetainInstance(true);

		firebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Initialize the view
		View rootView = inflater.inflate(R.layout.location_fragment, container, false);

		// The listeners below capture this copy, so any later change to the stored location shows
		// only after the view is rebuilt.
		final Location location = mPrefHelper.getLocation();

		((TextView) rootView.findViewById(R.id.name)).setText(location.siteName);

		TextView phone = rootView.findViewById(R.id.phone_number);
		phone.setText(location.phone);
		phone.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				firebaseAnalytics.logEvent("Phone_Tapped", new Bundle());

				// Instantiate a new Intent to dial their number on the phone
				final Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", String.valueOf(location.phone), null));
				callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(callIntent);
			}
		});

		TextView email = rootView.findViewById(R.id.email);
		email.setText(location.email);
		email.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				firebaseAnalytics.logEvent("Email_Tapped", new Bundle());

				final Intent intent = new Intent(Intent.ACTION_SENDTO);
				// A bare mailto URI limits the choice to email apps, while the recipient is passed
				// separately as a one-element EXTRA_EMAIL array.
				intent.setData(Uri.parse("mailto:"));
				intent.putExtra(Intent.EXTRA_EMAIL, new String[]{location.email});
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(intent);
			}
		});

		TextView address = rootView.findViewById(R.id.address1);
		address.setText(location.address);
		address.setOnClickListener(addressClicker);

		address = rootView.findViewById(R.id.address2);
		// The second address line is built from the address_line string resource with city, state
		// and zip as its arguments.
		address.setText(getString(R.string.address_line, location.city, location.state, location.zip));
		address.setOnClickListener(addressClicker);

		TextView website = rootView.findViewById(R.id.website1);
		website.setText(location.website);
		website.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				firebaseAnalytics.logEvent("Website_Tapped", new Bundle());

				String url = location.website;
				if (!url.startsWith("http://") && !url.startsWith("https://")) {
					url = "http://" + url;
				}

				final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(intent);
			}
		});

		return rootView;
	}

	@Override
	public void onResume()  {
		super.onResume();
		// The title is set on every resume, so it comes back when the user returns to this screen.
		activityCallback.setActionBarTitle(getString(R.string.storage_info), true);
	}

	// Address taps currently do nothing
	private View.OnClickListener addressClicker = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
		}
	};

}
