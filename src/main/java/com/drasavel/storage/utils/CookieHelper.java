package com.drasavel.storage.utils;

import java.util.UUID;

/**
 * Builds the Cookie header the backend reads: the device, the location's api key and the
 * signed-in user's authentication token.
 */
public class CookieHelper {

    private static final String DEVICE_ID = UUID.randomUUID().toString();

    public static String getDeviceCookie() {
        return "device_id=" + DEVICE_ID;
    }

    public static String getCookie(String apiKey) {
        return getDeviceCookie() + "; api_key=" + apiKey;
    }

    public static String getCookie(String apiKey, String authToken) {
        return getCookie(apiKey) + "; auth_token=" + authToken;
    }
}
