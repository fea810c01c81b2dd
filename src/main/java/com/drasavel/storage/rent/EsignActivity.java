/*
 * Hosts a web-based signing page in a WebView and reports the outcome to the launching screen
 * through the activity result. Callers build the launch intent with createIntent, which stores the
 * URL under EXTRA_URL, and onCreate reads it back and loads it. The result starts as cancelled. It
 * becomes OK only when the page navigates to a URL ending in contract_response, and the activity
 * then closes itself.
 */
package com.drasavel.storage.rent;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.drasavel.storage.R;

public class EsignActivity extends AppCompatActivity {

    private static final String TAG = EsignActivity.class.getSimpleName();
    public static final String EXTRA_URL = "extra_url";

    public static final int ESIGN_REQUEST_CODE = 43534;

    public static Intent createIntent(Context context, String url) {
        Intent intent = new Intent(context, EsignActivity.class);
        intent.putExtra(EXTRA_URL, url);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.esign_activity);
        // Set before anything loads, so leaving with the back button, or any close before the
        // signing redirect, reports RESULT_CANCELED.
        setResult(RESULT_CANCELED);
        WebView webView = findViewById(R.id.web_view);

        webView.setWebViewClient(new WebViewClient() {
           @Override
           public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
               super.onReceivedError(view, request, error);
           }

           @Override
           public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
               super.onReceivedHttpError(view, request, errorResponse);
           }

           @Override
           public void onPageStarted(WebView view, String url, Bitmap favicon) {
               super.onPageStarted(view, url, favicon);

           }

           @Override
           public void onPageFinished(WebView view, String url) {
               super.onPageFinished(view, url);
           }

           // Returning true stops the WebView from loading the final URL because the activity is
           // finishing. Returning false for every other URL lets the WebView navigate by itself,
           // so ordinary links stay inside this view.
           @Override
           public boolean shouldOverrideUrlLoading(WebView view, String url) {
               // The signing flow redirects here once the contract has been submitted
               if (!TextUtils.isEmpty(url) && url.endsWith("contract_response")) {
                   setResult(RESULT_OK, new Intent());
                   finish();
                   return true;
               }
               return false;
           }
        });

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSavePassword(false);

        // Without the extra nothing is loaded and the result stays cancelled.
        if (getIntent().hasExtra(EXTRA_URL))
            webView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }
}
