/*
 * Full-screen video page. It takes an equipment id from the launching intent, builds a portal page
 * address from it, and shows that page in a bound WebView with JavaScript on, no caching and no
 * visible scrollbars. startPlayVideo is the entry point and puts the id under "key_id". initView
 * reads the id back and loads the page, and onDestroy clears and destroys the WebView. With no id,
 * an empty-state message is shown and nothing is loaded.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import com.elvivia.lib_comview.utils.StringUtils;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.BaseCommAty;
import com.yz.ccdemo.ovu.utils.StatusBarUtil;

/**
 * Describe: 视频播放
 *
 */

public class PlayVideoAty1 extends BaseCommAty {
    /**
     * Filled in by PlayVideoAty1_ViewBinding from R.id.id_webview, and set back to null when the
     * binding is unbound.
     */
    @BindView(R.id.id_webview)
    WebView mWebView;

    /**
     * Path and query prefix only; initView turns this field into the full address by putting the
     * host in front and the equipment id at the end.
     */
    private String url = "/view/video.html?equipmentId=";
    private String mEquipmentIds;
    private Boolean mIsFullScreen = false;


    @Override
    protected boolean isSupportSwipeback() {
        // 禁止侧滑
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatusBarUtil.setStatusBarColor(aty, R.color.black);
    }


    /**
     * The id must go under "key_id", because initView reads exactly that key.
     */
    public static void startPlayVideo(Activity mActivity, String id) {
        Intent intent = new Intent(mActivity, PlayVideoAty1.class);
        intent.putExtra("key_id", id);
        mActivity.startActivity(intent);
    }

    @Override
    public View loadView(LayoutInflater inflater, View viewTitle) {
        return super.loadView(inflater, inflater.inflate(R.layout.aty_play_video_1, null, false));
    }

    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled", "WrongViewCast", "JavaInterfaceMethod"})
    @Override
    public void initView() {
        setTitleText("视频监控");
        mEquipmentIds = getIntent().getStringExtra("key_id");

        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);//支持js（缺省为false）
        settings.setUseWideViewPort(true); // 将图片调整到适合webView的大小
        // LOAD_NO_CACHE makes every load fetch the page from the network instead of the cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setSupportZoom(false);
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        //自适应屏幕
        settings.setLoadWithOverviewMode(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        //隐藏滚动条
        mWebView.setVerticalScrollBarEnabled(false);
        mWebView.setVerticalScrollbarOverlay(false);
        mWebView.setHorizontalScrollBarEnabled(false);
        mWebView.setHorizontalScrollbarOverlay(false);
        //去除滚动到头时的蓝色效果
        mWebView.setOverScrollMode(WebView.OVER_SCROLL_NEVER);

        mWebView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                if (url != null && url.startsWith("http://")) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                }
            }
        });

        // A null or empty equipment id leaves nothing to play, so the empty-state message is shown
        // and the WebView stays blank.
        if (StringUtils.isEmpty(mEquipmentIds)) {
            dataStatus(3, "暂无视频");
        } else {
            // With id "12", the loaded address ends in "video.html?equipmentId=12".
            url = "http://portal.example/" + url + mEquipmentIds;
            mWebView.loadUrl(url);
            Log.e("initView:video ", url);

        }


    }

    /**
     * 销毁Webview
     */
    @Override
    protected void onDestroy() {

        // Caches, history and other per-view state are cleared first, and destroy() comes last
        // among the WebView calls because the view cannot be used once destroyed.
        mWebView.clearCache(true);
        mWebView.clearFormData();///清除自动完成填充的表单数据。需要注意的是，该方法仅仅清除当前表单域自动完成填充的表单数据，并不会清除WebView存储到本地的数据。
        mWebView.clearMatches();///清除网页查找的高亮匹配字符
        mWebView.clearSslPreferences();
        mWebView.clearDisappearingChildren();
        mWebView.clearHistory();
        mWebView.clearAnimation();
        mWebView.removeAllViews();
        mWebView.freeMemory();
        mWebView.destroy();
        super.onDestroy();

    }
}
