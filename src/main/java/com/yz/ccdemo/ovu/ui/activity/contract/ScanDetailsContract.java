/*
 * Pairs a view with a presenter that loads equipment data by numeric id. The view sets up its view
 * pager, exposes a token and displays the EquipmentDetail it is handed.
 */
package com.yz.ccdemo.ovu.ui.activity.contract;

import com.yz.ccdemo.ovu.base.BasePresenter;
import com.yz.ccdemo.ovu.base.BaseView;
import com.yz.ccdemo.ovu.framework.model.remote.EquipmentDetail;

public interface ScanDetailsContract {
    interface View extends BaseView<Presenter> {
        void setupViewPager();
        String getToken();
        void setData(EquipmentDetail data);
    }

    interface Presenter extends BasePresenter {
        void getEquimentData(long equipmentId);

    }
}
