/*
 * Pairs a monthly statistics and profile view with its presenter. The presenter loads work
 * statistics and person info, saves a phone number and uploads images. The view receives the
 * results through setData, update and updatePic.
 */
package com.yz.ccdemo.ovu.ui.activity.contract;

import android.content.Context;
import android.widget.ImageView;

import com.yz.ccdemo.ovu.base.BasePresenter;
import com.yz.ccdemo.ovu.base.BaseView;
import com.yz.ccdemo.ovu.framework.model.remote.PersonInfo;

import java.util.List;

public interface StaticByMonthContract {
    interface View extends BaseView<Presenter> {
        String getToken();
    
        /**
         * Four unnamed strings and a count arrive together, so the caller must keep their order
         * aligned with the view's fields.
         */
        void setData(String a, String b, String c, String d, String count);

        void update(PersonInfo data);

        void updatePic();

        void finAct();
    }

    interface Presenter extends BasePresenter {
        void getStatisticalWork(String token);

        void getPersonInfo();

        void savePhone(String phone);

        /**
         * Receives the ImageView and Context, so the presenter can set the image itself after
         * uploading.
         */
        void uploadImgs(final ImageView ivBackgroundImage, Context context, List<String> imgPathList);

    }
}
