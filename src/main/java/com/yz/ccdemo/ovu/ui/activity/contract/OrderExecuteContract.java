/*
 * MVP contract for executing a work order, normal or emergency. The view supplies the work unit id
 * and token, shows the task list, child steps and equipment info, and reports save results and
 * loading state; the presenter loads tasks, steps, fault types and equipment, uploads photos and
 * submits execution. Several presenter methods receive Android widgets and an ExpandableAdapter,
 * which ties those calls to live screen objects.
 */
package com.yz.ccdemo.ovu.ui.activity.contract;

import android.content.Context;
import android.widget.ImageView;

import com.yz.ccdemo.ovu.base.BasePresenter;
import com.yz.ccdemo.ovu.base.BaseView;
import com.yz.ccdemo.ovu.framework.model.local.StepInfoAnswer;
import com.yz.ccdemo.ovu.framework.model.local.TaskInfoAnswer;
import com.yz.ccdemo.ovu.framework.model.remote.EquipmentDetail;
import com.yz.ccdemo.ovu.framework.model.remote.PartsList;
import com.yz.ccdemo.ovu.framework.model.remote.TaskList;
import com.yz.ccdemo.ovu.framework.model.remote.WorkStepById;
import com.yz.ccdemo.ovu.ui.adapter.ExpandableAdapter;

import java.util.List;

public interface OrderExecuteContract {

    interface View extends BaseView<Presenter> {
        String getworkunitid();
        void LoadListDate(TaskList Tasklist);
        void finishAct();

        void loadChildData(List<WorkStepById> list);

        void dialogdisMiss();

        void isShowType(boolean execuResult);

        void isSaveSuccess(boolean success);
        String getToken();
        void setEquipmentInfo(EquipmentDetail detail);

        void showLoadingDialog();

        /**
         * This dismiss carries an isEmergency flag, unlike the plain dismiss methods in the other
         * contracts here.
         */
        void dismissLoadingDialog(boolean isEmergency);
    }

    interface Presenter extends BasePresenter {
       /**
        * The final on find_id has no effect on implementations, because Java does not carry
        * parameter modifiers from an interface to its implementing methods.
        */
       void  getTaskList( String work_unit_id, String equipment_id, final String find_id);

        void  operaWork( TaskInfoAnswer taskInfo, String Remark,List<PartsList.ListBean> pjData);

        void  getFaultTypeTree(String id);

        void uploadImgs(String url, List<String> photoUrl, String unitCode,String userId,String workCode);

        /**
         * Two workUnitExec overloads: this one takes a type, the parts list and a unit time; the
         * one below takes logs, a picture url and name, the executor and the unit code.
         */
        void workUnitExec(String workUnitId,String type, List<PartsList.ListBean> pjData,String unitTime);

        /**
         * Takes the same widget arguments as uploadStepImgs, plus an isCompress flag.
         */
        void uploadPicOrder(Context context, List<String> path, StepInfoAnswer stepInfo, ImageView imgpre, ExpandableAdapter testAdapter, boolean isCompress);

        void workUnitExec(String work_unit_id, String logs, String pic_url, String paic_name,String execPersonId,String work_unit_code);

        /**
         * The equipment id is a long here, while the other ids in this contract are strings.
         */
        void getEquipmentDetail(long equipmentId);

        void getWorkSteplist(List<String> unitId);

        void emergencyWorkOrder(String executeInfo, String repairUnit, String solveFiles, String picUrl,String executePersonId);

        void uploadStepImgs(Context context, List<String> paths, StepInfoAnswer stepInfo, ImageView imgpre,ExpandableAdapter testAdapter);
    }
}
