/*
 * Home screen for a signed-in user. It greets the user according to the hour, offers a card to add
 * a unit, and offers a move-in card that starts RentActivity only when the stored location allows
 * rentals; otherwise that card is hidden. A profile entry in the options menu opens
 * ProfileFragment, with this fragment's tag passed along.
 */
package com.drasavel.storage.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drasavel.storage.App;
import com.drasavel.storage.R;
import com.drasavel.storage.data.Location;
import com.drasavel.storage.data.RegistrationInfo;
import com.drasavel.storage.rent.RentActivity;
import com.drasavel.storage.utils.PrefsHelper;
import com.drasavel.storage.utils.StorageManager;

import java.util.Calendar;

import javax.inject.Inject;

public class NewUserHomeFragment extends BaseFragment {

	public static final String TAG = "NewUserHomeFragment";

	@Inject
	public PrefsHelper prefHelper;
	@Inject
	public StorageManager storageManager;

	public static NewUserHomeFragment getInstance() {
		NewUserHomeFragment fragment = new NewUserHomeFragment();
		// Arguments start as an empty bundle, so getArguments is never null for instances made
		// here.
		fragment.setArguments(new Bundle());
		return fragment;
	}

	@Override
	protected void injectModules(Context context) {
		App.getAppComponent().inject(this);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRetainInstance(true);
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Initialize the view
		View rootView = inflater.inflate(R.layout.rent_fragment, container, false);
		// The fragment declares its menu and the activity rebuilds the options menu, so the home
		// menu appears each time this view is created.
		setHasOptionsMenu(true);
		getActivity().supportInvalidateOptionsMenu();
		activityCallback.setActionBarTitle(getString(R.string.home_title), false);

		prefHelper.getUser();
		final Location location = prefHelper.getLocation();

		// TODO: This should pull this data from the user object
		((TextView) rootView.findViewById(R.id.welcome)).setText(getString(getWelcomeMessage(), "", ""));

		rootView.findViewById(R.id.add_unit_card).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				activityCallback.setFragment(AddUnitFragment.getInstance(null), true, "LoginFragment");
			}
		});

		// The location is read once above. A rental flag that later changes does not update this
		// card until the view is rebuilt.
		if (location.allowRentals) {
			rootView.findViewById(R.id.move_in_card).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// RegistrationInfo carries the stored location into the rental flow.
					RegistrationInfo info = new RegistrationInfo();
					info.location = location;
					startActivity(RentActivity.createIntent(getActivity(), info));
				}
			});
		} else {
			rootView.findViewById(R.id.move_in_card).setVisibility(View.GONE);
		}

		return rootView;
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(R.menu.home, menu);
		super.onCreateOptionsMenu(menu, inflater);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.profile) {
			activityCallback.setFragment(ProfileFragment.getInstance(false), true, TAG);
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Uses the device clock and time zone. Hours 0 to 11 choose morning, 12 to 15 afternoon, and
	 * 16 to 23 evening. For example, 15:59 has hour 15 and gives afternoon, while 16:00 gives
	 * evening.
	 */
	private int getWelcomeMessage() {
		int message;

		// Get the current hour
		Calendar c = Calendar.getInstance();
		int currentHour = c.get(Calendar.HOUR_OF_DAY);

		// Determine what the welcome message should be based on the hour

		// goodMorning: before 12pm
		if ((currentHour >= 0) && (currentHour < 12)) {
			message = R.string.good_morning_user;
			// goodAfternoon: between 12pm and 4pm
		} else if ((currentHour >= 12) && (currentHour < 16)) {
			message = R.string.good_afternoon_user;
			// goodEvening: past 4pm
		} else {
			message = R.string.good_evening_user;
		}

		return message;
	}
}
