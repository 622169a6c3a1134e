/*
 * A WebView that lays a 3-pixel horizontal progress bar over its top edge. Its own
 * WebChromeClient, set in the constructor, updates the bar from page load progress and hides it at
 * 100. onScrollChanged moves the bar to the scroll offset so it stays at the top of the visible
 * area. If another chrome client replaces this one, the bar stops updating.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

public class MyProgressWebView extends WebView {

    private ProgressBar progressbar;

    public MyProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);

        progressbar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // The bar fills the parent's width, is 3 pixels high and sits at x 0, y 0. WebView extends
        // AbsoluteLayout, which is why onScrollChanged can cast these params back and move them.
        progressbar.setLayoutParams(new AbsoluteLayout.LayoutParams(LayoutParams.MATCH_PARENT,3, 0, 0));
        addView(progressbar);

        setWebChromeClient(new WebChromeClient());
    }

    public static class WebChromeClient extends android.webkit.WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // This cast assumes the client is only ever attached to a MyProgressWebView; on any
            // other WebView it throws ClassCastException.
            ProgressBar progressbar = ((MyProgressWebView) view).progressbar;
            // For example, progress 40 shows the bar at 40. At 100 the bar is hidden, and the next
            // load that reports less than 100 makes it visible again.
            if(newProgress == 100) {
                progressbar.setVisibility(GONE);
            }
            else {
                if(progressbar.getVisibility() == GONE)
                    progressbar.setVisibility(VISIBLE);
                progressbar.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }
    }

    /**
     * 解决进度条不跟随web容器
     */
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // For example, after scrolling down to t = 500, y becomes 500, so the bar is drawn at the
        // visible top instead of scrolling away with the page.
        LayoutParams lp = (LayoutParams) progressbar.getLayoutParams();
        lp.x = l;
        lp.y = t;
        progressbar.setLayoutParams(lp);
        super.onScrollChanged(l, t, oldl, oldt);
    }

}
