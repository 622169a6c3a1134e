/*
 * MVP contract for the parts screen. The Presenter fetches parts data filtered by start time, end
 * time and description. The View shows and hides a loading dialog, supplies a token and takes
 * PartsList items.
 */
package com.yz.ccdemo.ovu.ui.fragment.contracts;

import com.yz.ccdemo.ovu.base.BasePresenter;
import com.yz.ccdemo.ovu.base.BaseView;
import com.yz.ccdemo.ovu.framework.model.remote.PartsList;

import java.util.List;

public interface AllPartsContract {
    interface  Presenter extends BasePresenter{
        void getPjData(String timeStart, String timeEnd, String desc);
    }

    interface View extends BaseView<Presenter>{
        //显示加载框
        void showLoadingDialog();
        void dismissLoadingDialog();
        String getToken();
        void setData(List<PartsList.ListBean> data);
        /**
         * The View also takes a boolean flag here and a step of its current index through
         * addCurrentIndex.
         */
        void canloadmoe(boolean flag);
        void addCurrentIndex();
    }
}
