package com.yz.ccdemo.ovu.ui.activity.view;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps link navigation inside the ProgressWebView instead of handing it to a browser.
 */
public class MyWebViewClient extends WebViewClient {

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        // true tells the WebView that the load was handled here, so it does not also load the url
        // itself.
        return true;
    }
}
