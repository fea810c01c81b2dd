/*
 * Catches WebView navigation to sign_out or sign_in pages, reports it to a listener and cancels
 * the load. All other URLs load normally.
 */
package com.drasavel.storage.spiderentry;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class SpiderEntryWebViewClient extends WebViewClient {

    private WebViewClientListener listener;

    public static SpiderEntryWebViewClient newInstance(WebViewClientListener listener) {
        SpiderEntryWebViewClient spiderEntryWebViewClient = new SpiderEntryWebViewClient();
        spiderEntryWebViewClient.listener = listener;

        return spiderEntryWebViewClient;
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        return super.shouldInterceptRequest(view, request);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        request.getUrl().getHost();
        String relativePath = request.getUrl().getLastPathSegment();

        // A URL with no path segment, such as a bare host, cannot match, so returning false lets
        // the WebView load it.
        if (relativePath == null) {
            return false;
        }

        // Only the final segment is checked, whatever the host. For a URL ending in
        // users/sign_out, onSignOut(false) runs and returning true stops the page from loading.
        boolean isSignOutRequest = relativePath.equals("sign_out") || relativePath.equals("sign_in");

        if (isSignOutRequest) {
            // Landing on sign_in means the session already ended, so no confirmation is needed
            boolean skipConfirmDialog = relativePath.equals("sign_in");
            listener.onSignOut(skipConfirmDialog);
            return true;
        } else {
            return false;
        }
    }

    interface WebViewClientListener {
        void onSignOut(boolean skipConfirmDialog);
    }
}
