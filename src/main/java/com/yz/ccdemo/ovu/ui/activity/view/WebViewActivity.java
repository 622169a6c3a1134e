/*
 * Shows a web page in a ProgressWebView. The page URL, the header title and a flag to hide the
 * header all come from the launching Intent. onCreate finds the views and sets up the WebView,
 * then loads the page, then wires the back button; the views must be found before LoadUrl touches
 * them. The lifecycle callbacks pause, resume and tear down the WebView, and tapping back just
 * finishes the screen. JavaScript on the page can reach an H5 object under the name
 * "nativeMethod".
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.di.H5;

//H5页面
public class WebViewActivity extends Activity implements View.OnClickListener {
    private ProgressWebView progressWebView;
    private ImageView iv_back;
    private TextView tv_title;
    private LinearLayout ll_top_title;
    private String no_title="";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        initView();
        LoadUrl();
        initLintener();

    }



    /**
     * 初始化View
     */
    private void initView() {
        progressWebView = (ProgressWebView) findViewById(R.id.Web);
        WebSettings webSettings = progressWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setDatabaseEnabled(true);
        // Exposes an H5 instance built with this Activity to page scripts as nativeMethod;
        // JavaScript is enabled above so pages can call it.
        progressWebView.addJavascriptInterface(new H5(this), "nativeMethod");
        progressWebView.getSettings().setJavaScriptEnabled(true);//是否可以运行JS脚本
        progressWebView.getSettings().setLoadWithOverviewMode(true);
        progressWebView.getSettings().setAllowFileAccess(true);// 是否可以访问文件系统
        progressWebView.getSettings().setSupportZoom(true);
        progressWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        iv_back = (ImageView) findViewById(R.id.iv_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        ll_top_title = (LinearLayout) findViewById(R.id.ll_top_title);


    }


    private void LoadUrl() {
        progressWebView.getSettings().setJavaScriptEnabled(true);
        // The page address comes from the "agree_url" extra, and the header title from the "title"
        // extra.
        String url = getIntent().getStringExtra("agree_url");
        // 加载需要显示的网页
        progressWebView.loadUrl(url);
        tv_title.setText(getIntent().getStringExtra("title"));
        no_title =getIntent().getStringExtra("no_title");
        // Any non-empty "no_title" extra hides the whole top bar; for example "1" hides it, while
        // a missing or empty extra leaves it shown.
        if(!TextUtils.isEmpty(no_title)){
            ll_top_title.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化
     */
    private void initLintener() {
        iv_back.setOnClickListener(this);
    }


    //当activity执行OnPause的时候调用， 暂停当前页面的JavaScript
    @Override
    protected void onPause() {
        if (progressWebView != null) {
            // pauseTimers acts on every WebView in the process, not only this one, so onResume
            // must call resumeTimers to undo it.
            progressWebView.pauseTimers();
            progressWebView.onPause();
        }
        super.onPause();
    }

    //当activity执行OnResume的时候调用， 回复页面的执行JavaScript
    @Override
    protected void onResume() {
        if (progressWebView != null) {
            progressWebView.resumeTimers();
            progressWebView.onResume();
        }
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        if (progressWebView != null) {
            // Loading is stopped and both clients are detached before destroy, so the WebView
            // sends no more callbacks to this Activity once it is torn down.
            progressWebView.stopLoading();
            progressWebView.removeAllViews();
            progressWebView.setWebViewClient(null);
            progressWebView.setWebChromeClient(null);
            unregisterForContextMenu(progressWebView);
            progressWebView.destroy();
        }
        super.onDestroy();
    }

    /**
     * 点击事件
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }

    }
}
