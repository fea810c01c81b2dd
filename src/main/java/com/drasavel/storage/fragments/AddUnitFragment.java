/*
 * Screen where the user enters a unit number and access code to select a storage unit at the
 * stored location. A click on the button first runs canRegister, then sends the upper-cased,
 * trimmed values to the units/select endpoint, with a cookie built from the location's API key and
 * the user's auth token. On success the returned service data becomes the selected unit, the home
 * screen is started and ActivityManager.finishActivities() is called. When a unit number is passed
 * to getInstance, the form switches to verify mode with that unit prefilled and locked.
 */
package com.drasavel.storage.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import com.google.android.material.textfield.TextInputLayout;
import com.drasavel.storage.App;
import com.drasavel.storage.R;
import com.drasavel.storage.api.DrasavelApiService;
import com.drasavel.storage.data.User;
import com.drasavel.storage.home.HomeActivity;
import com.drasavel.storage.utils.ActivityManager;
import com.drasavel.storage.utils.CookieHelper;
import com.drasavel.storage.utils.DebugUtils;
import com.drasavel.storage.utils.PrefsHelper;
import com.drasavel.storage.utils.TextLayoutUtils;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddUnitFragment extends BaseFragment {
	public static final String TAG = "AddUnitFragment";
	public static final String EXTRA_VERIFY_UNIT = "verify_unit";
	private TextInputLayout mUnit, mAccessCode;
	private String mVerifyUnit;

	@Inject
	DrasavelApiService apiService;
	@Inject
	PrefsHelper prefsHelper;
	@Inject
	DebugUtils debugUtils;

	/**
	 * A null or empty number leaves the key out of the bundle, so onCreate reads null and the
	 * plain add form is shown. The bundle is always set, so getArguments() in onCreate is not null
	 * for instances made here.
	 */
	public static AddUnitFragment getInstance(final String verifyUnitNumber) {
		final AddUnitFragment fragment = new AddUnitFragment();
		Bundle args = new Bundle();
		if (!TextUtils.isEmpty(verifyUnitNumber)) {
			args.putString(EXTRA_VERIFY_UNIT, verifyUnitNumber);
		}
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	protected void injectModules(final Context context) {
		App.getAppComponent().inject(this);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		final Bundle args = getArguments();
		// A missing key yields null, which the TextUtils.isEmpty check further down treats as add
		// mode.
		mVerifyUnit = args.getString(EXTRA_VERIFY_UNIT, null);
	}

	@Override
	public final View onCreateView(final LayoutInflater inflater, final ViewGroup container,
								   final Bundle savedInstanceState) {
		// This add-unit title is overwritten below when a unit is being verified.
		activityCallback.setActionBarTitle(R.string.add_unit, true);
		View view = inflater.inflate(R.layout.add_unit_fragment, container, false);

		mUnit = view.findViewById(R.id.unit);
		mAccessCode = view.findViewById(R.id.access_code);

		final Button addUnit = view.findViewById(R.id.add_unit);
		addUnit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (canRegister()) {
					final User user = new User();
					user.setLocationId(prefsHelper.getLocation().id);
					// Input such as " ab12 " is sent as "AB12".
					user.accessCode = mAccessCode.getEditText().getText().toString().toUpperCase().trim();
					user.unit = mUnit.getEditText().getText().toString().toUpperCase().trim();

					apiService.selectUnit(
							debugUtils.getEndpoint("units/select.json"),
							CookieHelper.getCookie(prefsHelper.getLocation().apiKey, prefsHelper.getUser().authToken),
							user.getLoginWrapper()).enqueue(new Callback<User.ServiceDataWrapper>() {
						@Override
						public void onResponse(final Call<User.ServiceDataWrapper> call, final Response<User.ServiceDataWrapper> response) {
							// An HTTP error and a successful reply whose body reports errors are
							// handled the same way. Because of the short-circuit, hasErrors is
							// only consulted for successful responses.
							if (!response.isSuccessful() || response.body().hasErrors(getActivity())) {
								Toast.makeText(getActivity(), R.string.invalid_unit, Toast.LENGTH_LONG).show();
							}
							else {
								prefsHelper.setSelectedUnit(response.body().data.serviceData, false);
								getActivity().startActivity(HomeActivity.createIntent(getActivity(), false));
								ActivityManager.finishActivities();
							}
						}

						@Override
						public void onFailure(final Call<User.ServiceDataWrapper> call, final Throwable t) {
							Log.d(TAG, "onFailure", t);
							Toast.makeText(getActivity(), R.string.unit_selection_failed, Toast.LENGTH_LONG).show();
						}
					});
				}
			}
		});

		// Verify mode: the unit is fixed to the passed number, so only the access code can be
		// typed, and the title and button read "verify".
		if (!TextUtils.isEmpty(mVerifyUnit)) {
			mUnit.getEditText().setText(mVerifyUnit);
			mUnit.setEnabled(false);

			activityCallback.setActionBarTitle(getString(R.string.verify_unit), true);
			addUnit.setText(R.string.verify_unit);
		}

		return view;
	}

	/**
	 * Clears old errors first so fields the user has corrected lose their message. Both fields are
	 * checked without stopping early, so both errors show at once, and the method returns false if
	 * either is empty.
	 */
	public boolean canRegister() {
		boolean isValid = true;

		mUnit.setError(null);
		mAccessCode.setError(null);

		if (TextUtils.isEmpty(TextLayoutUtils.getText(mUnit))) {
			mUnit.setError(getString(R.string.required_field));
			isValid = false;
		}

		if (TextUtils.isEmpty(TextLayoutUtils.getText(mAccessCode))) {
			mAccessCode.setError(getString(R.string.required_field));
			isValid = false;
		}

		return isValid;
	}

}
