/*
 * Each onResume asks the presenter for the user's order counts. The answer arrives as
 * "get_fire_num" in updateViewWithTag, which writes the counts into the three drawer texts; before
 * that, showNums(null) leaves the numbers blank. The drawer views are found by id in initView, and
 * the map fragment is handed this activity through setFindOilAty. onBackPressed closes an open
 * drawer before it runs the exit check.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.content.Intent;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.BaseCommAty;
import com.yz.ccdemo.ovu.base.session.Session;
import com.yz.ccdemo.ovu.framework.model.fire.FireNum;
import com.yz.ccdemo.ovu.framework.model.fire.FireNumModel;
import com.yz.ccdemo.ovu.ui.activity.contract.FireContract;
import com.yz.ccdemo.ovu.ui.activity.module.FireModule;
import com.yz.ccdemo.ovu.ui.fragment.view.FireMapFrg;
import com.yz.ccdemo.ovu.utils.StatusBarUtil;
import com.yz.ccdemo.ovu.utils.ToastUtils;

import javax.inject.Inject;

/**
 * 防火地图: the home screen of the fire platform, in place of MainAty. It hosts FireMapFrg; the
 * fragment's avatar opens the drawer, which shows the user's order counts (each opens FireOrderAty
 * with key_type 0 all, 1 fire, -1 false alarm) and logs out. Back twice within two seconds leaves.
 */
public class FireMapAty extends BaseCommAty implements FireContract.View {

    /**
     * In milliseconds, compared with differences of System.currentTimeMillis in onBackPressed.
     */
    private static final long EXIT_INTERVAL = 2000;

    /**
     * Set by the component's inject call in setupActivityComponent; package-private so
     * FireMapAty_MembersInjector can write it.
     */
    @Inject
    FireContract.Presenter firePresenter;

    private DrawerLayout mDrawerLayout;
    private TextView mTxtTotal, mTxtFire, mTxtMisinfo;
    /**
     * Time of the last back press that showed the toast; it starts at 0, so the first press only
     * toasts.
     */
    private long mLastBack;

    @Override
    protected void onResume() {
        super.onResume();
        StatusBarUtil.setStatusBarColor(aty, R.color.bk);
        // Counts are requested again each time the screen comes back to the front, not only once.
        firePresenter.getFireNums();
    }

    @Override
    public void setupActivityComponent() {
        App.getAppComponent().plus(new FireModule(this)).inject(this);
    }

    @Override
    public View loadView(LayoutInflater inflater, View view) {
        return super.loadView(inflater, inflater.inflate(R.layout.aty_fire_map, null, false));
    }

    @Override
    protected boolean isTitleBarShow() {
        return false;
    }

    @Override
    protected boolean isSupportSwipeback() {
        return false;
    }

    @Override
    public void initPresenter() {
        attachView();
    }

    @Override
    public boolean hasDataInPage() {
        return true;
    }

    @Override
    public void initView() {
        mDrawerLayout = findViewById(R.id.id_fire_drawer_layout);
        ((TextView) findViewById(R.id.id_fire_name_txt)).setText(Session.getUserName());
        mTxtTotal = findViewById(R.id.id_fire_total_txt);
        mTxtFire = findViewById(R.id.id_fire_fire_txt);
        mTxtMisinfo = findViewById(R.id.id_fire_misinfo_txt);
        // Writes the labels with empty numbers, for example "火警单：", so the drawer has text before
        // the first answer arrives.
        showNums(null);
        mTxtTotal.setOnClickListener(v -> toOrders(0));
        mTxtFire.setOnClickListener(v -> toOrders(1));
        mTxtMisinfo.setOnClickListener(v -> toOrders(-1));
        TextView logout = findViewById(R.id.id_fire_logout_txt);
        logout.setText("退出登录");
        logout.setOnClickListener(v -> {
            // Order: presenter logout, then local session clear, then skipActivity to
            // LoginActivity.
            firePresenter.loginOut();
            Session.clearMust();
            skipActivity(aty, LoginActivity.class);
        });

        FireMapFrg mapFrg = new FireMapFrg();
        // The fragment is given this activity before the transaction is committed, so the
        // reference is in place when the fragment's own lifecycle starts.
        mapFrg.setFindOilAty(this);
        getSupportFragmentManager().beginTransaction().add(R.id.id_fire_content_frame, mapFrg).commit();
    }

    public void showDrawer() {
        mDrawerLayout.openDrawer(GravityCompat.START);
    }

    /**
     * The drawer is closed first so it is shut when the user comes back from the order list.
     */
    private void toOrders(int type) {
        mDrawerLayout.closeDrawers();
        Intent intent = new Intent(aty, FireOrderAty.class);
        intent.putExtra("key_type", type);
        showActivity(aty, intent);
    }

    private void showNums(FireNum num) {
        // A total of 12 shows as "参与总单量：12"; a null FireNum leaves the number empty.
        mTxtTotal.setText("参与总单量：" + (num == null ? "" : num.getTotal()));
        mTxtFire.setText("火警单：" + (num == null ? "" : num.getFireTotal()));
        mTxtMisinfo.setText("误报单：" + (num == null ? "" : num.getMisinfoTotal()));
    }

    @Override
    public <T> void updateViewWithTag(T data, String tag) {
        // Other tags and null data are ignored, so the last counts shown stay.
        if (TextUtils.equals(tag, "get_fire_num") && data != null) {
            showNums(((FireNumModel) data).getAmount());
        }
    }

    @Override
    public void onBackPressed() {
        if (mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
            mDrawerLayout.closeDrawers();
            return;
        }
        long now = System.currentTimeMillis();
        // Presses at 10000 and 11500 ms: the first sets mLastBack and toasts, and the second is
        // 1500 ms later, within 2000, so the screen finishes; a second press at 12500 would toast
        // again and restart the window.
        if (now - mLastBack > EXIT_INTERVAL) {
            mLastBack = now;
            ToastUtils.showShort("再按一次退出程序");
        } else {
            finish();
        }
    }

    @Override
    public void attachView() {
        firePresenter.attachView(this);
    }

    @Override
    public void toLoginAct(boolean isToLogin) {
        toLoginActBase(isToLogin);
    }
}
