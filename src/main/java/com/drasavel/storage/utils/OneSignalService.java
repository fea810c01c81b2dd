/*
 * Static wrappers that push a user id or location id to OneSignal as the "user" and "location"
 * tags, or delete the "user" tag.
 */
package com.drasavel.storage.utils;

import com.onesignal.OneSignal;

public class OneSignalService {
    public static void setUserTag(int id) {
        OneSignal.sendTag("user", String.valueOf(id));
    }

    public static void removeUserTag(int id) {
        OneSignal.deleteTag("user");
    }

    public static void setLocationTag(int id) {
        OneSignal.sendTag("location", String.valueOf(id));
    }
}
