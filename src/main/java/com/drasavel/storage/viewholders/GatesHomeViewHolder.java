/*
 * Binds a list row for either a storage unit or a keypad. The constructor caches the row's text
 * views and background layout, then setupUnit or setupKeypad fills them from the given model.
 */
package com.drasavel.storage.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.drasavel.storage.R;
import com.drasavel.storage.data.Unit;
import com.drasavel.storage.models.Keypad;

public class GatesHomeViewHolder extends RecyclerView.ViewHolder {

  public final TextView titleView;
  public final TextView subtitleView;
  public final View mView;
  private Context context;
  public final TextView topDetailView;
  public final TextView subtitleDetailView;
  private final ConstraintLayout constraintLayout;

  public GatesHomeViewHolder(View view, Context context) {
    super(view);
    mView = view;
    this.context = context;
    titleView = view.findViewById(R.id.title_text_view);
    subtitleView = view.findViewById(R.id.subtitle);
    topDetailView = view.findViewById(R.id.top_detail);
    subtitleDetailView = view.findViewById(R.id.subtitle_detail_view);
    constraintLayout = view.findViewById(R.id.background);
  }

  /**
   * Clears the subtitle and its detail first, so those two fields never carry an earlier item's
   * text. A past-due unit gets a pay prompt, its balance and a red background; any other unit gets
   * a green one. For unit number 12 with balance 30.00, the title reads "Unit 12" and the detail
   * reads "Due: $30.00".
   */
  public void setupUnit(Unit unit) {
    titleView.setText(String.format("Unit %s", unit.unitNumber));
    subtitleView.setText("");
    subtitleDetailView.setText("");
    if (unit.isPastDue()) {
      topDetailView.setText("Pay Now");
      subtitleDetailView.setText(String.format("Due: $%s", unit.balance));
      constraintLayout.setBackground(context.getResources().getDrawable(R.drawable.red_button));
    } else {
      constraintLayout.setBackground(context.getResources().getDrawable(R.drawable.green_button));
    }
  }

  public void setupKeypad(Keypad keypad) {
    titleView.setText(keypad.name);
    subtitleView.setText(keypad.accessCode);
    topDetailView.setText("");
    subtitleDetailView.setText("");
  }

}
