/*
 * MVP contract for changing the password: the view supplies the token through getToken and offers
 * finAct, and the presenter takes the old and new password in updatePassword.
 */
package com.yz.ccdemo.ovu.ui.activity.contract;

import com.yz.ccdemo.ovu.base.BasePresenter;
import com.yz.ccdemo.ovu.base.BaseView;

public interface ChangePwdContract {

    interface View extends BaseView<Presenter> {
        String getToken();
        void finAct();
    }

    interface Presenter extends BasePresenter {
        void updatePassword(String oldPwd, String newPwd);
    }
}
