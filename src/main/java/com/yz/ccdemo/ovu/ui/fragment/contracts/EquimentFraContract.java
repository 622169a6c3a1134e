/*
 * MVP contract for equipment detail. The Presenter loads data for one equipment ID. The View shows
 * a loading dialog, supplies a token and takes the EquipmentDetail.
 */
package com.yz.ccdemo.ovu.ui.fragment.contracts;

import com.yz.ccdemo.ovu.base.BasePresenter;
import com.yz.ccdemo.ovu.base.BaseView;
import com.yz.ccdemo.ovu.framework.model.remote.EquipmentDetail;

public interface EquimentFraContract {
    interface  Presenter extends BasePresenter{
        /**
         * The ID is a boxed Long here, so it may be null, unlike the primitive long in
         * DetailsFraContract.
         */
        void getEquimentData(Long equipmentId);
    }
    interface View extends BaseView<Presenter>{
        //显示加载框
        void showLoadingDialog();
        void dismissLoadingDialog();
        String getToken();
        void setData(EquipmentDetail equipmentDetail);
    }

}
