/*
 * Lets the user end the occupation of their unit. A date picker supplies a move-out date, and a
 * confirmation dialog shows that date in readable form. On "yes", an asynchronous call deletes the
 * occupation on the server while a spinner is shown. The stored user, location and auth token from
 * PrefsHelper supply the endpoint path and the cookie. The outcome appears as a success dialog or
 * an error toast.
 */
package com.drasavel.storage.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.drasavel.storage.R;
import com.drasavel.storage.api.DrasavelApiService;
import com.drasavel.storage.data.User;

import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MoveOutUtils {
    /**
     * Returns at once, and every later step runs in dialog and network callbacks, so the context
     * is used long after this method has returned.
     */
    public static void doMoveOut(
            final Context context,
            final PrefsHelper prefsHelper,
            final DrasavelApiService apiService,
            final DebugUtils debugUtils
    ) {
        DateDisplayUtils.getDateDialog(context, date -> {
                final HashMap<String, String> map = new HashMap<>();
                // The chosen date is sent in the server format as the request's only field, while
                // the dialog message uses the readable format of the same date.
                map.put("date", DateDisplayUtils.SERVER_DATE_FORMAT.format(date));
                // Read once when a date is picked; its service data id forms the unit path, so a
                // user with service data must already be stored at that point.
                User user = prefsHelper.getUser();
                new AlertDialog.Builder(context)
                        .setTitle(R.string.moving_out_question)
                        .setMessage(context.getString(R.string.move_out_dialog_message, DateDisplayUtils.READABLE_DATE_FORMAT.format(date)))
                        .setNegativeButton(android.R.string.no, null)
                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                // Shown before the request and dismissed in both onResponse and
                                // onFailure, so either outcome removes it before any result is
                                // shown.
                                final ProgressDialog spinner = new ProgressDialog(context);
                                spinner.setMessage(context.getString(R.string.moving_out_dots));
                                spinner.show();
                                // The cookie re-reads the stored user and location at click time,
                                // while the path uses the user captured when the date was picked.
                                Call<ResponseBody> call = apiService.deleteOccupation(
                                        debugUtils.getEndpoint(String.format("units/%s/occupation ", user.serviceData.id)),
                                        CookieHelper.getCookie(prefsHelper.getLocation().apiKey, prefsHelper.getUser().authToken), map
                                );
                                // Runs the request off the calling thread; on Android, Retrofit
                                // delivers these callbacks on the main thread, which lets them
                                // touch dialogs and toasts directly.
                                call.enqueue(new Callback<ResponseBody>() {
                                    @Override
                                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                        spinner.dismiss();
                                        // isSuccessful covers 2xx status codes; any other status,
                                        // such as 404, falls through to the error toast.
                                        if (response.isSuccessful()) {
                                            new AlertDialog.Builder(context)
                                                    .setTitle(R.string.success)
                                                    .setMessage(R.string.move_out_thanks)
                                                    .setPositiveButton(android.R.string.ok, null)
                                                    .show();
                                        } else {
                                            Toast.makeText(context, "Move out error. Try again later.", Toast.LENGTH_LONG).show();
                                        }
                                    }
                                    @Override
                                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                                        // Reached when no response arrives at all, for example on
                                        // a network error, and shows the same toast as an
                                        // unsuccessful status.
                                        spinner.dismiss();
                                        Toast.makeText(context, "Move out error. Try again later.", Toast.LENGTH_LONG).show();
                                    }
                                });
                            }
                        })
                        .show();
        });
    }
}
