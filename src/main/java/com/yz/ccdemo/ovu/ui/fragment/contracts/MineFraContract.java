/*
 * MVP contract for the personal screen. The Presenter loads person info, offline orders and start
 * info, logs out, and uploads a step value. The View saves user info, is told through
 * getOtherOrder, takes a StartsModel and receives a remind flag.
 */
package com.yz.ccdemo.ovu.ui.fragment.contracts;

import com.yz.ccdemo.ovu.base.BasePresenter;
import com.yz.ccdemo.ovu.base.BaseView;
import com.yz.ccdemo.ovu.framework.model.remote.PersonInfo;
import com.yz.ccdemo.ovu.framework.model.start.StartsModel;

public interface MineFraContract {
    interface Presenter extends BasePresenter{
        void getPersonInfo();
        /**
         * The page is an int while the page size is a String, so callers pass the two in different
         * types.
         */
        void  getOffLineOrder(int page, String pageSize);
        void logout();
        void getStartInfo();
        void upSetMyStep(String sportStep,String myBuildingId);

    }
    interface View extends  BaseView<Presenter>{
        //设置用户信息
        void saveUserInfo(PersonInfo info);
        //有离线工单
        void getOtherOrder();
        String getToken();
        void returnStar(StartsModel info);
        void isRemind(boolean remind);
    }

}
