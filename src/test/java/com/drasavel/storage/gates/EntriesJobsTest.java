/*
 * Drives the app's screens under Robolectric against a local backend started for each test. It
 * covers unit-code sign-in, paying a past-due unit, opening gates, the manager portal in a web
 * view with its password reset, and geofence events. Robolectric only records started activities,
 * so each test builds the next screen itself from getNextStartedActivity. The helpers chain:
 * locationLogin stores a location and shows its sign-in form, signIn types the unit and code, and
 * gatesHome follows into the gates screen. Results are read from what the backend recorded, from
 * visible texts and toasts, and from PrefsHelper, which shares the application's preferences with
 * the screens.
 */
package com.drasavel.storage.gates;

import static com.drasavel.storage.stubs.StartApp.enterCard;
import static com.drasavel.storage.stubs.StartApp.settle;
import static com.drasavel.storage.stubs.StartApp.visibleTexts;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.webkit.CookieManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.drasavel.storage.R;
import com.drasavel.storage.location.GeofenceTransitionsIntentService;
import com.drasavel.storage.models.Keypad;
import com.drasavel.storage.spiderentry.SpiderEntryLoginFragment;
import com.drasavel.storage.spiderentry.SpiderEntryWebActivity;
import com.drasavel.storage.startup.LocationLoginFragment;
import com.drasavel.storage.startup.LoginFragment;
import com.drasavel.storage.startup.StartupActivity;
import com.drasavel.storage.stubs.StartApp;
import com.drasavel.storage.stubs.StubBackend;
import com.drasavel.storage.utils.PrefsHelper;
import com.drasavel.storage.utils.StorageManager;
import com.google.android.gms.location.Geofence;
import com.google.gson.JsonObject;
import com.stripe.android.view.CardInputWidget;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Jobs 21-23: the entries the first commit never opens, opened as Android would open them. */
@RunWith(RobolectricTestRunner.class)
public class EntriesJobsTest {

    /**
     * The portal's first page: the web screen must load it, and following a link to it is left to
     * the web view.
     */
    private static final String PORTAL = "https://app.storage-portal.example/manager_site/locations";

    /**
     * A fresh backend for each test, stopped in tearDown; several tests also stop it earlier so
     * requests fail.
     */
    private StubBackend backend;
    /**
     * Reads and seeds the same preferences the screens use.
     */
    private PrefsHelper prefs;
    /**
     * Set by locationLogin and by managerResetAnsweredAfterLeavingIsDropped, so a test can
     * recreate or destroy the startup screen.
     */
    private ActivityController<StartupActivity> controller;

    @Before
    public void setUp() throws Exception {
        backend = StartApp.startBackend();
        prefs = new PrefsHelper(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void unitCodeSignInPaysThePastDueUnitThenOpensAGate() {
        StartupActivity start = locationLogin();
        // Signing in as unit demo with code 123456 switches the app to demo mode and says so in a
        // dialog, which is then dismissed.
        signIn(start, "demo", "123456");
        assertTrue(visibleTexts(start).contains("You are now using demo mode"));
        ShadowDialog.getLatestDialog().dismiss();

        // The gates screen lists both units with the past-due balance and a delinquency dialog;
        // row 3 opens the payment for the past-due unit.
        GatesHomeActivity gates = gatesHome(start, "C301", "13579");
        assertTrue(visibleTexts(gates).containsAll(asList("Unit B201", "Unit C301", "Due: $125.5",
                "1 unit is delinquent. All units must be current to gain access. Please tap on each individual unit to pay.")));
        ShadowDialog.getLatestDialog().dismiss();
        tapRow(gates, 3);
        // The balance is shown with two decimals, so 125.5 becomes $125.50.
        assertTrue(visibleTexts(gates).contains("$125.50"));
        enterCard(gates, "Max Multi", "4242424242424242");
        gates.findViewById(R.id.action_button).performClick();
        settle();

        // The backend got the payment for unit 1003 together with the security code that enterCard
        // typed.
        assertEquals("1003", backend.records("payments").get(0).get("unit_id").getAsString());
        assertEquals("123", backend.records("payments").get(0).get("cvv").getAsString());
        List<String> texts = visibleTexts(gates);
        // Once the unit is paid it leaves the list and the gates appear. Row 2 then opens keypad
        // 501 for unit 1002 and confirms with a toast.
        assertTrue(texts.containsAll(asList("Front Gate", "Back Gate")));
        assertFalse(texts.contains("Unit C301"));
        tapRow(gates, 2);
        settle();
        JsonObject open = backend.records("gate_opens").get(0);
        assertEquals("501", open.get("keypad_id").getAsString());
        assertEquals("1002", open.get("unit_id").getAsString());
        assertEquals("Gate opened.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unitCodeSignInChecksFieldsCodesAndTheUnit() {
        // Starts in demo mode so that the switch back made by the live keyword can be seen.
        prefs.setDemoMode(true);
        StartupActivity start = locationLogin();
        // An empty unit is reported first; with the unit filled, an empty code is reported next.
        signIn(start, "", "");
        assertTrue(visibleTexts(start).contains("Unit Number is empty."));
        signIn(start, "A101", "");
        assertTrue(visibleTexts(start).contains("Unit Code is empty."));
        signIn(start, "live", "123456");
        assertTrue(visibleTexts(start).contains("You are now using live mode"));
        assertFalse(prefs.isDemoMode());

        // A wrong code shows the failure message, opens no next screen and stores no user.
        signIn(start, "A101", "9999");
        assertTrue(visibleTexts(start).contains(start.getString(R.string.failed_to_login_to_unit)));
        assertNull(shadowOf(start).getNextStartedActivity());
        assertFalse(prefs.hasUser());
    }

    @Test
    public void unitCodeSignInAnsweredAfterLeavingOrUnreachableIsHandled() {
        StartupActivity start = locationLogin();
        ((EditText) start.findViewById(R.id.unit)).setText("A101");
        ((EditText) start.findViewById(R.id.code)).setText("9999");
        // Back is pressed before the answer is processed, and the late answer must not open the
        // gates screen.
        start.findViewById(R.id.action_button).performClick();
        start.onBackPressed();
        settle();
        assertNull(shadowOf(start).getNextStartedActivity());

        start = locationLogin();
        // With the backend gone, the request fails and the general login-failed message shows.
        backend.stop();
        signIn(start, "A101", "1234");
        assertTrue(visibleTexts(start).contains(start.getString(R.string.login_failed)));
    }

    @Test
    public void unitCodeSignInScreenIsRecreatedWithoutACrash() {
        locationLogin();
        StartupActivity again = controller.recreate().get(); // the restored screen needs its location
        settle();
        assertTrue(visibleTexts(again).contains("Log In")); // then the start's own customer answer replaces it
    }

    @Test
    public void pastDueUnitPaymentRejectsABadCardShowsADeclineAndKeepsTheCard() {
        GatesHomeActivity gates = gatesHome(locationLogin(), "C301", "13579");
        ShadowDialog.getLatestDialog().dismiss();
        tapRow(gates, 3);
        // Paying with an empty card widget is refused on the device: only the two later attempts
        // reach the backend's payment records.
        gates.findViewById(R.id.action_button).performClick();
        assertTrue(visibleTexts(gates).contains("Card is in-valid."));
        ShadowDialog.getLatestDialog().dismiss();

        // The backend declines this card number, and the decline text appears in a dialog.
        enterCard(gates, "Max Multi", "4000000000000002");
        gates.findViewById(R.id.action_button).performClick();
        settle();
        assertTrue(visibleTexts(gates).contains("Your card was declined."));
        ShadowDialog.getLatestDialog().dismiss();
        ((CardInputWidget) gates.findViewById(R.id.card_input_widget)).clear();
        // With the widget cleared, paying again reuses the card from the declined attempt, so a
        // second payment is recorded with the same number.
        gates.findViewById(R.id.action_button).performClick();
        settle();
        List<JsonObject> payments = backend.records("payments");
        assertEquals(2, payments.size());
        assertEquals("4000000000000002", payments.get(1).get("cc_number").getAsString());
    }

    @Test
    public void payUnitOutlivesARecreationAndWithoutABalanceRefusesToPayKeepingNoSecurityCode() {
        StartupActivity start = locationLogin();
        signIn(start, "C301", "13579");
        // Kept as a controller rather than just the activity so that the test can recreate it.
        ActivityController<GatesHomeActivity> gates = Robolectric.buildActivity(GatesHomeActivity.class,
                shadowOf(start).getNextStartedActivity()).setup();
        settle();
        ShadowDialog.getLatestDialog().dismiss();
        tapRow(gates.get(), 3);
        // Recreated with the payment screen open; a dialog shows again after recreation and is
        // dismissed.
        gates.recreate(); // e.g. rotated
        settle();
        ShadowDialog.getLatestDialog().dismiss();

        // With the backend stopped there is no balance to pay, and the pay tap is refused with a
        // message.
        backend.stop();
        tapRow(gates.get(), 3);
        enterCard(gates.get(), "Max Multi", "4242424242424242");
        gates.get().findViewById(R.id.action_button).performClick();
        assertTrue(visibleTexts(gates.get()).contains("Payments are not available, please try again later."));
        // The entered card was stored, and its decrypted text has no cvc key, matching Card's
        // transient cvc field.
        StorageManager cards = new StorageManager(prefs);
        assertFalse(cards.decrypt(cards.getAliases().get(0)).contains("cvc"));
    }

    @Test
    public void gatesHomeLeftBeforeItsUnitsArrive() {
        StartupActivity start = locationLogin();
        signIn(start, "A101", "1234");
        Intent next = shadowOf(start).getNextStartedActivity();
        synchronized (backend) { // the backend answers once the screen is gone
            Robolectric.buildActivity(GatesHomeActivity.class, next).setup().pause().stop().destroy();
        }
        // There is no assertion: the test passes if the answer reaching the destroyed screen
        // causes no crash.
        settle();
    }

    @Test
    public void gatesHomeReportsALoadFailureAnswersThePermissionAndShowsTheFacility() {
        StartupActivity start = locationLogin();
        signIn(start, "A101", "1234");
        Intent next = shadowOf(start).getNextStartedActivity();
        // The backend is stopped after sign-in but before the gates screen loads its units.
        backend.stop();
        GatesHomeActivity gates = Robolectric.buildActivity(GatesHomeActivity.class, next).setup().get();
        settle();
        assertTrue(visibleTexts(gates).contains("There was an error loading your units."));
        ShadowDialog.getLatestDialog().dismiss();

        // With both location permissions denied, an explanation dialog appears and nothing is
        // requested until its OK, which asks again with the same code 23412.
        gates.onRequestPermissionsResult(23412, new String[0],
                new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(visibleTexts(gates).contains("Location Permission"));
        assertNull(shadowOf(gates).getLastRequestedPermission());
        ok(ask);
        assertEquals(23412, shadowOf(gates).getLastRequestedPermission().requestCode);

        // Row 0 still opens the facility's details (name, phone and site) even though the units
        // failed to load.
        tapRow(gates, 0);
        assertTrue(visibleTexts(gates).containsAll(asList("Drasavel Storage Downtown", "916-555-0100", "https://drasavel.example/downtown")));
    }

    @Test
    public void managerSignInOpensThePortalWithItsCookieUntilSignOut() {
        StartupActivity start = spiderEntryLogin("manager@example.com", "portal1");
        // Signing in stores the portal session cookie in preferences.
        assertTrue(prefs.getManagerCookie().startsWith("_portal_session="));
        SpiderEntryWebActivity web = Robolectric.buildActivity(SpiderEntryWebActivity.class,
                shadowOf(start).getNextStartedActivity()).setup().get();
        WebView view = web.findViewById(R.id.web_view);
        assertEquals(PORTAL, shadowOf(view).getLastLoadedUrl());
        // Only the cookie's name=value pair, the text before the first semicolon, is expected back
        // from the web cookie store for the portal host.
        assertEquals(prefs.getManagerCookie().split(";")[0], CookieManager.getInstance().getCookie("app.storage-portal.example"));

        // The sign-out link is taken over by the app (true) and asks for confirmation; OK then
        // finishes the screen and empties the stored cookie.
        assertTrue(follow(view, "https://app.storage-portal.example/managers/sign_out"));
        assertTrue(visibleTexts(web).contains("Are you sure you want to log out of your account?"));
        ok((AlertDialog) ShadowDialog.getLatestDialog());
        assertTrue(web.isFinishing());
        assertEquals("", prefs.getManagerCookie());
    }

    @Test
    public void managerWrongPasswordOffersAReset() {
        StartupActivity start = spiderEntryLogin("manager@example.com", "wrong");
        // A wrong password opens no portal and shows the server's message; OK on that dialog
        // offers a reset dialog asking for the email.
        assertNull(shadowOf(start).getNextStartedActivity());
        assertTrue(visibleTexts(start).contains("Invalid email or password."));
        ok((AlertDialog) ShadowDialog.getLatestDialog());
        AlertDialog forgot = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(visibleTexts(start).contains(start.getString(R.string.enter_email_reset)));
        ((EditText) ((ViewGroup) forgot.findViewById(R.id.custom)).getChildAt(0)).setText("manager@example.com");
        // The email box is the first child of the dialog's custom view; OK sends a reset request
        // with that address and confirms it in a Snackbar.
        ok(forgot);
        assertEquals("manager@example.com", backend.records("password_resets").get(0).get("email").getAsString());
        assertTrue(visibleTexts(start).contains("Password reset email sent."));
        // Let the Snackbar time out: SnackbarManager outlives this test and holds the next one only weakly meanwhile
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
    }

    @Test
    public void backOnThePortalsFirstPageLeavesIt() {
        StartupActivity start = spiderEntryLogin("manager@example.com", "portal1");
        SpiderEntryWebActivity web = Robolectric.buildActivity(SpiderEntryWebActivity.class,
                shadowOf(start).getNextStartedActivity()).setup().get();
        // Back right after the first page has loaded finishes the web screen.
        web.onBackPressed();
        assertTrue(web.isFinishing());
    }

    @Test
    public void managerResetAnsweredAfterLeavingIsDropped() {
        controller = Robolectric.buildActivity(StartupActivity.class).setup();
        settle();
        // Shows the manager sign-in form directly, without signing in first.
        controller.get().setFragment(new SpiderEntryLoginFragment());
        settle();
        controller.get().findViewById(R.id.forgot).performClick();
        AlertDialog forgot = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) ((ViewGroup) forgot.findViewById(R.id.custom)).getChildAt(0)).setText("manager@example.com");
        // The reset is requested and the screen destroyed before its answer arrives. The request
        // was still sent once, and the late answer must not crash.
        forgot.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        controller.pause().stop().destroy();
        settle();
        assertEquals(1, backend.records("password_resets").size());
    }

    @Test
    public void portalSessionIsKeptAndEndsOnTheSignInPage() {
        spiderEntryLogin("manager@example.com", "portal1");
        // A new start with the session still stored skips the form and opens the portal at once.
        StartupActivity again = Robolectric.buildActivity(StartupActivity.class).setup().get();
        settle();
        again.setFragment(new SpiderEntryLoginFragment());
        settle();
        Intent reopened = shadowOf(again).getNextStartedActivity();
        assertEquals(SpiderEntryWebActivity.class.getName(), reopened.getComponent().getClassName());

        SpiderEntryWebActivity web = Robolectric.buildActivity(SpiderEntryWebActivity.class, reopened).setup().get();
        // Following the portal page is left to the web view (false). Reaching the sign-in page
        // means the session ended, so the screen finishes and the cookie is cleared.
        assertFalse(follow(web.findViewById(R.id.web_view), PORTAL));
        assertTrue(follow(web.findViewById(R.id.web_view), "https://app.storage-portal.example/managers/sign_in"));
        assertTrue(web.isFinishing());
        assertEquals("", prefs.getManagerCookie());
    }

    @Test
    public void geofenceEntryOpensTheGateWithoutALocationCheck() {
        GatesHomeActivity gates = gatesHome(locationLogin(), "B201", "2468");
        Keypad front = frontGate();
        // Before any geofence event, opening asks for location permission with code 23412 and
        // sends nothing.
        gates.gateManager.tryToOpenKeypad(front, gates);
        assertEquals(23412, shadowOf(gates).getLastRequestedPermission().requestCode);
        assertTrue(backend.records("gate_opens").isEmpty());

        // After an enter event for keypad 501, the same call opens the gate at once, recorded for
        // unit 1002.
        transition(Geofence.GEOFENCE_TRANSITION_ENTER, "501");
        gates.gateManager.tryToOpenKeypad(front, gates);
        settle();
        assertEquals("1002", backend.records("gate_opens").get(0).get("unit_id").getAsString());
    }

    @Test
    public void geofenceExitBringsTheCheckBackAndErrorsAreIgnored() {
        GatesHomeActivity gates = gatesHome(locationLogin(), "B201", "2468");
        Keypad front = frontGate();
        transition(Geofence.GEOFENCE_TRANSITION_ENTER, "501");
        Intent failed = event(Geofence.GEOFENCE_TRANSITION_EXIT, "501");
        // An exit event that carries an error code is ignored: the entered state stays and the
        // gate still opens.
        failed.putExtra("gms_error_code", 1000);
        Robolectric.buildIntentService(GeofenceTransitionsIntentService.class, failed).handleIntent();
        gates.gateManager.tryToOpenKeypad(front, gates);
        settle();
        assertEquals(1, backend.records("gate_opens").size());

        // A real exit brings the location check back: there is no second open, and permission is
        // asked for again.
        transition(Geofence.GEOFENCE_TRANSITION_EXIT, "501");
        gates.gateManager.tryToOpenKeypad(front, gates);
        settle();
        assertEquals(1, backend.records("gate_opens").size());
        assertEquals(23412, shadowOf(gates).getLastRequestedPermission().requestCode);
    }

    /** The stored location (Branch's location_id link), then LoginFragment.showLocationLogin's own call. */
    private StartupActivity locationLogin() {
        controller = Robolectric.buildActivity(StartupActivity.class).setup();
        StartupActivity start = controller.get();
        settle();
        ((LoginFragment) start.getSupportFragmentManager().findFragmentById(R.id.fragment)).showLocationId("11");
        settle();
        // The startup LoginFragment has stored location 11; the unit sign-in form is then shown
        // for it on the back stack under LOGIN.
        start.setFragment(LocationLoginFragment.getInstance(prefs.getLocation()), true, "LOGIN");
        settle();
        return start;
    }

    /**
     * Types the unit and code and taps the action button; tests pass empty strings to reach the
     * form's own checks.
     */
    private static void signIn(Activity activity, String unit, String code) {
        ((EditText) activity.findViewById(R.id.unit)).setText(unit);
        ((EditText) activity.findViewById(R.id.code)).setText(code);
        activity.findViewById(R.id.action_button).performClick();
        settle();
    }

    private static GatesHomeActivity gatesHome(StartupActivity start, String unit, String code) {
        signIn(start, unit, code);
        // The gates screen is built from the intent the startup screen started, since Robolectric
        // does not launch it.
        GatesHomeActivity gates = Robolectric.buildActivity(GatesHomeActivity.class,
                shadowOf(start).getNextStartedActivity()).setup().get();
        settle();
        return gates;
    }

    /**
     * Taps the dialog's positive button and lets what follows settle.
     */
    private static void ok(AlertDialog dialog) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    private static void tapRow(Activity activity, int position) {
        // The row must already be laid out; otherwise findViewHolderForAdapterPosition returns
        // null and the tap throws.
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        settle();
    }

    /** As StartupActivity.setupSpiderEntryApp shows it; then signs in. */
    private StartupActivity spiderEntryLogin(String email, String password) {
        StartupActivity start = Robolectric.buildActivity(StartupActivity.class).setup().get();
        settle();
        start.setFragment(new SpiderEntryLoginFragment());
        settle();
        ((EditText) start.findViewById(R.id.email)).setText(email);
        ((EditText) start.findViewById(R.id.password)).setText(password);
        // The login button sends the credentials; on success the startup screen has started the
        // web screen, which callers build from the recorded intent.
        start.findViewById(R.id.login).performClick();
        settle();
        return start;
    }

    /** The web view following a link, as WebView asks its client. */
    private static boolean follow(WebView view, String url) {
        // Returns the client's verdict: true when the app handles the URL itself, false when the
        // web view loads it. The request is a tapped GET in the main frame with no headers.
        return shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, new WebResourceRequest() {
            public Uri getUrl() {
                return Uri.parse(url);
            }

            public boolean isForMainFrame() {
                return true;
            }

            public boolean isRedirect() {
                return false;
            }

            public boolean hasGesture() {
                return true;
            }

            public String getMethod() {
                return "GET";
            }

            public Map<String, String> getRequestHeaders() {
                return Collections.emptyMap();
            }
        });
    }

    /** A geofencing event as Play services sends it to the registered PendingIntent. */
    private static Intent event(int transition, String keypadId) {
        // A circular fence whose request id is the keypad id, with a 100 metre radius, never
        // expiring and watching both entry and exit.
        Geofence fence = new Geofence.Builder().setRequestId(keypadId).setCircularRegion(38.5817, -121.4945, 100)
                .setExpirationDuration(Geofence.NEVER_EXPIRE)
                .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER | Geofence.GEOFENCE_TRANSITION_EXIT).build();
        // The fence goes into the list extra as marshalled parcel bytes, with the transition and
        // the triggering location in their own extras.
        Parcel parcel = Parcel.obtain();
        ((Parcelable) fence).writeToParcel(parcel, 0);
        ArrayList<byte[]> fences = new ArrayList<>();
        fences.add(parcel.marshall());
        parcel.recycle();
        // The triggering location sits at the fence's centre.
        Location here = new Location("fused");
        here.setLatitude(38.5817);
        here.setLongitude(-121.4945);
        return new Intent(RuntimeEnvironment.getApplication(), GeofenceTransitionsIntentService.class)
                .putExtra("com.google.android.location.intent.extra.transition", transition)
                .putExtra("com.google.android.location.intent.extra.geofence_list", fences)
                .putExtra("com.google.android.location.intent.extra.triggering_location", here);
    }

    /** Keypad 501 as keypads.json lists it for this tenant. */
    private static Keypad frontGate() {
        Keypad front = new Keypad();
        front.id = "501";
        front.accessCode = "2468";
        return front;
    }

    private static void transition(int transition, String keypadId) {
        // Runs the geofence service's handleIntent on the test thread, so the transition is
        // applied before the next line runs.
        Robolectric.buildIntentService(GeofenceTransitionsIntentService.class, event(transition, keypadId)).handleIntent();
    }
}
