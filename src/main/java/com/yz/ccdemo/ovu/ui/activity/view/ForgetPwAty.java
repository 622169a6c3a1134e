/*
 * Forgot-password screen that inflates aty_forget_pw into the base activity's content and sets its
 * title, with no further logic of its own.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.view.LayoutInflater;
import android.view.View;

import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.BaseCommAty;

public class ForgetPwAty extends BaseCommAty{

    @Override
    public View loadView(LayoutInflater mInflater, View vRoot) {
        return super.loadView(mInflater, mInflater.inflate(R.layout.aty_forget_pw,null,false));
    }

    @Override
    public void initView() {
        setTitleText("忘记密码");
    }
}
