/*
 * Robolectric tests that drive HomeActivity and the screens it opens (unit selection, bill
 * payment, problem report) against a backend that setUp starts and tearDown stops for each test.
 * Every test begins with signIn, which stores a location fetched from that backend, signs in,
 * picks a unit when one is named, and builds Home from the intent the app started. Tests then tap
 * cards or floating-menu buttons and check visible texts, toasts and the JSON bodies the backend
 * recorded per collection. Several tests edit the stored user or demo mode through PrefsHelper
 * between steps, which changes what Home does next.
 */
package com.drasavel.storage.home;

import static com.drasavel.storage.stubs.StartApp.enterCard;
import static com.drasavel.storage.stubs.StartApp.installCamera;
import static com.drasavel.storage.stubs.StartApp.next;
import static com.drasavel.storage.stubs.StartApp.settle;
import static com.drasavel.storage.stubs.StartApp.visibleTexts;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.drasavel.storage.R;
import com.drasavel.storage.data.Balance;
import com.drasavel.storage.data.Location;
import com.drasavel.storage.data.User;
import com.drasavel.storage.paybill.PayBillActivity;
import com.drasavel.storage.report.ReportActivity;
import com.drasavel.storage.startup.StartupActivity;
import com.drasavel.storage.stubs.StartApp;
import com.drasavel.storage.stubs.StubBackend;
import com.drasavel.storage.utils.GsonHelper;
import com.drasavel.storage.utils.PrefsHelper;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    /**
     * Both location permissions travel together: the tests grant, deny and answer the permission
     * request with this same pair.
     */
    private static final String[] LOCATION = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
    /**
     * Replaced in each setUp; records(name) returns the JSON bodies it received under that name,
     * which the assertions compare as strings.
     */
    private StubBackend backend;
    /**
     * Wraps the application's own preferences, so writes here change what the activities read on
     * their next load.
     */
    private PrefsHelper prefs;

    @Before
    public void setUp() throws Exception {
        // Must run before signIn, which builds its location URL from backend.url().
        backend = StartApp.startBackend();
        prefs = new PrefsHelper(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        // Stopping here lets the next test start a new backend whose records are empty.
        backend.stop();
    }

    /** Signs in through StartupActivity at a stored location, picks the unit if asked, opens Home as the app does. */
    private ActivityController<HomeActivity> signIn(String email, String password, int locationId, String unit) throws Exception {
        // Fetches the location document synchronously; the Location itself sits under the
        // top-level "data" key.
        String json = new OkHttpClient().newCall(new Request.Builder().url(backend.url() + "locations/" + locationId + ".json").build()).execute().body().string();
        // The location is stored before StartApp.signIn so the sign-in runs at this location.
        prefs.setLocation(GsonHelper.fromJson(new JsonParser().parse(json).getAsJsonObject().get("data").toString(), Location.class));
        Activity activity = StartApp.signIn(email, password);
        // The intent the sign-in screen launched; with a null unit it must already name
        // HomeActivity or the check below fails.
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (unit != null) {
            // setup() runs the selection screen through create, start and resume using the launch
            // intent.
            activity = Robolectric.buildActivity(SelectUnitActivity.class, next).setup().get();
            settle();
            RecyclerView list = activity.findViewById(R.id.recycler_view);
            // Measuring and laying out at fixed bounds makes the RecyclerView create holders; rows
            // that do not fit in 1000x2000 have none and cannot be found by position.
            list.measure(0, 0);
            list.layout(0, 0, 1000, 2000);
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                View row = list.findViewHolderForAdapterPosition(i).itemView;
                // Matching is by substring on the joined texts, so every row containing the unit
                // text is clicked, not just the first.
                if (texts(row).contains(unit)) row.performClick();
            }
            settle();
            // Clicking the unit row makes the selection screen launch Home, which replaces the
            // intent checked below.
            next = shadowOf(activity).getNextStartedActivity();
        }
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // The controller is returned rather than the activity so a test can pause and resume Home
        // later.
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, next).setup();
        settle();
        return home;
    }

    private static String texts(View v) {
        // Collects texts depth-first, each followed by "|": a row holding TextViews "Unit C301"
        // and "Access code" yields "Unit C301|Access code|".
        StringBuilder sb = new StringBuilder(v instanceof TextView ? ((TextView) v).getText() + "|" : "");
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) sb.append(texts(((ViewGroup) v).getChildAt(i)));
        return sb.toString();
    }

    private static AlertDialog dialog() {
        // Only valid once an androidx AlertDialog is the latest dialog; a DatePickerDialog there
        // would fail the cast.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Taps a floating-menu button; Home shows the menu on its profile screen. */
    private static void tapFab(Activity activity, int id) {
        // The floating menu is only visible on the profile screen, so a hidden menu first switches
        // Home to profile.
        View menu = activity.findViewById(R.id.floating_action_nav);
        if (menu.getVisibility() != View.VISIBLE) {
            shadowOf(activity).clickMenuItem(R.id.profile);
            settle();
        }
        // Fails the test if switching to profile did not reveal the menu.
        assertEquals(View.VISIBLE, menu.getVisibility());
        menu.findViewById(id).performClick();
        settle();
    }

    @Test
    public void dashboardShowsTheSelectedUnit() throws Exception {
        HomeActivity home = signIn("tenant@example.com", "secret1", 11, null).get();

        List<String> texts = visibleTexts(home);
        // Unit name, access code, balance, due date and two dates must all be on the dashboard.
        assertTrue(texts.containsAll(asList("Unit A101", "Access code: 1234", "$0.00", "Due 01/02/2030", "03/01/2025", "01/01/2030")));
        assertTrue(((TextView) home.findViewById(R.id.welcome)).getText().toString().endsWith(" Tina Tenant"));
        // the user and keypads are loaded: geofence monitoring asks for the location
        assertEquals(23456, shadowOf(home).getLastRequestedPermission().requestCode);
    }

    @Test
    public void openGateOpensTheOnlyKeypadFromTheCardAndTheMenu() throws Exception {
        // This account at location 21 has a single keypad, so opening the gate skips any gate
        // chooser.
        HomeActivity home = signIn("green@example.com", "secret4", 21, null).get();

        home.findViewById(R.id.open_card).performClick();
        settle();
        assertEquals("Gate opened.", ShadowToast.getTextOfLatestToast());
        // Clearing the radius before the menu tap means the second open does not wait for a
        // location.
        User user = prefs.getUser(); // as a sign-in answer without a radius leaves it
        user.radius = null;
        prefs.setUser(user);
        tapFab(home, R.id.open_gate);
        List<JsonObject> opens = backend.records("gate_opens");
        // One record per tap: the card's open first, the menu's second.
        assertEquals(2, opens.size());
        assertEquals("{\"unit_id\":\"2001\",\"keypad_id\":\"503\",\"gate\":true}", opens.get(1).toString());
    }

    @Test
    public void moveOutSchedulesThePickedDay() throws Exception {
        HomeActivity home = signIn("tenant@example.com", "secret1", 11, null).get();

        home.findViewById(R.id.move_out_card).performClick();
        // The move-out card opens a date picker first; the confirmation dialog appears only after
        // it is accepted.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months are zero-based here: 2027, 0, 15 is January 15, 2027, sent to the backend as
        // "2027-01-15".
        picker.updateDate(2027, 0, 15);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertTrue(visibleTexts(home).contains("Do you want to move out on January 15, 2027?"));
        // Confirms the move-out question, which triggers the request to the backend.
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();

        assertTrue(visibleTexts(home).contains("Thank you. Your move-out has been scheduled."));
        assertEquals("{\"date\":\"2027-01-15\",\"unit\":\"1001\"}", backend.records("move_outs").get(0).toString());
    }

    @Test
    public void reportAProblemWithAPhoto() throws Exception {
        HomeActivity home = signIn("tenant@example.com", "secret1", 11, null).get();
        home.findViewById(R.id.report_card).performClick();
        ReportActivity report = next(home, ReportActivity.class);

        ((EditText) report.findViewById(R.id.description)).setText("Hall light is out");
        // RESULT_OK with a written file is what turns the button text into the photo-added label.
        takePhoto(report, Activity.RESULT_OK);
        assertTrue(visibleTexts(report).contains("Photo added (tap to retake)"));
        report.findViewById(R.id.send).performClick();
        settle();

        assertEquals("Thank you, your report has been sent.", ShadowToast.getTextOfLatestToast());
        assertTrue(report.isFinishing());
        // The photo flag is true because the captured file was written before the result came
        // back.
        assertEquals("{\"description\":\"Hall light is out\",\"unit_id\":\"1001\",\"location_id\":\"11\",\"photo\":true}",
                backend.records("reports").get(0).toString());
    }

    /** Taps the photo button; a camera app writes the picture to the file it was handed and answers. */
    private static void takePhoto(Activity report, int result) throws Exception {
        // Without this, the photo button toasts that no camera is available, as the required-text
        // test shows.
        installCamera();
        report.findViewById(R.id.photo).performClick();
        // The camera intent started for result; the same intent is passed back as the request when
        // answering.
        Intent capture = shadowOf(report).getNextStartedActivityForResult().intent;
        // The app creates the target file before launching the camera; files[0] assumes the
        // pictures directory holds exactly that file.
        File[] files = report.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
        // Writes four bytes so the handed file is no longer empty.
        Files.write(files[0].toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        // The answer carries no data intent, so the app has to find the picture in the file it
        // handed out.
        shadowOf(report).receiveResult(capture, result, null);
    }

    @Test
    public void payBillStoresACardAndPaysTheBalance() throws Exception {
        // This account has several units, so signIn passes through unit selection and picks C301.
        ActivityController<HomeActivity> home = signIn("multi@example.com", "secret2", 11, "C301");
        home.get().findViewById(R.id.bill_card).performClick();
        PayBillActivity pay = next(home.get(), PayBillActivity.class);
        // The balance is shown and no card is stored yet, so the action button reads Add Card.
        assertTrue(visibleTexts(pay).containsAll(asList("$125.50", "Add Card")));

        // With no stored card the first press opens the card form.
        pay.findViewById(R.id.action_button).performClick();
        settle();
        addCard(pay, "4242424242424242");
        // After saving, the button names the card by its last four digits.
        assertTrue(visibleTexts(pay).contains("Pay with card 4242"));
        // The second press pays the shown balance with the stored card.
        pay.findViewById(R.id.action_button).performClick();
        settle();

        assertEquals("Payment received. Thank you!", ShadowToast.getTextOfLatestToast());
        assertTrue(pay.isFinishing());
        // 125.5 matches the $125.50 shown, within a 0.001 tolerance.
        assertEquals(125.5, backend.records("payments").get(0).get("payment_amount").getAsDouble(), 0.001);
        // Pausing and resuming Home reloads its data, which now shows a zero balance and a new
        // access code.
        home.pause().resume();
        settle();
        assertTrue(visibleTexts(home.get()).containsAll(asList("$0.00", "Access code: 13579")));
        // paid: the menu's Open Gate no longer sends the unit to pay
        prefs.setDemoMode(true);
        tapFab(home.get(), R.id.open_gate);
        // Picks the first gate in the chooser; a paid unit gets a gate open instead of the pay
        // screen.
        dialog().getListView().performItemClick(null, 0, 0);
        settle();
        assertEquals("Gate opened.", ShadowToast.getTextOfLatestToast());
    }

    private static void addCard(Activity pay, String number) {
        enterCard(pay, "Max Multi", number);
        pay.findViewById(R.id.action_button).performClick();
        settle();
    }

    @Test
    public void lockedOrOverdueUnitIsSentToPayFirst() throws Exception {
        HomeActivity home = signIn("multi@example.com", "secret2", 11, "C301").get();
        // C301 is overdue and locked at sign-in, so the dashboard shows the lock message with the
        // balance.
        assertTrue(visibleTexts(home).containsAll(asList("Payment overdue: access locked", "$125.50")));

        home.findViewById(R.id.open_card).performClick();
        // The pay screen receives the balance as a parcelable extra; its rentBalance 125.5 matches
        // the $125.50 shown.
        assertEquals(125.5, next(home, PayBillActivity.class).getIntent().<Balance>getParcelableExtra(PayBillActivity.BALANCE).rentBalance, 0.001);
        // The menu's Open Gate also redirects to pay for the same unit.
        tapFab(home, R.id.open_gate);
        next(home, PayBillActivity.class);

        // the unit's lock not yet known to the app: overdue shows access denied, and the gate gives the server's error
        User user = prefs.getUser();
        // Clearing the stored lock flag leaves the unit only overdue in the app's view.
        user.serviceData.locked = false;
        prefs.setUser(user);
        prefs.setDemoMode(true);
        // A new Home built from the same intent reads the edited user, since the running one keeps
        // its loaded state.
        home = Robolectric.buildActivity(HomeActivity.class, home.getIntent()).setup().get();
        settle();
        assertTrue(visibleTexts(home).contains("Access denied"));
        home.findViewById(R.id.open_card).performClick();
        // The gate request reaches the server, whose answer is the locked message in the toast.
        dialog().getListView().performItemClick(null, 0, 0);
        settle();
        assertEquals("Your unit is locked. Please pay your balance.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withARadiusTheGateWaitsForTheLocationUnlessInDemoMode() throws Exception {
        // Granted before sign-in so Home can register the keypads' geofences right away.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        // B201 is a unit with two gates and a radius, unlike the single-keypad account.
        HomeActivity home = signIn("multi@example.com", "secret2", 11, "B201").get();
        // Home hands the keypads' geofences to Play services, which answer
        assertTrue(StartApp.waitFor(() -> ShadowLog.getLogsForTag("GateManager").stream().anyMatch(l -> l.msg.startsWith("Added Geofences"))));

        home.findViewById(R.id.open_card).performClick();
        settle();
        // Two keypads produce a chooser listing both gates.
        assertTrue(visibleTexts(home).containsAll(asList("Choose a Gate", "Front Gate", "Back Gate")));
        // Position 1 is the second gate in the list.
        dialog().getListView().performItemClick(null, 1, 1);
        settle();
        // no location comes from this host: after 30 s the app gives up
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        // After waiting for a location that never arrives, the app toasts and gives up.
        assertEquals("Unable to open the gate.", ShadowToast.getTextOfLatestToast());
        // Nothing was sent because no location was obtained.
        assertEquals(0, backend.records("gate_opens").size());

        // without the permission it is asked for; once granted, the gates are offered again
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(LOCATION);
        home.findViewById(R.id.open_card).performClick();
        dialog().getListView().performItemClick(null, 1, 1);
        // With the permission denied, picking a gate requests it with this code; the same code is
        // answered below.
        assertEquals(23412, shadowOf(home).getLastRequestedPermission().requestCode);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        // Calls the result callback directly, as the system would after the user grants both
        // permissions.
        home.onRequestPermissionsResult(23412, LOCATION, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        settle();
        // Granting brings the gate chooser back.
        assertTrue(visibleTexts(home).contains("Choose a Gate"));

        prefs.setDemoMode(true);
        // The chooser is still open; demo mode now lets the second gate open without a location.
        dialog().getListView().performItemClick(null, 1, 1);
        settle();
        assertEquals("Gate opened.", ShadowToast.getTextOfLatestToast());
        // The second gate's keypad 502 and unit 1002 are sent.
        assertEquals("{\"unit_id\":\"1002\",\"keypad_id\":\"502\",\"gate\":true}", backend.records("gate_opens").get(0).toString());
    }

    @Test
    public void expiredSessionFailsTheMoveOutAndGoesBackToStartup() throws Exception {
        HomeActivity home = signIn("tenant@example.com", "secret1", 11, null).get();
        User user = prefs.getUser();
        // A token the backend refuses, so the next authenticated request fails.
        user.authToken = "expired";
        prefs.setUser(user);

        home.findViewById(R.id.move_out_card).performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Accepts the picker with its preset date; only the request's outcome matters here.
        settle();
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("Move out error. Try again later.", ShadowToast.getTextOfLatestToast());
        // The refused request leaves no move-out recorded.
        assertEquals(0, backend.records("move_outs").size());

        // A fresh Home loads the user with the refused token, starts StartupActivity and finishes
        // itself.
        home = Robolectric.buildActivity(HomeActivity.class, home.getIntent()).setup().get();
        settle();
        next(home, StartupActivity.class);
        assertTrue(home.isFinishing());
    }

    @Test
    public void homeOpenedWithoutAUserStaysEmpty() throws Exception {
        ActivityController<HomeActivity> home = signIn("tenant@example.com", "secret1", 11, null);
        // Wiping prefs removes the user before Home is rebuilt.
        prefs.clear(); // signed out meanwhile
        HomeActivity empty = Robolectric.buildActivity(HomeActivity.class, home.getIntent()).setup().get();
        settle();
        // With no user stored, the rebuilt Home shows no unit data.
        assertFalse(visibleTexts(empty).contains("Unit A101"));
    }

    @Test
    public void reportNeedsATextAndSendsAPhotoOnlyWhenTaken() throws Exception {
        HomeActivity home = signIn("tenant@example.com", "secret1", 11, null).get();
        // Reaches the report screen through the floating menu instead of the card.
        tapFab(home, R.id.report);
        ReportActivity report = next(home, ReportActivity.class);

        report.findViewById(R.id.send).performClick();
        // Sending with an empty description only sets an error on the field.
        assertEquals("This field is required", ((EditText) report.findViewById(R.id.description)).getError().toString());
        // Camera permission granted but no camera app installed yet, so the button toasts instead
        // of starting capture.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        report.findViewById(R.id.photo).performClick();
        assertEquals("No camera is available.", ShadowToast.getTextOfLatestToast());
        // A cancelled capture still had its file created and written; the empty directory checked
        // below shows the app deleted it.
        takePhoto(report, Activity.RESULT_CANCELED);
        assertTrue(visibleTexts(report).contains("Add a Photo"));
        assertEquals(0, report.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles().length);

        ((EditText) report.findViewById(R.id.description)).setText("Gate is noisy");
        report.findViewById(R.id.send).performClick();
        settle();
        assertEquals(1, backend.records("reports").size());
        // Sent without a photo, the report's flag is false.
        assertFalse(backend.records("reports").get(0).get("photo").getAsBoolean());
    }

    @Test
    public void payBillRefusesAnIncompleteCardAndShowsADecline() throws Exception {
        HomeActivity home = signIn("multi@example.com", "secret2", 11, "C301").get();
        // Reaches the pay screen through the floating menu.
        tapFab(home, R.id.pay_bill);
        PayBillActivity pay = next(home, PayBillActivity.class);
        // Opens the empty card form.
        pay.findViewById(R.id.action_button).performClick();
        settle();

        // Submitting the empty form marks the card invalid without leaving the form.
        pay.findViewById(R.id.action_button).performClick();
        assertTrue(visibleTexts(pay).contains("Card is in-valid."));
        // This number is stored but declined by the backend on payment.
        addCard(pay, "4000000000000002");
        pay.findViewById(R.id.action_button).performClick();
        settle();

        assertTrue(visibleTexts(pay).contains("Your card was declined."));
        // A declined payment keeps the pay screen open.
        assertFalse(pay.isFinishing());
        // The attempt still reached the backend, carrying the full card number.
        assertEquals("4000000000000002", backend.records("payments").get(0).get("cc_number").getAsString());
    }
}
