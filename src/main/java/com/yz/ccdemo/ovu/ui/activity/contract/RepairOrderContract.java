/*
 * Declares the view and presenter pair for distributing a work order. The presenter takes the
 * order id, remark, user ids, file ids and token as strings, and the view can enable clicks, show
 * loading and close.
 */
package com.yz.ccdemo.ovu.ui.activity.contract;

import com.yz.ccdemo.ovu.base.BasePresenter;
import com.yz.ccdemo.ovu.base.BaseView;

public interface RepairOrderContract {
    interface View extends BaseView<Presenter> {
        String getToken();
        void setCanClick(boolean isCnaClick);
        void showLoadingDialog();
        void dismissLoadingDialog();
        void finAct();

    }
    interface Presenter extends BasePresenter {
        void distributeWorkOrders(String id, String remark, String userIds, String fileIds, String token);
    }
}
