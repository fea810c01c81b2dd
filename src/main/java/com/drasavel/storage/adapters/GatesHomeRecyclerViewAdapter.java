/*
 * Flattens the facility entry, units and keypads into one row list that drives a RecyclerView,
 * rebuilding that list and redrawing everything whenever units or keypads are replaced. The row's
 * object picks its view type: a sentinel for the facility row, a String for a section label,
 * otherwise a Unit or a Keypad. Taps on unit, keypad and facility rows go to the
 * OnUnitInteractionListener.
 */
package com.drasavel.storage.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.drasavel.storage.R;
import com.drasavel.storage.data.Unit;
import com.drasavel.storage.models.Keypad;
import com.drasavel.storage.viewholders.DetailLabelViewHolder;
import com.drasavel.storage.viewholders.GatesHomeViewHolder;

import java.util.ArrayList;
import java.util.List;

/** Rows: facility info, then a "Units" section and a "Gates" section when they have entries. */
public class GatesHomeRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_FACILITY = 0;
    private static final int TYPE_LABEL = 1;
    private static final int TYPE_UNIT = 2;
    private static final int TYPE_KEYPAD = 3;
    /**
     * Compared by identity in getItemViewType, so only this instance marks the facility row.
     */
    private static final Object FACILITY_ROW = new Object();

    private final OnUnitInteractionListener listener;
    private final Context context;
    private final List<Unit> units = new ArrayList<>();
    private final List<Keypad> keypads = new ArrayList<>();
    /**
     * Derived from units and keypads by buildRows; adapter positions index into this list.
     */
    private final List<Object> rows = new ArrayList<>();

    public GatesHomeRecyclerViewAdapter(OnUnitInteractionListener listener, Context context) {
        this.listener = listener;
        this.context = context;
        // Built here so the facility row shows before any units or keypads arrive.
        buildRows();
    }

    /**
     * Replaces rather than appends: earlier units are dropped, and the caller's list is copied
     * rather than kept.
     */
    public void addUnits(List<Unit> units) {
        this.units.clear();
        this.units.addAll(units);
        buildRows();
    }

    public void addKeypads(List<Keypad> keypads) {
        this.keypads.clear();
        this.keypads.addAll(keypads);
        buildRows();
    }

    /**
     * Order is facility, then label and units, then label and keypads, with each section left out
     * when empty; for example two units and no keypads give facility, the Units label, unit1 and
     * unit2, four rows.
     */
    private void buildRows() {
        rows.clear();
        rows.add(FACILITY_ROW);
        if (!units.isEmpty()) {
            rows.add(context.getString(R.string.adapter_units_label));
            rows.addAll(units);
        }
        if (!keypads.isEmpty()) {
            rows.add(context.getString(R.string.adapter_gates_label));
            rows.addAll(keypads);
        }
        // Redraws every row, since the positions of all later rows may have shifted.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        Object row = rows.get(position);
        if (row == FACILITY_ROW) {
            return TYPE_FACILITY;
        } else if (row instanceof String) {
            return TYPE_LABEL;
        }
        // Any other object is treated as a keypad.
        return row instanceof Unit ? TYPE_UNIT : TYPE_KEYPAD;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == TYPE_LABEL) {
            return new DetailLabelViewHolder(inflater.inflate(R.layout.detail_label_item, parent, false));
        }
        // Facility, unit and keypad rows share one layout; only section labels use another.
        return new GatesHomeViewHolder(inflater.inflate(R.layout.gates_home_item, parent, false), context);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object row = rows.get(position);
        switch (getItemViewType(position)) {
            case TYPE_LABEL:
                ((DetailLabelViewHolder) holder).titleLabel.setText((String) row);
                break;
            case TYPE_UNIT:
                final Unit unit = (Unit) row;
                ((GatesHomeViewHolder) holder).setupUnit(unit);
                // Listeners are set on every bind because holders are reused at other positions;
                // each lambda captures its own row's object.
                holder.itemView.setOnClickListener(v -> listener.onUnitInteraction(unit));
                break;
            case TYPE_KEYPAD:
                final Keypad keypad = (Keypad) row;
                ((GatesHomeViewHolder) holder).setupKeypad(keypad);
                holder.itemView.setOnClickListener(v -> listener.onKeypadInteraction(keypad));
                break;
            default:
                // The facility row shows only its title, with the three detail texts blanked.
                GatesHomeViewHolder facility = (GatesHomeViewHolder) holder;
                facility.titleView.setText(R.string.adapter_facility_info);
                facility.subtitleView.setText("");
                facility.topDetailView.setText("");
                facility.subtitleDetailView.setText("");
                holder.itemView.setOnClickListener(v -> listener.onFacilityInfoInteraction());
        }
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    public interface OnUnitInteractionListener {
        void onUnitInteraction(Unit unit);

        void onKeypadInteraction(Keypad keypad);

        void onFacilityInfoInteraction();
    }
}
