/*
 * Date formats and a date picker shared by screens that show dates or send them to the server.
 */
package com.drasavel.storage.utils;

import android.app.DatePickerDialog;
import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateDisplayUtils {
    // Date as the server takes it
    public static final SimpleDateFormat SERVER_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    /**
     * The long readable form in the device locale as set when the class loaded: full month name,
     * day without padding and a four-digit year.
     */
    public static final SimpleDateFormat READABLE_DATE_FORMAT = new SimpleDateFormat("MMMM d, yyyy", Locale.getDefault());

    public interface OnDateSelectedListener {
        void onDateSelected(Date date);
    }

    /** Shows a date picker starting today; the picked day goes to the listener. */
    public static DatePickerDialog getDateDialog(Context context, final OnDateSelectedListener listener) {
        Calendar today = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(context, (view, year, month, day) -> {
            Calendar picked = Calendar.getInstance();
            // clear() wipes the current time from this Calendar, so the Date is local midnight of
            // the picked day. The month is zero-based, as both the picker and Calendar use it.
            picked.clear();
            picked.set(year, month, day);
            listener.onDateSelected(picked.getTime());
        }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        dialog.show();
        return dialog;
    }
}
