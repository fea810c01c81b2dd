/*
 * Robolectric tests for the profile screen, the unit list, account and facility info, the new-user
 * home, the fingerprint offer and push handling, each against a backend started in setUp and
 * stopped in tearDown. signIn stores a location read from that backend, signs in, and opens
 * whatever activity the app started; next does the same for any started intent, so a test can
 * follow the app from screen to screen. Views are found by their exact visible text through row,
 * which climbs to the enclosing list row so a row's own controls, such as its delete button, can
 * be reached. Outcomes are checked through visible texts, toasts, PrefsHelper values and backend
 * records.
 */
package com.drasavel.storage.profile;

import static com.drasavel.storage.stubs.StartApp.settle;
import static com.drasavel.storage.stubs.StartApp.visibleTexts;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.drasavel.storage.R;
import com.drasavel.storage.data.Location;
import com.drasavel.storage.home.HomeActivity;
import com.drasavel.storage.home.SelectUnitActivity;
import com.drasavel.storage.onesignal.OneSignalNotificationExtender;
import com.drasavel.storage.rent.RentActivity;
import com.drasavel.storage.startup.StartupActivity;
import com.drasavel.storage.stubs.StartApp;
import com.drasavel.storage.stubs.StubBackend;
import com.drasavel.storage.utils.GsonHelper;
import com.drasavel.storage.utils.PrefsHelper;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.onesignal.NotificationExtenderService;

import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowToast;

/** Jobs 14-20: profile, units, account and facility info, new-user home, fingerprint offer, pushes. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {
    /**
     * Replaced per test; records(name) lists the JSON bodies received under that name.
     */
    private StubBackend backend;
    /**
     * The app's own preferences, read back to check stored flags, units and location.
     */
    private PrefsHelper prefs;

    @Before
    public void setUp() {
        // Must precede signIn, which reads the location from backend.url().
        backend = StartApp.startBackend();
        prefs = new PrefsHelper(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        // Stopping here lets each test start with empty records.
        backend.stop();
    }

    /** Signs in on the login screen (location as the stub lists it, terms accepted); opens where the app routes. */
    private Activity signIn(String email, String password, int locationId) throws Exception {
        // try-with-resources closes the reader once the location JSON is parsed.
        try (InputStreamReader r = new InputStreamReader(new URL(backend.url() + "locations/" + locationId + ".json").openStream())) {
            // The location object sits under the top-level "data" key.
            JsonObject data = new JsonParser().parse(r).getAsJsonObject().getAsJsonObject("data");
            prefs.setLocation(GsonHelper.fromJson(data.toString(), Location.class));
        }
        // Depending on the account this is Home, unit selection or the new-user home.
        return next(StartApp.signIn(email, password));
    }

    private static Activity next(Activity from) throws Exception {
        // Requires that an activity was started; with none, the intent is null and the next line
        // throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Builds the activity class named in the intent by reflection; asSubclass rejects any
        // class that is not an Activity.
        Activity next = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        settle();
        return next;
    }

    /** The list row (or, outside lists, the view) showing the text. */
    private static View row(View v, String text) {
        // Needs an exact text match on a shown TextView; hidden views and partial matches are
        // skipped.
        if (v instanceof TextView && v.isShown() && text.equals(((TextView) v).getText().toString())) {
            // Climbs until the parent is a RecyclerView, giving the row item; with no RecyclerView
            // above, it climbs to the topmost View in the window.
            while (v.getParent() instanceof View && !(v.getParent() instanceof RecyclerView)) {
                v = (View) v.getParent();
            }
            return v;
        }
        // Depth-first over children; the first match returned wins, so duplicated texts resolve to
        // the earliest.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = row(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private static void tap(Activity a, String text) {
        // Throws if no shown view carries the text, so the text must be visible first.
        row(a.getWindow().getDecorView(), text).performClick();
        settle();
    }

    /**
     * The id must name a TextInputLayout; its inner EditText receives the text.
     */
    private static void type(Activity a, int field, String text) {
        ((TextInputLayout) a.findViewById(field)).getEditText().setText(text);
    }

    private static void menu(Activity a, int item) {
        // Menu items route through the activity's menu handling, followed by settle().
        shadowOf(a).clickMenuItem(item);
        settle();
    }

    private static void fingerprintsEnrolled() {
        // The device reports the fingerprint feature, detected hardware and enrolled prints; the
        // app sees fingerprint sign-in as available only with all three set.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        ShadowFingerprintManager fm = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(FingerprintManager.class));
        fm.setIsHardwareDetected(true);
        fm.setHasEnrolledFingerprints(true);
    }

    @Test
    public void profileShowsTheVersionAndLogoutKeepsTheLocation() throws Exception {
        Activity home = signIn("tenant@example.com", "secret1", 11);
        menu(home, R.id.profile);
        // Without enrolled fingerprints the profile reports them unavailable.
        assertTrue(visibleTexts(home).containsAll(asList("Version", "2019.10.15", "Fingerprint is not available on this device")));
        tap(home, "Fingerprint Recognition");
        // Tapping the switch then leaves the flag off.
        assertFalse(prefs.getBoolean(PrefsHelper.FINGERPRINT_ENABLED, false));

        menu(home, R.id.logout);
        assertTrue(visibleTexts(home).contains("Are you sure you want to log out?"));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals(StartupActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertFalse(prefs.hasUser());
        // Logout clears the user but keeps location 11 and the accepted terms.
        assertEquals(11, prefs.getLocation().id);
        assertTrue(prefs.termsAccepted());
    }

    @Test
    public void myUnitsSelectsRemovesAndVerifiesAnInvalidUnit() throws Exception {
        // The multi-unit account lands on unit selection.
        Activity units = signIn("multi@example.com", "secret2", 11);
        assertTrue(visibleTexts(units).containsAll(asList("Unit B201", "Unit C301", "Unit S105", "Unit F601")));
        tap(units, "Unit S105");
        Activity home = next(units);
        // Selecting S105 opens Home with that unit and its access code.
        assertTrue(visibleTexts(home).containsAll(asList("Unit S105", "Access code: 8080")));

        menu(home, R.id.profile);
        tap(home, "My Units");
        units = next(home);
        // row returns the whole list row, so its delete button is reachable.
        row(units.getWindow().getDecorView(), "Unit C301").findViewById(R.id.delete).performClick();
        settle();
        assertFalse(visibleTexts(units).contains("Unit C301"));

        tap(units, "Unit F601");
        // F601 is stored as invalid: selecting it toasts and opens the verify form prefilled with
        // F601.
        assertEquals("Invalid unit", ShadowToast.getTextOfLatestToast());
        assertEquals("F601", ((TextInputLayout) units.findViewById(R.id.unit)).getEditText().getText().toString());
        assertTrue(visibleTexts(units).contains("Verify Unit"));
        // The right access code verifies the unit and opens Home with it.
        type(units, R.id.access_code, "7777");
        units.findViewById(R.id.add_unit).performClick();
        settle();
        assertTrue(visibleTexts(next(units)).containsAll(asList("Unit F601", "Access code: 7777")));
    }

    @Test
    public void myUnitsLeftBeforeTheSelectionIsAnswered() throws Exception {
        Activity units = signIn("multi@example.com", "secret2", 11);
        // A second selection screen built from the same intent, so it can be torn down while its
        // request is pending.
        ActivityController<SelectUnitActivity> again = Robolectric.buildActivity(SelectUnitActivity.class, units.getIntent()).setup();
        settle();
        // Both the click and the full teardown happen inside the lock, so the answer can only
        // arrive after destroy.
        synchronized (backend) { // the backend answers once the screen is gone
            row(again.get().getWindow().getDecorView(), "Unit S105").performClick();
            again.pause().stop().destroy();
        }
        settle();
        // The late answer must not start any activity from the destroyed screen.
        assertNull(shadowOf(again.get()).getNextStartedActivity());
    }

    @Test
    public void removingUnitsFollowsWhatIsLeft() throws Exception {
        Activity units = signIn("multi@example.com", "secret2", 11);
        tap(units, "Unit S105");
        Activity home = next(units);
        menu(home, R.id.profile);
        tap(home, "My Units");
        units = next(home);
        View root = units.getWindow().getDecorView();
        // B201's delete button is hidden while other units remain.
        assertEquals(View.GONE, row(root, "Unit B201").findViewById(R.id.delete).getVisibility());

        // the selected unit removed: no unit selected, leaving needs a choice
        row(root, "Unit S105").findViewById(R.id.delete).performClick();
        settle();
        // Removing the selected unit clears the selection.
        assertFalse(prefs.hasSelectedUnit());
        units.onBackPressed();
        // Back is refused until a unit is chosen.
        assertEquals("Please Select a Unit.", ShadowToast.getTextOfLatestToast());
        assertFalse(units.isFinishing());

        // one unit left: it is selected and Home opens
        row(root, "Unit C301").findViewById(R.id.delete).performClick();
        settle();
        row(root, "Unit F601").findViewById(R.id.delete).performClick();
        settle();
        // Deleting down to a single unit selects it and opens Home.
        home = next(units);
        assertTrue(visibleTexts(home).contains("Unit B201"));
        // B201's id is stored as the selected unit.
        assertEquals("1002", prefs.getSelectedUnit());
        menu(home, R.id.profile);
        tap(home, "My Units");
        List<String> left = visibleTexts(next(home));
        assertTrue(left.contains("Unit B201"));
        // The deleted units stay gone when the list is reopened.
        assertFalse(left.contains("Unit S105") || left.contains("Unit C301") || left.contains("Unit F601"));
    }

    @Test
    public void addUnitMarksEmptyFieldsAndRejectsAWrongCode() throws Exception {
        Activity units = signIn("multi@example.com", "secret2", 11);
        // The add item opens the unit form.
        menu(units, R.id.add);
        units.findViewById(R.id.add_unit).performClick();
        // Both empty fields are marked, giving two errors.
        assertEquals(2, Collections.frequency(visibleTexts(units), "This field is required"));

        type(units, R.id.unit, "D401");
        type(units, R.id.access_code, "1111");
        units.findViewById(R.id.add_unit).performClick();
        settle();
        // A wrong code toasts and opens nothing.
        assertEquals("Invalid unit number or access code.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(units).getNextStartedActivity());

        // Up leaves the form for the list, not the list too
        menu(units, android.R.id.home);
        // Up closes the form but keeps the unit list open.
        assertFalse(units.isFinishing());
        assertTrue(visibleTexts(units).contains("Unit F601"));
    }

    @Test
    public void accountInfoSavesAndTheStubReturnsTheNewData() throws Exception {
        Activity home = signIn("tenant@example.com", "secret1", 11);
        menu(home, R.id.profile);
        tap(home, "Account Info");
        // Account info is filled from the signed-in tenant's data.
        assertTrue(visibleTexts(home).containsAll(asList("Tina Tenant", "tenant@example.com", "1 Oak St", "Sacramento", "916-555-0111")));
        type(home, R.id.city, "Davis");
        home.findViewById(R.id.save).performClick();
        settle();
        assertEquals("Account updated.", ShadowToast.getTextOfLatestToast());
        JsonObject sent = backend.records("profile_updates").get(0);
        assertEquals("Davis", sent.get("city").getAsString());
        // The save carries the edited city together with the selected unit A101.
        assertEquals("A101", sent.get("unit").getAsString());

        // selecting the unit again takes the tenant's data from the server
        home.onBackPressed();
        // Back returns from Account Info to the profile screen.
        settle();
        tap(home, "My Units");
        Activity units = next(home);
        tap(units, "Unit A101");
        home = next(units);
        menu(home, R.id.profile);
        tap(home, "Account Info");
        // Reselecting the unit reloads the profile from the server, which now returns Davis.
        assertTrue(visibleTexts(home).containsAll(asList("Tina Tenant", "Davis")));
    }

    @Test
    public void leavingAccountInfoBeforeTheSaveIsAnsweredKeepsTheProfile() throws Exception {
        Activity home = signIn("tenant@example.com", "secret1", 11);
        menu(home, R.id.profile);
        tap(home, "Account Info");
        type(home, R.id.city, "Davis");
        home.findViewById(R.id.save).performClick();
        // Cancelling the progress dialog and leaving does not stop the request from reaching the
        // backend.
        ShadowDialog.getLatestDialog().cancel();
        home.onBackPressed();
        settle();
        assertEquals("Davis", backend.records("profile_updates").get(0).get("city").getAsString());
        // The profile screen remains in place after leaving mid-save.
        assertTrue(visibleTexts(home).contains("Account Info"));
    }

    @Test
    public void accountInfoChecksFieldsAndOnlyThePrimaryTenantEdits() throws Exception {
        Activity units = signIn("multi@example.com", "secret2", 11);
        tap(units, "Unit B201");
        Activity home = next(units);
        menu(home, R.id.profile);
        tap(home, "Account Info");
        type(home, R.id.street, "");
        type(home, R.id.cell_phone, "call me");
        home.findViewById(R.id.save).performClick();
        settle();
        // An empty street and a non-numeric phone are both flagged.
        assertTrue(visibleTexts(home).containsAll(asList("This field is required", "Enter a valid phone number")));
        // Validation failures send nothing.
        assertTrue(backend.records("profile_updates").isEmpty());

        home.onBackPressed();
        settle();
        tap(home, "My Units");
        units = next(home);
        tap(units, "Unit S105");
        home = next(units);
        menu(home, R.id.profile);
        tap(home, "Account Info");
        // On S105 this tenant is not primary, so the form is read-only.
        assertTrue(visibleTexts(home).contains("Only the primary tenant can edit this profile."));
        assertEquals(View.GONE, home.findViewById(R.id.save).getVisibility());
        // The save button is hidden and the fields are disabled.
        assertFalse(home.findViewById(R.id.city).isEnabled());
    }

    @Test
    public void facilityInfoShowsTheLocationAndStartsDialMailAndBrowser() throws Exception {
        Activity home = signIn("tenant@example.com", "secret1", 11);
        menu(home, R.id.profile);
        tap(home, "Facility Info");
        assertTrue(visibleTexts(home).containsAll(asList("Drasavel Storage Downtown", "916-555-0100", "downtown@drasavel.example",
                "100 Main St", "Sacramento, CA 95814", "https://drasavel.example/downtown")));

        home.findViewById(R.id.phone_number).performClick();
        Intent dial = shadowOf(home).getNextStartedActivity();
        // The phone opens the dialer with a tel: URI.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:916-555-0100", dial.getData().toString());
        home.findViewById(R.id.email).performClick();
        Intent mail = shadowOf(home).getNextStartedActivity();
        // The email opens a SENDTO intent with the address as the first recipient.
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("downtown@drasavel.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        home.findViewById(R.id.website1).performClick();
        Intent web = shadowOf(home).getNextStartedActivity();
        // The website opens a VIEW intent for its URL.
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("https://drasavel.example/downtown", web.getData().toString());
    }

    @Test
    public void newUserHomeAddsAUnitOrMovesIn() throws Exception {
        // An account without units lands on the new-user home.
        Activity newUser = signIn("newbie@example.com", "secret3", 11);
        newUser.findViewById(R.id.move_in_card).performClick();
        // Move In opens the rental flow.
        assertEquals(RentActivity.class.getName(), shadowOf(newUser).getNextStartedActivity().getComponent().getClassName());

        newUser.findViewById(R.id.add_unit_card).performClick();
        settle();
        // Entered in lower case, the unit is shown upper-cased as D401 after adding.
        type(newUser, R.id.unit, "d401");
        type(newUser, R.id.access_code, "8642");
        newUser.findViewById(R.id.add_unit).performClick();
        settle();
        assertTrue(visibleTexts(next(newUser)).containsAll(asList("Unit D401", "Access code: 8642")));
        // The added unit's id becomes the selected unit.
        assertEquals("1005", prefs.getSelectedUnit());
    }

    @Test
    public void newUserHomeHidesMoveInWhereTheLocationRentsNothing() throws Exception {
        Activity newUser = signIn("newbie@example.com", "secret3", 13);
        // Location 13 rents nothing, so only the add-unit card is offered.
        assertEquals(View.GONE, newUser.findViewById(R.id.move_in_card).getVisibility());
        assertEquals(View.VISIBLE, newUser.findViewById(R.id.add_unit_card).getVisibility());
    }

    @Test
    public void fingerprintOfferOnTheFirstHomeVisitEnablesIt() throws Exception {
        fingerprintsEnrolled();
        Activity home = signIn("tenant@example.com", "secret1", 11);
        // With fingerprints enrolled, the first Home visit shows the offer over the dashboard.
        assertTrue(visibleTexts(home).contains("Use your fingerprint to sign in?"));
        home.findViewById(R.id.enable).performClick();
        settle();
        // Enable stores the flag and the dashboard follows.
        assertTrue(prefs.getBoolean(PrefsHelper.FINGERPRINT_ENABLED, false));
        assertTrue(visibleTexts(home).contains("Unit A101"));
        menu(home, R.id.profile);
        // The profile no longer reports fingerprints unavailable.
        assertFalse(visibleTexts(home).contains("Fingerprint is not available on this device"));
    }

    @Test
    public void fingerprintOfferComesOnceAndSkipLeavesItToTheProfileSwitch() throws Exception {
        fingerprintsEnrolled();
        Activity units = signIn("multi@example.com", "secret2", 11);
        // The offer appears on whichever screen sign-in opens first, here unit selection.
        assertTrue(visibleTexts(units).contains("Use your fingerprint to sign in?"));
        units.findViewById(R.id.skip).performClick();
        settle();
        assertFalse(prefs.getBoolean(PrefsHelper.FINGERPRINT_ENABLED, false));
        tap(units, "Unit B201");
        Activity home = next(units);
        // After a skip the offer is not repeated on Home.
        assertFalse(visibleTexts(home).contains("Use your fingerprint to sign in?"));

        menu(home, R.id.profile);
        tap(home, "Fingerprint Recognition");
        // The profile switch can still enable it later.
        assertTrue(prefs.getBoolean(PrefsHelper.FINGERPRINT_ENABLED, false));
    }

    /** Hands a push to the extender as OneSignal does (onHandleWork); the notifications shown then. */
    private static int push(OneSignalNotificationExtender extender, String id) throws Exception {
        // onHandleWork is protected on NotificationExtenderService, so reflection is needed to
        // call it directly.
        Method onHandleWork = NotificationExtenderService.class.getDeclaredMethod("onHandleWork", Intent.class);
        onHandleWork.setAccessible(true);
        // The timestamp is in seconds; the id travels under "i" inside the custom JSON, which is
        // itself escaped as a string.
        onHandleWork.invoke(extender, new Intent().putExtra("timestamp", System.currentTimeMillis() / 1000)
                .putExtra("json_payload", "{\"alert\":\"Gate hours changed\",\"custom\":\"{\\\"i\\\":\\\"" + id + "\\\"}\"}"));
        // Counts every notification currently posted, not only this push's.
        return shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).getAllNotifications().size();
    }

    @Test
    public void pushNotificationsFollowTheNotificationsSwitch() throws Exception {
        Activity home = signIn("tenant@example.com", "secret1", 11);
        menu(home, R.id.profile);
        OneSignalNotificationExtender extender = Robolectric.buildService(OneSignalNotificationExtender.class).create().get();
        // With notifications on, the first push is shown.
        assertEquals(1, push(extender, "n1"));
        tap(home, "Notifications");
        // Tapping Notifications turns the stored flag off.
        assertFalse(prefs.getBoolean(PrefsHelper.NOTIFICATIONS_ENABLED, true));
        // While off, the push is not shown and the count stays 1.
        assertEquals(1, push(extender, "n2"));
        tap(home, "Notifications");
        // Turned back on, the next push raises the count to 2.
        assertEquals(2, push(extender, "n3"));
    }
}
