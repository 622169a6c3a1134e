/*
 * MVP contract for the work order progress screen: the view supplies the work unit id, executor
 * id, unit status and token and shows the detail and equipment info; the presenter loads the
 * detail and tasks, executes, handles delayPass and delayNoPass, returns the unit and sets
 * supervise status.
 */
package com.yz.ccdemo.ovu.ui.activity.contract;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.RequestManager;
import com.yz.ccdemo.ovu.base.BasePresenter;
import com.yz.ccdemo.ovu.base.BaseView;
import com.yz.ccdemo.ovu.framework.model.remote.EquipmentDetail;
import com.yz.ccdemo.ovu.framework.model.remote.WorkOrderDetail;
import com.yz.ccdemo.ovu.widget.dialog.ReturnOrdersDialogBuilder;

public interface OrderProgressContract {

    interface View extends BaseView<Presenter> {
        void showLoadingDialog();

        void disMissDialog();

        void setInfo(WorkOrderDetail workOrderDetail);

        String getWorkUnitid();

        String getEXEC_PERSON_ID();

        String getUNIT_STATUS();

        void setEquipmentDetailInfo(EquipmentDetail equipmentDetailInfo);

        String getToken();

        void refreshView();

        void toBigImgActvity(String imgUrl, ImageView imgpre);

        void dismissLoadingDialog();
    }

    interface Presenter extends BasePresenter {
        void getTaskList(TextView mTextViewName);

        void getWorkUnitDetailById(String work_unit_id);

        /**
         * Takes a LinearLayout, a LayoutInflater and a Glide RequestManager, so this overload
         * works directly on view objects, while the first overload takes only a TextView.
         */
        void getTaskList( String workUnitid, final LinearLayout linearLayout,LayoutInflater layoutInflater, RequestManager glide);

        void workUnitExec(String id, String time, Activity activity);

        void getEquipmentDetailInfo(long equipment_id);

        /**
         * delayPass and delayNoPass both receive the ReturnOrdersDialogBuilder itself rather than
         * text already read from it.
         */
        void delayPass(ReturnOrdersDialogBuilder reason, String work_unit_id, String loginName);

        void delayNoPass(ReturnOrdersDialogBuilder reason, String workunit_id,String remark);

        void workunitReturn(String id,String returnRemark);

        /**
         * Takes no arguments here, unlike OverseeContract's batchsetSupervisestatus, which takes
         * an id and a status.
         */
        void batchsetSupervisestatus();
    }
}
