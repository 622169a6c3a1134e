package com.yz.ccdemo.ovu.ui.activity.view;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import com.elvivia.lib_comview.view.svprogress.SVProgressHUD;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.BaseActivity;
import com.yz.ccdemo.ovu.base.session.Session;
import com.yz.ccdemo.ovu.framework.model.plat.PlatModel;
import com.yz.ccdemo.ovu.ui.activity.contract.LoginContract;
import com.yz.ccdemo.ovu.ui.activity.module.LoginModule;
import com.yz.ccdemo.ovu.utils.Constant;
import com.yz.ccdemo.ovu.utils.ToastUtils;

import java.util.List;

import javax.inject.Inject;

/**
 * Login. The presenter logs in, caches the platforms and the departments, and hands the session
 * fields over; they are kept in Session and in the "user_count" preferences. Afterwards the
 * platform chooser opens, or, when started with "needcallback" true, the caller gets RESULT_OK.
 */
public class LoginActivity extends BaseActivity implements LoginContract.View {

    /**
     * Both fields are filled by LoginActivity_MembersInjector, so they must not be private.
     */
    @Inject
    LoginContract.Presenter loginPresenter;
    @Inject
    SharedPreferences.Editor editor;

    private EditText mEditUser;
    private EditText mEditPwd;
    private Button mBtnLogin;

    /**
     * Opens the login screen in a new task and closes activity. The user counts as logged out;
     * isClear also forgets the stored user.
     */
    public static void toLogin(Activity activity, boolean isClear) {
        // Marks the user as logged out before the new task starts.
        Session.setUserIsLogin(false);
        if (isClear) {
            Session.clearExit();
        }
        Intent intent = new Intent(activity, LoginActivity.class);
        // NEW_TASK together with CLEAR_TASK drops every activity of the old task, so back cannot
        // reach a logged-in screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void setupActivityComponent() {
        App.getAppComponent().plus(new LoginModule(this)).inject(this);
    }

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_login);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mEditUser = findViewById(R.id.id_login_user_edit);
        mEditPwd = findViewById(R.id.id_login_pwd_edit);
        mBtnLogin = findViewById(R.id.id_login_btn);
    }

    @Override
    public void initData() {
        // Once open, the log-in screen counts the user as logged out: a new start comes back here.
        Session.setUserIsLogin(false);
    }

    @Override
    public void initListener() {
        mBtnLogin.setOnClickListener(v -> {
            // Both inputs are trimmed. A value of only spaces counts as empty, and outer spaces
            // are never sent.
            String user = mEditUser.getText().toString().trim();
            String pwd = mEditPwd.getText().toString().trim();
            if (TextUtils.isEmpty(user)) {
                ToastUtils.showShort("请输入账号");
                return;
            }
            if (TextUtils.isEmpty(pwd)) {
                ToastUtils.showShort("请输入密码");
                return;
            }
            loginPresenter.doLogin(user, pwd);
        });
    }

    @Override
    public void saveTokenToSp(String token) {
        Session.setUserToken(token);
        // Only a stored token marks the user as logged in. The other save methods leave that flag
        // alone.
        Session.setUserIsLogin(true);
        // commit writes synchronously, so the token is on disk when this returns.
        editor.putString(Constant.TOKEN, token).commit();
    }

    @Override
    public void saveUserId(String userId) {
        Session.setUserId(userId);
        editor.putString(Constant.USERID, userId).commit();
    }

    @Override
    public void saveUserName(String userName) {
        Session.setUserName(userName);
        editor.putString(Constant.USERNAME, userName).commit();
    }

    @Override
    public void saveUserImg(String userImg) {
        Session.setUserHead(userImg);
        editor.putString(Constant.USEICON, userImg).commit();
    }

    @Override
    public void saveDoaminId(String domainId) {
        Session.setUserDomainId(domainId);
        editor.putString(Constant.DOMAINID, domainId).commit();
    }

    @Override
    public void savePersonId(String personId) {
        Session.setPersonId(personId);
        editor.putString(Constant.PERSON_ID, personId).commit();
    }

    @Override
    public void setResult() {
        // Ends the screen for a caller that started it with "needcallback" true. The platform
        // chooser is not opened on this path.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showLoadingDialog() {
        SVProgressHUD.showWithStatus(this, "正在登录");
    }

    @Override
    public void dismissLoadingDialog() {
        // Dismisses only a dialog that is showing, so a second call does nothing.
        if (SVProgressHUD.isShowing(this)) {
            SVProgressHUD.dismiss(this);
        }
    }

    @Override
    public void setCanClick(boolean canClick) {
        // Only the button changes. The input fields stay editable.
        mBtnLogin.setEnabled(canClick);
    }

    /**
     * mode: 0 no platform, 1 one, 2 several. ChoosePlatformAty, opened by toMainAct, reads the
     * platforms the presenter has just cached, so only the single-platform flag is kept here.
     */
    @Override
    public void toChooseAct(List<PlatModel> data, int mode) {
        Session.setIsOnePlat(mode == 1);
    }

    @Override
    public void toMainAct() {
        // finish removes the login screen, so back from the chooser does not return to it.
        startActivity(new Intent(this, ChoosePlatformAty.class));
        finish();
    }

    @Override
    public boolean IsNeedCallBack() {
        // False when the extra is absent, so a plain start ends in the platform chooser.
        return getIntent().getBooleanExtra(Constant.NEEDCALLBACK, false);
    }

    @Override
    public void setPresenter(LoginContract.Presenter presenter) {
        loginPresenter = checkNotNull(presenter);
    }

    /**
     * Already on the login screen: the user logs in again here.
     */
    @Override
    public void toLoginAct(boolean isClear) {
    }
}
