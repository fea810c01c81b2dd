/*
 * Shows the unit types available to rent at the registration's location and passes the chosen one
 * onward. The RegistrationInfo comes from the fragment arguments, and the types are fetched once
 * and cached in mTypes. Each fetch or reuse builds a new adapter over a copy of that list. Tapping
 * a row stores its type into the same RegistrationInfo and opens UnitAvailableFragment with it.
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
import com.drasavel.storage.data.Types;
import com.drasavel.storage.fragments.ListFragment;
import com.drasavel.storage.utils.CookieHelper;
import com.drasavel.storage.utils.DebugUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UnitTypesFragment extends ListFragment implements View.OnClickListener {
    public static final String TAG = "UnitTypesFragment";
    /**
     * The registration in progress, read from the arguments under "registration_info" and carried
     * forward with the selected type filled in.
     */
    private RegistrationInfo mInfo;
    /**
     * Cached types; null means they have not been fetched yet, so setupViews makes the request.
     */
    public List<Types> mTypes;

    @Inject
    DrasavelApiService apiService;
    @Inject
    DebugUtils debugUtils;

    public static UnitTypesFragment getInstance(RegistrationInfo registrationInfo) {
        UnitTypesFragment fragment = new UnitTypesFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("registration_info", registrationInfo);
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
    protected void setupViews(View view) {
        setHeaderData(getString(R.string.available_rental_unit), getString(R.string.only_one_unit));

        if (mTypes != null) {
            UnitTypeAdapter unitAdapter = new UnitTypeAdapter(mTypes);
            mRecyclerView.setAdapter(unitAdapter);
        } else {
            // The cookie is built from the location's API key alone, taken from the registration
            // info.
            apiService.getUnitTypes(debugUtils.getEndpoint("units/types"), CookieHelper.getCookie(mInfo.location.apiKey), "").enqueue(new Callback<Types.TypesWrapper>() {
                @Override
                public void onResponse(Call<Types.TypesWrapper> call, Response<Types.TypesWrapper> response) {
                    // A successful status whose body has error entries ends loading with
                    // onComplete(false), the same as a network failure, instead of showing a list.
                    if (response.isSuccessful() && !response.body().hasErrors(getActivity())) {
                        mTypes = response.body().data.types;
                        UnitTypeAdapter unitAdapter = new UnitTypeAdapter(mTypes);
                        mRecyclerView.setAdapter(unitAdapter);
                    } else {
                        mRecyclerView.onComplete(false);
                    }
                }

                @Override
                public void onFailure(Call<Types.TypesWrapper> call, Throwable t) {
                    mRecyclerView.onComplete(false);
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        // The row tag set in onBindViewHolder carries the Types item. mInfo is changed in place,
        // so this fragment's copy also keeps the last chosen type when the user comes back.
        mInfo.type = (Types)v.getTag();
        activityCallback.setFragment(UnitAvailableFragment.getInstance(mInfo), true, TAG);
    }

    @Override
    protected int getTitle() {
        return R.string.move_in;
    }

    public class UnitTypeHolder extends RecyclerView.ViewHolder {
        final TextView mTitle;
        final TextView mSummary;
        final TextView mPrice;

        public UnitTypeHolder(View itemView) {
            super(itemView);

            mTitle = itemView.findViewById(R.id.title);
            mSummary = itemView.findViewById(R.id.summary);
            mPrice = itemView.findViewById(R.id.price);
            itemView.setOnClickListener(UnitTypesFragment.this);
        }
    }

    private class UnitTypeAdapter extends RecyclerView.Adapter<UnitTypeHolder> {
        private List<Types> data;

        /**
         * Copies the given list so later changes to mTypes do not affect the bound rows; a null
         * list gives an empty adapter.
         */
        private UnitTypeAdapter(List<Types> dataList) {
            data = new ArrayList<>();

            if (dataList != null) {
                data.addAll(dataList);
            }
        }

        @Override
        public UnitTypeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(getActivity()).inflate(R.layout.unit_type_item, parent, false);
            return new UnitTypeHolder(itemView);
        }

        @Override
        public void onBindViewHolder(UnitTypeHolder holder, int position) {
            Types item = data.get(position);

            holder.mTitle.setText(item.getTitle());
            holder.mSummary.setText(item.description);
            // The price line fills the from_price string with formattedPrice called with 0.
            holder.mPrice.setText(getString(R.string.from_price, item.formattedPrice(0)));
            holder.itemView.setTag(item);
        }

        @Override
        public int getItemCount() {
            return data.size();
        }
    }
}
