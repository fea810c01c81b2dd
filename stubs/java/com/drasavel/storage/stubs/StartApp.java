// The program's start on this machine: Robolectric is the app's host. Starts the stub backend,
// points the app's API-URL setting (and the version check's store page) at it, starts App and
// StartupActivity, waits for the network answers and prints what the screen shows.
// Run: mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
package com.drasavel.storage.stubs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.drasavel.storage.App;
import com.drasavel.storage.R;
import com.drasavel.storage.startup.StartupActivity;
import com.drasavel.storage.utils.PrefsHelper;
import com.stripe.android.view.CardInputWidget;
import com.syvonor.versionchecker.VersionCheckerTask;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import javax.inject.Provider;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import retrofit2.Retrofit;

@RunWith(RobolectricTestRunner.class)
public class StartApp {

    /** Starts the stub backend and points the app at it; call before an activity starts. */
    public static StubBackend startBackend() {
        // as on a device, where Retrofit hands its answers to the main thread
        System.setProperty("java.vm.name", "Dalvik");
        StubKeystore.install();
        try { // a fresh process: FileProvider keeps no roots of an earlier run's files dir
            Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        StubBackend backend = StubBackend.start();
        new PrefsHelper(RuntimeEnvironment.getApplication()).setUrl(backend.url());
        VersionCheckerTask.setStoreUrl(backend.url() + "store/apps/details?id=");
        return backend;
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    public static boolean waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 500; i++) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return false;
            }
        }
        return false;
    }

    /** Lets pending network answers arrive: runs until no call is queued or running for a quarter second. */
    public static void settle() {
        Dispatcher calls = dispatcher();
        int quiet = 0;
        for (int i = 0; i < 500 && quiet < 12; i++) {
            ShadowLooper.idleMainLooper();
            quiet = calls.runningCallsCount() + calls.queuedCallsCount() > 0 ? 0 : quiet + 1;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    // The app's HTTP client, as its component built it
    private static Dispatcher dispatcher() {
        try {
            Field retrofit = App.getAppComponent().getClass().getDeclaredField("provideRetrofitProvider");
            retrofit.setAccessible(true);
            return ((OkHttpClient) ((Retrofit) ((Provider<?>) retrofit.get(App.getAppComponent())).get()).callFactory()).dispatcher();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Signs in through StartupActivity at the stored location, the terms accepted; returns it once answered. */
    public static StartupActivity signIn(String email, String password) {
        new PrefsHelper(RuntimeEnvironment.getApplication()).setTermsAccepted();
        StartupActivity start = Robolectric.buildActivity(StartupActivity.class).setup().get();
        settle();
        ((EditText) start.findViewById(R.id.email)).setText(email);
        ((EditText) start.findViewById(R.id.password)).setText(password);
        start.findViewById(R.id.login).performClick();
        settle();
        return start;
    }

    /** Starts the activity the app started from this one, with the app's intent, and lets its answers arrive. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T next = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return next;
    }

    /** Fills the card form of a pay or rent screen. */
    public static void enterCard(Activity activity, String name, String number) {
        ((EditText) activity.findViewById(R.id.name)).setText(name);
        CardInputWidget card = activity.findViewById(R.id.card_input_widget);
        card.setCardNumber(number);
        card.setExpiryDate(12, 2030);
        card.setCvcCode("123");
    }

    /** A camera app on the device and the permission to use it; the test answers in the camera's place. */
    public static void installCamera() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "com.example.camera.Capture";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
    }

    /** The texts a user sees: the visible text views of the activity and of the latest dialog. */
    public static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            collect(dialog.getWindow().getDecorView(), texts);
        }
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    @Test
    public void start() {
        StubBackend backend = startBackend();
        System.out.println("Stub backend listening on " + backend.url());
        Activity activity = Robolectric.buildActivity(StartupActivity.class).setup().get();
        settle();
        System.out.println("StartupActivity shows:");
        for (String text : visibleTexts(activity)) {
            System.out.println("  " + text);
        }
        backend.stop();
    }
}
