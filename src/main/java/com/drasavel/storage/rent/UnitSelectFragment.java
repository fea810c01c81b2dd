/*
 * Lists the signed-in user's storage units and lets them pick one or remove one. setupViews
 * fetches the units over the API once and caches them in mUnits. onResume calls setupViews again,
 * so the list is refetched whenever that cache has been cleared. Taps on a row and taps on its
 * delete icon both land in onClick, which tells them apart by view id and reads the Unit from the
 * view tag. Selecting a unit posts it to the server, saves the returned service data and the unit
 * in prefsHelper, then finishes the activity, starting the home screen first when mGoHome is set.
 */
package com.drasavel.storage.rent;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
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
import androidx.recyclerview.widget.RecyclerView;

import com.drasavel.storage.App;
import com.drasavel.storage.R;
import com.drasavel.storage.api.DrasavelApiService;
import com.drasavel.storage.data.Unit;
import com.drasavel.storage.data.User;
import com.drasavel.storage.fragments.AddUnitFragment;
import com.drasavel.storage.fragments.ListFragment;
import com.drasavel.storage.home.FingerprintFragment;
import com.drasavel.storage.home.HomeActivity;
import com.drasavel.storage.home.NewUserHomeActivity;
import com.drasavel.storage.utils.ActivityManager;
import com.drasavel.storage.utils.CookieHelper;
import com.drasavel.storage.utils.DebugUtils;
import com.drasavel.storage.utils.GsonHelper;
import com.drasavel.storage.utils.PrefsHelper;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UnitSelectFragment extends ListFragment implements View.OnClickListener {
    public static final String EXTRA_GO_HOME = "go_home";

    public static final String TAG = "UnitSelectFragment";

    @Inject
    DrasavelApiService apiService;
    @Inject
    DebugUtils debugUtils;
    @Inject
    PrefsHelper prefsHelper;

    /**
     * Cached unit list shared by the adapter and by the delete and select flows. Null means it
     * must be fetched again. The adapter must not be attached while it is null, because
     * getItemCount reads its size.
     */
    private List<Unit> mUnits;
    /**
     * True when the home screen must be started after a unit is selected.
     */
    private boolean mGoHome;
    private UnitAdapter mUnitAdapter = new UnitAdapter();
    /**
     * Listener taken from the host activity, set only when the host implements
     * UnitSelectCallbacks; otherwise it stays null, so every use checks for null.
     */
    private UnitSelectCallbacks callbacks;

    public static UnitSelectFragment getInstance(boolean goHome) {
        UnitSelectFragment fragment = new UnitSelectFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(EXTRA_GO_HOME, goHome);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void injectModules(Context context) {
        App.getAppComponent().inject(this);
    }

    @Override
    protected void setupArgs() {
        // Going home is forced when the caller asked for it or when no service data is saved yet;
        // for example, getInstance(false) with no saved service data still gives true.
        mGoHome = getArguments().getBoolean(EXTRA_GO_HOME) || !prefsHelper.hasServiceData();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Both onAttach overloads look for the listener on the host, so it is set whichever one
        // the framework invokes.
        if (context instanceof UnitSelectCallbacks) {
            callbacks = (UnitSelectCallbacks) context;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        if (activity instanceof UnitSelectCallbacks) {
            callbacks = (UnitSelectCallbacks) activity;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        // The fingerprint screen is pushed only while the preference says it has not been seen,
        // the device has fingerprint hardware and at least one fingerprint is enrolled.
        if (prefsHelper.seenFingerPrintDialog() == false && FingerprintManagerCompat.from(getActivity()).isHardwareDetected() && FingerprintManagerCompat.from(getActivity()).hasEnrolledFingerprints()) {
            activityCallback.setFragment(FingerprintFragment.getInstance(), true, UnitSelectFragment.TAG);
        }
    }

    @Override
    protected void setupViews(View view) {
        // Reattaches the cached list without a network call; the adapter is only set once mUnits
        // holds data.
        if (mUnits != null) {
            mRecyclerView.setAdapter(mUnitAdapter);
        } else {
            // The request is authenticated with a cookie built from the location's API key and the
            // signed-in user's auth token.
            apiService.getUnits(debugUtils.getEndpoint("user_units.json"), CookieHelper.getCookie(prefsHelper.getLocation().apiKey, prefsHelper.getUser().authToken)).enqueue(new Callback<Unit.UnitWrapper>() {
                @Override
                public void onResponse(Call<Unit.UnitWrapper> call, Response<Unit.UnitWrapper> response) {
                    // A successful HTTP status whose body carries error entries is treated like a
                    // failure and ends loading with onComplete(false).
                    if (response.isSuccessful() && !response.body().hasErrors(getActivity())) {
                        mUnits = response.body().data.units;
                        mRecyclerView.setAdapter(mUnitAdapter);
                    } else {
                        mRecyclerView.onComplete(false);
                    }
                }

                @Override
                public void onFailure(Call<Unit.UnitWrapper> call, Throwable t) {
                    mRecyclerView.onComplete(false);
                }
            });
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.my_units, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.add) {
            activityCallback.setFragment(AddUnitFragment.getInstance(null), true, UnitSelectFragment.TAG);
            // Clearing the cache makes the next onResume, when the user comes back from adding a
            // unit, fetch the list again so the new unit appears.
            mUnits = null;
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();

        setupViews(getView());
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.delete) {
            final ProgressDialog spinner = new ProgressDialog(getActivity());
            spinner.setMessage(getString(R.string.deleting_unit));
            spinner.show();

            // The delete icon carries the same Unit tag as its row, both set in onBindViewHolder.
            final Unit unit = (Unit)view.getTag();
            apiService.deleteUnit(debugUtils.getEndpoint(String.format("units/%s/profile_link", unit.id)), CookieHelper.getCookie(prefsHelper.getLocation().apiKey, prefsHelper.getUser().authToken)).enqueue(new Callback<Unit.DeleteWrapper>() {
                @Override
                public void onResponse(Call<Unit.DeleteWrapper> call, Response<Unit.DeleteWrapper> response) {
                    // The response can arrive after the fragment is detached; with no activity
                    // there is nothing to update, so the callback returns before touching the
                    // spinner.
                    if (getActivity() == null)
                        return;
                    spinner.dismiss();

                    if (response.isSuccessful() && !response.body().hasErrors(getContext())) {
                        // The tag is the same object that was taken from mUnits, so removing it by
                        // object finds the entry.
                        mUnits.remove(unit);

                        // The outcome depends on how many units remain. With none, other
                        // activities are finished and the new-user home starts. With one, that
                        // unit is selected automatically. With more, the list stays open; for
                        // example, deleting one of two units selects the remaining one.
                        if (mUnits.isEmpty()) {
                            ActivityManager.finishActivities();
                            startActivity(NewUserHomeActivity.createIntent(getActivity()));
                        } else if (mUnits.size() == 1) {
                            selectUnit(mUnits.get(0));
                        } else {
                            // Deleting the currently selected unit while several remain clears the
                            // saved selection and asks the host to block back navigation, leaving
                            // the user to pick another unit.
                            if (TextUtils.equals(prefsHelper.getSelectedUnit(), unit.id)) {
                                prefsHelper.deleteSelectedUnit();

                                if (callbacks != null) {
                                    callbacks.onDisableBackPress();
                                }
                            }
                            mUnitAdapter.notifyDataSetChanged();
                        }
                    }
                }

                @Override
                public void onFailure(Call<Unit.DeleteWrapper> call, Throwable t) {
                    if (getActivity() == null)
                        return;
                    Log.d(TAG, "onFailure", t);
                    spinner.dismiss();
                    Toast.makeText(getActivity(), R.string.delete_unit_failed, Toast.LENGTH_LONG).show();
                }
            });
        } else {
            selectUnit((Unit) view.getTag());
        }
    }

    /**
     * Sends the chosen unit number and access code with the current location id as a login
     * payload. On success the returned service data is saved as the selected unit and the activity
     * finishes.
     */
    private void selectUnit(final Unit unit) {
        final ProgressDialog spinner = new ProgressDialog(getActivity());
        spinner.setMessage(getString(R.string.selecting_unit));
        spinner.show();

        User user = new User();
        user.setLocationId(prefsHelper.getLocation().id);
        user.accessCode = unit.accessCode;
        user.unit = unit.unitId;

        apiService.selectUnit(debugUtils.getEndpoint("units/select.json"), CookieHelper.getCookie(prefsHelper.getLocation().apiKey, prefsHelper.getUser().authToken), user.getLoginWrapper()).enqueue(new Callback<User.ServiceDataWrapper>() {
            @Override
            public void onResponse(Call<User.ServiceDataWrapper> call, Response<User.ServiceDataWrapper> response) {
                if (getActivity() == null)
                    return;
                spinner.dismiss();

                if (response.isSuccessful() && !response.body().hasErrors(getContext())) {
                    User.ServiceData serviceData = response.body().data.serviceData;
                    // The id and locked state come from the listed unit rather than from the
                    // select response, so they are copied onto the service data before it is
                    // saved.
                    serviceData.id = unit.id;
                    serviceData.locked = unit.locked;

                    prefsHelper.setSelectedUnit(serviceData, unit.primary);
                    prefsHelper.setCurrentUnit(unit);

                    // When going home, HomeActivity is started and the tracked activities are
                    // finished; the current activity is finished in either case.
                    if (mGoHome) {
                        startActivity(HomeActivity.createIntent(getActivity(), false));
                        ActivityManager.finishActivities();
                    }

                    getActivity().finish();
                } else if (response.errorBody() != null) {
                    try {
                        User.ServiceDataWrapper wrapper = GsonHelper.fromJson(response.errorBody().string(), User.ServiceDataWrapper.class);
                        if (wrapper.hasErrors(getActivity()) && TextUtils.equals("Invalid unit", wrapper.errors[0])) {
                            activityCallback.setFragment(AddUnitFragment.getInstance(unit.unitId), true, UnitSelectFragment.TAG);
                        }
                    } catch (IOException e) {
                        Log.e(TAG, "IOException", e);
                    }
                }
            }

            @Override
            public void onFailure(Call<User.ServiceDataWrapper> call, Throwable t) {
                if (getActivity() == null)
                    return;
                spinner.dismiss();
                Toast.makeText(getActivity(), R.string.select_unit_failed, Toast.LENGTH_LONG).show();
                Log.d(TAG, "onFailure", t);
            }
        });
    }

    @Override
    protected int getTitle() {
        return R.string.select_unit;
    }

    public interface UnitSelectCallbacks {
        void onDisableBackPress();
    }

    /**
     * Row holder; both the row and its delete icon send clicks to the fragment's onClick.
     */
    public class UnitHolder extends RecyclerView.ViewHolder {
        final TextView mTitle;
        final TextView mSummary;
        final ImageView mDelete;

        public UnitHolder(View itemView) {
            super(itemView);

            mTitle = itemView.findViewById(R.id.title);
            mSummary = itemView.findViewById(R.id.summary);
            itemView.setOnClickListener(UnitSelectFragment.this);
            mDelete = itemView.findViewById(R.id.delete);
            mDelete.setOnClickListener(UnitSelectFragment.this);
        }
    }

    /**
     * Binds mUnits directly, so removals show up after notifyDataSetChanged.
     */
    private class UnitAdapter extends RecyclerView.Adapter<UnitHolder> {
        @Override
        public UnitHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(getActivity()).inflate(R.layout.unit_item, parent, false);
            return new UnitHolder(itemView);
        }

        @Override
        public void onBindViewHolder(UnitHolder holder, int position) {
            Unit unit = mUnits.get(position);
            holder.mTitle.setText(getString(R.string.unit_description, unit.unitId));
            holder.mSummary.setText(getString(R.string.access_code_description, unit.accessCode));
            // Primary units get no delete icon, so they cannot be removed from this list.
            holder.mDelete.setVisibility(unit.primary ? View.GONE : View.VISIBLE);
            holder.mDelete.setTag(unit);
            holder.itemView.setTag(unit);
        }

        @Override
        public int getItemCount() {
            return mUnits.size();
        }
    }
}
