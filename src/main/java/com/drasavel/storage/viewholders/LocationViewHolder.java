/*
 * Caches the title and photo views of a location list row, found by id once in the constructor so
 * the adapter can fill them on each bind.
 */
package com.drasavel.storage.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drasavel.storage.R;

public class LocationViewHolder extends RecyclerView.ViewHolder {

  public final TextView mTitle;
  public final ImageView mPhoto;

  public LocationViewHolder(View view) {
    super(view);
    mTitle = view.findViewById(R.id.title);
    mPhoto = view.findViewById(R.id.photo);
  }
}
