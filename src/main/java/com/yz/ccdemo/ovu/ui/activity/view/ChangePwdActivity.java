/*
 * Lets the user change their password. On save, the three text fields are checked, and the new and
 * old passwords go to the injected presenter. The presenter and SharedPreferences are injected in
 * setupActivityComponent, and setPresenter can replace the presenter afterwards. getToken reads
 * the saved token, and finAct closes the screen with the same exit transition as the back button.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.BaseActivity;
import com.yz.ccdemo.ovu.ui.activity.contract.ChangePwdContract;
import com.yz.ccdemo.ovu.ui.activity.module.ChangePwdModule;
import com.yz.ccdemo.ovu.utils.StatusBarUtil;
import com.yz.ccdemo.ovu.utils.ToastUtils;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 用户修改密码
 */

public class ChangePwdActivity extends BaseActivity implements ChangePwdContract.View {

    @BindView(R.id.etoldpwd)
    EditText etOldPwd;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.et_qrpwd)
    EditText etQrpwd;
    @Inject
    ChangePwdContract.Presenter presenter;
    @Inject
    SharedPreferences sharedPreferences;


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_changepwd);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
    }

    @Override
    public void setupActivityComponent() {
        App.getAppComponent().plus(new ChangePwdModule(this)).inject(this);
    }

    @OnClick({R.id.iv_back, R.id.tv_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                overridePendingTransitionOut();
                break;
            case R.id.tv_save:
                // Checks run in field order and stop at the first failure, so each tap shows at
                // most one toast. isEmpty does not trim, so a field holding only spaces passes.
                if (TextUtils.isEmpty(etOldPwd.getText().toString())) {
                    ToastUtils.showShort("请输入旧密码");
                    return;
                }
                if (TextUtils.isEmpty(etPwd.getText().toString())) {
                    ToastUtils.showShort("请输入新密码");
                    return;
                }
                if (TextUtils.isEmpty(etQrpwd.getText().toString())) {
                    ToastUtils.showShort("请确认新密码");
                    return;
                }
                // The confirmation must match the new password exactly, character for character,
                // including case and spaces.
                if (!TextUtils.equals(etQrpwd.getText().toString(), etPwd.getText().toString())) {
                    ToastUtils.showShort("两次输入密码不一致");
                    return;
                }
                // The new password is passed first, then the old one.
                presenter.updatePassword(etPwd.getText().toString(), etOldPwd.getText().toString());
                break;
        }
    }

    @Override
    public void setPresenter(ChangePwdContract.Presenter presenter) {
        // Replaces the injected presenter with the given one after passing it through
        // checkNotNull.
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

    @Override
    public String getToken() {
        // Returns null when nothing is stored under the key "token".
        return sharedPreferences.getString("token", null);
    }

    @Override
    public void finAct() {
        finish();
        overridePendingTransitionOut();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
