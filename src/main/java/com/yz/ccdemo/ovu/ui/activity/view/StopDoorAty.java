/*
 * Hosts three door-opening pages in a tabbed ViewPager and handles a toolbar scan action, whose
 * result is wrapped in a JSON request and sent to the injected door presenter. initView checks the
 * session's project id first. With a project id it builds the tabs at once. Without one it shows a
 * notice, then after 500 ms sets isJump and opens ChooseDepAty; onResume later either builds the
 * tabs or finishes if there is still no project id. Presenter results come back through
 * updateViewWithTag.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.elvivia.lib_comview.utils.StringUtils;
import com.elvivia.lib_comview.view.PagerSliding.APSTSViewPager;
import com.elvivia.lib_comview.view.PagerSliding.AdvancedPagerSlidingTabStrip;
import com.elvivia.lib_comview.view.svprogress.SVProgressHUD;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.BaseCommAty;
import com.yz.ccdemo.ovu.base.session.Session;
import com.yz.ccdemo.ovu.ui.activity.contract.DoorContract;
import com.yz.ccdemo.ovu.ui.activity.module.DoorModule;
import com.yz.ccdemo.ovu.ui.fragment.view.BlueOpenDoorFrg;
import com.yz.ccdemo.ovu.ui.fragment.view.DycodeOpenDoorFrg;
import com.yz.ccdemo.ovu.ui.fragment.view.QrCodeOpenDoorFrg;
import com.yz.ccdemo.ovu.utils.LockHelper;
import com.yz.ccdemo.ovu.utils.StatusBarUtil;
import com.yz.ccdemo.ovu.utils.ToastUtils;

import counterview.yz.com.commonlib.zxing.activity.CaptureActivity;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 门禁视图
 */
public class StopDoorAty extends BaseCommAty implements DoorContract.View {
    /**
     * Request code for the scan activity; onActivityResult ignores results carrying any other
     * code.
     */
    public static final int REQUEST_CODE = 1000;//扫二维码开门
    /**
     * Filled by StopDoorAty_ViewBinding together with mCricleVp; both must be set before initTab
     * runs.
     */
    AdvancedPagerSlidingTabStrip mCircleTab;
    APSTSViewPager mCricleVp;
    private CircleVpAdapter mCircleVpAdapter;
    /**
     * The array length sets the page count, and its order matches the getItem positions 0, 1 and
     * 2.
     */
    public static final String[] titles = {"蓝牙开门", "二维码开门", "动态密码开门"};
    /**
     * Assigned during setupActivityComponent; attachView dereferences it, so injection must come
     * first.
     */
    @Inject
    DoorContract.Presenter mDoorPresenter;
    /**
     * Set only by the delayed runnable in initView; once true it stays true, so every later
     * onResume either finishes or rebuilds the tabs.
     */
    private boolean isJump;
    private LockHelper lockHelper;

    @Override
    protected void onResume() {
        super.onResume();
        StatusBarUtil.setStatusBarColor(aty, R.color.bk);
        SVProgressHUDDismiss();
        // After the project chooser returns, a still-empty project id closes this screen;
        // otherwise the tabs are built here, because initView skipped them.
        if (isJump) {
            if (StringUtils.isEmpty(Session.getProjectId())) {
                finish();
            } else {
                initTab();
            }
        }
    }

    @Override
    public void setupActivityComponent() {
        // Creates a subcomponent with DoorModule bound to this view and injects mDoorPresenter
        // through it.
        App.getAppComponent().plus(new DoorModule(this)).inject(this);
    }

    @Override
    public View loadView(LayoutInflater inflater, View relativeLayout) {
        // Inflates the activity layout with no parent (attachToRoot false) and passes it to the
        // base loadView.
        return super.loadView(inflater, inflater.inflate(R.layout.aty_stop_door, null, false));
    }

    @Override
    public void initPresenter() {
        attachView();
    }


    @Override
    public void initView() {
        lockHelper = new LockHelper(aty);
        setTitleText("智能开门");
        // The scan icon starts CaptureActivity for a result under REQUEST_CODE; the scan outcome
        // arrives in onActivityResult.
        setTitleIcon(R.drawable.ic_scan_code, false, view -> {
            startActivityForResult(new Intent(aty, CaptureActivity.class), REQUEST_CODE);
            overridePendingTransitionEnter();
        });
        if (StringUtils.isEmpty(Session.getProjectId())) {
            SVProgressHUD.showInfoWithStatus(aty, "您还没有选择项目，请去选择项目后再来操作");
            // The chooser opens 500 ms after the notice is shown; isJump is set in the same
            // runnable, so onResume reacts only after that point.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    isJump = true;
                    Intent intent = new Intent(aty, ChooseDepAty.class);
                    intent.putExtra("key_title", "门禁");
                    showActivity(aty, intent);
                }
            }, 500);
        } else {
            initTab();
        }
    }

    /**
     * Creates the helper lazily if initView has not run yet; later calls return the same instance.
     */
    public LockHelper getLockHelper() {
        if (lockHelper == null)
            lockHelper = new LockHelper(aty);
        return lockHelper;
    }

    public void initTab() {
        mCircleTab.setShouldExpand(true);
        // With three pages, an offscreen limit of 3 keeps every created fragment alive while the
        // user switches tabs.
        mCricleVp.setOffscreenPageLimit(3);
        // A new adapter is made on each call, from initView or from onResume.
        mCircleVpAdapter = new CircleVpAdapter(getSupportFragmentManager());
        mCricleVp.setAdapter(mCircleVpAdapter);
        mCircleTab.setViewPager(mCricleVp);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any failed guard (other request code, no data intent, no extras) ends the method
        // silently.
        if (requestCode != REQUEST_CODE) return;
        if (data == null) return;
        Bundle extras = data.getExtras();
        if (extras == null) return;
        // result_type 1 carries the scanned text in result_string, and 2 shows a failure toast;
        // any other value is ignored.
        if (extras.getInt("result_type") == 1) {
            String result = extras.getString("result_string");
            if (StringUtils.isEmpty(result)) {
                ToastUtils.showShort("请重新扫描");
            } else {
                String jsonString = returnJson(result);
                mDoorPresenter.openQRCode(jsonString, 1);
            }
        } else if (extras.getInt("result_type") == 2) {
            ToastUtils.showShort("扫描二维码失败");
        }
    }

    /**
     * Builds a nested request and returns it as a string, or an empty string on JSONException. For
     * a scan of "AB" the result holds deviceOsType "02" and a data object with appType "2", the
     * project id as parkId, and a device object with deviceQrMac "AB" and isFrontScan "1".
     */
    public String returnJson(String res) {
        try {
            JSONObject qrData = new JSONObject();
            qrData.put("deviceOsType", "02");

            JSONObject data = new JSONObject();
            data.put("appType", "2");
            data.put("parkId", Session.getProjectId());

            JSONObject device = new JSONObject();
            device.put("deviceQrMac", res);
            device.put("isFrontScan", "1");
            data.put("device", device);

            qrData.put("data", data);

            // Strips every backslash and every space from the serialized text, including any
            // inside the scanned value or the project id.
            return qrData.toString().replaceAll("\\\\", "").trim().replaceAll(" ", "");
        } catch (JSONException e1) {
            e1.printStackTrace();
        }

        return "";
    }

    /**
     * FragmentStatePagerAdapter calls getItem only when a page's fragment must be created, so the
     * activity reference is set each time one is made.
     */
    private class CircleVpAdapter extends FragmentStatePagerAdapter {

        public CircleVpAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Position 0 is the Bluetooth page, 1 the QR code page, and every other position the
            // dynamic code page; only pages 0 and 2 receive this activity.
            if (position == 0) {
                BlueOpenDoorFrg blueOpenDoorFrg = BlueOpenDoorFrg.newsIntence();
                blueOpenDoorFrg.setmStopDoorAty(StopDoorAty.this);
                return blueOpenDoorFrg;
            } else if (position == 1) {
                return QrCodeOpenDoorFrg.newsIntence();
            }
            DycodeOpenDoorFrg dycodeOpenDoorFrg = DycodeOpenDoorFrg.newsIntence();
            dycodeOpenDoorFrg.setmStopDoorAty(StopDoorAty.this);
            return dycodeOpenDoorFrg;
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }

    @Override
    public <T> void updateViewWithTag(T obj, String tag) {
        // A null result is dropped; only the tag "qr_code_open" shows the success message, and
        // other tags do nothing.
        if (null == obj) return;
        if (TextUtils.equals(tag, "qr_code_open")) {
            SVProgressHUD.showSuccessWithStatus(aty, "开门成功");
        }
    }

    @Override
    public void attachView() {
        mDoorPresenter.attachView(this);
    }

    @Override
    public void toLoginAct(boolean b) {
        toLoginActBase(b);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the helper created in initView after the base teardown.
        lockHelper.onDestroy();
    }

    @Override
    public boolean hasDataInPage() {
        // Always reports that the page has data.
        return true;
    }
}
