/*
 * Shows the manager web portal in a JavaScript-enabled WebView, authenticated with the session
 * cookie the login screen stored in PrefsHelper. On creation it copies that cookie into the
 * WebView's CookieManager and loads the portal page. It also serves as the WebViewClient listener,
 * so the page can request sign-out, which clears the stored cookie and closes the activity. Back
 * presses walk the WebView history before leaving.
 */
package com.drasavel.storage.spiderentry;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.drasavel.storage.R;
import com.drasavel.storage.utils.PrefsHelper;

import okhttp3.Cookie;

public class SpiderEntryWebActivity extends AppCompatActivity implements SpiderEntryWebViewClient.WebViewClientListener {

    private WebView webView;
    private PrefsHelper prefsHelper;

    /**
     * NEW_TASK lets the intent be started from a non-activity context, and CLEAR_TOP removes
     * activities above an existing instance of this one in its task.
     */
    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, SpiderEntryWebActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);

        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spider_entry_web);

        // Created directly from the application, since this activity has no injection step.
        prefsHelper = new PrefsHelper(getApplication());

        Window window = getWindow();

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        // finally change the color
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.black));

        webView = findViewById(R.id.web_view);
        webView.setWebViewClient(SpiderEntryWebViewClient.newInstance(this));
        webView.getSettings().setJavaScriptEnabled(true);

        // The stored value is the raw Set-Cookie header, e.g. "sid=abc; Path=/": splitting on '='
        // gives "sid" as the name, and splitting the next piece, "abc; Path", on ';' gives "abc"
        // as the value.
        String managerCookie = prefsHelper.getManagerCookie();

        if (managerCookie.length() > 0) {
            String[] parts = managerCookie.split("=");
            String cookieName = parts[0];
            String[] valueParts = parts[1].split(";");
            String cookieValue = valueParts[0];

            // The built Cookie is used only for its domain; setCookie receives the full raw header
            // string, attributes included.
            Cookie.Builder cookieBuilder = new Cookie.Builder();
            cookieBuilder.name(cookieName);
            cookieBuilder.value(cookieValue);
            cookieBuilder.path("/");
            cookieBuilder.domain("app.storage-portal.example");
            Cookie cookie = cookieBuilder.build();

            CookieManager cookieManager = CookieManager.getInstance();
            // Existing cookies are removed first so a session from an earlier account is not sent
            // alongside the new one.
            cookieManager.removeAllCookies(null);
            cookieManager.setAcceptCookie(true);
            cookieManager.setCookie(cookie.domain(), managerCookie);

            // Loaded only when a cookie exists; with an empty one the WebView stays blank.
            webView.loadUrl("https://app.storage-portal.example/manager_site/locations");
        }
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Called through SpiderEntryWebViewClient; true signs out at once, otherwise a dialog asks
     * first and Cancel leaves the session untouched.
     */
    @Override
    public void onSignOut(boolean skipConfirmDialog) {
        if (skipConfirmDialog) {
            signOut();
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("SpiderENTRY");
        builder.setMessage("Are you sure you want to log out of your account?");
        builder.setNegativeButton("Cancel", null);
        builder.setPositiveButton("Sign Out", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                signOut();
            }
        });
        builder.create().show();
    }

    /**
     * Clearing the stored cookie stops the login fragment from redirecting here the next time it
     * is created; finish then returns to whatever lies below in the task.
     */
    private void signOut() {
        prefsHelper.setManagersCookie(null);
        finish();
    }
}
