/*
 * MVP contract for an equipment's work units. The Presenter asks for data by equipment ID, current
 * index and page size. The View supplies a token and receives the rows through setData.
 */
package com.yz.ccdemo.ovu.ui.fragment.contracts;

import com.yz.ccdemo.ovu.base.BasePresenter;
import com.yz.ccdemo.ovu.base.BaseView;
import com.yz.ccdemo.ovu.framework.model.remote.work.EquipmentWorkunit;

import java.util.List;

public interface DetailsFraContract {

    interface Presenter extends BasePresenter{
        void  getWorkUnitData(long equipmentId,int currentIndex,int pageSize);
    }
    interface View extends BaseView<Presenter>{
        //显示加载框
        void showLoadingDialog();
        void dismissLoadingDialog();
        String getToken();
        void setData(List<EquipmentWorkunit.DataBean> data);
        /**
         * Alongside the rows, the View takes a flag through canloadmoe and an index step through
         * addCurrentIndex.
         */
        void canloadmoe(boolean flag);
        void addCurrentIndex();
    }

}
