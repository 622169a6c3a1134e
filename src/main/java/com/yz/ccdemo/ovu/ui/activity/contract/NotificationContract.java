/*
 * MVP contract for a single system notification: the view hands out its
 * SystemNotificationList.DataBean and takes one back through setInfo, and the presenter fetches
 * the detail by id.
 */
package com.yz.ccdemo.ovu.ui.activity.contract;

import com.yz.ccdemo.ovu.base.BasePresenter;
import com.yz.ccdemo.ovu.base.BaseView;
import com.yz.ccdemo.ovu.framework.model.remote.notification.SystemNotificationList;

public interface NotificationContract {
    interface View extends BaseView<Presenter> {
        void setInfo(SystemNotificationList.DataBean b);

        SystemNotificationList.DataBean getSystemNotificationList();
    }

    interface Presenter extends BasePresenter {
        void getSystemNotificationDetail(String infoId);
    }
}
