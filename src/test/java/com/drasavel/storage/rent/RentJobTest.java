/*
 * Robolectric tests that drive the storage-unit move-in flow through real activities against a
 * stub backend, which is started before each test and stopped after it. Small helpers click views,
 * list rows and dialog OK buttons, and fill text fields. Each action is followed by settle(), so
 * queued work finishes before the next assertion. A typical test stores a location through the
 * start screen, opens RentActivity, picks a unit type and then a unit, and checks the costs shown.
 * It may then register, sign, supply a licence photo and pay, and finally check the backend's
 * records and the home screen that opens next.
 */
package com.drasavel.storage.rent;

import static com.drasavel.storage.stubs.StartApp.enterCard;
import static com.drasavel.storage.stubs.StartApp.installCamera;
import static com.drasavel.storage.stubs.StartApp.next;
import static com.drasavel.storage.stubs.StartApp.settle;
import static com.drasavel.storage.stubs.StartApp.signIn;
import static com.drasavel.storage.stubs.StartApp.visibleTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.drasavel.storage.R;
import com.drasavel.storage.data.RegistrationInfo;
import com.drasavel.storage.home.HomeActivity;
import com.drasavel.storage.home.NewUserHomeActivity;
import com.drasavel.storage.home.SelectUnitActivity;
import com.drasavel.storage.license.LicenseManager;
import com.drasavel.storage.startup.SelectLocationActivity;
import com.drasavel.storage.startup.StartupActivity;
import com.drasavel.storage.stubs.StartApp;
import com.drasavel.storage.stubs.StubBackend;
import com.drasavel.storage.utils.PrefsHelper;
import com.drasavel.storage.utils.StorageManager;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;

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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

// Native graphics: the unit detail's font spans (FontUtils.setStyleSpan) need real Typeface styles.
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RentJobTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private StubBackend backend;

    @Before
    public void setUp() {
        // Paired with backend.stop() in tearDown; tests that stop the backend themselves still
        // reach tearDown, which calls stop() again.
        backend = StartApp.startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static void tapRow(Activity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Robolectric does not lay views out on its own, so without this measure and layout the
        // list has no bound view holders. The lookup below would then give null and the click
        // would throw. The 1000x2000 size is enough for the rows these tests use, positions 0 and
        // 1.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        settle();
    }

    private static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        settle();
    }

    private static void ok() {
        Dialog d = ShadowDialog.getLatestDialog();
        // The latest dialog may be either the AppCompat or the framework AlertDialog, so both are
        // handled; any other dialog type fails the cast.
        if (d instanceof AlertDialog) {
            ((AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        } else {
            ((android.app.AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        settle();
    }

    /**
     * Only the inner EditText's text is set; the layout is returned so a caller can go on to read
     * its error.
     */
    private static TextInputLayout field(Activity activity, int id, String text) {
        TextInputLayout layout = activity.findViewById(id);
        layout.getEditText().setText(text);
        return layout;
    }

    private static String total(Activity rent) {
        return ((TextView) rent.findViewById(R.id.total)).getText().toString();
    }

    private static String error(Activity activity, int id) {
        // getError is null when the field has no error, and null is passed through so tests can
        // use assertNull on valid fields.
        CharSequence e = ((TextInputLayout) activity.findViewById(id)).getError();
        return e == null ? null : e.toString();
    }

    /** The location a user picks in the list the start screen opens (state CA: row 0 Downtown, row 1 Harbor). */
    private void chooseLocation(int row) {
        StartupActivity start = Robolectric.buildActivity(StartupActivity.class).setup().get();
        settle();
        tap(start, R.id.location);
        // The selection screen is built from the intent the start screen launched, so it receives
        // whatever extras that screen put in it.
        Activity select = Robolectric.buildActivity(SelectLocationActivity.class, shadowOf(start).getNextStartedActivity()).setup().get();
        settle();
        // Row 0 is tapped first and the list is then tapped again at the requested row, matching
        // the two-level choice described above.
        tapRow(select, 0);
        tapRow(select, row);
    }

    /** RentActivity as the move-in buttons open it at the stored location. */
    private RentActivity openRent(int row, String customerId) {
        chooseLocation(row);
        RegistrationInfo info = new RegistrationInfo();
        // The location comes from prefs written by chooseLocation, so that call must run first;
        // customerId stays null for a new customer.
        info.location = new PrefsHelper(app).getLocation();
        info.customerId = customerId;
        RentActivity rent = Robolectric.buildActivity(RentActivity.class, RentActivity.createIntent(app, info)).setup().get();
        settle();
        return rent;
    }

    /**
     * Every value here is valid; tests that check validation overwrite single fields after calling
     * this.
     */
    private static void fillRegister(Activity rent) {
        field(rent, R.id.name, "Pat Renter");
        field(rent, R.id.email, "pat@example.com");
        field(rent, R.id.password, "secret9");
        field(rent, R.id.street, "1 Elm St");
        field(rent, R.id.city, "Sacramento");
        field(rent, R.id.state, "CA");
        field(rent, R.id.zip, "95814");
        field(rent, R.id.cell_phone, "9165550111");
        field(rent, R.id.drivers_license, "D1234567");
    }

    /** Presses the licence step's button: the camera permission given, a camera app writes the photo; the host's face check stands in. */
    private void takeLicencePhoto(RentActivity rent, int button) throws Exception {
        // The camera is installed before the tap, so the capture intent has an app to resolve to.
        installCamera();
        tap(rent, button);
        ok(); // "Take picture of your driver's license"
        Intent capture = shadowOf(rent).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // The first file in the Pictures directory is taken to be the one the activity created for
        // the capture. A 400x250 JPEG at quality 90 is written into it, as a camera app would.
        File photo = rent.getExternalFilesDir("Pictures").listFiles()[0];
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(400, 250, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // RESULT_OK is sent with null data, so the activity has to find the photo through the file
        // it created, not through the result intent.
        shadowOf(rent).receiveResult(capture, Activity.RESULT_OK, null);
        settle(); // LicenseVerificationTask runs as far as the host's face/text detection answers
        ((LicenseManager.LicenseManagerCallback) rent.getSupportFragmentManager().findFragmentById(R.id.fragment))
                .openCreditCardFragment(photo.getPath());
        settle();
    }

    private static void payWith(Activity rent, String number) {
        enterCard(rent, "Pat Renter", number);
        tap(rent, R.id.action_button);
    }

    @Test
    public void newCustomerRentsAUnitFromTheLoginScreenAndLandsHomeWithIt() throws Exception {
        // Downtown is stored first; a fresh start screen is then built so it reads that stored
        // location.
        chooseLocation(0);
        StartupActivity start = Robolectric.buildActivity(StartupActivity.class).setup().get();
        settle();
        tap(start, R.id.price);
        ok(); // "you are viewing information for Downtown"
        RentActivity rent = Robolectric.buildActivity(RentActivity.class, shadowOf(start).getNextStartedActivity()).setup().get();
        settle();
        // The same position is tapped twice: the first list shows unit types, and the second shows
        // the units of the chosen type.
        tapRow(rent, 0); // 5x10 Small
        tapRow(rent, 0); // S101
        assertTrue(visibleTexts(rent).containsAll(Arrays.asList("Unit S101", "5 x 10 ft", "$49.00 per month")));
        tap(rent, R.id.rent);

        fillRegister(rent);
        tap(rent, R.id.save);

        WebView terms = rent.findViewById(R.id.terms);
        assertTrue(shadowOf(terms).getLastLoadDataWithBaseURL().data.contains("Rental terms"));
        View next = rent.findViewById(R.id.next);
        ((CheckBox) rent.findViewById(R.id.agree)).setChecked(true);
        assertFalse(next.isEnabled());
        ((EditText) rent.findViewById(R.id.tap_here)).setText("Pat Renter");
        assertTrue(next.isEnabled());
        takeLicencePhoto(rent, R.id.next);

        payWith(rent, "4242424242424242");
        // The digits are captured so the same access code can be looked for on the home screen.
        Matcher code = Pattern.compile("Access code: (\\d+)").matcher(String.join("\n", visibleTexts(rent)));
        assertTrue(code.find());
        ok();

        // The first contract record is read, so it is expected to be the one this rental just
        // created.
        JsonObject contract = backend.records("contracts").get(0);
        assertEquals("S101", contract.get("unit_id").getAsString());
        assertEquals("Pat Renter", contract.get("signature").getAsString());
        assertFalse(contract.get("license").getAsString().isEmpty());
        Activity home = next(rent, HomeActivity.class);
        assertTrue(visibleTexts(home).containsAll(Arrays.asList("Unit S101", "Access code: " + code.group(1))));
    }

    @Test
    public void moveInCostsShowTaxDiscountAndTheChosenRequiredInsurance() {
        RentActivity rent = openRent(0, null);
        tapRow(rent, 1); // 10x10 Medium: no insurance for this type
        tapRow(rent, 0);
        // The expected tax is 8% of the first month's rent: 89 × 0.08 = 7.12, and below 49 × 0.08
        // = 3.92.
        assertTrue(visibleTexts(rent).containsAll(Arrays.asList(
                "First month rent: $89.00", "Tax: $7.12", "Total includes discount: -$10.00")));
        assertEquals("$89.00", total(rent));
        assertEquals(View.GONE, rent.findViewById(R.id.insurance).getVisibility());

        // Two back presses go from unit detail to the unit list and then to the type list, so the
        // next two taps choose a type and a unit again.
        rent.onBackPressed();
        rent.onBackPressed();
        settle();
        tapRow(rent, 0); // 5x10 Small, S101: the first policy by default
        tapRow(rent, 0);
        assertTrue(visibleTexts(rent).containsAll(Arrays.asList("Insurance $2,000 coverage: $9.00", "Tax: $3.92")));
        assertEquals("$78.00", total(rent));
        // Switching from the $9.00 policy to the $15.00 one raises the total by 6, from $78.00 to
        // $84.00.
        tap(rent, R.id.insurance);
        List<String> policies = visibleTexts(rent);
        assertTrue(policies.contains("Covers up to $5000.00"));
        assertFalse(policies.contains("Decline Insurance")); // Downtown requires insurance
        tapRow(rent, 1);
        assertTrue(visibleTexts(rent).contains("Insurance $5,000 coverage: $15.00"));
        assertEquals("$84.00", total(rent));
    }

    @Test
    public void harborLetsDeclineInsuranceAndWarnsOfTheRedLockBeforeTheLicence() {
        // "9" is given as the customer id, so the screen is opened for a known customer.
        RentActivity rent = openRent(1, "9"); // known customer
        tapRow(rent, 0);
        tapRow(rent, 0); // L301
        assertEquals("$161.00", total(rent));
        tap(rent, R.id.insurance);
        assertTrue(visibleTexts(rent).contains("Decline Insurance"));
        // In Harbor's policy list, row 0 is Decline Insurance. Choosing it drops the $12.00
        // policy, taking the total from $161.00 to $149.00.
        tapRow(rent, 0);
        assertEquals("$149.00", total(rent));
        assertFalse(visibleTexts(rent).contains("Insurance $3,000 coverage: $12.00"));

        tap(rent, R.id.rent);
        // The red lock warning appears on Rent, before any licence step.
        assertTrue(visibleTexts(rent).contains(rent.getString(R.string.red_lock_message)));
        ok();
        // e-sign location: the licence photo comes first, starting with the camera permission
        assertTrue(Arrays.asList(shadowOf(rent).getLastRequestedPermission().requestedPermissions).contains(Manifest.permission.CAMERA));
    }

    @Test
    public void registerChecksTheTenantsDetailsAndADeclinedCardShowsTheServersMessage() {
        RentActivity rent = openRent(0, null);
        tapRow(rent, 0);
        tapRow(rent, 1); // S102
        tap(rent, R.id.rent);
        // The military section is shown on the new-customer registration form.
        assertEquals(View.VISIBLE, rent.findViewById(R.id.military_container).getVisibility());
        // Saving an empty form marks each required field with the same message, while company is
        // left with no error.
        tap(rent, R.id.save);
        String required = rent.getString(R.string.required_field);
        for (int id : new int[]{R.id.name, R.id.email, R.id.password, R.id.street, R.id.city, R.id.state, R.id.zip, R.id.cell_phone, R.id.drivers_license}) {
            assertEquals(required, error(rent, id));
        }
        assertNull(error(rent, R.id.company));
        fillRegister(rent);
        field(rent, R.id.email, "pat@");
        field(rent, R.id.cell_phone, "call me");
        // Only the malformed email and phone get validation messages; name, now filled, has its
        // error cleared.
        tap(rent, R.id.save);
        assertEquals(rent.getString(R.string.validate_email_address), error(rent, R.id.email));
        assertEquals(rent.getString(R.string.validate_phone_number), error(rent, R.id.cell_phone));
        assertNull(error(rent, R.id.name));

        field(rent, R.id.email, "pat@example.com");
        field(rent, R.id.cell_phone, "9165550111");
        tap(rent, R.id.save);
        ((LicenseManager.LicenseManagerCallback) rent.getSupportFragmentManager().findFragmentById(R.id.fragment))
                .openCreditCardFragment(null);
        settle();
        // Paying with no card entered gives a local error and not a server call.
        tap(rent, R.id.action_button);
        assertTrue(visibleTexts(rent).contains("Card is in-valid."));
        // This card number is declined by the stub. The test checks that the server's message is
        // shown, the button can be pressed again and no screen is started.
        payWith(rent, "4000000000000002");
        assertTrue(visibleTexts(rent).containsAll(Arrays.asList("Rental Error", "Your card was declined.")));
        assertTrue(rent.findViewById(R.id.action_button).isEnabled());
        assertNull(shadowOf(rent).getNextStartedActivity());
    }

    @Test
    public void aTakenEmailShowsTheServersMessageAndTheCardCanBeSentAgain() {
        RentActivity rent = openRent(0, null);
        tapRow(rent, 0);
        tapRow(rent, 0);
        tap(rent, R.id.rent);
        fillRegister(rent);
        // This email is treated as taken by the stub; the server message is shown and the pay
        // button stays enabled for another try.
        field(rent, R.id.email, "tenant@example.com");
        tap(rent, R.id.save);
        ((LicenseManager.LicenseManagerCallback) rent.getSupportFragmentManager().findFragmentById(R.id.fragment))
                .openCreditCardFragment(null);
        settle();
        payWith(rent, "4242424242424242");
        assertTrue(visibleTexts(rent).contains("Email has already been taken"));
        assertTrue(rent.findViewById(R.id.action_button).isEnabled());
    }

    @Test
    public void rentWaitsForTheMoveInCosts() {
        RentActivity rent = openRent(0, null);
        tapRow(rent, 0);
        // The backend is stopped after the type is chosen, so only the unit's insurance and cost
        // requests fail.
        backend.stop();
        tapRow(rent, 0); // S101: its insurance and move-in costs fail to load
        tap(rent, R.id.rent);
        // The registration form never appears, because its save button does not exist and Rent
        // stays shown.
        assertNull(rent.findViewById(R.id.save));
        assertTrue(rent.findViewById(R.id.rent).isShown());
    }

    @Test
    public void unitLeftBeforeItsInsuranceArrives() {
        RentActivity rent = openRent(0, null);
        // A second RentActivity is built from the same intent, so it can be torn down while its
        // request is still open.
        ActivityController<RentActivity> again = Robolectric.buildActivity(RentActivity.class, rent.getIntent()).setup();
        settle();
        tapRow(again.get(), 0);
        synchronized (backend) { // the backend answers once the screen is gone
            RecyclerView list = again.get().findViewById(R.id.recycler_view);
            list.findViewHolderForAdapterPosition(0).itemView.performClick();
            // Only the main looper is idled inside the lock, so the click's work runs while the
            // reply has not yet come. There are no assertions: the test passes if delivering the
            // late reply after destroy throws nothing.
            ShadowLooper.idleMainLooper();
            again.pause().stop().destroy();
        }
        settle();
    }

    @Test
    public void knownCustomerRentsFromHomeAndIsGreetedByTheBackendsName() throws Exception {
        chooseLocation(0);
        // Signing in with a known multi-unit customer leads to unit selection; row 0 opens that
        // unit's home screen.
        SelectUnitActivity units = next(signIn("multi@example.com", "secret2"), SelectUnitActivity.class);
        tapRow(units, 0);
        HomeActivity home = next(units, HomeActivity.class);
        tap(home, R.id.move_in_card);
        RentActivity rent = next(home, RentActivity.class);
        tapRow(rent, 1); // 10x10 Medium
        tapRow(rent, 0); // M201
        tap(rent, R.id.rent);
        ((CheckBox) rent.findViewById(R.id.agree)).setChecked(true);
        ((EditText) rent.findViewById(R.id.tap_here)).setText("Max Multi");
        takeLicencePhoto(rent, R.id.next);
        payWith(rent, "5555555555554444");
        ok();
        StorageManager cards = new StorageManager(new PrefsHelper(app));
        // The first stored card alias is decrypted to check that no cvc was saved with the card.
        assertFalse(cards.decrypt(cards.getAliases().get(0)).contains("cvc")); // the card is kept, its security code not

        home = next(rent, HomeActivity.class);
        assertTrue(visibleTexts(home).contains("Unit M201"));
        // The welcome line ends with the name the backend holds for this customer, which is not
        // typed anywhere in the flow.
        assertTrue(((TextView) home.findViewById(R.id.welcome)).getText().toString().endsWith(" Max Multi"));
    }

    @Test
    public void esignLocationHasTheContractSignedOnTheBackendsPageFirst() throws Exception {
        // Harbor is the e-sign location, so the licence photo is taken from the registration
        // form's save button.
        chooseLocation(1);
        NewUserHomeActivity newUser = next(signIn("newbie@example.com", "secret3"), NewUserHomeActivity.class);
        tap(newUser, R.id.move_in_card);
        RentActivity rent = next(newUser, RentActivity.class);
        tapRow(rent, 0);
        tapRow(rent, 0); // L301
        tap(rent, R.id.rent);
        ok(); // red lock
        fillRegister(rent);
        takeLicencePhoto(rent, R.id.save);
        payWith(rent, "4242424242424242");

        // After payment an e-sign screen is started for a result, and its page URL must point at
        // the stub backend.
        Intent signing = shadowOf(rent).getNextStartedActivityForResult().intent;
        String page = signing.getStringExtra(EsignActivity.EXTRA_URL);
        assertTrue(page.startsWith(backend.url()));
        // The signing page is fetched over HTTP, and its first href is taken as the link that ends
        // signing.
        String html = new OkHttpClient().newCall(new Request.Builder().url(page).build()).execute().body().string();
        Matcher link = Pattern.compile("href=\"([^\"]+)\"").matcher(html);
        assertTrue(html.contains("unit L301") && link.find());
        EsignActivity esign = Robolectric.buildActivity(EsignActivity.class, signing).setup().get();
        WebView web = esign.findViewById(R.id.web_view);
        // Loading the signing page itself is not overridden and keeps the screen open; following
        // the page's link is overridden and finishes it.
        assertFalse(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, page));
        assertFalse(esign.isFinishing());
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link.group(1)));
        assertTrue(esign.isFinishing());
        // The e-sign screen's result code is passed back to RentActivity, which then shows the
        // access code.
        shadowOf(rent).receiveResult(signing, shadowOf(esign).getResultCode(), null);
        assertTrue(String.join("\n", visibleTexts(rent)).contains("Access code: "));
        ok();

        assertTrue(visibleTexts(next(rent, HomeActivity.class)).contains("Unit L301"));
    }
}
