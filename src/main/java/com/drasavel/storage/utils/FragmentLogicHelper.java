/*
 * Runs the flow after sign-in. It fetches the user's units with a cookie built from the stored
 * location api key and user auth token, then branches on the count. No units opens the new-user
 * home, one unit is selected on the backend before home opens, and several open unit selection.
 * Every exit dismisses the spinner, and navigating finishes the current activity. Error bodies are
 * parsed into the same wrapper types, so the backend's own errors can be reported.
 */
package com.drasavel.storage.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.widget.Toast;

import com.drasavel.storage.R;
import com.drasavel.storage.api.DrasavelApiService;
import com.drasavel.storage.data.ResponseWrapper;
import com.drasavel.storage.data.Unit;
import com.drasavel.storage.data.User;
import com.drasavel.storage.home.HomeActivity;
import com.drasavel.storage.home.NewUserHomeActivity;
import com.drasavel.storage.home.SelectUnitActivity;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** After a sign-in: loads the user's units and opens the screen that fits them. */
public class FragmentLogicHelper {

    private final DebugUtils debugUtils;
    private final DrasavelApiService apiService;
    private final PrefsHelper prefsHelper;

    @Inject
    public FragmentLogicHelper(DebugUtils debugUtils, DrasavelApiService apiService, PrefsHelper prefsHelper) {
        this.debugUtils = debugUtils;
        this.apiService = apiService;
        this.prefsHelper = prefsHelper;
    }

    public void getUserUnits(final Activity activity, final ProgressDialog spinner) {
        // Built once and reused by selectUnit, so both requests carry the same credentials. A
        // location and a user must already be stored, because both are dereferenced here.
        final String cookie = CookieHelper.getCookie(prefsHelper.getLocation().apiKey, prefsHelper.getUser().authToken);
        apiService.getUnits(debugUtils.getEndpoint("user_units.json"), cookie).enqueue(new Callback<Unit.UnitWrapper>() {
            @Override
            public void onResponse(Call<Unit.UnitWrapper> call, Response<Unit.UnitWrapper> response) {
                // Null means readWrapper has already reported the problem, so only the spinner is
                // left to close.
                Unit.UnitWrapper wrapper = readWrapper(activity, response, Unit.UnitWrapper.class, R.string.failed_to_get_units);
                if (wrapper == null) {
                    spinner.dismiss();
                    return;
                }
                List<Unit> units = wrapper.data.units;
                // With 0 units this opens NewUserHomeActivity, with 1 it selects that unit
                // directly, and with 3 it opens SelectUnitActivity.
                if (units.isEmpty()) {
                    leave(activity, spinner, NewUserHomeActivity.createIntent(activity));
                } else if (units.size() == 1) {
                    selectUnit(activity, spinner, cookie, units.get(0));
                } else {
                    leave(activity, spinner, SelectUnitActivity.createIntent(activity, true));
                }
            }

            @Override
            public void onFailure(Call<Unit.UnitWrapper> call, Throwable t) {
                // Reached on network errors or when the response can't be converted.
                spinner.dismiss();
                Toast.makeText(activity, R.string.failed_to_get_units, Toast.LENGTH_LONG).show();
            }
        });
    }

    // As UnitSelectFragment selects a unit
    private void selectUnit(final Activity activity, final ProgressDialog spinner, String cookie, final Unit unit) {
        // The select request is a login-style body made from the current location plus the unit's
        // access code and unit id.
        User user = new User();
        user.setLocationId(prefsHelper.getLocation().id);
        user.accessCode = unit.accessCode;
        user.unit = unit.unitId;

        apiService.selectUnit(debugUtils.getEndpoint("units/select.json"), cookie, user.getLoginWrapper()).enqueue(new Callback<User.ServiceDataWrapper>() {
            @Override
            public void onResponse(Call<User.ServiceDataWrapper> call, Response<User.ServiceDataWrapper> response) {
                User.ServiceDataWrapper wrapper = readWrapper(activity, response, User.ServiceDataWrapper.class, R.string.select_unit_failed);
                if (wrapper == null) {
                    spinner.dismiss();
                    return;
                }
                User.ServiceData serviceData = wrapper.data.serviceData;
                // The id and lock state come from the unit listing and overwrite the response's
                // values before they are stored.
                serviceData.id = unit.id;
                serviceData.locked = unit.locked;

                // Both preferences are written before leave, so they are stored by the time the
                // next activity starts.
                prefsHelper.setSelectedUnit(serviceData, unit.primary);
                prefsHelper.setCurrentUnit(unit);
                leave(activity, spinner, HomeActivity.createIntent(activity, false));
            }

            @Override
            public void onFailure(Call<User.ServiceDataWrapper> call, Throwable t) {
                spinner.dismiss();
                Toast.makeText(activity, R.string.select_unit_failed, Toast.LENGTH_LONG).show();
            }
        });
    }

    // The wrapper with data, or null once its error has been shown
    private static <T extends ResponseWrapper> T readWrapper(Activity activity, Response<T> response, Class<T> type, int fallbackMessage) {
        T wrapper = response.body();
        // A non-2xx response has no body(), so its error body is parsed into the same type to
        // reach its error fields. Any read or parse failure ends as null.
        if (!response.isSuccessful()) {
            try {
                wrapper = GsonHelper.fromJson(response.errorBody().string(), type);
            } catch (Exception e) {
                wrapper = null;
            }
        }
        if (wrapper == null) {
            Toast.makeText(activity, fallbackMessage, Toast.LENGTH_LONG).show();
            return null;
        }
        // A wrapper whose hasErrors is true is dropped too, and callers treat that null as already
        // handled.
        return wrapper.hasErrors(activity) ? null : wrapper;
    }

    /**
     * Finishing after the start keeps the screen that began sign-in off the back stack.
     */
    private static void leave(Activity activity, ProgressDialog spinner, Intent intent) {
        spinner.dismiss();
        activity.startActivity(intent);
        activity.finish();
    }
}
