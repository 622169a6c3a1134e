/*
 * MVP contract for the home screen. The Presenter loads person info, modules, getStaticWorkunitDB
 * data and system notifications, and uploads a step value. The View saves user info, shows
 * modules, unread counts and notifications, and supplies a domain ID and a token.
 */
package com.yz.ccdemo.ovu.ui.fragment.contracts;

import com.yz.ccdemo.ovu.base.BasePresenter;
import com.yz.ccdemo.ovu.base.BaseView;
import com.yz.ccdemo.ovu.framework.model.Modules;
import com.yz.ccdemo.ovu.framework.model.remote.PersonInfo;
import com.yz.ccdemo.ovu.framework.model.remote.notification.SystemNotificationList;

import java.util.List;

public interface HomeFraContract {
    interface Presenter extends BasePresenter{
        void getPersonInfo();
       void getModules();
        void getStaticWorkunitDB();
        void getSystemNotificationList();

        /**
         * Both the step value and the building ID are passed as strings.
         */
        void upSetMyStep(String sportStep,String myBuildingId);
    }
    interface View extends BaseView<Presenter> {
        //设置用户信息
        void saveUserInfo(PersonInfo info);
        void setModules(List<Modules> data);
        String getDomainId();
        String getToken();

        /**
         * 游标提示
         * @param orderType  标记
         * @param workOrderContent 工单
         * @param maintenanceCount 维护
         */
        void setUnReadMsg(String orderType, int workOrderContent, int maintenanceCount);
        //消息
        void updateList(SystemNotificationList systemNotificationList);
        @Override
        void toLoginAct(boolean isLogin);

        /**
         * Takes the work unit ID, equipment ID and name as three separate strings.
         */
        void getMsg(String WorkUnitID, String EquipmentID, String NAME);
    }
}
