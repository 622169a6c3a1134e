/*
 * Pairs a view that shows EquipmentList.DataBean items and exposes a token and park id with a
 * presenter that fetches equipment by park, floor, house and creation time.
 */
package com.yz.ccdemo.ovu.ui.activity.contract;

import com.yz.ccdemo.ovu.base.BasePresenter;
import com.yz.ccdemo.ovu.base.BaseView;
import com.yz.ccdemo.ovu.framework.model.remote.EquipmentList;

import java.util.List;

public interface SelectEquipmentLocationContract {
    interface View extends BaseView<Presenter> {
        void updateDatas(List<EquipmentList.DataBean> dataBeen);
         String getToken();
        String getParkId();
    }

    interface Presenter extends BasePresenter {
        void getParkByID();
        /**
         * The last parameter is an int, not text, so callers cannot pass a search string here.
         */
        void getEquipmentList(String parkID, String floorID, String houseID, String createTime, int keywoard);


    }
}
