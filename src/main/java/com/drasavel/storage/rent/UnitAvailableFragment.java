/*
 * Lists the units available for the storage type chosen earlier and lets the user pick one. The
 * first time the views are set up, it fetches the units from the API, filtered by type_id, and
 * keeps them in mUnits. Later setups reuse that list without a new request. Each row carries its
 * UnitAvailable as the view tag. The fragment is the click listener for every row, so a tap
 * records the unit in RegistrationInfo and opens UnitDetailFragment.
 */
package com.drasavel.storage.rent;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drasavel.storage.App;
import com.drasavel.storage.R;
import com.drasavel.storage.api.DrasavelApiService;
import com.drasavel.storage.data.RegistrationInfo;
import com.drasavel.storage.data.UnitAvailable;
import com.drasavel.storage.fragments.ListFragment;
import com.drasavel.storage.utils.CookieHelper;
import com.drasavel.storage.utils.DebugUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UnitAvailableFragment extends ListFragment implements View.OnClickListener {
    private static final String TAG = "UnitAvailableFragment";
    private RegistrationInfo mInfo;
    /**
     * Last loaded units; null means nothing has loaded yet, which is what makes setupViews call
     * the API.
     */
    private List<UnitAvailable> mUnits;

    @Inject DrasavelApiService apiService;
    @Inject DebugUtils debugUtils;

    public static UnitAvailableFragment getInstance(RegistrationInfo info) {
        UnitAvailableFragment fragment = new UnitAvailableFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("registration_info", info);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void injectModules(Context context) {
        App.getAppComponent().inject(this);
    }

    @Override
    protected void setupArgs() {
        mInfo = getArguments().getParcelable("registration_info");
    }

    @Override
    protected void setupViews(View rootView) {
        // Cached units are shown directly, so rebuilding the views while the fragment instance
        // survives costs no network call.
        if (mUnits != null) {
            mRecyclerView.setAdapter(new UnitAvailableAdapter(mUnits));
        } else {
            HashMap<String, String> queries = new HashMap<>();
            // Limits the query to the unit type chosen in an earlier step of the flow.
            queries.put("type_id", mInfo.type.id);

            // The endpoint path is resolved through debugUtils, and the cookie comes from the
            // selected location's apiKey.
            apiService.getUnitsAvailable(debugUtils.getEndpoint("units/available"),
                    CookieHelper.getCookie(mInfo.location.apiKey), queries)
                    .enqueue(new Callback<UnitAvailable.UnitAvailableWrapper>() {
                        @Override public void onResponse(Call<UnitAvailable.UnitAvailableWrapper> call, Response<UnitAvailable.UnitAvailableWrapper> response) {
                            // The body is only checked for errors when the HTTP call succeeded.
                            // Either failure reports an unsuccessful load to the list view, leaves
                            // mUnits null, and sets no adapter.
                            if (!response.isSuccessful() || response.body().hasErrors(getActivity())) {
                                mRecyclerView.onComplete(false);
                                return;
                            }

                            // Saving the list here lets a later setupViews take the cached branch.
                            mUnits = response.body().data.units;
                            mRecyclerView.setAdapter(new UnitAvailableAdapter(mUnits));
                        }

                        @Override
                        public void onFailure(Call<UnitAvailable.UnitAvailableWrapper> call, Throwable t) {
                            mRecyclerView.onComplete(false);
                        }
                    });
        }
    }


    @Override
    public void onClick(View view) {
        // The tag was set in onBindViewHolder, so it is the unit shown in the tapped row.
        UnitAvailable unit = (UnitAvailable) view.getTag();
        mInfo.unitId = unit.id;
        mInfo.unitAvailable = unit;
        activityCallback.setFragment(UnitDetailFragment.getInstance(mInfo), true, TAG);
    }

    @Override
    protected int getTitle() {
        return R.string.available_units;
    }

    public class UnitAvailableHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView price;
        final TextView subtitle;

        public UnitAvailableHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            price = itemView.findViewById(R.id.price);
            subtitle = itemView.findViewById(R.id.summary);
            // Every row sends clicks to the fragment's onClick instead of handling them in the
            // holder.
            itemView.setOnClickListener(UnitAvailableFragment.this);
        }
    }

    private class UnitAvailableAdapter extends RecyclerView.Adapter<UnitAvailableHolder> {
        /**
         * The adapter keeps its own copy, so a null list from the response gives an empty list
         * with zero items.
         */
        private List<UnitAvailable> data = new ArrayList<>();

        private UnitAvailableAdapter(List<UnitAvailable> data) {
            if (data != null)
                this.data.addAll(data);
        }

        @Override
        public UnitAvailableHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(getActivity()).inflate(R.layout.unit_type_item, parent, false);
            return new UnitAvailableHolder(itemView);
        }

        @Override
        public void onBindViewHolder(UnitAvailableHolder holder, int position) {
            UnitAvailable unit = data.get(position);
            // The row title is the unit_number string formatted with the unit id.
            holder.title.setText(getString(R.string.unit_number, unit.id));
            holder.price.setText(unit.getFormattedPrice(2));
            holder.subtitle.setText(unit.description);
            // Rebinding a recycled row replaces the tag, so a click always resolves to the unit
            // now shown in it.
            holder.itemView.setTag(unit);
        }

        @Override
        public int getItemCount() {
            return data.size();
        }
    }
}
