/*
 * MVP contract for the navigation screen: the presenter checks the version and posts step data,
 * while the view reads and saves the token and offers toMainAct and toLoginAct.
 */
package com.yz.ccdemo.ovu.ui.activity.contract;

import android.content.Context;

import com.yz.ccdemo.ovu.base.BasePresenter;
import com.yz.ccdemo.ovu.base.BaseView;

public interface NavigationContract {

    interface View extends BaseView<Presenter> {
        String getToken();

        void toMainAct();

        void toLoginAct();

        void saveToken(String t);
    }

    interface Presenter extends BasePresenter {
        void getVersion(Context context);


        void upSetMyStep(String userId, String enterType);
    }
}
