/*
 * MVP contract for the fire screens. The presenter loads the list filtered by project, keyword and
 * an int fireStatus, plus counts, status, details and the map, records feedback and execution,
 * uploads photos and logs out; the view adds nothing to BaseView1.
 */
package com.yz.ccdemo.ovu.ui.activity.contract;

import com.elvivia.lib_comview.impl.IPresenter;
import com.yz.ccdemo.ovu.base.BaseView1;

import java.util.List;

public interface FireContract {
    interface View extends BaseView1 {
    }

    interface Presenter extends IPresenter {

        void getFireList(String projectId, String keyword, int fireStatus, boolean isRefresh);

        void getFireNums();

        void getFireStatus(String f_id);

        void loginOut();

        void getFireMap();

        /**
         * Every argument is a String, the take and total times included, so conversion happens
         * before the call.
         */
        void feedBack(String f_id, String result, String projectId, String userId, String takeTime, String totalTime,String clearRemark,String orderId);

        void getFireDetails(String f_id);

        void goFireExecute(String projectId, String userId, String f_id);

        void uploadPic(List<String> photoUrls, boolean isBase64);
    }
}
