/*
 * Shows a web page's loading progress on the ProgressBar handed in by the caller, keeping it
 * visible while a load runs and hiding it at 100.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.content.Context;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

/**
 * Drives a ProgressWebView's bar: shows it with the load progress and hides it at 100.
 */
public class MyWebChromeClient extends WebChromeClient {

    private final Context mContext;
    private final ProgressBar mProgressBar;

    public MyWebChromeClient(Context context, ProgressBar progressBar) {
        mContext = context;
        mProgressBar = progressBar;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (newProgress == 100) {
            mProgressBar.setVisibility(View.GONE);
        } else {
            // A load that starts after a finished one finds the bar GONE, so the bar is shown
            // again before its value is set. For example, 100 hides it, and then 10 on the next
            // page shows it at 10.
            if (mProgressBar.getVisibility() == View.GONE) {
                mProgressBar.setVisibility(View.VISIBLE);
            }
            mProgressBar.setProgress(newProgress);
        }
        super.onProgressChanged(view, newProgress);
    }
}
