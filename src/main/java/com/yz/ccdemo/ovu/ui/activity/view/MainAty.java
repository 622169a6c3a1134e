/*
 * Runs the main tabbed screen. initView asks for runtime permissions, registers with EventBus,
 * builds the bottom tabs, asks the presenter for the version, starts StepService and stores
 * isLogin as true. Each onResume checks the session department: if it is missing, the user is sent
 * once to ChooseDepAty, and if it is still missing on the next resume this screen closes. It then
 * repaints the status bar for the current tab and asks the presenter for offline orders. The pos
 * field is written by tab switches and read by onResume. EventBus events and new intents can
 * replace this screen with the platform chooser or the login screen, and the back key uploads
 * today's step count and needs two presses to leave.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.Toast;

import com.elvivia.lib_comview.utils.StringUtils;
import com.elvivia.lib_comview.utils.TimeUtils;
import com.elvivia.lib_comview.view.selview.CustomFragmentTabHost;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.BaseActivity;
import com.yz.ccdemo.ovu.base.basesqlite.NewsDao;
import com.yz.ccdemo.ovu.base.http.BaseEvent;
import com.yz.ccdemo.ovu.base.session.Session;
import com.yz.ccdemo.ovu.framework.model.step.StepModel;
import com.yz.ccdemo.ovu.ui.activity.contract.MainContract;
import com.yz.ccdemo.ovu.ui.activity.module.MainModule;
import com.yz.ccdemo.ovu.ui.fragment.view.AddressBookFrg;
import com.yz.ccdemo.ovu.ui.fragment.view.HomeFrg;
import com.yz.ccdemo.ovu.ui.fragment.view.MineFragment;
import com.yz.ccdemo.ovu.utils.StatusBarUtil;
import com.yz.ccdemo.ovu.utils.ToastUtils;

import counterview.yz.com.commonlib.utils.SharedPreferencedUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainAty extends BaseActivity implements TabHost.OnTabChangeListener, MainContract.View {
    /**
     * Filled by setupActivityComponent through MainModule, and setPresenter can replace it.
     * onResume and getOtherOrder guard it for null, but initView and upStepData call it directly.
     */
    @Inject
    MainContract.Presenter mainPresenter;
    /**
     * Request code for PermissionsActivity. onActivityResult pairs it with result code 1 to show
     * the denial toast.
     */
    public static final int PermissionsCode = 0;
    FrameLayout mMainContentLL;
    CustomFragmentTabHost mTabHost;
    /**
     * Tab ids in home, contacts, mine order. onTabChanged compares the selected id against these
     * entries, so each entry must match the tab spec built in initBottomTab.
     */
    public static final String[] mTabStrs = {"首页", "通讯录", "我的"};
    /**
     * Request code for the batch permission request built in getPersimmions.
     */
    private final int SDK_PERMISSION_REQUEST = 127;
    /**
     * Unread marker taken from the third tab's indicator. It is null until initBottomTab runs, and
     * isRemind checks for that.
     */
    private ImageView mImgDot;
    @Inject
    SharedPreferences.Editor editor;
    @Inject
    SharedPreferences sharedPreferences;
    /**
     * Index of the tab last selected (0, 1 or 2). onResume reads it to pick the status bar color.
     */
    private int pos = 0;
    /**
     * Set once the department picker has been opened. On the next resume the screen then finishes
     * when no department id exists, instead of opening the picker again.
     */
    private boolean isJump;
    private String permissionInfo;
    private int currentTab = 0;

    @Override
    protected void onResume() {
        super.onResume();
        // After the picker has been shown, only the department id is checked, not the name.
        if (isJump) {
            if (StringUtils.isEmpty(Session.getDeptId())) {
                finish();
            }
        } else {
            // First pass: a missing id or a missing name opens the picker with key_page 100 and
            // sets isJump, so the picker is started from here at most once.
            if (StringUtils.isEmpty(Session.getDeptId()) || StringUtils.isEmpty(Session.getDeptName())) {
                isJump = true;
                Intent intent = new Intent(mContext, ChooseDepAty.class);
                intent.putExtra("key_page", 100);
                startActivity(intent);
            }
        }
        // Re-applies the color for the tab in pos, because another screen may have changed it. Tab
        // 0 gets color_title, and tabs 1 and 2 get bk.
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (pos == 0) {
                    StatusBarUtil.setStatusBarColor(MainAty.this, R.color.color_title);
                } else {
                    StatusBarUtil.setStatusBarColor(MainAty.this, R.color.bk);
                }
            }
        });
        if (mainPresenter != null) {
            // Requested on every resume with arguments 1 and "0". getOtherOrder issues the other
            // request with 2 and "1".
            mainPresenter.getOffLineOrder(1, "0");
        }
    }

    @Override
    public void setupActivityComponent() {
        // Builds the MainModule subcomponent from the app component and injects mainPresenter,
        // editor and sharedPreferences. initView calls mainPresenter without a null check, so this
        // injection must already have happened by then.
        App.getAppComponent()
                .plus(new MainModule(this))
                .inject(this);
    }

    @Override
    public void initLayout() {
        setContentView(R.layout.aty_main);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        getPersimmions();
        // Paired with the unregister call in onDestroy. Without this registration eventUpdate
        // never receives events.
        EventBus.getDefault().register(this);//eventbus注册
        initBottomTab();
        mainPresenter.getVersion(mContext);
        startService(new Intent(mContext, com.yz.ccdemo.ovu.service.StepService.class));
        // Marks the user as logged in. commit writes synchronously, so the flag is on disk before
        // the method goes on.
        editor.putBoolean("isLogin", true);
        editor.commit();
        // A separate check against App.PERMISSIONS. If any permission is missing,
        // PermissionsActivity is started, and its answer returns to onActivityResult under
        // PermissionsCode.
        if (App.get(mContext).getmPermissionsChecker().lacksPermissions(App.PERMISSIONS)) {
            PermissionsActivity.startActivityForResult(this, PermissionsCode, App.PERMISSIONS);
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
    }

    private void initBottomTab() {
        // Attaches the host to the fragment manager, with id_main_content_ll as the container for
        // tab fragments.
        mTabHost.setup(this, getSupportFragmentManager(), R.id.id_main_content_ll);
        mTabHost.getTabWidget().setDividerDrawable(null);
        mTabHost.addTab(mTabHost.newTabSpec(mTabStrs[0]).setIndicator(getLayoutInflater().inflate(R.layout.layout_main_hom, null)), HomeFrg.class, null);
        // The contacts tab is added only when the stored isExistContact value is exactly "1".
        // Without it there are two tabs, and the mine tab sits at index 1. onTabChanged matches by
        // tab id rather than index, so selecting that tab still sets pos to 2.
        if (TextUtils.equals(SharedPreferencedUtils.getString(this, "isExistContact"), "1")) {
            View view2 = getLayoutInflater().inflate(R.layout.layout_main_book, null);
            mTabHost.addTab(mTabHost.newTabSpec(mTabStrs[1]).setIndicator(view2), AddressBookFrg.class, null);
        }
        View view3 = getLayoutInflater().inflate(R.layout.layout_main_mine, null);
        // Keeps the dot from the mine indicator so isRemind can show or hide it later.
        mImgDot = (ImageView) view3.findViewById(R.id.unread_count_discover);
        mTabHost.addTab(mTabHost.newTabSpec(mTabStrs[2]).setIndicator(view3), MineFragment.class, null);
        mTabHost.setOnTabChangedListener(this);
        mTabHost.setCurrentTab(0);
    }

    @Override
    public void onTabChanged(String tabId) {
        // Dispatches on tab id to set pos and the status bar color. An id not in mTabStrs changes
        // nothing.
        if (mTabStrs[0].equals(tabId)) {
            initHomFrgTitleBar(tabId);
        } else if (mTabStrs[1].equals(tabId)) {
            initBookFrgTitleBar(tabId);
        } else if (mTabStrs[2].equals(tabId)) {
            initMineFrgTitleBar(tabId);
        }
    }

    private void initHomFrgTitleBar(String tabId) {
        pos = 0;
        StatusBarUtil.setStatusBarColor(MainAty.this, R.color.color_title);
        //通知刷新
        BaseEvent baseEvent = new BaseEvent();
        // Selecting the home tab also posts a key_refresh BaseEvent for EventBus subscribers.
        baseEvent.data = "key_refresh";
        EventBus.getDefault().post(baseEvent);
    }

    private void initBookFrgTitleBar(String tabId) {
        pos = 1;
        StatusBarUtil.setStatusBarColor(MainAty.this, R.color.bk);
    }

    private void initMineFrgTitleBar(String tabId) {
        pos = 2;
        StatusBarUtil.setStatusBarColor(MainAty.this, R.color.bk);
    }

    @Override
    public String getToken() {
        // Returns null when no token has been stored.
        return sharedPreferences.getString("token", null);
    }

    @Override
    public void isRemind(final boolean isRemind) {
        // Runs the change on the UI thread so callers on any thread can use it. It does nothing
        // before initBottomTab has set mImgDot.
        runOnUiThread(() -> {
            if (mImgDot != null) {
                if (isRemind) {
                    mImgDot.setVisibility(View.VISIBLE);
                } else {
                    mImgDot.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void getOtherOrder() {
        if (mainPresenter != null) {
            mainPresenter.getOffLineOrder(2, "1");
        }
    }

    @Override
    public void setPresenter(MainContract.Presenter presenter) {
        mainPresenter = checkNotNull(presenter);
    }

    @Override
    public void toLoginAct(boolean isToken) {
        toLoginActBase(isToken);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 from PermissionsActivity under PermissionsCode shows the qxjj string
        // as a short toast.
        if (requestCode == PermissionsCode && resultCode == 1) {
            ToastUtils.showShort(getResources().getString(R.string.qxjj));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed: the step upload runs on every press, then exitApp
        // chooses between a hint toast and going to the background.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            upStepData();
            exitApp();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Time of the last hint toast. Starting at 0 makes the first press always show the toast.
     */
    private long mExitTime = 0;

    public void exitApp() {
        // Example: a press at time t shows the toast and sets mExitTime to t. A press at t+1500 ms
        // moves the task back, and a press at t+2500 ms shows the toast again.
        if (System.currentTimeMillis() - mExitTime > 2000) {
            Toast.makeText(this, getString(R.string.edit), Toast.LENGTH_SHORT).show();
            mExitTime = System.currentTimeMillis();
        } else {
            // Sends the whole task to the background without finishing this activity.
            moveTaskToBack(true);
        }
    }

    private void upStepData() {
        // Date string from TimeUtils.getDay with format yyyy-MM-dd and offset 0, used as the key
        // for stored step rows. Only the first matching row is sent, as the count in string form
        // plus that date, and nothing is sent when no row exists.
        String startTime = TimeUtils.getDay("yyyy-MM-dd", 0);
        List<StepModel> stepModels = NewsDao.getInstance().findStepData(startTime);
        if (!stepModels.isEmpty()) {
            int steps = stepModels.get(0).getStep_num();
            mainPresenter.upSetMyStep(steps + "", startTime);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // key_type defaults to -1, and only 403 is acted on.
        int retCode = intent.getIntExtra("key_type", -1);
        if (retCode == 403) {
            // Ignored when the session reports the user as not logged in.
            if (!Session.getUserIsLogin()) {
                return;
            }
            BaseEvent baseEvent = new BaseEvent();
            // Posts key_app_exit before opening LoginActivity and finishing this screen.
            baseEvent.data = "key_app_exit";
            EventBus.getDefault().post(baseEvent);
            startActivity(new Intent(mContext, LoginActivity.class));
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventUpdate(BaseEvent event) {
        // Delivered on the main thread. key_choose_plat replaces this screen with
        // ChoosePlatformAty, and other event data is ignored here.
        if (TextUtils.equals(event.data, "key_choose_plat")) {
            startActivity(new Intent(mContext, ChoosePlatformAty.class));
            finish();
        }
    }

    @Override
    protected void onDestroy() {//EventBus销毁
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 动态获取权限，Android 6.0 新特性，一些保护权限，除了要在AndroidManifest中声明权限，还要使用如下代码动态获取
     */
    private void getPersimmions() {
        // Runtime permission checks exist only from Android 6.0 (M). On earlier versions nothing
        // is requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ArrayList<String> permissions = new ArrayList<String>();
            // 定位精确位置
            if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
            }
            if (checkSelfPermission(Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS);
            }
            if (checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            }
            // addPermission adds storage or phone state to the batch only when it is denied and no
            // rationale is due. Any other outcome returns true, which appends a line to
            // permissionInfo.
            if (addPermission(permissions, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                permissionInfo += "Manifest.permission.WRITE_EXTERNAL_STORAGE Deny \n";
            }
            if (addPermission(permissions, Manifest.permission.READ_PHONE_STATE)) {
                permissionInfo += "Manifest.permission.READ_PHONE_STATE Deny \n";
            }
            // The batch is sent as a single request, and only when at least one permission was
            // added.
            if (permissions.size() > 0) {
                requestPermissions(permissions.toArray(new String[permissions.size()]), SDK_PERMISSION_REQUEST);
            }
            //存储权限申请
            int permission = ActivityCompat.checkSelfPermission(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
            // If write storage is still not granted, a wider request with code 16 follows. The
            // same condition then triggers a location request with the same code.
            if (permission != PackageManager.PERMISSION_GRANTED) {
                // 没有写的权限，去申请读写权限，系统会弹出权限许可对话框
                String[] PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.LOCATION_HARDWARE, Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.WRITE_SETTINGS, Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_CONTACTS};
                ActivityCompat.requestPermissions(this, PERMISSIONS, 16);
            }
            //定位
            if (permission != PackageManager.PERMISSION_GRANTED) {
                // 没有写的权限，去申请开启系统定位
                String[] PERMISSIONS_LOCATION = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
                ActivityCompat.requestPermissions(this, PERMISSIONS_LOCATION, 16);
            }
        }
    }

    /**
     * 判断权限是否存在
     */
    private boolean addPermission(ArrayList<String> permissionsList, String permission) {
        // Returns false only when the permission is missing and was added to the list. It returns
        // true when the permission is already granted or a rationale is due, and in those cases
        // nothing is added.
        if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) { // 如果应用没有获得对应权限,则添加到列表中,准备批量申请
            if (shouldShowRequestPermissionRationale(permission)) {
                return true;
            } else {
                permissionsList.add(permission);
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only delegates to the superclass. No request code gets its own handling here.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
