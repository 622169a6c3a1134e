/*
 * Pairs a three-level picker view with a presenter that loads park data. The view takes
 * ParkInfoById lists for its first level and as a full list, and exposes a park id and token.
 */
package com.yz.ccdemo.ovu.ui.activity.contract;

import com.yz.ccdemo.ovu.base.BasePresenter;
import com.yz.ccdemo.ovu.base.BaseView;
import com.yz.ccdemo.ovu.framework.model.remote.userinfo.ParkInfoById;

import java.util.List;

public interface SelectMatterHouseContract {
    interface View extends BaseView<Presenter> {
        void setFisrtlevel(List<ParkInfoById> parkInfoByID);

        void setSecondlevel();

        void setThirdlevel();
        String getParkId();
        String getToken();
        void setParkInfoByIdList(List<ParkInfoById> parkInfoByIdList);
    }

    interface Presenter extends BasePresenter {
        /**
         * The ids run from third down to first, the reverse of the view's setters, so callers must
         * pass them in this order.
         */
        void getParkByID(String thirdId, String secondId, String firstId);


    }
}
