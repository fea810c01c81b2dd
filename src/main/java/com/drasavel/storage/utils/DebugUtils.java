package com.drasavel.storage.utils;

import com.drasavel.storage.BuildConfig;

public class DebugUtils {

    private final PrefsHelper prefsHelper;

    public DebugUtils(PrefsHelper prefsHelper) {
        this.prefsHelper = prefsHelper;
    }

    public boolean isDebug() {
        return BuildConfig.DEBUG;
    }

    /** The absolute URL of an API path on the backend the app is set to. */
    public String getEndpoint(String path) {
        return prefsHelper.getUrl() + path;
    }

    /** The customer the app holds: the build's, stored at start, until a code or link loads another. */
    public int getCustomerId() {
        return prefsHelper.getCustomerId();
    }
}
