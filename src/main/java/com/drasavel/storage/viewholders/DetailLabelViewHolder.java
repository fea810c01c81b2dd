/*
 * Holds the single title label of a detail list row, found by id once in the constructor so
 * binding code can set its text directly.
 */
package com.drasavel.storage.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drasavel.storage.R;

public class DetailLabelViewHolder extends RecyclerView.ViewHolder {

  public final TextView titleLabel;
  public final View mView;

  public DetailLabelViewHolder(View view) {
    super(view);
    titleLabel = view.findViewById(R.id.title_label);
    mView = view;
  }
}
