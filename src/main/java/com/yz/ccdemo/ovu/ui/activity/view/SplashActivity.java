/*
 * Launch screen that decides where the app starts. setupActivityComponent injects the presenter
 * and the SharedPreferences. initData then checks the stored token and the session flag and calls
 * toMainAct or toLoginAct. toMainAct also replays a push notice saved in the "notice" preferences,
 * opening the screen it points to above the platform chooser. Both routes call finish, so back
 * never returns here.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;

import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.BaseActivity;
import com.yz.ccdemo.ovu.base.session.Session;
import com.yz.ccdemo.ovu.ui.activity.contract.NavigationContract;
import com.yz.ccdemo.ovu.ui.activity.module.NavigationModule;
import com.yz.ccdemo.ovu.ui.activity.view.workorder.OrderProgressActivity;
import com.yz.ccdemo.ovu.utils.Constant;

import javax.inject.Inject;

/**
 * Launcher. A stored token of a logged-in user goes on to the platform chooser, anything else to
 * the login screen. It has no layout of its own.
 */
public class SplashActivity extends BaseActivity implements NavigationContract.View {

    /**
     * Package-private so SplashActivity_MembersInjector can assign it; setupActivityComponent
     * fills it through NavigationModule.
     */
    @Inject
    NavigationContract.Presenter presenter;
    @Inject
    SharedPreferences sharedPreferences;

    @Override
    public void setupActivityComponent() {
        App.getAppComponent().plus(new NavigationModule(this)).inject(this);
    }

    @Override
    public void initLayout() {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
    }

    @Override
    public void initData() {
        // Both checks must pass. A saved token with Session reporting logged in goes to the
        // chooser. A missing token, or a token with the session flag false, goes to login.
        if (!TextUtils.isEmpty(getToken()) && Session.getUserIsLogin()) {
            toMainAct();
        } else {
            toLoginAct();
        }
    }

    @Override
    public void initListener() {
    }

    @Override
    public String getToken() {
        // Returns null when no token was ever saved; TextUtils.isEmpty in initData treats null and
        // "" alike.
        return sharedPreferences.getString(Constant.TOKEN, null);
    }

    @Override
    public void toMainAct() {
        // Started before any notice screen, so the notice screen lands on top and back leads to
        // the chooser.
        startActivity(new Intent(this, ChoosePlatformAty.class));
        // A push that came while the app was not running (MyPushIntentService kept it) opens now, as a tap would.
        SharedPreferences notice = getSharedPreferences("notice", 0);
        if (notice.getBoolean("Notification", false)) {
            // Cleared with a synchronous commit before anything opens, so a stored notice is
            // replayed once, not on every launch.
            notice.edit().putBoolean("Notification", false).commit();
            String id = notice.getString("NotificationID", "");
            String type = notice.getString("typenotice", "");
            if ("火警".equals(type)) {
                startActivity(new Intent(this, FireMapAty.class));
            } else if ("日志".equals(type)) {
                startActivity(new Intent(this, LogDetailAty.class).putExtra("key_id", id));
            } else if (!TextUtils.isEmpty(id)) {
                Intent order = new Intent(this, OrderProgressActivity.class);
                order.putExtra("WORKUNIT_ID", id);
                if (notice.getBoolean("NotificationDb", false)) {
                    order.putExtra("isdb", true);
                }
                startActivity(order);
            }
        }
        finish();
    }

    @Override
    public void toLoginAct() {
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    @Override
    public void saveToken(String token) {
        // Writes the same Constant.TOKEN key that getToken and initData read; commit writes
        // synchronously.
        sharedPreferences.edit().putString(Constant.TOKEN, token).commit();
    }

    @Override
    public void setPresenter(NavigationContract.Presenter presenter) {
        this.presenter = checkNotNull(presenter);
    }

    @Override
    public void toLoginAct(boolean isClear) {
        toLoginActBase(isClear);
    }
}
