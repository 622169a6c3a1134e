/*
 * Opens a courseware address in a WebView and reports one view. initView reads the training id,
 * courseware id and title from the intent, enables JavaScript and loads the address. initData then
 * sends the two ids to submitNum. The WebView comes from VideoPalyH5Activity2_ViewBinding and is
 * destroyed in onDestroy.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.BaseCommAty;
import com.yz.ccdemo.ovu.ui.activity.contract.LogContract;
import com.yz.ccdemo.ovu.ui.activity.module.LogModule;
import com.yz.ccdemo.ovu.utils.StatusBarUtil;

import javax.inject.Inject;

/**
 * Plays a video courseware in a WebView (H5), the video's address coming as "key_data"; the
 * extras are those of LookPdfAty. A view count is reported when the screen opens.
 */
public class VideoPalyH5Activity2 extends BaseCommAty implements LogContract.View {
    /**
     * Read from the intent in initView and sent together with coursewareId in initData; either is
     * null if its extra is missing.
     */
    private String id;
    private String coursewareId;
    /**
     * Package-private so VideoPalyH5Activity2_ViewBinding can set it from R.id.view_web.
     */
    WebView mWebView;
    @Inject
    LogContract.Presenter logPresenter;

    @Override
    protected void onResume() {
        super.onResume();
        StatusBarUtil.setStatusBarColor(this, R.color.bk);
    }

    @Override
    public void setupActivityComponent() {
        App.getAppComponent().plus(new LogModule(this)).inject(this);
    }

    @Override
    public View loadView(LayoutInflater inflater, View view) {
        return super.loadView(inflater, inflater.inflate(R.layout.aty_video_h5, null, false));
    }

    @Override
    public void initPresenter() {
        attachView();
    }

    @Override
    public void initView() {
        id = getIntent().getStringExtra("key_id");
        coursewareId = getIntent().getStringExtra("coursewareId");
        // pos carries the course title that TrainDetailAty puts in.
        setTitleText(getIntent().getStringExtra("pos"));
        mWebView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps links and redirects inside this WebView instead of handing
        // them to a browser.
        mWebView.setWebViewClient(new WebViewClient());
        // HTML5 video in a WebView needs a chrome client.
        mWebView.setWebChromeClient(new WebChromeClient());
        mWebView.loadUrl(getIntent().getStringExtra("key_data"));
    }

    @Override
    protected boolean isSupportSwipeback() {
        // Returning false opts this screen out of the base class's swipe-back.
        return false;
    }

    @Override
    public void initData() {
        //修改浏览量
        logPresenter.submitNum(id, coursewareId);
    }

    @Override
    public boolean hasDataInPage() {
        // Always reports data present, because the page content comes from the WebView, not from
        // presenter results.
        return true;
    }

    @Override
    protected void onDestroy() {
        // Stops the playing video with the screen.
        mWebView.destroy();
        super.onDestroy();
    }

    @Override
    public void attachView() {
        logPresenter.attachView(this);
    }

    @Override
    public void toLoginAct(boolean fromServer) {
        toLoginActBase(fromServer);
    }
}
