/*
 * Builds the tenant's home dashboard from the stored location and user: a greeting, the unit
 * title, action cards shown or hidden by location flags, and a balance panel. onCreate may push
 * the fingerprint prompt and starts a chain that refreshes the user's radius and then fetches
 * keypads for gate region monitoring. onResume redraws a cached balance or fetches one from the
 * network, and setBalanceData turns it into access state, amount owed and dates. mBalance is
 * cleared after it is handed to the payment screen or when the profile opens, so the next resume
 * fetches it again.
 */
package com.drasavel.storage.home;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.drasavel.storage.App;
import com.drasavel.storage.R;
import com.drasavel.storage.api.DrasavelApiService;
import com.drasavel.storage.data.Balance;
import com.drasavel.storage.data.Location;
import com.drasavel.storage.data.RegistrationInfo;
import com.drasavel.storage.data.User;
import com.drasavel.storage.fragments.BaseFragment;
import com.drasavel.storage.fragments.ProfileFragment;
import com.drasavel.storage.gate.GateManager;
import com.drasavel.storage.location.LocationManager;
import com.drasavel.storage.models.Keypad;
import com.drasavel.storage.paybill.PayBillActivity;
import com.drasavel.storage.rent.RentActivity;
import com.drasavel.storage.report.ReportActivity;
import com.drasavel.storage.startup.StartupActivity;
import com.drasavel.storage.utils.CookieHelper;
import com.drasavel.storage.utils.DebugUtils;
import com.drasavel.storage.utils.MoveOutUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeFragment extends BaseFragment
{
	public static final String TAG = "HomeFragment";
	/**
	 * Parses server timestamps that carry milliseconds and a numeric zone offset; OUT_FORMAT
	 * renders the parsed instants as month/day/year.
	 */
	public static final SimpleDateFormat IN_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
	private static final SimpleDateFormat OUT_FORMAT = new SimpleDateFormat("MM/dd/yyyy");
	private View openCard;
	private ImageView openImage;
	private TextView access;
    private TextView openTitle;
    private TextView dueDate;
	private TextView price;
    private TextView dateIn;
    private TextView dateOut;
    /**
     * Last keypad list fetched by getKeypads and passed to region monitoring.
     */
    private List<Keypad> keypads;
    /**
     * Balance from the last successful fetch. When it is null, onResume fetches again and both pay
     * actions show an error instead of opening payments.
     */
    private Balance mBalance;

	/**
	 * Builds the fragment with an empty arguments bundle.
	 */
	static HomeFragment getInstance()
	{
		HomeFragment fragment = new HomeFragment();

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

        setRetainInstance(true);

		// Pushes the fingerprint prompt onto the back stack only if it was never seen and the
		// device has the hardware and at least one enrolled fingerprint.
		if (!mPrefHelper.seenFingerPrintDialog() && FingerprintManagerCompat.from(getActivity()).isHardwareDetected() && FingerprintManagerCompat.from(getActivity()).hasEnrolledFingerprints())
		{
			activityCallback.setFragment(FingerprintFragment.getInstance(), true, "HomeFragment");
		}

		// Starts the user refresh, which returns at once when no user is stored.
		getUser();
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View view = inflater.inflate(R.layout.home_fragment, container, false);

		// Rebuilds the action bar menu so this fragment's profile item is included.
		getActivity().supportInvalidateOptionsMenu();
		setHasOptionsMenu(true);

		final Location location = mPrefHelper.getLocation();
		final User user = mPrefHelper.getUser();

        // Without a stored user, the layout comes back unbound and the view fields stay null;
        // onResume binds the balance only when a user exists.
        if (user == null)
            return view;

        activityCallback.setActionBarTitle(getString(R.string.home_unit_title, user.serviceData.unit), false);

        TextView welcomeText = view.findViewById(R.id.welcome);

        // getWelcomeMessage picks the greeting resource by hour, and the first and last names fill
        // its placeholders.
        welcomeText.setText(getString(getWelcomeMessage(), user.serviceData.firstName, user.serviceData.lastName));

        price = view.findViewById(R.id.price);

        dateIn = view.findViewById(R.id.in_date_value);
        dateOut = view.findViewById(R.id.out_date_value);
        access = view.findViewById(R.id.access);
        dueDate = view.findViewById(R.id.due_date);

        openImage = view.findViewById(R.id.gate_status);
        openTitle = view.findViewById(R.id.open_gate);
        openCard = view.findViewById(R.id.open_card);

        // A location without a fence hides the gate card, so the gate handling below can never be
        // reached there.
        if (!location.fencePresent)
        {
            openCard.setVisibility(View.GONE);
        }
        else
        {
            openCard.setOnClickListener(v ->
            {
                // A locked unit, when the user also requires geolocation for the gate, goes to
                // payment instead of the gates dialog.
                if (user.serviceData.locked && user.requireGeolocationForOpenGate())
                {
                    if (mBalance != null)
                    {
                        startActivity(PayBillActivity.createIntent(getActivity(), mBalance));

                        // Clearing the cache makes onResume fetch a fresh balance after the user
                        // returns from payment.
                        mBalance = null;
                    }
                    else
                    {
                        new AlertDialog.Builder(getActivity())
                                .setTitle("Error")
                                .setMessage("Payments are not available, please try again later.")
                                .setPositiveButton("OK", null)
                                .show();
                    }
                }
                else
                {
                    // Opens the gates dialog only while the fragment still has an activity.
                    if (getActivity() != null)
                        gateManager.showGatesDialogIfNeeded(getActivity());
                }
            });
        }

        // Shows the move-in card and wires it to rentals only when the location allows rentals.
        updateRentButton(view, location, user);

        View reportCard = view.findViewById(R.id.report_card);

        reportCard.setOnClickListener(v ->
                    startActivity(ReportActivity.createIntent(getContext()))
		);

		View billCard = view.findViewById(R.id.bill_card);

		billCard.setOnClickListener(v ->
		{
            if (mBalance != null)
            {
                startActivity(PayBillActivity.createIntent(getActivity(), mBalance));

                // Same clearing as the gate card, so the next resume reloads the balance.
                mBalance = null;
            }
            else
            {
                new AlertDialog.Builder(getActivity())
                        .setTitle("Error")
                        .setMessage("Payments are not available, please try again later.")
                        .setPositiveButton("OK", null)
                        .show();
            }
		});

        // Move-out is offered only when the location allows it; otherwise the card is hidden.
        if (location.allowMoveOut)
        {
            view.findViewById(R.id.move_out_card).setOnClickListener(v ->
                    MoveOutUtils.doMoveOut(getActivity(), mPrefHelper, apiService, debugUtils));
        }
        else
        {
            view.findViewById(R.id.move_out_card).setVisibility(View.GONE);
        }

		return view;
	}

	private void updateRentButton(View view, final Location location, final User user)
	{
        if (location.allowRentals)
        {
            View moveInButton = view.findViewById(R.id.move_in_card);
            moveInButton.setEnabled(true);
            moveInButton.setOnClickListener(v ->
            {
                // The rental flow starts from the current location and the user's customer id.
                RegistrationInfo info = new RegistrationInfo();

                info.location = location;
                info.customerId = user.serviceData.customerId;

                startActivity(RentActivity.createIntent(getActivity(), info));
            });
        }
        else
        {
            view.findViewById(R.id.move_in_card).setVisibility(View.GONE);
        }
	}

	@Override
	public void onResume()
	{
		super.onResume();

        activityCallback.setFabVisibility(false);

        final Location location = mPrefHelper.getLocation();
        final User user = mPrefHelper.getUser();

        if (user != null)
        {
            // A cached balance is redrawn with no request; otherwise a spinner covers the fetch.
            if (mBalance != null)
            {
               setBalanceData(access, user, price, dateIn, dateOut, dueDate);
            }
            else
            {
                final ProgressDialog spinner = new ProgressDialog(getActivity());
                spinner.setMessage(getString(R.string.loading));
                spinner.show();

				// Requests this unit's payment data, authenticated by a cookie built from the
				// location's API key and the user's token.
				Call<Balance.BalanceWrapper> call = apiService.getBalance(debugUtils.getEndpoint(String.format("units/%s/payment", user.serviceData.id)),
															     CookieHelper.getCookie(location.apiKey, user.authToken));

                call.enqueue(new Callback<Balance.BalanceWrapper>()
                {
                    @Override
                    public void onResponse(Call<Balance.BalanceWrapper> call, Response<Balance.BalanceWrapper> response)
                    {
                        // The reply can arrive after the fragment has detached; without an
                        // activity, nothing is drawn.
                        if (getActivity() == null)
                            return;

                        // Only a successful reply that reports no errors is cached and drawn.
                        if (response.isSuccessful() && !response.body().hasErrors(getActivity()))
                        {
                            if (getActivity() == null)
                                return;

                            spinner.dismiss();

                            mBalance = response.body().data.balance;

                            setBalanceData(access, user, price, dateIn, dateOut, dueDate);
                        }
                        else if (response.code() == 401)
                        {
                            startActivity(new Intent(getActivity(), StartupActivity.class));
                            getActivity().finish();
                        }

                        // Runs on every path past the first guard, so the spinner also closes
                        // after error replies.
                        spinner.dismiss();
                    }

                    @Override
                    public void onFailure(Call<Balance.BalanceWrapper> call, Throwable t)
                    {
                        if (getActivity() == null)
                            return;

                        spinner.dismiss();
                    }
                });
            }
        }
	}

	/**
	 * Needs a non-null mBalance. Any parse or lookup failure is logged and shown as a
	 * request-failed toast, and the views set before the failure keep their new text.
	 */
	private void setBalanceData(TextView access, User user, TextView price, TextView dateIn, TextView dateOut, TextView dueDate)
	{
        try
        {
            Date paidThrough = IN_FORMAT.parse(mBalance.paidThroughDate);
            long paidThroughTime = paidThrough.getTime();
            long now = System.currentTimeMillis();

            // Access is denied only when the paid-through moment has passed and something is owed.
            // For example, a date past by a day with 25.0 owed turns the texts red, while the same
            // date with 0.0 owed still shows the access code.
            if (now > paidThroughTime && mBalance.totalBalance > 0.0)
            {
                access.setText(getString(R.string.access_denied));
                access.setTextColor(Color.RED);
                openTitle.setTextColor(Color.RED);
                openImage.setVisibility(View.GONE);

                // For a locked unit the overdue message replaces the denied text; the red colours
                // stay.
                if (user.serviceData.locked)
                {
                    access.setText(R.string.payment_overdue);
                }
            }
            else
            {
                access.setText(getString(R.string.access_available, user.serviceData.accessCode));
                access.setTextColor(Color.WHITE);
                openTitle.setTextColor(Color.WHITE);
                openImage.setVisibility(View.VISIBLE);
            }

            // An advance payment shows 0.0 in place of the balance, and a null flag counts as no
            // advance. For example, 40.0 owed without an advance shows 40.0.
            price.setText(getString(R.string.price, (mBalance.advancePayment == null || !mBalance.advancePayment) ? mBalance.totalBalance : 0.0));

            dateIn.setText(OUT_FORMAT.format(IN_FORMAT.parse(mBalance.moveInDate)));
            dateOut.setText(OUT_FORMAT.format(paidThrough));

            // The next due date is paid-through plus one day, that is 86,400,000 milliseconds
            // added to the parsed instant.
            Date nextDueDate = new Date(paidThrough.getTime() + TimeUnit.MILLISECONDS.convert(1, TimeUnit.DAYS));

            dueDate.setText(String.format("Due %s", OUT_FORMAT.format(nextDueDate)));
        }
        catch (Exception e)
        {
           Log.d(TAG, "ParseException", e);
           Toast.makeText(getActivity(), R.string.request_failed, Toast.LENGTH_LONG).show();
        }
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
	{
		inflater.inflate(R.menu.home, menu);

		super.onCreateOptionsMenu(menu, inflater);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		// Opening the profile clears the cached balance, so coming back here fetches it again.
		if (item.getItemId() == R.id.profile)
		{
			mBalance = null;

			activityCallback.setFragment(ProfileFragment.getInstance(true), true, TAG);

			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	/**
	 * Hours 0 to 11 give the morning greeting, 12 to 15 the afternoon one, and 16 to 23 the
	 * evening one. So at 15:59 the afternoon greeting is chosen, and at 16:00 the evening one.
	 */
	private int getWelcomeMessage()
	{
		int hourOfDay = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);

		if (hourOfDay >= 0 && hourOfDay < 12)
		{
			return R.string.good_morning_user;
		}
		else if (hourOfDay >= 12 && hourOfDay < 16)
		{
			return R.string.good_afternoon_user;
		}
		else
		{
			return R.string.good_evening_user;
		}
	}

	/**
	 * Refreshes the stored user's radius, saves the user back, then fetches keypads. A failed call
	 * does nothing, so keypads are not fetched in that case.
	 */
	private void getUser()
	{
		if (!mPrefHelper.hasUser())
			return;

		String userId = mPrefHelper.getUser().getId().toString();

		apiService.getUser(debugUtils.getEndpoint(String.format("users/%s.json", userId)), authCookie()).enqueue(new Callback<User.UserWrapper>()
		{
			@Override
			public void onResponse(Call<User.UserWrapper> call, Response<User.UserWrapper> response)
			{
				if (response.isSuccessful() && !response.body().hasErrors(getActivity()))
				{
					// Only radius is copied from the reply; the other stored fields keep their
					// local values.
					User user = mPrefHelper.getUser();

					user.radius = response.body().data.user.radius;

					mPrefHelper.setUser(user);

					getKeypads();

                    // The analytics email property is set only when the activity and the email are
                    // both present.
                    if (getActivity() != null && user.serviceData != null && user.serviceData.email != null)
                        FirebaseAnalytics.getInstance(getActivity()).setUserProperty("email", user.serviceData.email);
				}
			}

			@Override
			public void onFailure(Call<User.UserWrapper> call, Throwable t)
			{

			}
		});
	}

	/**
	 * Runs only after a successful user refresh. It stores the keypad list and, if the fragment is
	 * still attached, passes it to gateManager for region monitoring.
	 */
	private void getKeypads()
	{
		String endpoint = debugUtils.getEndpoint("keypads.json");

		apiService.getKeypads(endpoint, authCookie()).enqueue(new Callback<Keypad.KeypadWrapper>()
		{
			@Override
			public void onResponse(Call<Keypad.KeypadWrapper> call, Response<Keypad.KeypadWrapper> response)
			{
				if (response.isSuccessful() && !response.body().hasErrors(getActivity()))
				{
                    keypads = response.body().data.keypads;

					if (getActivity() != null)
                        gateManager.startMonitoringRegionForKeypads(getActivity(), keypads);
				}
			}

			@Override
			public void onFailure(Call<Keypad.KeypadWrapper> call, Throwable t)
			{

			}
		});
	}

    /**
     * These fields are set through the app component in injectModules.
     */
    @Inject
    DrasavelApiService apiService;
    @Inject
    public LocationManager locationManager;
    @Inject
    DebugUtils debugUtils;
	@Inject
	public GateManager gateManager;
}
