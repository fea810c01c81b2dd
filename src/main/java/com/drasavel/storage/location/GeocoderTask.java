/*
 * Looks up a place name or address with the platform Geocoder on a background thread and passes
 * the first match's coordinates to a subclass. AsyncTask runs doInBackground off the main thread,
 * then onPostExecute on the main thread, which forwards the result to the abstract onResult. A
 * null result means there was no match or the lookup failed, so onResult implementations must
 * handle null.
 */
package com.drasavel.storage.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;
import android.util.Log;

import com.google.android.gms.maps.model.LatLng;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public abstract class GeocoderTask extends AsyncTask<Void, Void, LatLng> {

    private static final String TAG = "GeocoderTask";

    private Context context;
    private String lookupData;

    public GeocoderTask(Context context, String lookupData) {
        super();
        this.context = context;
        this.lookupData = lookupData;
    }

    @Override
    protected LatLng doInBackground(Void... voids) {
        LatLng latLng = null;

        Geocoder geocoder = new Geocoder(context, Locale.getDefault());
        try {
            // Asks for at most one match; when nothing matches, latLng stays null.
            List<Address> addresses = geocoder.getFromLocationName(lookupData, 1);
            if (addresses != null && !addresses.isEmpty()) {
                Address address = addresses.get(0);
                latLng = new LatLng(address.getLatitude(), address.getLongitude());
            }
        } catch (IOException e) {
            // An I/O failure is only logged, so the caller gets null just as it would for no
            // match.
            Log.e(TAG, "IOException", e);
        }

        return latLng;
    }

    @Override
    protected void onPostExecute(LatLng latLng) {
        super.onPostExecute(latLng);
        onResult(latLng);
    }

    public abstract void onResult(LatLng latLng);
}
