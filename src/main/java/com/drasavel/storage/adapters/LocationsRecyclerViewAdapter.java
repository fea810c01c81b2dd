/*
 * Shows each Location as a tappable row with a text summary and an optional photo loaded by
 * Picasso, passing the tapped Location to the listener.
 */
package com.drasavel.storage.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.drasavel.storage.R;
import com.drasavel.storage.data.Location;
import com.drasavel.storage.viewholders.LocationViewHolder;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class LocationsRecyclerViewAdapter extends RecyclerView.Adapter<LocationViewHolder> {

    /**
     * The caller's list itself is held, not a copy, so changes to it show only after the adapter
     * is notified.
     */
    private final ArrayList<Location> locations;
    private final Context context;
    private final OnLocationInteractionListener listener;

    public LocationsRecyclerViewAdapter(ArrayList<Location> locations, Context context, OnLocationInteractionListener listener) {
        this.locations = locations;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public LocationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LocationViewHolder(LayoutInflater.from(context).inflate(R.layout.location_item, parent, false));
    }

    @Override
    public void onBindViewHolder(LocationViewHolder holder, int position) {
        final Location location = locations.get(position);
        holder.mTitle.setText(describe(location));
        // A recycled holder may still show the previous row's image, so it is cleared and hidden
        // when this row has no photo.
        if (TextUtils.isEmpty(location.photo)) {
            holder.mPhoto.setImageDrawable(null);
            holder.mPhoto.setVisibility(View.GONE);
        } else {
            holder.mPhoto.setVisibility(View.VISIBLE);
            Picasso.with(context).load(location.photo).into(holder.mPhoto);
        }
        holder.itemView.setOnClickListener(v -> listener.onLocationSelected(location));
    }

    @Override
    public int getItemCount() {
        return locations.size();
    }

    // Site name over its street address, city and state
    private static String describe(Location location) {
        // Empty or null parts are skipped before joining; for example address "12 Main St", no
        // city and state "TX" give "12 Main St, TX".
        List<String> parts = new ArrayList<>();
        for (String part : new String[] {location.address, location.city, location.state}) {
            if (!TextUtils.isEmpty(part)) {
                parts.add(part);
            }
        }
        String address = TextUtils.join(", ", parts);
        // With site name "North" and that address the result is "North", a line break, then "12
        // Main St, TX"; with no site name only the address is returned, and with no address only
        // the site name.
        if (TextUtils.isEmpty(location.siteName)) {
            return address;
        }
        return address.isEmpty() ? location.siteName : location.siteName + "\n" + address;
    }

    public interface OnLocationInteractionListener {
        void onLocationSelected(Location location);
    }
}
