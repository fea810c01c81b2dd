/*
 * Decides whether the user may open a gate keypad and then asks the server to open it.
 * startMonitoringRegionForKeypads stores the keypad list and registers one geofence per keypad,
 * while enteredGeofence and exitedGeofence keep a set of the geofence IDs the device is currently
 * inside. When the user asks to open a gate, showGatesDialogIfNeeded picks a keypad, and
 * tryToOpenKeypad either opens it at once or first gets a location fix and compares its distance
 * with the user's radius. openKeypad finds the unit ID, posts the request and reports the result
 * with a spinner and toasts.
 */
package com.drasavel.storage.gate;

import android.Manifest;
import android.app.Activity;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.drasavel.storage.BuildConfig;
import com.drasavel.storage.R;
import com.drasavel.storage.api.DrasavelApiService;
import com.drasavel.storage.data.OpenGate;
import com.drasavel.storage.data.Unit;
import com.drasavel.storage.data.User;
import com.drasavel.storage.location.GeofenceTransitionsIntentService;
import com.drasavel.storage.location.LocationManager;
import com.drasavel.storage.models.Keypad;
import com.drasavel.storage.utils.CookieHelper;
import com.drasavel.storage.utils.DebugUtils;
import com.drasavel.storage.utils.PrefsHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GateManager {

    public static final String TAG = "GateManager";

    /**
     * Request IDs of the geofences the device is inside; tryToOpenKeypad compares
     * String.valueOf(keypad.id) against this set, and a repeated enter event changes nothing.
     */
    private Set<String> enteredGeofenceIds = new HashSet<>();
    private GeofencingClient mGeofencingClient;
    /**
     * Cached so that adding and removing geofences use the same PendingIntent, since
     * removeGeofences removes whatever was registered with that intent.
     */
    private PendingIntent mGeofencePendingIntent;

    private final DrasavelApiService apiService;
    private final PrefsHelper prefsHelper;
    private final DebugUtils debugUtils;
    private final LocationManager locationManager;

    /**
     * Assigned by startMonitoringRegionForKeypads even when it returns before registering
     * geofences, so the gate dialog still has keypads to offer.
     */
    private List<Keypad> keypads;
    /**
     * Used only by unitForKeypad to match a keypad's access code to a unit; while it is null, no
     * keypad matches.
     */
    private List<Unit> units;

    public GateManager(DrasavelApiService apiService, LocationManager locationManager, DebugUtils debugUtils, PrefsHelper prefsHelper) {
        this.apiService = apiService;
        this.debugUtils = debugUtils;
        this.prefsHelper = prefsHelper;
        this.locationManager = locationManager;
    }

    /**
     * Keeps the caller's list reference rather than a copy.
     */
    public void addUnits(List<Unit> units) {
        this.units = units;
    }

    public void enteredGeofence(Geofence geofence) {
        enteredGeofenceIds.add(geofence.getRequestId());
    }

    /**
     * Once an ID is removed, the next open attempt for that keypad needs a fresh location fix
     * unless demo mode or the geolocation setting lets it through.
     */
    public void exitedGeofence(Geofence geofence) {
        enteredGeofenceIds.remove(geofence.getRequestId());
    }

    /**
     * Clears old geofences and then registers new ones only if the list is non-empty, location
     * permission is granted and the user requires geolocation; an empty list just leaves nothing
     * monitored.
     */
    public void startMonitoringRegionForKeypads(final Activity activity, List<Keypad> keypads) {

        mGeofencingClient = LocationServices.getGeofencingClient(activity.getApplication());

        this.keypads = keypads;

        // Runs before any new geofences are added, so keypads from an earlier call stop being
        // monitored.
        this.stopMonitoring(activity);

        if(keypads.size() > 0) {
            // When permission is missing, the request is started and the method returns, so the
            // caller must call it again once the permission is granted.
            if(!checkPermissionAndRequest(activity, LocationManager.REQUEST_CODE)) {
                return;
            }

            if(!prefsHelper.getUser().requireGeolocationForOpenGate()){
                return;
            }
            mGeofencingClient.addGeofences(createGeofencingRequest(keypads), getGeofencePendingIntent(activity))
                    .addOnSuccessListener(new OnSuccessListener<Void>() {
                        @Override
                        public void onSuccess(Void result) {
                            // Geofences added
                            Log.d(TAG, "Added Geofences Sucess");
                        }
                    })
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception e) {
                            // Failed to add geofences
                            Log.d(TAG, "Added Geofences Failed");
                        }
                    });
        }
    }

    /**
     * Removing by PendingIntent drops every geofence added through it; the listeners are tied to
     * the activity, so they do not run after it stops.
     */
    public void stopMonitoring(final Activity activity) {

        mGeofencingClient = LocationServices.getGeofencingClient(activity.getApplication());

        // Remove geofences.
        mGeofencingClient.removeGeofences(getGeofencePendingIntent(activity)).addOnSuccessListener(activity, new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                // Geofences removed
            }
        }).addOnFailureListener(activity, new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                // Failed to remove geofences
            }
        });

    }

    /**
     * Does nothing until keypads are stored; a single keypad is opened straight away, and two or
     * more are listed by name so the user can choose.
     */
    public void showGatesDialogIfNeeded(final Activity activity) {
        if(keypads == null || keypads.isEmpty()) {
            return;
        }

        if(keypads.size() == 1) {
            tryToOpenKeypad(keypads.get(0), activity);
        } else {
            CharSequence[] charSequences = new CharSequence[keypads.size()];
            for (int i = 0; i < keypads.size(); i++) {
                charSequences[i] = keypads.get(i).name;
            }
            new AlertDialog.Builder(activity)
                    .setTitle(R.string.choose_gate)
                    .setItems(charSequences, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // The index which follows the order of charSequences, which was built
                            // from keypads in the same order.
                            tryToOpenKeypad(keypads.get(which), activity);
                        }
                    }).create().show();
        }

    }

    public void tryToOpenKeypad(final Keypad keypad, final Activity activity) {

        // Any one of three conditions skips the location fix: demo mode, a user who does not
        // require geolocation, or the device already being inside this keypad's geofence.
        if(prefsHelper.isDemoMode() || !prefsHelper.getUser().requireGeolocationForOpenGate() || enteredGeofenceIds.contains(String.valueOf(keypad.id))) {
            // If in demo mode
            // or geolocation is not required
            // or if the user has entered into the geofence
            // then just open the keypad
            openKeypad(activity, keypad);
        } else {
            // Otherwise, let's check the location
            locationManager.getLocation(activity, new LocationManager.LocationManagerCallbacks() {
                // Opens the gate only if the fresh fix is within the user's radius of the keypad;
                // otherwise shows the out-of-range message.
                @Override
                public void onLocationUpdate(Context context, Location location) {
                    // Check the distance
                    if (isWithinProximityToKeypad(location, keypad)) {
                        openKeypad(context, keypad);
                    } else {
                        Toast.makeText(context, R.string.gate_out_of_range, Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void onLocationCanceled() {
                    // Inform the user that we cannot get location
                    Toast.makeText(activity, R.string.gate_open_failed, Toast.LENGTH_LONG).show();
                }
            });
        }

    }

    /**
     * The unit ID is resolved in order: a unit whose access code matches the keypad, then the
     * selected unit saved in prefs. If neither exists, the method returns with no request and no
     * message.
     */
    private void openKeypad(final Context context, Keypad keypad) {

        Unit matchingUnit = unitForKeypad(keypad);

        String unitId;

        if (matchingUnit != null) {
            unitId = matchingUnit.id;
        } else if (prefsHelper.getSelectedUnit() != null) {
            unitId = prefsHelper.getSelectedUnit();
        } else {
            return;
        }

        com.drasavel.storage.data.Location location = prefsHelper.getLocation();
        User user = prefsHelper.getUser();

        // The spinner is dismissed in both onResponse and onFailure, so it closes however the call
        // ends.
        final ProgressDialog spinner = new ProgressDialog(context);
        spinner.setMessage(context.getString(R.string.opening_gate));
        spinner.show();

        HashMap<String, Object> params = new HashMap<>();
        params.put("unit_id", unitId);

        // The endpoint is built from the keypad ID; for example, ID 42 gives "keypads/42.json".
        // The cookie combines the saved location's API key with the user's auth token, and the
        // body carries only unit_id.
        apiService.openKeypad(debugUtils.getEndpoint(String.format("keypads/%s.json", keypad.id)), CookieHelper.getCookie(location.apiKey, user.authToken), params).enqueue(new Callback<OpenGate.OpenGateWrapper>() {
            @Override
            public void onResponse(Call<OpenGate.OpenGateWrapper> call, Response<OpenGate.OpenGateWrapper> response) {
                spinner.dismiss();
                // Log to analytics
                Bundle bundle = new Bundle();

                // Analytics records only successful opens; a failure is only shown as a toast.
                if (response.body() != null && response.body().data.gate)
                    FirebaseAnalytics.getInstance(context).logEvent("Open_Gate_Success", bundle);

                // Error responses carry no body
                if (response.body() == null) {
                    Toast.makeText(context, R.string.gate_open_failed, Toast.LENGTH_LONG).show();
                    return;
                }

                // If gate is false and the error is null, no message is shown.
                if (response.body().data.gate) {
                    Toast.makeText(context, R.string.gate_open_success, Toast.LENGTH_LONG).show();
                } else if(response.body().data.error != null) {
                    Toast.makeText(context, response.body().data.error, Toast.LENGTH_LONG).show();
                }

            }

            @Override
            public void onFailure(Call<OpenGate.OpenGateWrapper> call, Throwable t) {
                // Reached for transport failures, not for HTTP error codes, which arrive in
                // onResponse with no body.
                Log.d(TAG, "onFailure");
                spinner.dismiss();
                Toast.makeText(context, R.string.gate_open_failed, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Returns the first unit whose access code equals the keypad's, or null when the keypad has no
     * access code, no units are stored or nothing matches.
     */
    private Unit unitForKeypad(Keypad keypad) {
        Unit result = null;

        if (keypad.accessCode != null && units != null) {
            for (Unit unit : units) {
                if (unit.accessCode.equals(keypad.accessCode)) {
                    result = unit;
                    break;
                }
            }
        }

        return result;
    }

    /**
     * Returns false when no user is stored, because the allowed radius comes from the user.
     */
    private boolean isWithinProximityToKeypad(Location location, Keypad keypad) {
        // Check with the distance between locations
        if (prefsHelper.getUser() == null) {
            return false;
        }

        float[] distanceArray = new float[1];
        // distanceBetween writes the distance in meters into index 0 of the array, so a
        // one-element array is enough.
        Location.distanceBetween(keypad.latitude, keypad.longitude, location.getLatitude(), location.getLongitude(), distanceArray);
        float distance = distanceArray[0];
        Log.v(TAG, "distance returned: " + distance + " meters");
        // For example, 80 m with a radius of 100 passes, and 150 m fails; a distance equal to the
        // radius still passes.
        return distance <= prefsHelper.getUser().radius;
    }

    /**
     * Builds one non-expiring circular geofence per keypad, keyed by the keypad ID and sized by
     * gateRadius.
     */
    private GeofencingRequest createGeofencingRequest(List<Keypad> keypads) {

        ArrayList<Geofence> geofenceArrayList = new ArrayList<>();

        for(Keypad k : keypads) {
            geofenceArrayList.add(new Geofence.Builder()
                    // Set the request ID of the geofence. This is a string to identify this
                    // geofence.
                    .setRequestId(k.id)

                    // Never expire; set the circular region of this geofence.
                    .setExpirationDuration(Geofence.NEVER_EXPIRE)
                    .setCircularRegion(k.latitude, k.longitude, gateRadius())

                    // Set the transition types of interest. Alerts are only generated for these
                    // transitions. We track entry and exit transitions.
                    .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER |
                            Geofence.GEOFENCE_TRANSITION_EXIT)

                    .build());
        }

        GeofencingRequest.Builder builder = new GeofencingRequest.Builder();
        // With the enter initial trigger, a device already inside a region gets an enter event as
        // soon as the geofence is added, so enteredGeofenceIds fills without the user moving.
        builder.setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER);
        builder.addGeofences(geofenceArrayList);
        return builder.build();
    }

    /**
     * Built on first use with request code 0; FLAG_UPDATE_CURRENT makes later lookups of the same
     * intent update this one rather than create another.
     */
    private PendingIntent getGeofencePendingIntent(Activity activity) {

        if (mGeofencePendingIntent != null) {
            return mGeofencePendingIntent;
        }

        Intent intent = new Intent(activity, GeofenceTransitionsIntentService.class);
        mGeofencePendingIntent = PendingIntent.getService(activity, 0, intent, PendingIntent.
                FLAG_UPDATE_CURRENT);

        return mGeofencePendingIntent;
    }

    /**
     * Starts from the BuildConfig default and switches to the stored user's radius whenever a user
     * exists, the same radius used for the proximity check.
     */
    private long gateRadius() {
        // The default radius
        long radius = BuildConfig.GATE_RADIUS;

        if(prefsHelper.getUser() != null) {
            radius = prefsHelper.getUser().radius.longValue();
        }

        return radius;
    }

    /**
     * Returns true only when both location permissions are already granted; otherwise it starts
     * the permission request and returns false, and the answer arrives later in the activity's
     * permission result with this requestCode.
     */
    public boolean checkPermissionAndRequest(Activity activity, int requestCode) {
        if (!checkPermission(activity)) {
            ActivityCompat.requestPermissions(activity,
                    new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION},
                    requestCode);
            return false;
        }
        return true;
    }

    /**
     * Coarse and fine location must both be granted for this to return true.
     */
    private boolean checkPermission(Activity activity) {
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }
}
