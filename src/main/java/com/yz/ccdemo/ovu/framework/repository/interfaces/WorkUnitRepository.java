/*
 * Declares work order operations: lists and detail lookups, supervision, delay decisions,
 * execution, return, evaluation and picture uploads. It also covers park, parts, equipment and
 * sign-count queries, each returning an RxJava Observable. Many calls take a Map<String, String>
 * instead of named parameters, so the compiler cannot check which keys the caller supplies, and
 * this interface defines none. Every Map-taking method that is not a list or detail lookup returns
 * DoBean, while delayPass and delayNoPass return BaseModel.
 */
package com.yz.ccdemo.ovu.framework.repository.interfaces;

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

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.PartMap;

public interface WorkUnitRepository {

    Observable<TaskList> getTaskList(Map<String, String> map);

    /**
     * Differs from getWorkunitList only by the case of one letter. It also returns WorkunitList, a
     * different type from the WorkUnitList that getWorkunitList returns, so check both the name
     * and the return type when calling.
     */
    Observable<WorkunitList> getWorkUnitList(String parkId, int section);

    Observable<List<ParkList>> getParkList(String hasProject);

    Observable<WorkUnitDetailById> getWorkUnitDetail(Map<String, String> map);

    Observable<WorkUnitList> getWorkunitList(Map<String, String> map);

    /**
     * Returns the same WorkUnitDetailById type as the Map-based getWorkUnitDetail, but takes
     * explicit workunitId and userId arguments.
     */
    Observable<WorkUnitDetailById> getWorkUnitDetailById(String workunitId, String userId);

    /**
     * The paging arguments mix types: pageNo is a String, while pageSize and status are ints.
     */
    Observable<WorkUnitSuperviseList> getWorkunitSuperviseList(String parkId, String pageNo, int pageSize, int status);

    Observable<WorkUnitSuperviseList> getWorkunitSuperviseListMap(Map<String, String> map);

    Observable<DoBean> batchsetSupervisestatus(String workunitId, String status);

    Observable<BaseModel> delayPass(String workunitId, String id, String params);

    /**
     * Has the same signature as delayPass, so calling the wrong one of the pair compiles either
     * way.
     */
    Observable<BaseModel> delayNoPass(String workunitId, String id, String params);

    /**
     * All five arguments, including pageNo and pageSize, are Strings.
     */
    Observable<PartsList> getPjData(String hasProject, String pageNo, String pageSize, String number, String name);

    Observable<DoBean> workunitReturn(Map<String, String> map);

    Observable<DoBean> workunitExec(Map<String, String> map);

    /**
     * Has the same Map-in, DoBean-out signature as workunitExec.
     */
    Observable<DoBean> workunitExec2(Map<String, String> map);

    Observable<DoBean> saveUserImg(String workunitId, String image);

    Observable<DoBean> workunitExecSave(Map<String, String> map);

    Observable<List<ChooseDeptModel>> getFaultTypeTree(String typeId);

    Observable<DoBean> evaluateSave(Map<String, String> map);

    Observable<DoBean> submitMatter(Map<String, String> map);

    Observable<BaseModel<PersonInfo>> updatePersonInfo(String projectId, String name);

    Observable<DoBean> emergencyWorkOrder(Map<String, String> map);

    Observable<List<WorkTypeList>> getWorkTypeList(String hasProject);

    Observable<DoBean> operaWorkOrder(Map<String, String> map);

    Observable<UploadPics> uploadPicWork(RequestBody type, MultipartBody.Part multipartBody);

    /**
     * Returns BaseModel1, while the other upload methods here return UploadPics.
     */
    Observable<BaseModel1> uploadPicOrder(RequestBody type, @PartMap Map<String, RequestBody> multipartBodyMap, boolean isNew);

    Observable<UploadPics> uploadPics(RequestBody type, @PartMap Map<String, RequestBody> multipartBodyMap);

    Observable<WorkStepById> getWorkStepByIdList(String workunitId, String stepId, String userId);

    /**
     * Has the same parameter and return types as uploadPicWork and UserInfoRepository.uploadPic.
     */
    Observable<UploadPics> uploadPic(RequestBody type, MultipartBody.Part multipartBody);

    Observable<List<ParkDescription>> getParkDescription(String parkId, double jd, double wd);

    Observable<EquipmentDetail> getEquipmentDetailInfo(String equipmentId, long time);

    /**
     * equipmentId is a boxed Long here, so null compiles. getEquipmentDetailInfo passes the id as
     * a String.
     */
    Observable<EquipmentWorkunit> getEquipmentWorkunit(String parkId, Long equipmentId, int pageNo, int pageSize);

    Observable<SignCount> getSignCount(String parkId, String personId);

    /**
     * Takes the same two arguments as getWorkUnitDetailById but returns WorkOrderDetail rather
     * than WorkUnitDetailById.
     */
    Observable<WorkOrderDetail> getWorkOrderDetail(String workunitId, String userId);
}
