/*
 * Drops OneSignal notifications while the notifications preference is off, read through an
 * injected PrefsHelper.
 */
package com.drasavel.storage.onesignal;

import com.drasavel.storage.App;
import com.drasavel.storage.utils.PrefsHelper;
import com.onesignal.NotificationExtenderService;
import com.onesignal.OSNotificationReceivedResult;

import javax.inject.Inject;

public class OneSignalNotificationExtender extends NotificationExtenderService {
    @Inject
    PrefsHelper prefsHelper;

    @Override
    public void onCreate() {
        super.onCreate();
        // Fills prefsHelper before any notification is processed; App's component exists by then,
        // as Application.onCreate precedes service creation.
        App.getAppComponent().inject(this);
    }

    // true = handled here, OneSignal shows nothing
    @Override
    protected boolean onNotificationProcessing(OSNotificationReceivedResult result) {
        // An unset preference reads as enabled, so notifications show by default.
        return !prefsHelper.getBoolean(PrefsHelper.NOTIFICATIONS_ENABLED, true);
    }
}
