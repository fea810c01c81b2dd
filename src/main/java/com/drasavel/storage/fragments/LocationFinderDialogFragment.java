/*
 * A dialog that lets the user choose a search point, either the device's current position from
 * LocationManager or a typed place name resolved by GeocoderTask, and a search radius from a
 * slider. It then asks the API for locations near that point. Both ways of choosing a point end in
 * onLocationUpdate, which sends the request and reports the result to the target fragment through
 * LocationFinderDialogFragmentCallback. The dialog closes itself after a successful result and
 * stays open after a failure so the user can try again. Create it through getInstance so the
 * target fragment is set and checked.
 */
package com.drasavel.storage.fragments;

import android.app.Dialog;
import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.model.LatLng;
import com.drasavel.storage.App;
import com.drasavel.storage.R;
import com.drasavel.storage.api.DrasavelApiService;
import com.drasavel.storage.location.GeocoderTask;
import com.drasavel.storage.location.LocationManager;
import com.drasavel.storage.utils.DebugUtils;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LocationFinderDialogFragment extends DialogFragment implements LocationManager.LocationManagerCallbacks {

	private static final String TAG = "LocationFinder";
	private static final int REQUEST_CODE = 8263;

	@Inject
	LocationManager locationManager;
	@Inject
	DrasavelApiService apiService;
	@Inject
	DebugUtils debugUtils;

	private SeekBar slider;
	private TextView customLocation;

	/**
	 * The target fragment is the only receiver of results, so a target that cannot take the
	 * callbacks is rejected here, when the dialog is created, rather than being silently skipped
	 * later.
	 */
	public static LocationFinderDialogFragment getInstance(Fragment target) {
		if (!(target instanceof LocationFinderDialogFragmentCallback)) {
			throw new IllegalArgumentException("fragment must implement LocationFinderDialogFragmentCallback");
		}

		LocationFinderDialogFragment f = new LocationFinderDialogFragment();
		f.setTargetFragment(target, REQUEST_CODE);

		return f;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Injection runs before any click handler is attached, so locationManager, apiService and
		// debugUtils are set by the time a button can use them.
		App.getAppComponent().inject(this);
		View root = inflater.inflate(R.layout.location_finder_fragment, container, false);

		slider = root.findViewById(R.id.radius_slider);
		customLocation = root.findViewById(R.id.custom_location);

		// LocationManager answers through this dialog's onLocationUpdate, or through
		// onLocationCanceled when no fix is obtained.
		root.findViewById(R.id.current_location).setOnClickListener(v -> locationManager.getLocation(getActivity(), LocationFinderDialogFragment.this));
		root.findViewById(R.id.cancel).setOnClickListener(v -> dismiss());
		// The typed text is geocoded off the main thread. A null result is reported as a failure.
		// Otherwise the coordinates are wrapped in a Location and passed down the same path as a
		// device fix.
		root.findViewById(R.id.search).setOnClickListener(v -> new GeocoderTask(getActivity(), customLocation.getText().toString()) {
			@Override
			public void onResult(LatLng latLng) {
				if (latLng == null) {
					Fragment f = getTargetFragment();
					if (f instanceof LocationFinderDialogFragmentCallback)
						((LocationFinderDialogFragmentCallback) f).onLocationsFailed();
				} else {
					Location location = new Location("Custom Location");
					location.setLongitude(latLng.longitude);
					location.setLatitude(latLng.latitude);
					onLocationUpdate(getActivity(), location);
				}
			}
		}.execute());

		return root;
	}

	@Override
	public void onStart() {
		super.onStart();

		// getDialog can return null, so the window is resized only when there is a dialog; it then
		// spans the full screen width and takes the height its content needs.
		Dialog d = getDialog();
		if (d != null) {
			int width = ViewGroup.LayoutParams.MATCH_PARENT;
			int height = ViewGroup.LayoutParams.WRAP_CONTENT;
			d.getWindow().setLayout(width, height);
		}
	}

	@Override
	public void onLocationUpdate(Context context, Location location) {
		// The request URL comes from debugUtils, and the radius comes from the slider position at
		// the moment the point arrives.
		apiService.getLocationsForPosition(debugUtils.getEndpoint("locations.json"), location.getLatitude(), location.getLongitude(), getRadius()).enqueue(new Callback<com.drasavel.storage.data.Location.LocationWrapper>() {
			@Override
			public void onResponse(Call<com.drasavel.storage.data.Location.LocationWrapper> call, Response<com.drasavel.storage.data.Location.LocationWrapper> response) {
				Fragment f = getTargetFragment();
				if (f instanceof LocationFinderDialogFragmentCallback) {
					LocationFinderDialogFragmentCallback callback = (LocationFinderDialogFragmentCallback) f;
					// A successful HTTP status is not enough: the body's own error check must also
					// pass. Either kind of failure leads to onLocationsFailed with the dialog left
					// open.
					if (response.isSuccessful() && !response.body().hasErrors(getActivity())) {
						callback.onLocationsSuccess(response.body().data);
						dismiss();
					} else {
						callback.onLocationsFailed();
					}
				}
			}

			@Override
			public void onFailure(Call<com.drasavel.storage.data.Location.LocationWrapper> call, Throwable t) {
				// Network and conversion errors are reported the same way as a rejected response.
				Fragment f = getTargetFragment();
				if (f instanceof LocationFinderDialogFragmentCallback)
					((LocationFinderDialogFragmentCallback) f).onLocationsFailed();
			}
		});
	}

	@Override
	public void onLocationCanceled() {
		Fragment f = getTargetFragment();
		if (f instanceof LocationFinderDialogFragmentCallback)
			((LocationFinderDialogFragmentCallback) f).onLocationsFailed();
	}

	/**
	 * Maps slider positions 0 to 4 to radii 5, 10, 20, 50 and 100. For example, progress 2 sends
	 * 20. Any other progress returns -1, which is passed on to the request unchanged.
	 */
	private int getRadius() {
		switch (slider.getProgress()) {
			case 0:
				return 5;
			case 1:
				return 10;
			case 2:
				return 20;
			case 3:
				return 50;
			case 4:
				return 100;
		}

		return -1;
	}

	/**
	 * Implemented by the target fragment. It receives the location list on success, and one
	 * failure signal for a failed geocode, a cancelled fix or a failed request.
	 */
	public interface LocationFinderDialogFragmentCallback {
		void onLocationsSuccess(List<com.drasavel.storage.data.Location> locations);

		void onLocationsFailed();
	}
}
