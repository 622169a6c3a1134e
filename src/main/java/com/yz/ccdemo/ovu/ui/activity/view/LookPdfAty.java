/*
 * Displays a document in a WebView by loading a pdf.js viewer page, with the document path from
 * the intent as its file parameter and a title from the "pos" extra. The log presenter is injected
 * through LogModule and attached in initPresenter. In initData it is asked to record a view for
 * the id and coursewareId extras. Swipe-back is turned off for this screen.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.BaseCommAty;
import com.yz.ccdemo.ovu.ui.activity.contract.LogContract;
import com.yz.ccdemo.ovu.ui.activity.module.LogModule;
import com.yz.ccdemo.ovu.utils.StatusBarUtil;

import javax.inject.Inject;

public class LookPdfAty extends BaseCommAty implements LogContract.View {
    private String id;
    private String coursewareId;
    private String name;
    private String docPath;
    WebView pdfShowWebView;
    @Inject
    LogContract.Presenter logPresenter;

    @Override
    protected void onResume() {
        super.onResume();
        StatusBarUtil.setStatusBarColor(this, R.color.bk);
    }

    @Override
    public void setupActivityComponent() {
        // Injects logPresenter through a subcomponent built with LogModule bound to this view.
        App.getAppComponent().plus(new LogModule(this)).inject(this);
    }

    @Override
    public View loadView(LayoutInflater inflater, View view) {
        return super.loadView(inflater, inflater.inflate(R.layout.aty_look_pdf, null, false));
    }

    @Override
    public void initPresenter() {
        attachView();
    }

    @Override
    public void initView() {
        id = getIntent().getStringExtra("key_id");
        coursewareId = getIntent().getStringExtra("coursewareId");
        name = getIntent().getStringExtra("pos");
        // docPath is later percent-encoded with Uri.encode, so characters such as / ? & stay
        // inside the viewer's file parameter.
        docPath = getIntent().getStringExtra("key_data");

        setTitleText(name);
        WebSettings settings = pdfShowWebView.getSettings();
        // JavaScript is required because the pdf.js viewer page renders the document in script.
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        // File access is allowed, but pages loaded from file URLs may not read other files or
        // cross-origin content.
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setBuiltInZoomControls(true);
        pdfShowWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Links open inside this same WebView, and returning true tells WebView that this
                // code handled the load.
                webView.loadUrl(url);
                return true;
            }
        });
        pdfShowWebView.setWebChromeClient(new WebChromeClient());
        //使用pdf.js
        pdfShowWebView.loadUrl("http://www.viewer.example/pdfjs/web/viewer.html?file=" + Uri.encode(docPath));
    }


    @Override
    protected boolean isSupportSwipeback() {
        return false;
    }

    @Override
    public void initData() {
        //修改浏览量
        logPresenter.submitNum(id, coursewareId);
    }

    @Override
    public boolean hasDataInPage() {
        // Always reports that content is present, whatever the load state.
        return true;
    }

    @Override
    public void attachView() {
        // Needs logPresenter to have been injected first by setupActivityComponent.
        logPresenter.attachView(this);
    }

    @Override
    public void toLoginAct(boolean fromServer) {
        toLoginActBase(fromServer);
    }
}
