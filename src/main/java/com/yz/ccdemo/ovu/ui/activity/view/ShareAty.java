/*
 * Fetches the share data from the presenter and shows its picture and link. initData and the
 * page's refresh listener both go through refreshPage, which calls getSharePic. The answer returns
 * in updateViewWithTag under "get_share_pic" and is kept in mShare, so hasDataInPage turns true
 * only after that first answer.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.BaseCommAty;
import com.yz.ccdemo.ovu.framework.model.log.ShareModel;
import com.yz.ccdemo.ovu.ui.activity.contract.LogContract;
import com.yz.ccdemo.ovu.ui.activity.module.LogModule;
import com.yz.ccdemo.ovu.utils.ImageUtils;
import com.yz.ccdemo.ovu.utils.StatusBarUtil;

import javax.inject.Inject;

/**
 * 分享: the app's share QR picture (ShareModel.url) and the download link (commonUrl).
 */
public class ShareAty extends BaseCommAty implements LogContract.View, BaseCommAty.IRefreshPageListener {

    @Inject
    LogContract.Presenter logPresenter;

    private ImageView mImgShare;
    private TextView mTxtUrl;
    /**
     * Null until the first "get_share_pic" answer; later answers replace it.
     */
    private ShareModel mShare;

    @Override
    protected void onResume() {
        super.onResume();
        StatusBarUtil.setStatusBarColor(aty, R.color.bk);
    }

    @Override
    public void setupActivityComponent() {
        App.getAppComponent().plus(new LogModule(this)).inject(this);
    }

    @Override
    public View loadView(LayoutInflater inflater, View view) {
        return super.loadView(inflater, inflater.inflate(R.layout.aty_share, null, false));
    }

    @Override
    public void initPresenter() {
        attachView();
    }

    @Override
    public boolean hasDataInPage() {
        return mShare != null;
    }

    @Override
    public void initView() {
        super.initView();
        setTitleText("分享");
        mImgShare = findViewById(R.id.id_share_img);
        mTxtUrl = findViewById(R.id.id_share_url_txt);
        // Registering this activity makes refreshPage the listener's callback, the same call
        // initData makes.
        setOnRefreshDataListener(this);
    }

    @Override
    public void initData() {
        refreshPage();
    }

    @Override
    public void refreshPage() {
        logPresenter.getSharePic();
    }

    @Override
    public <T> void updateViewWithTag(T data, String tag) {
        // Other tags and null data leave the page as it was.
        if (TextUtils.equals(tag, "get_share_pic") && data != null) {
            mShare = (ShareModel) data;
            // The url goes through the project's ImageUtils.setImagePath before the library's
            // showRoundImg draws it, with color_f5f5f5 for both colour arguments.
            com.elvivia.lib_comview.utils.ImageUtils.showRoundImg(aty, ImageUtils.setImagePath(mShare.getUrl()),
                    R.color.color_f5f5f5, R.color.color_f5f5f5, mImgShare);
            mTxtUrl.setText(mShare.getCommonUrl());
        }
    }

    @Override
    public void attachView() {
        logPresenter.attachView(this);
    }

    @Override
    public void toLoginAct(boolean isToLogin) {
        toLoginActBase(isToLogin);
    }
}
