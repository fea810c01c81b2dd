/*
 * Shows either the user's storage units or the facility's gate keypads. onCreateView reads the
 * saved location and user from preferences, draws the facility logo and a top-to-bottom colour
 * gradient, then starts loadUserUnits. checkUnits receives the returned units: with no unit past
 * due, loadGates fetches keypads into the adapter and passes them to the listener; otherwise it
 * lists the units and shows a delinquency alert. Adapter and floating-nav taps open the payment
 * screen for a past-due unit, try a keypad through GateManager, or open facility info.
 */
package com.drasavel.storage.gates;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drasavel.storage.App;
import com.drasavel.storage.R;
import com.drasavel.storage.adapters.GatesHomeRecyclerViewAdapter;
import com.drasavel.storage.api.DrasavelApiService;
import com.drasavel.storage.data.Location;
import com.drasavel.storage.data.Unit;
import com.drasavel.storage.data.User;
import com.drasavel.storage.fragments.BaseFragment;
import com.drasavel.storage.fragments.LocationFragment;
import com.drasavel.storage.gate.GateManager;
import com.drasavel.storage.location.LocationManager;
import com.drasavel.storage.models.Keypad;
import com.drasavel.storage.utils.CookieHelper;
import com.drasavel.storage.utils.DebugUtils;
import com.drasavel.storage.utils.PrefsHelper;
import com.drasavel.storage.views.FloatingButtonNav;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A {@link Fragment} for users to choose a gate and pay past-due units
 */
public class GatesHomeFragment extends BaseFragment
        implements GatesHomeRecyclerViewAdapter.OnUnitInteractionListener,
                   FloatingButtonNav.OnFABInteractionListener {
    public static final String TAG = "HomeFragment";
    public static final SimpleDateFormat IN_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
    private static final SimpleDateFormat OUT_FORMAT = new SimpleDateFormat("MM/dd/yyyy");

    private RecyclerView recyclerView;
    private GatesHomeRecyclerViewAdapter adapter;

    /**
     * Recomputed by checkUnits on each unit load; true when at least one unit is past due, in
     * which case gates are not fetched.
     */
    private boolean isPastDue = false;
    private Location location;
    private User user;
    private FloatingButtonNav floatingButtonNav;

    /**
     * Set by the host activity before the view is created; loadGates calls it after each
     * successful keypad fetch.
     */
    public OnLoadedKeypadsListener listener;
    @Inject public GateManager gateManager;
    @Inject public LocationManager locationManager;
    @Inject DrasavelApiService apiService;
    @Inject public PrefsHelper mPrefHelper;
    @Inject DebugUtils debugUtils;

    /**
     * Arguments are an empty bundle; package-private, so only classes in this package create the
     * fragment this way.
     */
    static GatesHomeFragment getInstance() {
        GatesHomeFragment fragment = new GatesHomeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void injectModules(Context context) {
        App.getAppComponent().inject(this);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gates_home, container, false);

        // Asks the activity to rebuild its menu so onCreateOptionsMenu inflates R.menu.home for
        // this fragment.
        getActivity().supportInvalidateOptionsMenu();
        setHasOptionsMenu(true);
        activityCallback.setActionBarTitle(null, false);

        // setup floating action nav arrows
        floatingButtonNav = view.findViewById(R.id.floating_action_nav_gates);
        // This fragment receives the nav's button taps; onFacilityInfoInteraction opens the
        // facility screen.
        floatingButtonNav.fabInteractionListener = this;

        // set up recycler view
        recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        adapter = new GatesHomeRecyclerViewAdapter(this, getActivity());
        recyclerView.setAdapter(adapter);

        ImageView logoView = view.findViewById(R.id.logo);
        // The location and user must already be saved in preferences; both are read once here and
        // reused for the request cookies in loadUserUnits and loadGates.
        location = mPrefHelper.getLocation();
        user = mPrefHelper.getUser();
        Picasso.with(getActivity()).load(location.logo).into(logoView);
        // Color.parseColor reads strings such as "#FF0000" and "#0000FF", which here would fade
        // red at the top to blue at the bottom; it throws IllegalArgumentException on text it
        // cannot parse.
        int startColor = Color.parseColor(location.startColor);
        int endColor = Color.parseColor(location.endColor);
        GradientDrawable background = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[] { startColor, endColor
        });
        background.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        view.setBackground(background);
        // Runs on every view creation, so units and their past-due state are fetched again each
        // time this view is rebuilt.
        loadUserUnits();
        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.home, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    private void loadUserUnits() {
        final ProgressDialog spinner = new ProgressDialog(getActivity());
        spinner.setMessage(getString(R.string.loading));
        spinner.show();

        // Both requests in this class authenticate with a cookie built from the facility's API key
        // and the user's auth token.
        apiService.getUnits(debugUtils.getEndpoint("user_units.json"),
                            CookieHelper.getCookie(location.apiKey, user.authToken))
                  .enqueue(new Callback<Unit.UnitWrapper>() {
                      @Override
                      public void onResponse(Call<Unit.UnitWrapper> call, Response<Unit.UnitWrapper> response) {
                          // Skips all UI work when the fragment is no longer attached to an
                          // activity by the time the response arrives.
                          if (getActivity() == null)
                              return;
                          spinner.dismiss();
                          // Units reach GateManager and checkUnits only when the HTTP call
                          // succeeded and the body reports no errors; any other response just
                          // closes the spinner.
                          if (response.isSuccessful() && !response.body().hasErrors(getActivity())) {
                              List<Unit> units = response.body().data.units;
                              // GateManager receives the units before the past-due check, so it
                              // holds them whether or not gates are loaded afterwards.
                              gateManager.addUnits(units);
                              checkUnits(units);
                          }
                      }

                      @Override
                      public void onFailure(Call<Unit.UnitWrapper> call, Throwable t) {
                          if (getActivity() == null)
                              return;
                          spinner.dismiss();
                          showAlertDialog("There was an error loading your units.");
                      }
                  });
    }

    private void loadGates() {
        final ProgressDialog spinner = new ProgressDialog(getActivity());
        spinner.setMessage(getString(R.string.loading));
        spinner.show();

        apiService.getKeypads(debugUtils.getEndpoint("keypads.json"),
                              CookieHelper.getCookie(location.apiKey, user.authToken))
                  .enqueue(new Callback<Keypad.KeypadWrapper>() {
                      @Override
                      public void onResponse(Call<Keypad.KeypadWrapper> call, Response<Keypad.KeypadWrapper> response) {
                          if (getActivity() == null)
                              return;
                          // Keypads go to the adapter first, then to the listener, which receives
                          // the same list.
                          if (response.isSuccessful() && !response.body().hasErrors(getActivity())) {
                              List<Keypad> keypads = response.body().data.keypads;
                              adapter.addKeypads(keypads);
                              listener.onDidLoadKeypads(keypads);
                          }
                          // Dismissed after both outcomes of a delivered response, including HTTP
                          // errors and error bodies.
                          spinner.dismiss();
                      }

                      @Override
                      public void onFailure(Call<Keypad.KeypadWrapper> call, Throwable t) {
                          if (getActivity() == null)
                              return;
                          spinner.dismiss();
                          showAlertDialog("There was an error loading your gates.");
                      }
                  });
    }

    /**
     * Example: units [current, past due, past due] give isPastDue true and numPastDue 2, so the
     * alert reads "2 units are delinquent..."; a single past-due unit gives "1 unit is
     * delinquent...". An empty list counts as current and loads gates.
     */
    private void checkUnits(List<Unit> units) {
        isPastDue = false;
        int numPastDue = 0;
        for (Unit unit : units) {
            if (unit.isPastDue()) {
                isPastDue = true;
                numPastDue++;
            }
        }

        if (!isPastDue) {
            loadGates();
        } else {
            // Units are handed to the adapter only in the past-due case; when all are current, the
            // list gets keypads from loadGates instead.
            adapter.addUnits(units);

            String unitEnding = numPastDue == 1 ? " is" : "s are";
            String msg = String.format("%s unit%s delinquent. All units must be current to gain " +
                                       "access. Please tap on each individual unit to pay.", numPastDue, unitEnding);
            showAlertDialog(msg);
        }
    }

    @Override
    public void onUnitInteraction(Unit unit) {
        // Taps on current units are ignored; a past-due unit opens PayUnitFragment, pushed onto
        // the back stack under "PAY_UNIT".
        if (!unit.isPastDue()) {
            return;
        }

        activityCallback.setFragment(PayUnitFragment.newInstance(unit), true, "PAY_UNIT");
    }

    @Override
    public void onKeypadInteraction(Keypad keypad) {
        // GateManager handles opening the tapped keypad and needs the host activity to do so.
        gateManager.tryToOpenKeypad(keypad, getActivity());
    }

    @Override
    public void onFacilityInfoInteraction() {
        activityCallback.setFragment(new LocationFragment(), true, "LOCATION");
    }

    /**
     * Implemented by GatesHomeActivity; called with the keypad list from each successful gate
     * load.
     */
    public interface OnLoadedKeypadsListener {
        void onDidLoadKeypads(List<Keypad> keypads);
    }
}
