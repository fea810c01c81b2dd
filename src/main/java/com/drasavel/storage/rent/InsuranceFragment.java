/*
 * Shows the insurance policies offered for a storage location and hands the chosen policy's id
 * back to the unit detail screen. getInstance stores the registration info in the arguments and
 * sets the caller as target fragment. setupViews relies on setupArgs having already read that
 * info, both for the header and for the API key cookie. The policy list is fetched once and kept
 * in mPolicies, so a later setupViews rebuilds the adapter from it without a new request. Each
 * row's view carries its Insurance as a tag, which onClick reads to report the selection before
 * popping the back stack.
 */
package com.drasavel.storage.rent;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drasavel.storage.App;
import com.drasavel.storage.R;
import com.drasavel.storage.api.DrasavelApiService;
import com.drasavel.storage.data.Insurance;
import com.drasavel.storage.data.RegistrationInfo;
import com.drasavel.storage.fragments.ListFragment;
import com.drasavel.storage.utils.CookieHelper;
import com.drasavel.storage.utils.DebugUtils;
import com.drasavel.storage.utils.PrefsHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InsuranceFragment extends ListFragment implements View.OnClickListener {

    private static final String TAG = InsuranceFragment.class.getSimpleName();

    @Inject DrasavelApiService mApiService;
    @Inject DebugUtils mDebugUtils;

    /**
     * Read from the arguments in setupArgs; it is null if the bundle has no registration_info, and
     * setupViews would then fail.
     */
    private RegistrationInfo mInfo;

    /**
     * Null until the first successful fetch. After that it holds the server list plus any decline
     * entry and is reused instead of requesting again.
     */
    public List<Insurance> mPolicies;

    public static InsuranceFragment getInstance(UnitDetailFragment target, RegistrationInfo info) {
        InsuranceFragment fragment = new InsuranceFragment();
        fragment.setTargetFragment(target, 1234);
        Bundle args = new Bundle();
        args.putParcelable("registration_info", info);
        fragment.setArguments(args);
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
        // Setup recycler view
        setHeaderData(getString(R.string.insurance_fragment_sub_title), mInfo.location.insurancePolicy);
        if (mPolicies != null) {
            mRecyclerView.setAdapter(new InsuranceAdapter(mPolicies));
        } else {
            mApiService.getInsurance(mDebugUtils.getEndpoint("insurances.json"), CookieHelper.getCookie(mInfo.location.apiKey)).enqueue(new Callback<Insurance.InsuranceWrapper>() {
                @Override
                public void onResponse(Call<Insurance.InsuranceWrapper> call, Response<Insurance.InsuranceWrapper> response) {
                    if (response.isSuccessful() && !response.body().hasErrors(getActivity())) {
                        mPolicies = response.body().data.insurances;
                        // When insurance is optional, a decline entry is put at index 0 so it
                        // shows first. This changes the list taken from the response, and because
                        // the fetch only runs while mPolicies is null, the entry is added once.
                        if (!mInfo.location.requireInsurance)
                            mPolicies.add(0, new Insurance("Decline Insurance", "0", "0"));
                        mRecyclerView.setAdapter(new InsuranceAdapter(mPolicies));
                    } else {
                        // An unsuccessful status or a body reporting errors leaves mPolicies null,
                        // so the next setupViews sends the request again.
                        mRecyclerView.onComplete(false);
                    }
                }

                @Override
                public void onFailure(Call<Insurance.InsuranceWrapper> call, Throwable t) {
                    mRecyclerView.onComplete(false);
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        // The tag is set in onBindViewHolder on every bind, so it always matches the row currently
        // shown in the clicked view.
        Insurance item = (Insurance) v.getTag();
        if (getTargetFragment() instanceof UnitDetailFragment) {
            ((UnitDetailFragment) getTargetFragment()).setInsurancePolicy(item.id);
        } else {
            throw new IllegalArgumentException("TargetFragment must be instance of MoveInFragment");
        }

        // Runs only after the target has received the id, returning the user to the screen that
        // opened this list.
        getActivity().getSupportFragmentManager().popBackStack();
    }

    @Override
    protected int getTitle() {
        return R.string.insurance_fragment_title;
    }

    @Inject
    PrefsHelper prefsHelper;

    private class InsuranceAdapter extends RecyclerView.Adapter<InsuranceHolder> {

        private List<Insurance> data = new ArrayList<>();

        /**
         * Copies into its own list, so later changes to the passed list don't reach the adapter;
         * null gives an empty list.
         */
        private InsuranceAdapter(List<Insurance> data) {
            if (data != null) {
                this.data.addAll(data);
            }
        }

        @Override
        public InsuranceHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(getActivity()).inflate(R.layout.unit_type_item, parent, false);
            return new InsuranceHolder(itemView);
        }

        @Override
        public void onBindViewHolder(InsuranceHolder holder, int position) {
            Insurance item = data.get(position);
            // Entries without an id (e.g. "Decline Insurance") show only their label
            if (TextUtils.isEmpty(item.id)) {
                holder.mTitle.setText(item.coverage);
                holder.mSummary.setText(null);
                holder.mPrice.setText(null);
            } else {

                // Coverage and premium are parsed as decimal strings for the formatted text, for
                // example "5000" becomes 5000.0; a value that is not a number throws
                // NumberFormatException here.
                holder.mTitle.setText(getString(R.string.covers_up_to, Double.parseDouble(item.coverage)));
                holder.mSummary.setText(item.coverageDescription);
                holder.mPrice.setText(getString(R.string.rate, Double.parseDouble(item.premium)));
            }
            holder.itemView.setTag(item);
        }

        @Override
        public int getItemCount() {
            return data.size();
        }
    }

    public class InsuranceHolder extends RecyclerView.ViewHolder {

        final TextView mTitle;
        final TextView mSummary;
        final TextView mPrice;

        public InsuranceHolder(View itemView) {
            super(itemView);

            mTitle = itemView.findViewById(R.id.title);
            mSummary = itemView.findViewById(R.id.summary);
            mPrice = itemView.findViewById(R.id.price);

            itemView.setOnClickListener(InsuranceFragment.this);
        }
    }

}
