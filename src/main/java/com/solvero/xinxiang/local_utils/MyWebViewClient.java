/*
 * Loads every link that the page follows in the same WebView, instead of handing it to another
 * app.
 */
package com.solvero.xinxiang.local_utils;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps links inside the WebView.
 */
public class MyWebViewClient extends WebViewClient {

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        // Returning true tells the WebView that this client has already handled the URL.
        return true;
    }
}
