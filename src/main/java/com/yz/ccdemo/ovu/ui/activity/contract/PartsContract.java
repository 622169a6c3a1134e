/*
 * MVP contract for the parts list: getPjData queries by keyword and park id with the page size
 * passed as a String, and the view takes the ListBean rows, toggles load-more and advances its
 * index.
 */
package com.yz.ccdemo.ovu.ui.activity.contract;

import com.yz.ccdemo.ovu.base.BasePresenter;
import com.yz.ccdemo.ovu.base.BaseView;
import com.yz.ccdemo.ovu.framework.model.remote.PartsList;

import java.util.List;

public interface PartsContract {

    interface View extends BaseView<Presenter> {
        void showLoadingDialog();

        String getToken();

        void dismissLoadingDialog();

        void setData(List<PartsList.ListBean> list);

        void canloadmoe(boolean loadmore);

        void addCurrentIndex();
    }

    interface Presenter extends BasePresenter {
        void getPjData(String keyword, String pageSize,  String park_id);
    }
}
