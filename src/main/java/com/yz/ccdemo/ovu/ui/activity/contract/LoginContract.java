/*
 * MVP contract for login. The presenter offers doLogin, getMyChildSystem and upSetMyStep; the view
 * exposes callbacks to store the user id, name, image, domain id, person id and token, to show and
 * hide loading, to toggle clickability, and to move on through toChooseAct or toMainAct.
 */
package com.yz.ccdemo.ovu.ui.activity.contract;

import com.yz.ccdemo.ovu.base.BasePresenter;
import com.yz.ccdemo.ovu.base.BaseView;
import com.yz.ccdemo.ovu.framework.model.plat.PlatModel;

import java.util.List;

public interface LoginContract {

    interface View extends BaseView<Presenter> {

        void saveUserId(String userId);

        void saveUserName(String userName);

        void saveUserImg(String userImg);

        void saveDoaminId(String domain_id);

        void savePersonId(String flag_id);

        void saveTokenToSp(String token);

        void setResult();

        void dismissLoadingDialog();

        void showLoadingDialog();

        void setCanClick(boolean canClick);

        /**
         * toChooseAct receives the PlatModel list together with a separate int allPlat.
         */
        void toChooseAct(List<PlatModel> data, int allPlat);

        void toMainAct();

        /**
         * 是否需要单点推送的回调
         *
         * @return true 需要
         */
        boolean IsNeedCallBack();
    }

    interface Presenter extends BasePresenter {

        void doLogin(String system, String site);

        void getMyChildSystem(boolean isShow);

        void upSetMyStep(String userId, String enterType);
    }
}
