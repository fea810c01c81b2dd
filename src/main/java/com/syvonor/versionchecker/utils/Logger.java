/*
 * Forwards an error message with its throwable to Android's Log.e.
 */
package com.syvonor.versionchecker.utils;

import android.util.Log;

public class Logger {

    public static void e(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
