/*
 * Pairs a sign history screen with a presenter whose two loaders are both keyed by user id.
 * History rows go to setDatas and position records go to addMarkers.
 */
package com.yz.ccdemo.ovu.ui.activity.contract;

import com.yz.ccdemo.ovu.base.BasePresenter;
import com.yz.ccdemo.ovu.base.BaseView;
import com.yz.ccdemo.ovu.framework.model.remote.PersonPos;
import com.yz.ccdemo.ovu.framework.model.remote.SignHistory;

import java.util.List;

public interface SignInHistoryContract {
    interface View extends BaseView<Presenter> {
        void setDatas(List<SignHistory> dataBeen);
        void showLoadingDialog();
        void dismissLoadingDialog();
        String getToken();

        void addMarkers(List<PersonPos> posss);
    }

    interface Presenter extends BasePresenter {
        void getSignHistory(String userId);

        void getPersonPos(String userId);



    }
}
