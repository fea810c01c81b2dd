/*
 * Shows one storage unit before move-in and leads the user on to rent it. The RegistrationInfo
 * passed in the arguments is read and updated by each step. onCreateView fills the unit text, then
 * either reuses retained move-in costs or runs an optional insurance lookup into
 * setInsurancePolicy, whose move-in cost request fills the total and the charges list. The rent
 * button goes through moveToNextFragment only once costs have loaded, leading to registration,
 * terms, or a license photo step that returns through onActivityResult and openCreditCardFragment.
 * ChargesAdapter lists the charges followed by two footer rows.
 */
package com.drasavel.storage.rent;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.drasavel.storage.App;
import com.drasavel.storage.R;
import com.drasavel.storage.api.DrasavelApiService;
import com.drasavel.storage.data.Insurance;
import com.drasavel.storage.data.MoveInCost;
import com.drasavel.storage.data.RegistrationInfo;
import com.drasavel.storage.fragments.BaseFragment;
import com.drasavel.storage.license.LicenseManager;
import com.drasavel.storage.utils.CookieHelper;
import com.drasavel.storage.utils.DebugUtils;
import com.drasavel.storage.utils.PrefsHelper;
import com.drasavel.storage.views.FontUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * licenseManager is given this fragment as its callback in moveToNextFragment and
 * onActivityResult.
 */
public class UnitDetailFragment extends BaseFragment
        implements LicenseManager.LicenseManagerCallback {
    private final static String TAG = "MoveInFragment";
    /**
     * Formats today's date as year, month and day joined by hyphens for the move_in_date request
     * parameter.
     */
    private static final SimpleDateFormat FORMAT = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Stores the info under "registration_info", the same key onCreate reads back.
     */
    public static UnitDetailFragment getInstance(RegistrationInfo info) {
        UnitDetailFragment detailsFragment = new UnitDetailFragment();
        Bundle args = new Bundle();
        args.putParcelable("registration_info", info);
        detailsFragment.setArguments(args);
        return detailsFragment;
    }

    /**
     * The injected fields are filled by injectModules through the app component.
     */
    @Inject
    DrasavelApiService apiService;
    @Inject
    DebugUtils debugUtils;
    @Inject
    PrefsHelper prefsHelper;
    @Inject
    LicenseManager licenseManager;

    private RegistrationInfo mInfo;
    private RecyclerView mCharges;
    private TextView mSize;
    private TextView mSqrFoot;
    private TextView mPrice;
    private TextView unitText;
    private TextView mDescription;
    private TextView mTotal;
    private TextView mMonthlyRent;

    /**
     * Stays null until a move-in cost request succeeds, and the rent button does nothing while it
     * is null.
     */
    private List<MoveInCost> mMoveInCosts;


    @Override
    protected void injectModules(Context appContext) {
        App.getAppComponent().inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mInfo = getArguments().getParcelable("registration_info");
        // Retaining the instance keeps mInfo and mMoveInCosts across configuration changes, so
        // onCreateView can rebind without repeating the network calls.
        setRetainInstance(true);
    }

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.move_in_fragment, container, false);
        activityCallback.setActionBarTitle(R.string.move_in, true);
        // The rent space view is shown only when service data is stored in preferences.
        if (prefsHelper.hasServiceData()) {
            view.findViewById(R.id.rent_space).setVisibility(View.VISIBLE);
        }
        // The insurance row appears only if the unit type doesn't exclude insurance and the
        // location offers it. The same test later decides whether to fetch a policy.
        if (!mInfo.type.excludeInsurance && mInfo.location != null && mInfo.location.haveInsurance) {
            View insurance = view.findViewById(R.id.insurance);
            insurance.setVisibility(View.VISIBLE);
            insurance.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activityCallback.setFragment(InsuranceFragment.getInstance(UnitDetailFragment.this, mInfo), true, TAG);
                }
            });
        }


        View rentNow = view.findViewById(R.id.rent);

        if (mInfo.location.allowRentals) {
            rentNow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mMoveInCosts == null) // the move-in costs not (yet) loaded
                        return;
                    // The rental dates come from the first cost item only.
                    mInfo.setStartDate(mMoveInCosts.get(0).startDate);
                    mInfo.setEndDate(mMoveInCosts.get(0).endDate);

                    // Red-lock locations need the user to confirm first. Cancel closes the dialog
                    // and leaves the user on this screen.
                    if (mInfo.location.redLock) {
                        new AlertDialog.Builder(getActivity()).setTitle(R.string.app_name)
                                .setMessage(R.string.red_lock_message)
                                .setNegativeButton(android.R.string.cancel, null)
                                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        moveToNextFragment();
                                    }
                                })
                                .show();
                    } else {
                        moveToNextFragment();
                    }


                }
            });
        } else {
            // INVISIBLE rather than GONE keeps the button's space, so the layout doesn't shift.
            rentNow.setVisibility(View.INVISIBLE);
        }

        mCharges = view.findViewById(R.id.recycler_view);
        mSize = view.findViewById(R.id.size);
        mSqrFoot = view.findViewById(R.id.sqr_foot);
        mPrice = view.findViewById(R.id.price);
        unitText = view.findViewById(R.id.unit);
        mDescription = view.findViewById(R.id.description);
        mTotal = view.findViewById(R.id.total);
        mMonthlyRent = view.findViewById(R.id.monthly_rent);

        // Builds "label id" with the label in bold and the unit id in regular weight, joined by a
        // space.
        SpannableString unitLabelSpan = FontUtils.setStyleSpan(getActivity(), getString(R.string.unit), 0, getString(R.string.unit).length(), R.font.metropolis_bold, 16, Typeface.BOLD);
        SpannableString unitIdSpan = FontUtils.setStyleSpan(getActivity(), mInfo.unitId, 0, mInfo.unitId.length(), R.font.metropolis_regular, 16, Typeface.NORMAL);

        unitText.setText(TextUtils.concat(unitLabelSpan, " ", unitIdSpan));
        mDescription.setText(mInfo.type.description);
        mPrice.setText(getString(R.string.price, mInfo.unitAvailable.rent));
        //set monthly rent
        SpannableString priceSpan = FontUtils.setStyleSpan(getActivity(), getString(R.string.price, mInfo.unitAvailable.rent), 0, getString(R.string.price, mInfo.unitAvailable.rent).length(), R.font.metropolis_bold, 16, Typeface.BOLD);
        SpannableString monthlySpan = FontUtils.setStyleSpan(getActivity(), getString(R.string.monthly_rent), 0, getString(R.string.monthly_rent).length(), R.font.metropolis_regular, 16, Typeface.NORMAL);

        mMonthlyRent.setText(TextUtils.concat(priceSpan, " ", monthlySpan));

        // The size text doesn't depend on the network, so it is set on every view creation.
        setUnitTypeData();
        // A retained cost list is only rebound here. Without one, this is the first load and the
        // request chain starts.
        if (mMoveInCosts != null) {
            setMoveInCostData();
        } else {
            if (!mInfo.type.excludeInsurance && mInfo.location != null && mInfo.location.haveInsurance) {
                final ProgressDialog spinner = new ProgressDialog(getActivity());
                spinner.setMessage(getString(R.string.loading));
                spinner.show();

                // The insurance call uses the location's apiKey cookie, and its result only
                // decides which policy id the move-in cost request carries.
                apiService.getInsurance(debugUtils.getEndpoint("insurances.json"), CookieHelper.getCookie(mInfo.location.apiKey)).enqueue(new Callback<Insurance.InsuranceWrapper>() {
                    @Override
                    public void onResponse(Call<Insurance.InsuranceWrapper> call, Response<Insurance.InsuranceWrapper> response) {
                        // Once the fragment is detached, the callback returns before touching any
                        // views or dialogs.
                        if (getActivity() == null)
                            return;
                        spinner.dismiss();
                        // The first insurance returned becomes the policy. An unsuccessful or
                        // error response falls back to costs without insurance.
                        if (response.isSuccessful() && !response.body().hasErrors(getActivity())) {
                            setInsurancePolicy(response.body().data.insurances.get(0).id);
                        } else {
                            setInsurancePolicy(null);
                        }
                    }

                    @Override
                    public void onFailure(Call<Insurance.InsuranceWrapper> call, Throwable t) {
                        if (getActivity() == null)
                            return;
                        Log.d(TAG, "onFailure", t);
                        setInsurancePolicy(null);
                        spinner.dismiss();
                    }
                });
            } else {
                // When no insurance applies, costs are requested straight away without an
                // insurance id.
                setInsurancePolicy(null);
            }
        }
        return view;
    }

    /**
     * Customers without an id register first. Known customers go to license capture if the
     * location uses e-sign, otherwise to terms.
     */
    public void moveToNextFragment() {
        if (TextUtils.isEmpty(mInfo.customerId)) {
            activityCallback.setFragment(RegisterFragment.getInstance(mInfo), true, TAG);
        } else {
            if (mInfo.location.hasEsign) {
                licenseManager.attemptGetLicense(UnitDetailFragment.this);
            } else {
                activityCallback.setFragment(TermsFragment.getInstance(mInfo), true, TAG);
            }
        }
    }

    /**
     * Only a successful capture with LicenseManager's request code continues. A cancelled capture
     * leaves the user here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == LicenseManager.REQUEST_IMAGE_CAPTURE && resultCode == Activity.RESULT_OK) {
            licenseManager.onPictureTaken(getActivity(), UnitDetailFragment.this);
        }
    }

    /**
     * Reached after the license photo is handled. The photo path is saved in the info before the
     * credit card step opens.
     */
    @Override
    public void openCreditCardFragment(String photoPath) {
        mInfo.licensePhotoUri = photoPath;
        activityCallback.setFragment(RentUnitFragment.getInstance(mInfo), true, TAG);
    }

    /**
     * Saves the id, where null clears any earlier choice, then requests move-in costs for today.
     * insurance_id is sent only when the id is non-empty.
     */
    public void setInsurancePolicy(String id) {
        mInfo.insuranceId = id;
        final ProgressDialog spinner = new ProgressDialog(getActivity());
        spinner.setMessage(getString(R.string.loading));
        spinner.show();
        String today = FORMAT.format(new Date());
        HashMap<String, String> params = new HashMap<>();
        params.put("unit_type_id", mInfo.type.id);
        params.put("unit_id", mInfo.unitId);
        params.put("move_in_date", today);
        if (!TextUtils.isEmpty(mInfo.insuranceId)) {
            params.put("insurance_id", mInfo.insuranceId);
        }
        apiService.getMoveInCost(debugUtils.getEndpoint("units/move_in_cost"), CookieHelper.getCookie(mInfo.location.apiKey), params).enqueue(new Callback<MoveInCost.MoveInCostWrapper>() {
            @Override
            public void onResponse(Call<MoveInCost.MoveInCostWrapper> call, Response<MoveInCost.MoveInCostWrapper> response) {
                if (getActivity() == null)
                    return;
                // On success the cost list is replaced and rebound. On an error response the
                // earlier list stays, and the spinner is dismissed either way.
                if (response.isSuccessful() && !response.body().hasErrors(getActivity())) {
                    mMoveInCosts = response.body().data.items;
                    setMoveInCostData();
                }
                spinner.dismiss();
            }

            @Override
            public void onFailure(Call<MoveInCost.MoveInCostWrapper> call, Throwable t) {
                if (getActivity() == null)
                    return;
                spinner.dismiss();
            }
        });
    }

    /**
     * Example: two items with amounts 50 and 10 and taxes 5 and 0 give moveInTotal "65.0", while
     * the total view shows the price string for 60.0. The displayed total excludes tax.
     */
    private void setMoveInCostData() {
        float amount = 0;
        float tax = 0;
        for (MoveInCost cost : mMoveInCosts) {
            amount += cost.amount;
            tax += cost.tax;
        }
        mInfo.moveInTotal = String.valueOf(amount + tax);
        mTotal.setText(getString(R.string.price, amount));
        // A new adapter is built for each result, so its footer totals are always recomputed from
        // the current list.
        mCharges.setAdapter(new ChargesAdapter(mMoveInCosts));

    }

    /**
     * Width, length and square footage come from unitAvailable, formatted through string
     * resources.
     */
    private void setUnitTypeData() {
        mSize.setText(getString(R.string.size, mInfo.unitAvailable.getWidth(), mInfo.unitAvailable.getLength()));
        mSqrFoot.setText(getString(R.string.sqr_foot, mInfo.unitAvailable.getSqrFoot()));
    }

    /**
     * Each row, charge or footer, is one TextView holding a bold title followed by a
     * regular-weight amount.
     */
    public class ChargesHolder extends RecyclerView.ViewHolder {
        final TextView mTitle;

        public ChargesHolder(View itemView) {
            super(itemView);
            mTitle = itemView.findViewById(R.id.title);

        }
    }

    /**
     * Positions 0 to n-1 show the n charges. Positions n and n+1 are footers for tax and discount.
     */
    private class ChargesAdapter extends RecyclerView.Adapter<ChargesHolder> {
        private Double totalTax = 0D;
        private Double totalDiscount = 0D;
        private List<MoveInCost> data = new ArrayList<>();

        /**
         * Copying into its own list keeps the rows fixed even if mMoveInCosts is later replaced. A
         * null list gives only the two footers.
         */
        private ChargesAdapter(List<MoveInCost> moveInCost) {
            if (moveInCost != null)
                data.addAll(moveInCost);
            for (MoveInCost item : data) { // once: rows bind again on scroll, footers may bind first
                totalTax += item.tax;
                totalDiscount += item.discount;
            }

        }

        @Override
        public ChargesHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.move_in_item
                    , parent, false);
            return new ChargesHolder(view);
        }

        @Override
        public void onBindViewHolder(ChargesHolder holder, int position) {
            if (position < data.size()) {
                MoveInCost item = data.get(position);
                String title = getString(R.string.description, item.description);
                // Uses the item's own formatting with 2 as the argument, while the footers format
                // their totals through MoveInCost.formatAmount.
                String price = item.formattedAmount(2);

                SpannableString titleSpan = FontUtils.setStyleSpan(getActivity(), title, 0, title.length(), R.font.metropolis_bold, 16, Typeface.BOLD);
                SpannableString priceSpan = FontUtils.setStyleSpan(getActivity(), price, 0, price.length(), R.font.metropolis_regular, 16, Typeface.NORMAL);
                holder.mTitle.setText(TextUtils.concat(titleSpan, " ", priceSpan));

            } else {
                // A footer with no matching total shows just the separating space.
                String title = "";
                String price = "";
                // Example: tax 3 and discount 2 give "Tax:" at position n and the discount at n+1.
                // Tax 0 and discount 2 put the discount at n and leave n+1 blank. With no tax and
                // no discount, both footers are blank.
                if (totalTax > 0 && position == data.size()) {
                    price = MoveInCost.formatAmount(totalTax, 2);
                    title = "Tax:";
                } else if (totalTax == 0 && totalDiscount > 0 && position == data.size() || totalTax > 0 && totalDiscount > 0) {
                    title = "Total includes discount:";
                    price = MoveInCost.formatAmount(-totalDiscount, 2);
                }
                SpannableString titleSpan = FontUtils.setStyleSpan(getActivity(), title, 0, title.length(), R.font.metropolis_bold, 16, Typeface.BOLD);
                SpannableString priceSpan = FontUtils.setStyleSpan(getActivity(), price, 0, price.length(), R.font.metropolis_regular, 16, Typeface.NORMAL);
                holder.mTitle.setText(TextUtils.concat(titleSpan, " ", priceSpan));
            }

        }

        @Override
        public int getItemCount() {
            // Always reserves two footer rows, whether or not there is any tax or discount to
            // show.
            return data.size() + 2;
        }
    }
}
