/*
 * Location contract whose View is typed against MainContract.Presenter rather than its own
 * Presenter; loadPersonPosition sends two strings and two doubles.
 */
package com.yz.ccdemo.ovu.ui.activity.contract;

import com.yz.ccdemo.ovu.base.BasePresenter;
import com.yz.ccdemo.ovu.base.BaseView;

/**
 * 人员定位相关
 */

public interface PersonLocationContract {

    interface View extends BaseView<MainContract.Presenter> {
        String getToken();
    }

    interface Presenter extends BasePresenter{
        void loadPersonPosition(String geoTu, double hour, double lat,String imei);
    }
}
