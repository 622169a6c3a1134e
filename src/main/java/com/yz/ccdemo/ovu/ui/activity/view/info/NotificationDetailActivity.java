/*
 * The screen needs the notification object in its intent. initData shows the passed title, time
 * and content at once through setInfo, then asks the presenter for the detail by id. setInfo
 * belongs to the view contract, so the presenter can fill the same three fields again. Without a
 * "notifation" extra nothing is shown and no request is made.
 */
package com.yz.ccdemo.ovu.ui.activity.view.info;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.BaseActivity;
import com.yz.ccdemo.ovu.framework.model.remote.notification.SystemNotificationList;
import com.yz.ccdemo.ovu.ui.activity.contract.NotificationContract;
import com.yz.ccdemo.ovu.ui.activity.module.NotificationModule;
import com.yz.ccdemo.ovu.utils.StatusBarUtil;

import javax.inject.Inject;

/**
 * 通知详情: the notification passed as "notifation" (a SystemNotificationList.DataBean); "id", when
 * given, is its id for the detail request.
 */
public class NotificationDetailActivity extends BaseActivity implements NotificationContract.View {

    @Inject
    NotificationContract.Presenter presenter;
    @Inject
    SharedPreferences sharedPreferences;

    /**
     * Bound in initView, so setInfo works only after initView has run.
     */
    private TextView mTxtTitle, mTxtTime, mTxtContent;

    @Override
    public void setupActivityComponent() {
        App.getAppComponent().plus(new NotificationModule(this)).inject(this);
    }

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_notification_detail);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.title_name)).setText("通知详情");
        mTxtTitle = findViewById(R.id.tv_title);
        mTxtTime = findViewById(R.id.tv_time);
        mTxtContent = findViewById(R.id.tv_content);
    }

    @Override
    public void initData() {
        SystemNotificationList.DataBean notice = getSystemNotificationList();
        if (notice != null) {
            setInfo(notice);
            String id = getIntent().getStringExtra("id");
            // An "id" extra takes precedence; without it, the passed item's own getID is used.
            presenter.getSystemNotificationDetail(id != null ? id : notice.getID());
        }
    }

    @Override
    public void initListener() {
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransitionOut();
            }
        });
    }

    @Override
    public void setInfo(SystemNotificationList.DataBean b) {
        mTxtTitle.setText(b.getTITLE());
        mTxtTime.setText(b.getCREATE_TIME());
        mTxtContent.setText(b.getCONTENT());
    }

    @Override
    public SystemNotificationList.DataBean getSystemNotificationList() {
        // Returns null when the extra is absent; a non-null value of another type would fail the
        // cast.
        return (SystemNotificationList.DataBean) getIntent().getSerializableExtra("notifation");
    }

    @Override
    public void setPresenter(NotificationContract.Presenter presenter) {
        // Replaces the injected presenter with the one given, after the base class's checkNotNull.
        this.presenter = checkNotNull(presenter);
    }

    @Override
    public void toLoginAct(boolean isClear) {
        toLoginActBase(isClear);
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatusBarUtil.setStatusBarColor(mActivity, R.color.bk);
    }
}
