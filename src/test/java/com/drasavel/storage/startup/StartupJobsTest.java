/*
 * Tests the start and sign-in screens of StartupActivity under Robolectric, against a fresh
 * StubBackend for each test. Each test launches the activity and acts as a user would through the
 * helpers at the bottom (tap, type, confirm, chooseLocation). After any step that sends a request,
 * it calls settle so the answer reaches the main looper. It then checks the visible texts, the
 * stored preferences, the backend's recorded requests or the next started intent. The helpers
 * share the last launched controller and the preferences wrapper, so launch must come before any
 * step that pauses or resumes the activity.
 */
package com.drasavel.storage.startup;

import static com.drasavel.storage.stubs.StartApp.settle;
import static com.drasavel.storage.stubs.StartApp.visibleTexts;
import static com.drasavel.storage.stubs.StartApp.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.drasavel.storage.R;
import com.drasavel.storage.home.HomeActivity;
import com.drasavel.storage.home.NewUserHomeActivity;
import com.drasavel.storage.home.SelectUnitActivity;
import com.drasavel.storage.stubs.StartApp;
import com.drasavel.storage.stubs.StubBackend;
import com.drasavel.storage.utils.ApiUrl;
import com.drasavel.storage.utils.PrefsHelper;

import java.lang.reflect.Method;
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
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/** Jobs 1-7 (start and sign-in), each from where a user starts, against the stub backend. */
@RunWith(RobolectricTestRunner.class)
public class StartupJobsTest {

    /**
     * Created in setUp for each test. Tests read its records() to check side effects and may stop
     * it early to make the app's requests fail.
     */
    private StubBackend backend;
    /**
     * Reads and writes the application's preferences directly, to set preconditions such as
     * accepted terms and to check the location, customer, URL and mode the app stored.
     */
    private PrefsHelper prefs;
    /**
     * Points at the activity last built by launch; chooseLocation and the splash test pause,
     * resume or destroy through it.
     */
    private ActivityController<StartupActivity> controller;
    /**
     * Kept in a field because SharedPreferences holds its change listeners only weakly; enterCode
     * sets it at most once per test instance.
     */
    private SharedPreferences.OnSharedPreferenceChangeListener stubIsProduction;

    @Before
    public void setUp() {
        // Must run before any launch: it writes the backend's URL into the preferences the app
        // reads its API URL from, and points the version check at the backend's store page.
        backend = StartApp.startBackend();
        prefs = new PrefsHelper(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    // Job 1

    @Test
    public void startShowsTheCustomersLoginScreen() {
        // Customer 1 is the customer that onCreate loads, so a plain launch lands on its login
        // screen with its blue gradient, and the login button starts disabled.
        StartupActivity activity = launch();
        assertTrue(fragment(activity) instanceof LoginFragment);
        assertColors(fragment(activity), "#1565C0", "#42A5F5");
        assertTrue(shows(activity, "Select A Location"));
        assertFalse(activity.findViewById(R.id.login).isEnabled());
        assertEquals(1, prefs.getCustomer().id);
    }

    @Test
    public void customerLoadPicksTheStartScreen() throws Exception {
        StartupActivity activity = launch();
        // Calls the same private loader onCreate uses, to see which start screen each customer's
        // answer selects; customer 2 gives the green splash.
        loadCustomer(activity, 2);
        assertTrue(fragment(activity) instanceof SplashFragment);
        assertTrue(shows(activity, "Your space, your way"));
        assertColors(fragment(activity), "#2E7D32", "#81C784");

        // The backend marks a customer flagged need_update with an x-need-update response header,
        // which turns into the Update Required dialog. Confirming opens the store page but leaves
        // the dialog showing.
        loadCustomer(activity, 3);
        assertTrue(fragment(activity) instanceof SplashFragment);
        assertTrue(shows(activity, "Update Required"));
        confirm();
        assertEquals("market://details?id=com.drasavel.storage", next(activity));
        assertTrue(shows(activity, "Update Required"));

        // With the backend stopped, the customer request fails, and the app falls back to the
        // login screen without a gradient background.
        backend.stop();
        loadCustomer(activity, 1);
        assertTrue(fragment(activity) instanceof LoginFragment);
        assertFalse(fragment(activity).getView().getBackground() instanceof GradientDrawable);
    }

    @Test
    public void onlyANewerStoreVersionOffersTheUpdate() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run); // the store check answers before the screen settles
        // The first launch keeps the installed version name, so the store page's version must not
        // count as newer; setting the name to 0.9 makes the second launch offer the update.
        assertFalse(shows(launch(), "A new version of the app is available."));
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo("com.drasavel.storage").versionName = "0.9";
        StartupActivity activity = launch();
        assertTrue(shows(activity, "A new version of the app is available."));
        confirm();
        assertEquals("market://details?id=com.drasavel.storage", next(activity));
    }

    @Test
    public void splashLocationsAnsweredAfterLeavingAreDropped() throws Exception {
        StartupActivity activity = splashTenant();
        // Popping the back stack returns to the splash, which sends a new locations request; the
        // activity is destroyed before that answer arrives.
        activity.getSupportFragmentManager().popBackStackImmediate(); // back to the splash, which reloads its locations
        controller.pause().stop().destroy();
        settle();
        // The late answer must leave the stored location unchanged and must not crash the
        // destroyed screen.
        assertEquals(21, prefs.getLocation().id);
    }

    // Job 2

    @Test
    public void customerCodeLoadsThatCustomer() {
        StartupActivity activity = atLocation(launch(), R.id.location, "Drasavel Storage Downtown");
        // Entering code 2 after a Downtown location was chosen switches to customer 2. It clears
        // the stored location, stores template "202" and applies the green colors. The location
        // list then offers only customer 2's sites, here TX.
        enterCode(activity, "2");
        assertFalse(prefs.hasLocation());
        assertEquals("202", prefs.getCustomer().template);
        assertColors(fragment(activity), "#2E7D32", "#81C784");
        tap(activity, R.id.location);
        chooseLocation(activity, "TX", "Green Box Storage");
        assertEquals(21, prefs.getLocation().id);
    }

    @Test
    public void customerCodeErrors() {
        StartupActivity activity = launch();
        // Code 3 is a customer that needs an update. Code 99 matches no customer, so the backend
        // answers 404 and the app shows its invalid-code message.
        enterCode(activity, "3");
        assertTrue(shows(activity, "Update Required"));
        enterCode(activity, "99");
        assertTrue(shows(activity, "Location code is in-valid."));
    }

    // Job 3

    @Test
    public void chosenLocationShowsOnTheLoginScreen() {
        StartupActivity activity = atLocation(launch(), R.id.location, "Drasavel Storage Harbor");
        assertEquals(12, prefs.getLocation().id);
        assertTrue(shows(activity, "Drasavel Storage Harbor") && shows(activity, "Move In"));
        // The gradient now follows the chosen location (teal) instead of customer 1's blue.
        assertColors(fragment(activity), "#00695C", "#4DB6AC");
    }

    @Test
    public void locationListReportsAnUnreachableServer() {
        StartupActivity activity = launch();
        tap(activity, R.id.location);
        // Stopped after the tap but before the list activity is built, so the list's own locations
        // request is the one that fails.
        backend.stop();
        Activity list = Robolectric.buildActivity(SelectLocationActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        settle();
        assertEquals("Unable to load locations.", ShadowToast.getTextOfLatestToast());
        assertTrue(shows(list, "No locations found."));
    }

    // Job 4

    @Test
    public void tenantSignsInAcceptingTheTermsAndGoesHome() {
        StartupActivity activity = atLocation(launch(), R.id.location, "Drasavel Storage Downtown");
        type(activity, R.id.email, "tenant@example.com");
        // With only the email typed, login stays disabled; the password enables it.
        assertFalse(activity.findViewById(R.id.login).isEnabled());
        type(activity, R.id.password, "secret1");
        tap(activity, R.id.login);
        // The terms have not been accepted yet, so the first tap shows the terms dialog.
        // Confirming both stores the acceptance and continues the sign-in.
        assertTrue(shows(activity, "You must accept the terms and conditions before logging in."));
        confirm();
        settle();
        assertStarted(activity, HomeActivity.class);
        // This account has one unit, so the app selects it and goes straight to HomeActivity.
        assertEquals("1001", prefs.getSelectedUnit());
        assertTrue(prefs.termsAccepted());
    }

    @Test
    public void loginScreenAsksForALocationAndSendsSeveralUnitsToTheUnitList() {
        // Terms accepted beforehand so that the only dialog is the missing-location prompt;
        // confirming it opens the location list.
        prefs.setTermsAccepted();
        StartupActivity activity = launch();
        signIn(activity, "multi@example.com", "secret2");
        assertTrue(shows(activity, "You must first select your location."));
        confirm();
        chooseLocation(activity, "CA", "Drasavel Storage Downtown");
        // A second tap is needed after choosing the location. This account has several units, so
        // it goes to the unit list instead of home.
        tap(activity, R.id.login);
        settle();
        assertStarted(activity, SelectUnitActivity.class);
    }

    @Test
    public void splashTenantSignInChecksSwitchesAndRoutesANewUser() throws Exception {
        StartupActivity activity = splashTenant();
        assertFalse(activity.findViewById(R.id.login).isEnabled());
        // The email/password pair demo/drasavel is a hidden switch handled on the screen; typing
        // "live" with the same password switches back.
        signIn(activity, "demo", "drasavel");
        assertTrue(shows(activity, "You are now using demo mode"));
        assertTrue(prefs.isDemoMode());
        type(activity, R.id.email, "live");
        tap(activity, R.id.login);
        assertTrue(shows(activity, "You are now using live mode"));
        assertFalse(prefs.isDemoMode());

        // The terms dialog comes first; after it is confirmed, the backend answers 401 and the app
        // shows its invalid-credentials message. The corrected password then routes this account
        // to NewUserHomeActivity.
        signIn(activity, "newbie@example.com", "wrong");
        confirm();
        settle();
        assertTrue(shows(activity, "Invalid email or password."));
        type(activity, R.id.password, "secret3");
        tap(activity, R.id.login);
        settle();
        assertStarted(activity, NewUserHomeActivity.class);
    }

    // Job 5

    @Test
    public void forgotPasswordSendsTheEmail() {
        StartupActivity activity = atLocation(launch(), R.id.location, "Drasavel Storage Downtown");
        tap(activity, R.id.forgot);
        // The forgot-password dialog's only text field takes the email; the backend records each
        // accepted reset in password_resets.
        dialogEditText().setText("tenant@example.com");
        confirm();
        settle();
        assertTrue(shows(activity, "Password reset email sent."));
        assertEquals("tenant@example.com", backend.records("password_resets").get(0).get("email").getAsString());
        // Let the Snackbar time out: SnackbarManager outlives this test and holds the next one only weakly meanwhile
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
    }

    @Test
    public void wrongPasswordOffersTheResetWhichReportsAnUnknownEmail() throws Exception {
        prefs.setTermsAccepted();
        StartupActivity activity = splashTenant();
        // Terms are already accepted, so the wrong password reaches the backend directly, and the
        // following confirm takes the reset offered after the failure.
        signIn(activity, "tenant@example.com", "wrong");
        settle();
        confirm();
        dialogEditText().setText("nobody@example.com");
        confirm();
        settle();
        // An unknown email gets 404 from the backend, which records no reset, and the app shows
        // its failure message.
        assertTrue(shows(activity, "Unable to reset the password."));
        assertTrue(backend.records("password_resets").isEmpty());
        // Let the Snackbar time out: SnackbarManager outlives this test and holds the next one only weakly meanwhile
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
    }

    // Job 6

    @Test
    public void createAccountLinksTheUnitAndGoesHome() {
        StartupActivity activity = atLocation(launch(), R.id.location, "Drasavel Storage Downtown");
        tap(activity, R.id.create_account);
        // Before the form, a dialog names the location the account will belong to; confirming it
        // and settling opens the form.
        assertTrue(shows(activity, "Note - you are creating an account at Drasavel Storage Downtown"));
        confirm();
        settle();
        // Unit D401 with code 8642 is an occupied unit at Downtown, so registering links it; it is
        // then the selected unit, 1005.
        fillAccount(activity, "nina@example.com", "secret5", "D401", "8642");
        settle();
        assertStarted(activity, HomeActivity.class);
        assertEquals("1005", prefs.getSelectedUnit());
    }

    @Test
    public void createAccountNamesMissingFieldsAndListsServerErrors() {
        StartupActivity activity = atLocation(launch(), R.id.location, "Drasavel Storage Downtown");
        tap(activity, R.id.create_account);
        confirm();
        settle();
        String[] given = {"nina@example.com", "secret5", "D401", "0000"};
        String[] missing = {"Email is required.", "Password is required.", "Unit # is required.", "Access/Gate Code is required."};
        // Fills the first i fields and leaves the rest null, which shows as empty. For i = 0,
        // every field is empty and the email message shows; for i = 1, only the email is filled
        // and the password message shows; and so on up to the access code.
        for (int i = 0; i < missing.length; i++) {
            String[] fields = new String[4];
            System.arraycopy(given, 0, fields, 0, i);
            fillAccount(activity, fields);
            assertTrue(shows(activity, missing[i]));
        }
        // All fields filled but with the wrong code 0000: the backend answers 422 and adds the
        // location's help link, which the dialog's positive button opens.
        fillAccount(activity, given);
        settle();
        assertTrue(shows(activity, "Invalid unit number or access code"));
        confirm();
        assertEquals("https://help.drasavel.example/register", next(activity));
    }

    @Test
    public void createAccountFromTheSplashListsAnErrorWithoutHelpLink() throws Exception {
        StartupActivity activity = splashTenant();
        tap(activity, R.id.create_button);
        settle();
        fillAccount(activity, "tenant@example.com", "secret1", "L301", "1");
        settle();
        assertTrue(shows(activity, "Email has already been taken"));
        // From the splash, the error dialog's positive button only reads Dismiss, where the login
        // screen's error offered a help link.
        assertEquals("Dismiss", button(DialogInterface.BUTTON_POSITIVE).getText().toString());
    }

    // Job 7

    @Test
    public void hiddenSwitchesSetTheApiUrlAndDemoMode() {
        StartupActivity activity = launch();
        // jordan/dice opens a hidden list dialog whose first item selects the staging API URL.
        signIn(activity, "jordan", "dice");
        chooseItem(0);
        assertEquals(ApiUrl.STAGING_URL, prefs.getUrl());
        // The request to staging fails outside the test's control, so waitFor polls for up to
        // about ten seconds. settle would stop once no call had been queued or running for a
        // quarter second.
        assertTrue(waitFor(() -> shows(activity, "Unable to load locations. Check your internet connection.")));
        // Points the app back at the backend so the following steps reach it.
        prefs.setUrl(backend.url());

        signIn(activity, "demo", "drasavel");
        chooseItem(0);
        assertTrue(prefs.isDemoMode());
        // Choosing demo mode from this dialog also clears the email field.
        assertEquals("", ((EditText) activity.findViewById(R.id.email)).getText().toString());
    }

    // Steps a user takes

    private StartupActivity launch() {
        // setup runs create, start and resume; settle then lets the customer request answer before
        // the test looks at the screen.
        controller = Robolectric.buildActivity(StartupActivity.class).setup();
        settle();
        return controller.get();
    }

    /** What onCreate runs for a build of that customer (BuildConfig.CUSTOMER_ID is a constant). */
    private static void loadCustomer(StartupActivity activity, int customerId) throws Exception {
        // getCustomer is private, so reflection calls it; an exception it throws reaches the test
        // wrapped in InvocationTargetException.
        Method getCustomer = StartupActivity.class.getDeclaredMethod("getCustomer", int.class);
        getCustomer.setAccessible(true);
        getCustomer.invoke(activity, customerId);
        settle();
    }

    private StartupActivity atLocation(StartupActivity activity, int button, String site) {
        tap(activity, button);
        chooseLocation(activity, "CA", site);
        return activity;
    }

    /** In the location list the start screen opened: the state, then the site; back to the start screen. */
    private void chooseLocation(StartupActivity from, String state, String site) {
        // getNextStartedActivity takes the oldest intent not yet consumed, so the location list
        // must be the first activity started since the last check.
        Activity list = Robolectric.buildActivity(SelectLocationActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        settle();
        clickRow(list, state);
        settle();
        clickRow(list, site);
        // Picking a site must finish the list, returning the choice to the start screen.
        assertTrue(list.isFinishing());
        // Pausing and resuming the start screen does what returning from the list would, so it
        // re-reads the chosen location.
        controller.pause().resume();
        settle();
    }

    /** Customer 2's splash, which takes the customer's only location, then its tenant button. */
    private StartupActivity splashTenant() throws Exception {
        StartupActivity activity = launch();
        loadCustomer(activity, 2);
        // Customer 2 has a single location, so the splash stores location 21 without a choice.
        assertEquals(21, prefs.getLocation().id);
        tap(activity, R.id.tenant_button);
        settle();
        assertTrue(fragment(activity) instanceof AccountAuthFragment);
        return activity;
    }

    /** Types a customer code and presses Done; on this machine the stub stands in for production. */
    private void enterCode(StartupActivity activity, String code) {
        if (stubIsProduction == null) {
            stubIsProduction = (p, key) -> {
                // A cleared preferences file removes the stored URL as well; writing the backend's
                // URL back keeps the next request on the backend.
                if (key == null) { // cleared
                    prefs.setUrl(backend.url());
                }
            };
            RuntimeEnvironment.getApplication().getSharedPreferences("prefs", 0)
                    .registerOnSharedPreferenceChangeListener(stubIsProduction);
        }
        EditText field = activity.findViewById(R.id.code);
        field.setText(code);
        // Runs the field's editor-action handling as the keyboard's Done key would.
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
        settle();
    }

    private static void fillAccount(Activity activity, String... values) {
        // values are matched to these fields by position. Fewer than four values throws
        // ArrayIndexOutOfBoundsException, and a null value leaves the field empty.
        int[] ids = {R.id.email, R.id.password, R.id.unit, R.id.access_code};
        for (int i = 0; i < ids.length; i++) {
            ((TextInputLayout) activity.findViewById(ids[i])).getEditText().setText(values[i]);
        }
        // The form's submit button shares the create_account id with the login screen's button.
        tap(activity, R.id.create_account);
    }

    private static void assertStarted(Activity activity, Class<?> next) {
        // Consumes the next started intent, so a later assertStarted or next sees the one after
        // it.
        assertEquals(next.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    private static String next(Activity activity) {
        // The intent's data URI, such as the store page or a help link.
        return shadowOf(activity).getNextStartedActivity().getDataString();
    }

    private static void signIn(Activity activity, String email, String password) {
        type(activity, R.id.email, email);
        type(activity, R.id.password, password);
        tap(activity, R.id.login);
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static boolean shows(Activity activity, String text) {
        // Matches whole texts only, from the activity and from the latest dialog if it is still
        // showing.
        return visibleTexts(activity).contains(text);
    }

    private static void tap(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    private static void confirm() {
        click(button(DialogInterface.BUTTON_POSITIVE));
    }

    private static void click(View view) {
        // Fails the test if the control is hidden or disabled, rather than letting a click do
        // nothing.
        assertTrue(view.isShown() && view.isEnabled());
        view.performClick();
        // Runs only work already posted to the main looper; steps that start a request also need
        // settle.
        ShadowLooper.idleMainLooper();
    }

    private static TextView button(int which) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Some dialogs come from AppCompat and others from the framework, so both AlertDialog
        // classes are handled.
        return dialog instanceof AlertDialog ? ((AlertDialog) dialog).getButton(which)
                : ((android.app.AlertDialog) dialog).getButton(which);
    }

    private static void chooseItem(int position) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, position, position);
        settle();
    }

    private static EditText dialogEditText() {
        return (EditText) find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), null);
    }

    private static Fragment fragment(StartupActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment);
    }

    private static void assertColors(Fragment fragment, String start, String end) {
        // Throws ClassCastException when the background is not a gradient, which is why the
        // fallback check uses instanceof instead.
        int[] colors = ((GradientDrawable) fragment.getView().getBackground()).getColors();
        assertArrayEquals(new int[] {Color.parseColor(start), Color.parseColor(end)}, colors);
    }

    private static void clickRow(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        // Walks up from the matched text to the row that is the RecyclerView's direct child,
        // because the row is what gets clicked. A text that is not found gives a
        // NullPointerException here.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        click(view);
    }

    /** The first text view starting with text, or with text null the first EditText. */
    private static View find(View view, String text) {
        // Depth-first, checking a view before its children, so the first match in layout order
        // wins; the match is a prefix, so "CA" also matches any text starting with "CA".
        if (text == null ? view instanceof EditText
                : view instanceof TextView && ((TextView) view).getText().toString().startsWith(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
