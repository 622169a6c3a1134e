/*
 * Shows two mailbox entries whose visibility depends on the user's role, which is fetched through
 * the log presenter. initPresenter attaches this view and initData asks for the role.
 * updateViewWithTag then shows the look entry for roles 0 and 1 and the feedback entry for role 3,
 * and stores the role in the session. Clicking an entry opens the matching activity with a pos
 * extra.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.BaseCommAty;
import com.yz.ccdemo.ovu.base.session.Session;
import com.yz.ccdemo.ovu.framework.model.start.RoleModel;
import com.yz.ccdemo.ovu.ui.activity.contract.LogContract;
import com.yz.ccdemo.ovu.ui.activity.module.LogModule;
import com.yz.ccdemo.ovu.utils.StatusBarUtil;

import javax.inject.Inject;

public class ManagerboxAty extends BaseCommAty implements LogContract.View {
    RelativeLayout mRelaLook;
    RelativeLayout mRelaFeedBack;
    @Inject
    LogContract.Presenter logPresenter;

    @Override
    protected void onResume() {
        super.onResume();
        // Resets the status bar to bk on every resume, in case another screen changed it.
        StatusBarUtil.setStatusBarColor(aty, R.color.bk);
    }

    @Override
    public void setupActivityComponent() {
        App.getAppComponent()
                .plus(new LogModule(this))
                .inject(this);
    }

    @Override
    public View loadView(LayoutInflater inflater, View container) {
        // Inflates aty_manager_box without a parent and hands it to the base class as the content
        // view.
        return super.loadView(inflater, inflater.inflate(R.layout.aty_manager_box, null, false));
    }

    @Override
    public void initPresenter() {
        attachView();
    }

    @Override
    public void initView() {
        setTitleText("总经理邮箱");
    }

    @Override
    public void initData() {
        // The role arrives later in updateViewWithTag. Until then both entries keep their layout
        // visibility.
        logPresenter.getRole();
    }

    @Override
    public <T> void updateViewWithTag(final T mData, String tag) {
        if (mData != null) {
            // Casts without checking, so data of any type other than RoleModel throws
            // ClassCastException.
            final RoleModel roleModel = (RoleModel) mData;
            runOnUiThread(() -> {
                int role = roleModel.getRole();
                Session.setUserProvince(role + "");
                // Example: role 2 hides both entries, and role 3 shows only the feedback entry.
                if (role == 0 || role == 1) {// 可查看
                    mRelaLook.setVisibility(View.VISIBLE);
                } else {
                    mRelaLook.setVisibility(View.GONE);
                }
                if (role == 3) {// 可反馈
                    mRelaFeedBack.setVisibility(View.VISIBLE);
                } else {
                    mRelaFeedBack.setVisibility(View.GONE);
                }
            });
        }
    }

    @Override
    public void onClick(final View view) {
        int id = view.getId();
        // FeedBackAty is opened with pos 2 and MyFeedBacksAty with pos 3. Any other view id is
        // ignored.
        if (id == R.id.id_feedback_box_rela) {//反馈箱
            Intent logIntent = new Intent(aty, FeedBackAty.class);
            logIntent.putExtra("pos", 2);
            showActivity(aty, logIntent);
        } else if (id == R.id.id_look_box_rela) {//查阅总经理邮箱
            Intent logIntent = new Intent(aty, MyFeedBacksAty.class);
            logIntent.putExtra("pos", 3);
            showActivity(aty, logIntent);
        }
    }

    @Override
    public void attachView() {
        logPresenter.attachView(this);
    }

    @Override
    public void toLoginAct(boolean isToken) {
        toLoginActBase(isToken);
    }
}
