/*
 * Shows one fixed web page in a ProgressWebView with JavaScript enabled. onCreate sets the layout,
 * configures the view in initView, and then loads the page in LoadUrl. The pause, resume and
 * destroy callbacks pass the activity lifecycle on to the web view.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebSettings;

import com.yz.ccdemo.ovu.R;

public class WebActivity extends AppCompatActivity {
    private ProgressWebView progressWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        initView();
        // Must come after initView, which is what assigns progressWebView.
        LoadUrl();
    }

    private void LoadUrl() {
        progressWebView.getSettings().setJavaScriptEnabled(true);
        progressWebView.loadUrl("https://v.qq.com/x/page/a30726m5ybj.html");
    }

    private void initView() {
        progressWebView = (ProgressWebView) this.findViewById(R.id.Web);
        //开启JS
        WebSettings webSettings = progressWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Combined with setLoadWithOverviewMode below, the page is laid out at its own viewport
        // width and zoomed out to fit the screen.
        webSettings.setUseWideViewPort(true);
        webSettings.setDatabaseEnabled(true);

        progressWebView.getSettings().setJavaScriptEnabled(true);//启用js
        progressWebView.getSettings().setLoadWithOverviewMode(true);//适应屏幕，内容将自动缩放
        progressWebView.getSettings().setAllowFileAccess(true);// 允许访问文件
        progressWebView.getSettings().setSupportZoom(true);// 支持缩放
        progressWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);//允许js自动打开窗口


    }

    @Override
    protected void onPause() {
        if (progressWebView != null) {
            // pauseTimers pauses timers for every WebView in the process, not just this one, so
            // onResume must call resumeTimers.
            progressWebView.pauseTimers();
            progressWebView.onPause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        if (progressWebView != null) {
            // The view is resumed before its timers, the reverse of the order used in onPause.
            progressWebView.onResume();
            progressWebView.resumeTimers();
        }
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        if (progressWebView != null) {
            // Loading is stopped and both clients are detached before destroy, so no callback
            // reaches this activity once it is being torn down.
            progressWebView.stopLoading();
            progressWebView.removeAllViews();
            progressWebView.setWebViewClient(null);
            progressWebView.setWebChromeClient(null);
            unregisterForContextMenu(progressWebView);
            progressWebView.destroy();
        }
        super.onDestroy();
    }
}
