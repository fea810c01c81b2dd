// The program's start on this machine: Robolectric is the app's host. Starts the stub backend,
// points the app's API-URL setting (and the version check's store page) at it, starts App and
// StartupActivity, waits for the network answers and prints what the screen shows.
// Run: mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
package com.drasavel.storage.stubs;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.drasavel.storage.App;
import com.drasavel.storage.startup.StartupActivity;
import com.drasavel.storage.utils.PrefsHelper;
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
