/*
 * Takes geofence transition events delivered as intents and passes each triggering geofence to the
 * injected GateManager. Enter events go to enteredGeofence and exit events go to exitedGeofence.
 * IntentService handles intents one at a time on a worker thread. Events that report an error, and
 * any other transition type, are only logged.
 */
package com.drasavel.storage.location;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;
import com.drasavel.storage.App;
import com.drasavel.storage.gate.GateManager;

import java.util.List;

import javax.inject.Inject;

public class GeofenceTransitionsIntentService extends IntentService {

    private static final String TAG = "GeofenceService";

    @Inject
    public GateManager gateManager;

    /**
     * The system creates the service through this no-argument constructor; the log tag is reused
     * as the worker thread name.
     */
    public GeofenceTransitionsIntentService() {
        this(TAG);
    }

    public GeofenceTransitionsIntentService(String name) {
        super(name);
        // Injecting in the constructor sets gateManager before any intent is handled, but this
        // needs the app component to exist already.
        App.getAppComponent().inject(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        GeofencingEvent geofencingEvent = GeofencingEvent.fromIntent(intent);

        // Handle errors
        if (geofencingEvent.hasError()) {
            Log.e(TAG, "error: " + geofencingEvent.getErrorCode());
            return;
        }

        // Get the transition type.
        int geofenceTransition = geofencingEvent.getGeofenceTransition();

        // ENTERED
        if (geofenceTransition == Geofence.GEOFENCE_TRANSITION_ENTER) {
            List<Geofence> geofences = geofencingEvent.getTriggeringGeofences();
            // A single event can report several geofences, so each one is passed on separately.
            for(Geofence geofence : geofences) {
                gateManager.enteredGeofence(geofence);
            }
            // Returning here stops an enter event from reaching the unrecognized-transition log
            // below.
            return;
        }

        // EXIT
        if (geofenceTransition == Geofence.GEOFENCE_TRANSITION_EXIT) {
            List<Geofence> geofences = geofencingEvent.getTriggeringGeofences();
            for(Geofence geofence : geofences) {
                gateManager.exitedGeofence(geofence);
            }
            return;
        }

        Log.e(TAG, "Unrecognized Geofence Transition");
    }
}
