/*
 * Persists the app's session and settings in one private SharedPreferences file named "prefs".
 * User, location, customer and unit objects are stored as JSON strings via GsonHelper and parsed
 * back on each read. Each has a has method that treats a missing or empty string as absent. Flags,
 * the API base URL, the selected unit id and caller-named keys are stored as plain values. Writes
 * use apply, which queues them asynchronously, except clear, which commits; setting the user or
 * location also passes its id to OneSignalService.
 */
package com.drasavel.storage.utils;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.drasavel.storage.data.Customer;
import com.drasavel.storage.data.Location;
import com.drasavel.storage.data.Unit;
import com.drasavel.storage.data.User;

public class PrefsHelper {
    public static final String MANAGERS_COOKIE = "managers_cookie";
    public static final String FINGERPRINT_OPTION_SHOWN = "fingerprint_option_shown";
    public static final String FIRST_DIALOG_SHOWN = "first_dialog_shown";
    public static final String FINGERPRINT_ENABLED = "fingerprint_enabled";
    public static final String DEMO_MODE = "demo_mode";
    public static final String NOTIFICATIONS_ENABLED = "notifications_enabled";
    public static final String TERMS_ACCEPTED = "terms_accepted";
    private static final String USER = "user";
    private static final String LOCATION = "location";
    private static final String CUSTOMER_KEY = "customer";
    private static final String UNIT_KEY = "unit";
    private static final String API_BASE_URL = "API_BASE_URL";
    private static final String CUSTOMER_ID = "customer_id";
    private static final String SELECTED_UNIT = "selected_unit";
    public static final String LAST_VERSION_PROMPTED_FOR_REVIEW = "LAST_VERSION_PROMPTED_FOR_REVIEW";

    /**
     * One store shared by every key below, including caller-supplied aliases in setKey, so an
     * alias equal to a fixed key name such as "user" would replace that entry.
     */
    private final SharedPreferences preferences;

    public PrefsHelper(Application application) {
        this.preferences = application.getSharedPreferences("prefs", Context.MODE_PRIVATE);
    }

    public boolean hasUser() {
        return !TextUtils.isEmpty(getUserString());
    }

    /**
     * Overwrites the whole stored user with its JSON form; a field changed on an object obtained
     * from getUser is persisted only by passing that object back here.
     */
    public void setUser(final User user) {
        preferences.edit().putString(USER, GsonHelper.toJson(user)).apply();
        OneSignalService.setUserTag(user.getId());
    }

    public String getUserString() {
        return preferences.getString(USER, null);
    }

    /**
     * Parses the stored JSON on every call and returns null when nothing, or an empty string, is
     * stored.
     */
    public User getUser() {
        if (!hasUser()) return null;
        String userJson = getUserString();
        return GsonHelper.fromJson(userJson, User.class);
    }

    public boolean hasServiceData() {
        // Calls getUser twice, so the stored JSON is parsed twice per check.
        return getUser() != null && getUser().serviceData != null;
    }

    public boolean hasLocation() {
        return !TextUtils.isEmpty(getLocationString());
    }

    public void setLocation(Location location) {
        preferences.edit().putString(LOCATION, GsonHelper.toJson(location)).apply();
        OneSignalService.setLocationTag(location.id);
    }

    public String getLocationString() {
        return preferences.getString(LOCATION, null);
    }

    public boolean hasCustomer() {
        return !TextUtils.isEmpty(getCustomerString());
    }

    public void setCustomer(Customer customer) {
        preferences.edit().putString(CUSTOMER_KEY, GsonHelper.toJson(customer)).apply();
    }

    public String getCustomerString() {
        return preferences.getString(CUSTOMER_KEY, null);
    }

    public Customer getCustomer() {
        if (!hasCustomer()) return null;
        String json = getCustomerString();
        return GsonHelper.fromJson(json, Customer.class);
    }

    public boolean hasCurrentUnit() {
        return !TextUtils.isEmpty(getUnitString());
    }

    private String getUnitString() {
        return preferences.getString(UNIT_KEY, null);
    }

    public void setCurrentUnit(Unit unit) {
        preferences.edit().putString(UNIT_KEY, GsonHelper.toJson(unit)).apply();
    }

    public Unit getCurrentUnit() {
        if (!hasCurrentUnit()) return null;
        String json = getUnitString();
        return GsonHelper.fromJson(json, Unit.class);
    }

    public boolean hasSelectedUnit() {
        return !TextUtils.isEmpty(getSelectedUnit());
    }

    /**
     * Needs a stored user, since getUser returns null otherwise and the field assignment would
     * throw. The primary flag is written onto the given service data, and the user is re-saved
     * with it. Only then is the service data id kept as the selected unit.
     */
    public void setSelectedUnit(User.ServiceData serviceData, boolean hasPrimaryUnit) {
        User user = getUser();
        user.serviceData = serviceData;
        user.serviceData.primary = hasPrimaryUnit;
        setUser(user);
        preferences.edit().putString(SELECTED_UNIT, serviceData.id).apply();
    }

    public String getSelectedUnit() {
        return preferences.getString(SELECTED_UNIT, null);
    }

    /**
     * Removes only the selected unit id; the service data already saved inside the user is left in
     * place.
     */
    public void deleteSelectedUnit() {
        preferences.edit().remove(SELECTED_UNIT).apply();
    }

    public void setUrl(String url) {
        preferences.edit().putString(API_BASE_URL, url).apply();
    }

    public String getUrl() {
        // Falls back to ApiUrl.PRODUCTION_URL when no URL has been set or after clear.
        return preferences.getString(API_BASE_URL, ApiUrl.PRODUCTION_URL);
    }

    public void setCustomerId(int customerId) {
        preferences.edit().putInt(CUSTOMER_ID, customerId).apply();
    }

    /**
     * A stored customer's id takes precedence over the separately saved int, and with neither
     * present 0 is returned. For example, after setCustomerId(7) with no customer stored this
     * returns 7; once a customer with id 12 is stored it returns 12.
     */
    public int getCustomerId() {
        Customer customer = getCustomer();
        return customer != null ? customer.id : preferences.getInt(CUSTOMER_ID, 0);
    }

    public Location getLocation() {
        if (!hasLocation()) return null;
        String json = getLocationString();
        return GsonHelper.fromJson(json, Location.class);
    }

    public void setSeenFingerPrintDialog() {
        preferences.edit().putBoolean(FINGERPRINT_OPTION_SHOWN, true).apply();
    }

    public boolean seenFingerPrintDialog() {
        return preferences.getBoolean(FINGERPRINT_OPTION_SHOWN, false);
    }

    public void setSeenFirstDialog() {
        preferences.edit().putBoolean(FIRST_DIALOG_SHOWN, true).apply();
    }

    public boolean termsAccepted() {
        return preferences.getBoolean(TERMS_ACCEPTED, false);
    }

    public void setTermsAccepted() {
        preferences.edit().putBoolean(TERMS_ACCEPTED, true).apply();
    }

    public boolean seenFirstDialog() {
        return preferences.getBoolean(FIRST_DIALOG_SHOWN, false);
    }

    public void setDemoMode(boolean demoMode) {
        preferences.edit().putBoolean(DEMO_MODE, demoMode).apply();
    }

    public boolean isDemoMode() {
        return preferences.getBoolean(DEMO_MODE, false);
    }

    /**
     * Any key name can serve as an alias; an empty or missing value counts as absent.
     */
    public boolean hasKey(String alias) {
        return !TextUtils.isEmpty(getKey(alias));
    }

    public void setKey(String alias, String encrypted) {
        preferences.edit().putString(alias, encrypted).apply();
    }

    public String getKey(String alias) {
        return preferences.getString(alias, null);
    }

    public boolean getBoolean(String pref, boolean default_value) {
        return preferences.getBoolean(pref, default_value);
    }

    public void setBoolean(String pref, boolean value) {
        preferences.edit().putBoolean(pref, value).apply();
    }

    public void clear() {
        // Removes every key, including flags, the URL and aliases, and uses commit so the removal
        // is written before returning, unlike the apply calls elsewhere.
        preferences.edit().clear().commit();
    }

    public void setManagersCookie(String cookie) {
        setKey(MANAGERS_COOKIE, cookie);
    }

    public String getManagerCookie() {
        // Defaults to an empty string rather than the null that getKey returns for the same
        // missing entry.
        return preferences.getString(MANAGERS_COOKIE, "");
    }

    public void updateLastVersionPrompted() {
        // Stores a fixed marker string under the review key, the same literal that
        // shouldShowReviewPrompt compares against.
        setKey(LAST_VERSION_PROMPTED_FOR_REVIEW, "2019.10.15");
    }

    public boolean shouldShowReviewPrompt() {
        // True until updateLastVersionPrompted has run, because the default empty string never
        // equals the marker; after that it returns false unless clear removes the key.
        return !preferences.getString(LAST_VERSION_PROMPTED_FOR_REVIEW, "").equals("2019.10.15");
    }

}
