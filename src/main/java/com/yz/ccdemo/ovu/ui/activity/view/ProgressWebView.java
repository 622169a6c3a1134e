/*
 * A WebView for H5 pages that adds a full-width horizontal ProgressBar as its own child. It passes
 * that bar to the MyWebChromeClient it installs, together with a MyWebViewClient. Only the
 * constructor taking attributes exists, so instances come from layout XML or explicit attributes.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

/**
 * @des 加载h5 进度条
 */
public class ProgressWebView extends WebView {

    private ProgressBar progressBar;
    private Context context;


    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);

        progressBar = new ProgressBar(context, null,
                android.R.attr.progressBarStyleHorizontal);
        // The height of 3 is in raw pixels, not dp.
        progressBar.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 3));
        addView(progressBar);
        setWebChromeClient(new MyWebChromeClient(context, progressBar));
        setWebViewClient(new MyWebViewClient());

    }


}
