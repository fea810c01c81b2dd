/*
 * Obtains a device location whose reported accuracy fits within a gate radius, asking for location
 * permissions first when they are missing. gateRadius takes the radius from the stored user when
 * one exists and otherwise from the build config, and getLocation compares each fix's accuracy
 * against it. getLocation reuses a cached fix if it is both recent and accurate enough; otherwise
 * it subscribes to high-accuracy updates behind a spinner and stops on the first good fix or after
 * thirty seconds. checkRequestPermissionsResult reads the permission dialog's outcome for either
 * request code, and results reach the caller through LocationManagerCallbacks.
 */
package com.drasavel.storage.location;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.drasavel.storage.BuildConfig;
import com.drasavel.storage.R;
import com.drasavel.storage.utils.PrefsHelper;

import java.util.concurrent.TimeUnit;

public class LocationManager {

    public static final int REQUEST_CODE = 23456;
    public static final int REQUEST_CODE_OPEN_GATE = 23412;

    public static final String TAG = "LocationManager";

    /**
     * Five-second and one-second intervals in milliseconds (5000 and 1000) for the update request.
     */
    private static final long UPDATE_INTERVAL = TimeUnit.MILLISECONDS.convert(5, TimeUnit.SECONDS);
    private static final long FASTEST_INTERVAL = TimeUnit.MILLISECONDS.convert(1, TimeUnit.SECONDS);

    private final PrefsHelper prefsHelper;

    public LocationManager(PrefsHelper prefsHelper) {
        this.prefsHelper = prefsHelper;
    }
    /**
     * Returns the largest accepted accuracy value; a stored user's radius wins, so for example a
     * default of 100 and a user radius of 40 yields 40.
     */
    private long gateRadius() {
        long radius = BuildConfig.GATE_RADIUS;
        // the user's radius overrides the default one
        if(prefsHelper.getUser() != null) {
            radius = prefsHelper.getUser().radius.longValue();
        }
        return radius;
    }

    /**
     * Coarse and fine location must both be granted; either one alone makes this false.
     */
    private boolean checkPermission(Activity activity) {
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Returns true only when the permissions are already held; on false a system dialog has been
     * started and its outcome arrives later under requestCode.
     */
    public boolean checkPermissionAndRequest(Activity activity, int requestCode) {
        if(!checkPermission(activity)) {
            // request permission
            ActivityCompat.requestPermissions(activity,
                                              new String[]{
                                                      Manifest.permission.ACCESS_COARSE_LOCATION,
                                                      Manifest.permission.ACCESS_FINE_LOCATION},
                                              requestCode);
            return false;
        }
        return true;
    }

    public void getLocation(final Activity activity, final LocationManagerCallbacks callbacks) {
        final long radius = gateRadius();
        // A missing permission ends this call with no callback at all; nothing further happens
        // here until getLocation is called again after the grant.
        if(checkPermissionAndRequest(activity, REQUEST_CODE_OPEN_GATE)) {
            final FusedLocationProviderClient locationClient = LocationServices.getFusedLocationProviderClient(activity);

            Location location = null;
            // getLastLocation returns a Task, and getResult on an unfinished task throws, so the
            // cached fix is read only if the task has already completed; otherwise the code falls
            // through to a fresh request.
            if(locationClient.getLastLocation().isComplete()) {
                location = locationClient.getLastLocation().getResult();
            }

            // if the location is approximately now, update immediately
            if(location != null
                    && location.getTime() > System.currentTimeMillis() - TimeUnit.MILLISECONDS.convert(1, TimeUnit.MINUTES)
                    && location.getAccuracy() <= radius) {
                // A cached fix is accepted when it is newer than one minute (60000 ms) and its
                // accuracy is no worse than the radius; for example, accuracy 25 passes with
                // radius 50 and accuracy 80 does not.
                callbacks.onLocationUpdate(activity, location);
            } else {
                // else request a new location
                final Handler cancelHandler = new Handler();
                // The spinner stays up until a good fix arrives or the timeout fires; the
                // no-argument Handler above requires a looper on the calling thread.
                final ProgressDialog spinner = new ProgressDialog(activity);
                spinner.setMessage(activity.getString(R.string.requesting_location));
                spinner.show();

                LocationRequest mLocationRequest = new LocationRequest();
                mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
                mLocationRequest.setInterval(UPDATE_INTERVAL);
                mLocationRequest.setFastestInterval(FASTEST_INTERVAL);

                final LocationCallback locationListener = new LocationCallback() {
                    @Override
                    public void onLocationResult(LocationResult locationResult) {
                        Location location = locationResult.getLastLocation();
                        // Inaccurate fixes are ignored, and updates keep coming until one fits the
                        // radius or the timeout fires.
                        if(location.getAccuracy() > radius) {
                            return;
                        }

                        // disable cancel
                        cancelHandler.removeCallbacksAndMessages(null);
                        // Cancelling the pending timeout first ensures onLocationCanceled cannot
                        // follow a success; the destroyed checks skip UI work on a dead activity,
                        // but updates are removed either way.
                        if(!activity.isDestroyed()) {
                            spinner.dismiss();
                        }
                        locationClient.removeLocationUpdates(this);
                        if(!activity.isDestroyed()) {
                            callbacks.onLocationUpdate(activity, location);
                        }
                    }

                    @Override
                    public void onLocationAvailability(LocationAvailability locationAvailability) {}
                };

                // Updates arrive on the calling thread's looper, the same one the cancel Handler
                // posts to, so the listener and the timeout never run at the same time.
                locationClient.requestLocationUpdates(mLocationRequest, locationListener, Looper.myLooper());

                // if it takes too long, call it off
                cancelHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Timeout path after 30 seconds stops updates and reports cancellation,
                        // and the callback is invoked even if the activity has been destroyed.
                        if(!activity.isDestroyed()) {
                            spinner.dismiss();
                        }

                        locationClient.removeLocationUpdates(locationListener);

                        callbacks.onLocationCanceled();
                    }
                }, TimeUnit.MILLISECONDS.convert(30, TimeUnit.SECONDS));
            }
        }
    }

    public boolean checkRequestPermissionsResult(Context context, int requestCode, int[] grantResults) {
        if(requestCode == REQUEST_CODE || requestCode == REQUEST_CODE_OPEN_GATE) {
            // Both permissions must be granted, in the order they were requested; a short or empty
            // result array, as from a cancelled dialog, counts as denied and shows the toast.
            if(grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                return true;
            }
            Toast.makeText(context, R.string.location_permission_error, Toast.LENGTH_SHORT).show();
        }
        // Any other request code returns false without a toast, so false alone does not mean
        // location was denied.
        return false;
    }

    public interface LocationManagerCallbacks {
        void onLocationUpdate(Context context, Location location);
        void onLocationCanceled();
    }
}
