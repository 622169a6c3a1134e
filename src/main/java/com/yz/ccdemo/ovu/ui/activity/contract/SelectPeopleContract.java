/*
 * Pairs a paged people list with its presenter. The view holds the current page index, steps it
 * through addPageIndex and shows PersonList.ListBean rows. The presenter loads people by
 * department id and position, or by user id and name.
 */
package com.yz.ccdemo.ovu.ui.activity.contract;

import com.yz.ccdemo.ovu.base.BasePresenter;
import com.yz.ccdemo.ovu.base.BaseView;
import com.yz.ccdemo.ovu.framework.model.remote.PersonList;

import java.util.List;
import java.util.Map;

public interface SelectPeopleContract {
    interface View extends BaseView<Presenter> {
        void setDatas(List<PersonList.ListBean> ListBean);

        int getCurrentIndex();

        void addPageIndex(boolean isAdd);
        String getToken();
        void showLoadingDialog();
        void dismissLoadingDialog();
    }

    interface Presenter extends BasePresenter {
        /**
         * org is a raw Map, so key and value types are not checked at compile time.
         */
        void getPeople(int logicDeptId, int position, Map org);

        void getPeopleByName( int userId, String userName, Map org);


    }
}
