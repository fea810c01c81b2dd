/*
 * Lets the user pick a storage location for the configured customer and saves the choice. With no
 * state set, setupViews fetches the customer's states. A non-empty list becomes a tappable states
 * list, and each tap pushes a fresh instance of this fragment filtered to that state. An empty
 * list falls straight through to loading locations with a null state. Location results, whether
 * from the state query or the zip query, share one callback that installs a locations list.
 * Picking a location stores it in prefs and finishes the host activity. Every load replaces the
 * shared spinner field, and the callbacks dismiss whichever spinner is current.
 */
package com.drasavel.storage.startup;

import android.app.ProgressDialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.drasavel.storage.App;
import com.drasavel.storage.R;
import com.drasavel.storage.adapters.LocationsRecyclerViewAdapter;
import com.drasavel.storage.adapters.StatesRecyclerViewAdapter;
import com.drasavel.storage.api.DrasavelApiService;
import com.drasavel.storage.data.Location;
import com.drasavel.storage.fragments.ListFragment;
import com.drasavel.storage.utils.DebugUtils;
import com.drasavel.storage.utils.PrefsHelper;

import java.util.ArrayList;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SelectLocationFragment extends ListFragment implements StatesRecyclerViewAdapter.OnStateInteractionListener, LocationsRecyclerViewAdapter.OnLocationInteractionListener {

    /**
     * Used as the tag when onStateInteraction pushes the per-state fragment.
     */
    public static final String TAG = "SelectLocationFragment";

    @Inject
    PrefsHelper mPrefsHelper;
    @Inject
    DrasavelApiService mApiService;
    @Inject
    DebugUtils mDebugUtils;


    private TextView mNoLocations;
    private EditText mSearch;
    /**
     * Overwritten by each load method; the callbacks dismiss the instance stored here at the time
     * they run.
     */
    private ProgressDialog spinner;

    private StatesRecyclerViewAdapter statesRecyclerViewAdapter;
    private LocationsRecyclerViewAdapter locationsRecyclerViewAdapter;
    /**
     * Null means the states list is shown first; set only through newInstance.
     */
    private String state;

    /**
     * Shared by loadLocations and getLocationsForZip, so it also re-enables the search field that
     * the zip search disables.
     */
    private final Callback<Location.LocationWrapper> locationWrapperCallback = new Callback<Location.LocationWrapper>() {
        @Override
        public void onResponse(Call<Location.LocationWrapper> call, Response<Location.LocationWrapper> response) {
            if (getActivity() == null) {
                return;
            }
            spinner.dismiss();
            mSearch.setEnabled(true);
            // Success needs both a 2xx status and a body with data; otherwise the list is told it
            // failed and the current adapter stays.
            if (response.isSuccessful() && response.body().hasData()) {
                setupLocations(response.body().data);
                mRecyclerView.onComplete(true);
            } else {
                mRecyclerView.onComplete(false);
            }
        }

        @Override
        public void onFailure(Call<Location.LocationWrapper> call, Throwable t) {
            if (getActivity() == null) {
                return;
            }
            spinner.dismiss();
            mSearch.setEnabled(true);

            // An empty adapter replaces any earlier results, so no stale locations remain visible
            // after a failure.
            setupLocations(new ArrayList<>());
            mRecyclerView.onComplete(false);
            Toast.makeText(getActivity(), R.string.location_failed, Toast.LENGTH_LONG).show();
        }
    };


    /**
     * Pass null to start at the states list, or a state to list that state's locations.
     */
    public static SelectLocationFragment newInstance(String state) {
        SelectLocationFragment fragment = new SelectLocationFragment();
        fragment.state = state;
        return fragment;
    }

    @Override
    protected void setupViews(View view) {
        mNoLocations = view.findViewById(R.id.no_location);
        mRecyclerView.setEmptyText(R.string.zip_search_failure);
        view.findViewById(R.id.search_card).setVisibility(View.VISIBLE);
        mSearch = view.findViewById(R.id.search);
        mSearch.setVisibility(View.GONE);
        mNoLocations.setVisibility(View.GONE);

        mSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable text) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        // Without a state yet, list the states first; otherwise list that state's locations
        if (state == null) {
            loadStates();
        } else {
            loadLocations();
        }
    }

    @Override
    protected void injectModules(Context context) {
        App.getAppComponent().inject(this);
    }

    /**
     * Sends the customer id and the current state, which is null when the customer returned no
     * states.
     */
    private void loadLocations() {

        spinner = new ProgressDialog(getActivity());
        spinner.setTitle(getString(R.string.searching_for_locations));
        spinner.show();

        String endpoint = mDebugUtils.getEndpoint("locations.json");

        mApiService.getLocations(endpoint, mDebugUtils.getCustomerId(), state).enqueue(locationWrapperCallback);
    }

    private void loadStates() {

        spinner = new ProgressDialog(getActivity());
        spinner.setTitle(getString(R.string.searching_for_locations));
        spinner.show();

        // The template's %d is filled with the customer id below; String.format accepts only an
        // integral value for %d.
        String endpoint = mDebugUtils.getEndpoint("customers/%d/states.json");

        mApiService.customerStates(String.format(endpoint, mDebugUtils.getCustomerId())).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if (getActivity() == null) {
                    return;
                }
                spinner.dismiss();
                if (response.isSuccessful() && response.body() != null) {
                    // The body must be an object whose data.states is an array of strings; for
                    // example {"data":{"states":["TX","CA"]}} yields the list [TX, CA].
                    JsonArray stateArr = response.body().getAsJsonObject().getAsJsonObject("data").getAsJsonArray("states");

                    ArrayList<String> states = new ArrayList<>();
                    for(int i = 0; i < stateArr.size(); i++) {
                        states.add(stateArr.get(i).getAsString());
                    }
                    // With no states to choose from, the fragment skips straight to loading
                    // locations, which replaces the spinner.
                    if(states.isEmpty()) {
                        loadLocations();
                        return;
                    }

                    setupStates(states);
                } else {
                    mRecyclerView.onComplete(false);
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                if (getActivity() == null) {
                    return;
                }
                spinner.dismiss();
                mRecyclerView.onComplete(false);
                Toast.makeText(getActivity(), R.string.location_failed, Toast.LENGTH_LONG).show();
            }
        });
    }


    /**
     * Disables the search field until the shared location callback re-enables it, so a second
     * search cannot start mid-request.
     */
    private void getLocationsForZip(String zip) {
        spinner = new ProgressDialog(getActivity());
        spinner.setTitle(getString(R.string.searching_for_locations));
        spinner.show();

        mSearch.setEnabled(false);

        mApiService.getLocationsNearZip(mDebugUtils.getEndpoint("locations.json"), zip, null, null, mDebugUtils.getCustomerId()).enqueue(locationWrapperCallback);
    }


    /**
     * Passing this as the listener routes state taps to onStateInteraction.
     */
    private void setupStates(ArrayList<String> states) {
        statesRecyclerViewAdapter = new StatesRecyclerViewAdapter(this, states, getContext());
        mRecyclerView.setAdapter(statesRecyclerViewAdapter);
    }


    private void setupLocations(ArrayList<Location> locations) {
        locationsRecyclerViewAdapter = new LocationsRecyclerViewAdapter(locations, getContext(), this);
        mRecyclerView.setAdapter(locationsRecyclerViewAdapter);
    }

    /**
     * Asks the host to show a new instance filtered to the tapped state, registered under TAG.
     */
    @Override
    public void onStateInteraction(String state) {
        activityCallback.setFragment(SelectLocationFragment.newInstance(state), true, TAG);
    }

    @Override
    public void onLocationSelected(Location location) {
        // The choice is saved before the activity closes, so whatever started it can read the
        // location from prefs.
        mPrefsHelper.setLocation(location);
        getActivity().finish();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.select_location_fragment;
    }

    /**
     * Nothing to read here, because newInstance sets state directly on the field.
     */
    @Override
    protected void setupArgs() {
    }

    @Override
    protected int getTitle() {
        return R.string.choose_location;
    }
}
