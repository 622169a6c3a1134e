/*
 * Declares the work-order, park, parts, equipment and profile requests the app's screens call,
 * each returning an RxJava Observable that emits a parsed server model, so results arrive when a
 * caller subscribes. Parameters come in two styles: a string map of request fields, or a token
 * string followed by explicit arguments such as ids, page numbers or coordinates. Uploads take
 * either a list of local file paths or multipart RequestBody parts. Several requests exist in both
 * styles, and some of those pairs emit different model types.
 */
package com.yz.ccdemo.ovu.interactor.interfaces;

import com.yz.ccdemo.ovu.framework.model.ChooseDeptModel;
import com.yz.ccdemo.ovu.framework.model.remote.EquipmentDetail;
import com.yz.ccdemo.ovu.framework.model.remote.ParkDescription;
import com.yz.ccdemo.ovu.framework.model.remote.PartsList;
import com.yz.ccdemo.ovu.framework.model.remote.PersonInfo;
import com.yz.ccdemo.ovu.framework.model.remote.SignCount;
import com.yz.ccdemo.ovu.framework.model.remote.TaskList;
import com.yz.ccdemo.ovu.framework.model.remote.UploadPics;
import com.yz.ccdemo.ovu.framework.model.remote.WorkOrderDetail;
import com.yz.ccdemo.ovu.framework.model.remote.WorkStepById;
import com.yz.ccdemo.ovu.framework.model.remote.WorkunitList;
import com.yz.ccdemo.ovu.framework.model.remote.userinfo.DoBean;
import com.yz.ccdemo.ovu.framework.model.remote.userinfo.ParkList;
import com.yz.ccdemo.ovu.framework.model.remote.work.EquipmentWorkunit;
import com.yz.ccdemo.ovu.framework.model.remote.work.WorkTypeList;
import com.yz.ccdemo.ovu.framework.model.remote.work.WorkUnitDetailById;
import com.yz.ccdemo.ovu.framework.model.remote.work.WorkUnitList;
import com.yz.ccdemo.ovu.framework.model.remote.work.WorkUnitSuperviseList;
import com.yz.ccdemo.ovu.framework.rest.BaseModel;
import com.yz.ccdemo.ovu.framework.rest.BaseModel1;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.PartMap;

public interface WorkUnitInteractor {

    /**
     * 获取工单列表
     */
    Observable<WorkUnitList> getWorkUnitList(Map<String, String> params);

    /**
     * 获取工单详情
     */
    Observable<WorkUnitDetailById> getWorkUnitDetail(Map<String, String> params);

    /**
     * 获取工单类型
     */
    Observable<List<WorkTypeList>> getWorkTypeList(String token);

    /**
     * 获取故障类型
     */
    Observable<List<ChooseDeptModel>> getFaultTypeTree(String token);

    /**
     * 校验紧急工单
     */
    Observable<DoBean> emergencyWorkOrder(Map<String, String> map);

    /**
     * Takes the same string map and emits the same DoBean result type as emergencyWorkOrder, so
     * the two can only be told apart by the fields the caller puts in the map.
     */
    Observable<DoBean> operaWorkOrder(Map<String, String> map);

    /**
     * 新增工单
     */
    Observable<BaseModel1> uploadPicOrder(RequestBody token, @PartMap Map<String, RequestBody> params, boolean ifncontrol);

    /**
     * 开启工单
     */
    Observable<DoBean> workunitExec(Map<String, String> params);

    /**
     * 执行工单
     */
    Observable<DoBean> workunitExecSave(Map<String, String> params);

    /**
     * 暂存工单
     */
    Observable<DoBean> workunitExecSave2(Map<String, String> params);

    /**
     * Token-and-page overload of the map-based getWorkUnitList; it emits WorkunitList, a different
     * model type from the WorkUnitList emitted by the map version.
     */
    Observable<WorkunitList> getWorkUnitList(String token, int currentPage);

    /**
     * Map-based like the other work-order actions, emitting a DoBean result.
     */
    Observable<DoBean> workunitReturn(Map<String, String> params);

    /**
     * 紧急工单提交
     */
    Observable<DoBean> submitMatter(Map<String, String> params);

    /**
     * Takes a token and a list of local file paths, and emits a list of strings rather than a
     * single model.
     */
    Observable<List<String>> uploadPic(String token, List<String> paths);

    /**
     * Paging is passed as two int arguments here; getWorkunitSuperviseListMap returns the same
     * model from a field map instead.
     */
    Observable<WorkUnitSuperviseList> getWorkunitSuperviseList(String token, String userId, int pageindex, int pageSize);

    /**
     * Same inputs as uploadPic, but the result comes back as one UploadPics model instead of a
     * list of strings.
     */
    Observable<UploadPics> uploadPics(String token, List<String> paths);

    /**
     * Same token-and-paths signature and result type as uploadPic.
     */
    Observable<List<String>> uploadPicWork(String token, List<String> paths);

    /**
     * Takes both the session token and a user id.
     */
    Observable<SignCount> getSignCount(String token, String userId);


    /**
     * 获取公园列表
     */
    Observable<List<ParkList>> getParkList(String token);


    /**
     * 批量通过
     */
    Observable<DoBean> batchsetSupervisestatus(String ids, String status);

    /**
     * Page index and page size are strings here, unlike the int paging arguments of
     * getWorkunitSuperviseList.
     */
    Observable<PartsList> getPjData(String token, String parkId, String partsName, String pageIndex, String pageSize);

    /**
     * Field-map form of getWorkunitSuperviseList with the same WorkUnitSuperviseList result.
     */
    Observable<WorkUnitSuperviseList> getWorkunitSuperviseListMap(Map<String, String> params);

    /**
     * Token-and-id form of getWorkUnitDetail; both emit WorkUnitDetailById.
     */
    Observable<WorkUnitDetailById> getWorkUnitDetailById(String token, String workunitId);

    /**
     * Coordinates are passed as doubles, and the result may hold several ParkDescription entries.
     */
    Observable<List<ParkDescription>> getParkDescription(String token, double latitude, double longitude);

    /**
     * 保存头像
     */
    Observable<DoBean> saveUserImg(String token, String img);

    /**
     * 修改人员信息
     */
    Observable<BaseModel<PersonInfo>> updatePersonInfo(String token, String updateData);

    /**
     * 延期工单不通过
     */
    Observable<BaseModel> delayNoPass(String id, String requestorId, String userId);

    /**
     * 延期工单通过
     */
    Observable<BaseModel> delayPass(String id, String requestorId, String userId);

    /**
     * 获取设备详情
     */
    Observable<EquipmentDetail> getEquipmentDetailInfo(String token, Long equipmentId);

    /**
     * 查询常规工单
     */
    Observable<EquipmentWorkunit> getEquipmentWorkunit(String token, Long equipmentId, int currentPage, int pageSize);

    /**
     * 查询设备服役状态的详情接口
     */
    Observable<WorkOrderDetail> getWorkOrderDetail(String token, String equipmentCode);

    /**
     * 工单流程图
     */
    Observable<WorkStepById> getWorkStepByIdList(String token, String workunitId, String stepId);

    /**
     * 保存评分
     */
    Observable<DoBean> evaluateSave(Map<String,String> map);

    /**
     * Takes all of its request fields from the string map.
     */
    Observable<TaskList> getTaskList(Map<String, String> params);

}
