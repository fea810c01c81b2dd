/*
 * Lists state names as tappable rows, reusing the location row layout without its photo, and
 * passes the tapped name to the listener.
 */
package com.drasavel.storage.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.drasavel.storage.R;
import com.drasavel.storage.viewholders.LocationViewHolder;

import java.util.ArrayList;

public class StatesRecyclerViewAdapter extends RecyclerView.Adapter<LocationViewHolder> {

    private final OnStateInteractionListener listener;
    /**
     * The caller's list is held directly, so changes to it show only after the adapter is
     * notified.
     */
    private final ArrayList<String> states;
    private final Context context;

    public StatesRecyclerViewAdapter(OnStateInteractionListener listener, ArrayList<String> states, Context context) {
        this.listener = listener;
        this.states = states;
        this.context = context;
    }

    @Override
    public LocationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LocationViewHolder holder = new LocationViewHolder(LayoutInflater.from(context).inflate(R.layout.location_item, parent, false));
        // Hidden once when the holder is made, since no row here shows a photo, so binding never
        // has to touch it.
        holder.mPhoto.setVisibility(View.GONE);
        return holder;
    }

    @Override
    public void onBindViewHolder(LocationViewHolder holder, int position) {
        final String state = states.get(position);
        holder.mTitle.setText(state);
        // Reset on every bind because the holder may have served another state before.
        holder.itemView.setOnClickListener(v -> listener.onStateInteraction(state));
    }

    @Override
    public int getItemCount() {
        return states.size();
    }

    public interface OnStateInteractionListener {
        void onStateInteraction(String state);
    }
}
