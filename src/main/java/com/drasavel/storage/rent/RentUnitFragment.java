/*
 * Takes a renter from card entry to a rented, selected unit. The flow goes: rentClicked builds and
 * checks a Card from the Stripe widget and the typed name. callRentUnitApi first registers a user
 * if none is saved, then posts the rent form from rentParameters. The rent result, stored in
 * mInfo, leads either to the e-sign screen or straight to the confirmation dialog, and dismissing
 * that dialog runs completeRegistration, which selects the unit, optionally uploads the license
 * contract and opens HomeActivity. The mInfo and card fields are the state shared across these
 * steps, and actionButton stays disabled while requests are pending.
 */
package com.drasavel.storage.rent;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.drasavel.storage.App;
import com.drasavel.storage.R;
import com.drasavel.storage.api.DrasavelApiService;
import com.drasavel.storage.data.RegistrationInfo;
import com.drasavel.storage.data.Rent;
import com.drasavel.storage.data.User;
import com.drasavel.storage.fragments.BaseFragment;
import com.drasavel.storage.home.HomeActivity;
import com.drasavel.storage.models.Card;
import com.drasavel.storage.utils.ActivityManager;
import com.drasavel.storage.utils.CookieHelper;
import com.drasavel.storage.utils.DebugUtils;
import com.drasavel.storage.utils.FileUtils;
import com.drasavel.storage.utils.GsonHelper;
import com.drasavel.storage.utils.PrefsHelper;
import com.drasavel.storage.utils.StorageManager;
import com.drasavel.storage.utils.TextLayoutUtils;
import com.drasavel.storage.views.CustomButton;
import com.drasavel.storage.views.CustomEditText;
import com.stripe.android.view.CardInputWidget;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RentUnitFragment extends BaseFragment {
    @Inject
    PrefsHelper mPrefsHelper;

    @Inject
    DebugUtils debugUtils;

    @Inject
    DrasavelApiService apiService;

    @Inject
    StorageManager mStorageManager;

    private static final String TAG = RentUnitFragment.class.getSimpleName();

    // Request code for the e-sign screen
    private static final int ESIGN_REQUEST_CODE = 43534;

    /**
     * Read from the arguments in onCreate; it later also receives the Rent response, whose
     * eSignUrl, accessCode and message the e-sign and confirmation steps read.
     */
    private RegistrationInfo mInfo;
    private CardInputWidget cardInputWidget;
    private CustomButton actionButton;
    private CustomEditText nameEditText;
    /**
     * Set in rentClicked before any request starts; rentParameters and the rent success callback
     * both read it.
     */
    private Card card;

    /**
     * Uses the same key that RentActivity uses for its intent extra, so onCreate reads it back
     * with that constant.
     */
    public static RentUnitFragment getInstance(RegistrationInfo registrationInfo) {
        RentUnitFragment fragment = new RentUnitFragment();
        Bundle args = new Bundle();
        args.putParcelable(RentActivity.REGISTRATION_INFO, registrationInfo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void injectModules(Context context) {
        App.getAppComponent().inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // mInfo must be set here because onCreateView reads unitAvailable from it; the arguments
        // exist only when the fragment was built through getInstance.
        mInfo = getArguments().getParcelable(RentActivity.REGISTRATION_INFO);
    }

    @Override
    public void onPause() {
        super.onPause();

        // Runs on every pause, including when the e-sign screen opens over this fragment.
        hideSoftKeyboard();
    }

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.card_fragment, container, false);

        activityCallback.setActionBarTitle(getString(R.string.move_in), true);

        // Otherwise rent_space keeps whatever visibility the layout gives it.
        if (mPrefsHelper.hasServiceData()) {
            rootView.findViewById(R.id.rent_space).setVisibility(View.VISIBLE);
        }

        cardInputWidget = rootView.findViewById(R.id.card_input_widget);
        actionButton = rootView.findViewById(R.id.action_button);
        nameEditText = rootView.findViewById(R.id.name);

        nameEditText.requestFocus();

        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rentClicked();
            }
        });

        TextView sqrFoot = rootView.findViewById(R.id.sqr_foot);
        // Each of these string resources is a format with placeholders; for size, the width fills
        // the first one and the length the second.
        sqrFoot.setText(getString(R.string.sqr_foot, mInfo.unitAvailable.getSqrFoot()));

        TextView price = rootView.findViewById(R.id.price);
        price.setText(getString(R.string.price, mInfo.unitAvailable.rent));

        TextView size = rootView.findViewById(R.id.size);
        size.setText(getString(R.string.size, mInfo.unitAvailable.getWidth(), mInfo.unitAvailable.getLength()));

        return rootView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A failed or cancelled e-sign reopens the e-sign screen at once, so the confirmation
        // dialog and completeRegistration are reached only after RESULT_OK.
        if (requestCode == ESIGN_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                confirmationDialog();
            } else {
                Toast.makeText(getActivity(), R.string.sign_in_failure, Toast.LENGTH_LONG).show();
                startEsignActivity();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void showInvalidCardAlert() {
        showAlertDialog("Card is in-valid.");
    }

    private void rentClicked() {
        // A null card from the widget means no card could be built from the entered fields, and it
        // is treated the same as an invalid one.
        com.stripe.android.model.Card stripeCard = cardInputWidget.getCard();

        if (stripeCard == null) {
            showInvalidCardAlert();
            return;
        }

        // Copies the widget data into the app's Card model and adds the cardholder name from the
        // form before validating.
        card = Card.createFromStripeCard(stripeCard);
        card.name = nameEditText.getText().toString();

        if (card.isValid()) {
            callRentUnitApi();
        } else {
            showInvalidCardAlert();
        }
    }

    private void callRentUnitApi() {
        // Stays disabled for the whole request chain. Each failure branch below re-enables it
        // while the activity still exists, and success leaves it disabled as the flow moves on.
        actionButton.setEnabled(false);

        // With no saved user, registration runs first, and its success calls this method again,
        // which then finds the saved user and continues.
        if (mPrefsHelper.getUser() == null) {
            registerNewUser();
            return;
        }

        final ProgressDialog spinner = new ProgressDialog(getActivity());
        spinner.setMessage(getString(R.string.processing));
        spinner.show();

        String url = debugUtils.getEndpoint(String.format("units/rent.json", mInfo.unitId));

        // The cookie combines the location API key with the saved user's auth token; getUser is
        // non-null here because of the check above.
        Call<Rent> rentResponseCall = apiService.rent(url,
                CookieHelper.getCookie(mInfo.location.apiKey, mPrefsHelper.getUser().authToken),
                rentParameters());

        rentResponseCall.enqueue(new Callback<Rent>() {
            @Override
            public void onResponse(Call<Rent> call, Response<Rent> response) {
                // The reply can arrive after the fragment has left its activity, and returning
                // early then skips all dialog and button work.
                if (getActivity() == null) {
                    return;
                }
                spinner.dismiss();
                if (response.isSuccessful() && response.body() != null) {
                    // An HTTP success is not enough: the body's result flag tells whether the
                    // rental went through, and message carries the server's reason when it did
                    // not.
                    if (response.body().result) {
                        // Saved before branching, because startEsignActivity and
                        // confirmationDialog both read this response from mInfo.
                        mInfo.rent = response.body();

                        if (getActivity() != null) {
                            Bundle bundle = new Bundle();

                            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
                            firebaseAnalytics.logEvent("New_Rental_Success", bundle);
                        }

                        // A null or empty e-sign URL skips signing and goes straight to the
                        // confirmation dialog.
                        if (!TextUtils.isEmpty(mInfo.rent.eSignUrl)) {
                            startEsignActivity();
                        } else {
                            confirmationDialog();
                        }

                        // Runs after the navigation call above has been issued; it stores the card
                        // as JSON through mStorageManager under its last four digits.
                        mStorageManager.encrypt(getActivity(), card.lastFourDigits, GsonHelper.toJson(card));
                    } else {
                        showAlertDialog(getString(R.string.rent_error), response.body().message, "OK", null);
                        actionButton.setEnabled(true);
                    }
                }else{
                    showAlertDialog(getString(R.string.rent_failed));
                    actionButton.setEnabled(true);
                }
            }

            @Override
            public void onFailure(Call<Rent> call, Throwable t) {
                if (getActivity() == null) {
                    return;
                }
                spinner.dismiss();
                actionButton.setEnabled(true);
                showAlertDialog(getString(R.string.rent_failed));
            }
        });
    }

    /**
     * Registers with the email and password collected earlier, saves the returned user, then calls
     * callRentUnitApi again. The cookie here uses only the location API key, since no auth token
     * exists yet.
     */
    private void registerNewUser() {
        final ProgressDialog spinner = new ProgressDialog(getActivity());
        spinner.setMessage(getString(R.string.registering));
        spinner.show();

        User user = new User();
        user.email = mInfo.email;
        user.password = mInfo.password;

        String url = debugUtils.getEndpoint("register.json");

        final Call<User.UserWrapper> loginResponseCall = apiService.loginOrRegister(url, CookieHelper.getCookie(mInfo.location.apiKey), user.getLoginWrapper());

        loginResponseCall.enqueue(new Callback<User.UserWrapper>() {
            @Override
            public void onResponse(Call<User.UserWrapper> call, Response<User.UserWrapper> response) {
                if (getActivity() == null) {
                    return;
                }
                spinner.dismiss();
                // A 2xx reply can still report errors inside its wrapper, which hasErrors checks.
                if (response.isSuccessful() && !response.body().hasErrors(getActivity())) {
                    User user = response.body().data.user;
                    mPrefsHelper.setUser(user);

                    callRentUnitApi();
                } else {
                    // A non-2xx reply carries a JSON error body, parsed into the same wrapper
                    // type; an alert shows only when that body yields a message, and the button is
                    // re-enabled either way.
                    if (response.errorBody() != null) {
                        try {
                            User.UserWrapper userWrapper = GsonHelper.fromJson(response.errorBody().string(), User.UserWrapper.class);
                            if (userWrapper.errorMessage() != null) {
                                showAlertDialog(userWrapper.errorMessage());
                            }
                        } catch (IOException e) {
                            Log.e(TAG, "IOException", e);
                        }
                    }
                    actionButton.setEnabled(true);
                }
            }

            @Override
            public void onFailure(Call<User.UserWrapper> call, Throwable throwable) {
                if (getActivity() == null) {
                    return;
                }
                Log.d(TAG, "onFailure", throwable);
                spinner.dismiss();
                actionButton.setEnabled(true);
                showAlertDialog("There was an issue creating your account. Your unit has not been rented yet.");
            }
        });
    }

    /**
     * Builds the flat form for the rent endpoint. Contact and billing fields both come from mInfo,
     * so the billing name and address repeat the contact ones. Only cc_first_name and cc_last_name
     * come from the name typed on this screen, split by TextLayoutUtils.
     */
    private HashMap<String, String> rentParameters() {
        String name = nameEditText.getText().toString();
        String first_name = TextLayoutUtils.getFirstName(name);
        String last_name = TextLayoutUtils.getLastName(name);

        HashMap<String, String> params = new HashMap<>();
        
        params.put("first_name", mInfo.firstName);
        params.put("last_name", mInfo.lastName);

        params.put("driver_license_number", mInfo.driversLicense);

        // customer_id and insurance_id are added only when non-empty, while the other fields are
        // put even when their mInfo value is null.
        if (!TextUtils.isEmpty(mInfo.customerId)) {
            params.put("customer_id", mInfo.customerId);
        }

        if (!TextUtils.isEmpty(mInfo.insuranceId)) {
            params.put("insurance_id", mInfo.insuranceId);
        }

        params.put("email", mInfo.email);
        params.put("rent", String.valueOf(mInfo.unitAvailable.rent));
        params.put("unit", mInfo.unitId);

        params.put("state", mInfo.state);
        params.put("city", mInfo.city);
        params.put("address", mInfo.street);
        params.put("zip", mInfo.zip);
        params.put("company", mInfo.company);
        params.put("home_phone", mInfo.altPhone);
        params.put("cell_phone", mInfo.cellPhone);

        // payment_amount and total_charge both carry the same moveInTotal value.
        params.put("payment_amount", mInfo.moveInTotal);
        params.put("payment_method", "CREDITCARD");

        params.put("billing_f_name", mInfo.firstName);
        params.put("billing_l_name", mInfo.lastName);
        params.put("billing_state", mInfo.state);
        params.put("billing_zip", mInfo.zip);
        params.put("billing_city", mInfo.city);
        params.put("billing_address", mInfo.street);
        params.put("total_charge", mInfo.moveInTotal);

        params.put("cc_number", card.number);
        params.put("cc_first_name", first_name);
        params.put("cc_last_name", last_name);
        params.put("cc_expiration_date", card.formattedExpiration());
        params.put("cc_cvv", card.cvc);

        // A non-empty ssn also sends military as the string "true", from
        // String.valueOf(Boolean.TRUE).
        if (!TextUtils.isEmpty(mInfo.ssn)) {
            params.put("ssn", mInfo.ssn);
            params.put("military", String.valueOf(Boolean.TRUE));
        }

        return params;
    }

    /**
     * Needs mInfo.rent, which the rent success callback sets before any call here; the result
     * comes back to onActivityResult under ESIGN_REQUEST_CODE.
     */
    private void startEsignActivity() {
        startActivityForResult(EsignActivity.createIntent(getActivity(), mInfo.rent.eSignUrl), ESIGN_REQUEST_CODE);
    }

    /**
     * Shows the access code and message from the rent response. Any dismissal, whether from the OK
     * button (which has no listener of its own) or otherwise, leads into completeRegistration.
     */
    private void confirmationDialog() {
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.app_name)
                .setMessage(getString(R.string.move_in_success, mInfo.rent.accessCode, mInfo.rent.message))
                .setPositiveButton(android.R.string.ok, null)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        completeRegistration();
                    }
                })
                .show();
    }

    /**
     * Selects the rented unit for the saved user with the new access code and location, and saves
     * the returned service data as the selected unit. It starts the license contract upload when a
     * photo exists, then opens HomeActivity and finishes the flow's activities.
     */
    private void completeRegistration() {
        final ProgressDialog spinner = new ProgressDialog(getActivity());
        spinner.setMessage(getString(R.string.logging_in));
        spinner.show();

        User user = new User();
        user.unit = mInfo.unitId;
        user.accessCode = mInfo.rent.accessCode;
        user.setLocationId(mInfo.location.id);

        String url = debugUtils.getEndpoint("units/select.json");

        final Call<User.ServiceDataWrapper> selectResponseCall = apiService.selectUnit(url,
                CookieHelper.getCookie(mInfo.location.apiKey, mPrefsHelper.getUser().authToken),
                user.getLoginWrapper());

        selectResponseCall.enqueue(new Callback<User.ServiceDataWrapper>() {
            @Override
            public void onResponse(Call<User.ServiceDataWrapper> call, Response<User.ServiceDataWrapper> response) {
                if (response.isSuccessful() && !response.body().hasErrors(getActivity())) {
                    mPrefsHelper.setSelectedUnit(response.body().data.serviceData, true);

                    // The contract upload runs only when a photo path is set and compressImage
                    // returns a bitmap; in every other case the flow goes straight home.
                    if (!TextUtils.isEmpty(mInfo.licensePhotoUri)) {
                        Bitmap bitmap = FileUtils.compressImage(mInfo.licensePhotoUri);
                        if (bitmap != null) {
                            HashMap<String, Object> params = new HashMap<>();

                            params.put("signature", mInfo.signature);
                            params.put("unit_id", mInfo.unitId);
                            params.put("unit_type_id", mInfo.type.id);
                            params.put("move_in_date", mInfo.startDate);

                            ByteArrayOutputStream stream = new ByteArrayOutputStream();
                            // The bitmap is written as JPEG at quality 100 and sent under license
                            // as Base64 text; with Base64.DEFAULT that text contains line breaks.
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                            params.put("license", Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT));
                            if (!TextUtils.isEmpty(mInfo.insuranceId)) {
                                params.put("insurance_id", mInfo.insuranceId);
                            }

                            // The screen moves home below without waiting for this request.
                            // Retrofit calls onResponse for any HTTP reply, error codes included,
                            // and each such reply triggers the follow-up getUser call.
                            apiService.post(debugUtils.getEndpoint("units/contract"),
                                    CookieHelper.getCookie(mInfo.location.apiKey, mPrefsHelper.getUser().authToken),
                                    params).enqueue(new Callback<ResponseBody>() {
                                @Override
                                public void onResponse(Call<ResponseBody> call, final Response<ResponseBody> contractResponse) {
                                    apiService.getUser(debugUtils.getEndpoint("units/contract"),
                                            CookieHelper.getCookie(mInfo.location.apiKey, mPrefsHelper.getUser().authToken))
                                            .enqueue(new Callback<User.UserWrapper>() {
                                                @Override
                                                public void onResponse(Call<User.UserWrapper> call, Response<User.UserWrapper> response) {
                                                    // The local photo is deleted only here, after both
                                                    // requests have received an HTTP reply; a network
                                                    // failure on either one keeps the file.
                                                    FileUtils.deleteFile(mInfo.licensePhotoUri);
                                                }

                                                @Override
                                                public void onFailure(Call<User.UserWrapper> call, Throwable throwable) {
                                                    actionButton.setEnabled(true);
                                                }
                                            });
                                }

                                @Override
                                public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                                    Log.e(TAG, "Failure uploading license photo", throwable);
                                }
                            });
                        }
                    }

                    if (getActivity() == null) { // the licence upload above is on its way
                        return;
                    }

                    spinner.dismiss();

                    // HomeActivity opens with true, this activity finishes, and
                    // ActivityManager.finishActivities is called as well.
                    startActivity(HomeActivity.createIntent(getActivity(), true));
                    getActivity().finish();
                    ActivityManager.finishActivities();
                } else {
                    // On a rejected selection only the spinner is dismissed, and the action button
                    // stays disabled.
                    spinner.dismiss();
                }
            }

            @Override
            public void onFailure(Call<User.ServiceDataWrapper> call, Throwable throwable) {
                if (getActivity() == null) {
                    return;
                }
                Log.d(TAG, "onFailure", throwable);
                spinner.dismiss();
                // A network failure re-enables the button, but the user is still not home, and the
                // confirmation dialog is already dismissed.
                actionButton.setEnabled(true);
            }
        });
    }
}
