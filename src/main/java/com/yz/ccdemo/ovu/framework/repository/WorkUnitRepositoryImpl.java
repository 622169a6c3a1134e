/*
 * Implements WorkUnitRepository for work orders, supervision lists, tasks, parks, equipment, spare
 * parts, sign-in counts and photo uploads. Each call is forwarded to exactly one ApiService
 * method, and that method's RxJava Observable is returned. Calls whose service result needs
 * adapting pass through the shared RestUtil.applyToT() transformer, which turns the service
 * Observable into the declared type. The others hand back what the service emits, such as DoBean,
 * BaseModel and UploadPics. Apart from getFaultTypeTree, which reads the token from Session, every
 * input comes from the caller, and no method depends on another having been called first.
 */
package com.yz.ccdemo.ovu.framework.repository;

import com.yz.ccdemo.ovu.base.session.Session;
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
import com.yz.ccdemo.ovu.framework.repository.interfaces.WorkUnitRepository;
import com.yz.ccdemo.ovu.framework.rest.ApiService;
import com.yz.ccdemo.ovu.framework.rest.BaseModel;
import com.yz.ccdemo.ovu.framework.rest.BaseModel1;
import com.yz.ccdemo.ovu.framework.rest.RestUtil;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.PartMap;

public class WorkUnitRepositoryImpl implements WorkUnitRepository {
    /**
     * This is the only state the class holds; it is assigned once by the constructor and read by
     * every method.
     */
    private ApiService apiService;

    /**
     * WorkUnitRepositoryImpl_Factory calls this constructor with the ApiService returned by its
     * provider.
     */
    @Inject
    public WorkUnitRepositoryImpl(ApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public Observable<WorkUnitList> getWorkunitList(Map<String, String> map) {
        // The caller's map goes to the service as given; compose(RestUtil.applyToT()) is what lets
        // the service's Observable be returned as Observable<WorkUnitList>.
        return apiService.getWorkunitList(map)
                .compose(RestUtil.applyToT());
    }

    @Override
    public Observable<WorkUnitDetailById> getWorkUnitDetail(Map<String, String> map) {
        return apiService.getWorkUnitDetail(map)
                .compose(RestUtil.applyToT());
    }

    @Override
    public Observable<WorkUnitSuperviseList> getWorkunitSuperviseList(String token, String parkId,
                                                                      int status, int superviseStatus) {
        return apiService.getworkunitSuperviseList(token, parkId, status, superviseStatus)
                .compose(RestUtil.applyToT());
    }

    @Override
    public Observable<WorkUnitSuperviseList> getWorkunitSuperviseListMap(Map<String, String> map) {
        // This is the map-based twin of getWorkunitSuperviseList: it has the same result type, but
        // the caller builds the parameters instead of passing token, parkId, status and
        // superviseStatus separately.
        return apiService.getWorkunitSuperviseListMap(map)
                .compose(RestUtil.applyToT());
    }


    @Override
    public Observable<WorkUnitDetailById> getWorkUnitDetailById(String token, String id) {
        return apiService.getWorkUnitDetailById(token, id)
                .compose(RestUtil.applyToT());
    }

    @Override
    public Observable<List<ParkList>> getParkList(String token) {
        // The second service argument is fixed to an empty string, so only the token varies.
        return apiService.getParkList(token, "")
                .compose(RestUtil.applyToT());
    }

    @Override
    public Observable<List<WorkTypeList>> getWorkTypeList(String token) {
        // The second service argument is always "2"; this method gives callers no way to pass
        // another value.
        return apiService.getWorkTypeList(token, "2")
                .compose(RestUtil.applyToT());
    }

    @Override
    public Observable<DoBean> batchsetSupervisestatus(String token, String ids) {
        // There is no applyToT() step here, so the DoBean from the service reaches the caller
        // unchanged; the same holds for the other DoBean, BaseModel, BaseModel1 and UploadPics
        // methods.
        return apiService.batchsetSupervisestatus(token, ids);
    }

    @Override
    public Observable<DoBean> submitMatter(Map<String, String> map) {
        // submitMatter is served by the service's workunitEmerSave, not by a service method of the
        // same name.
        return apiService.workunitEmerSave(map);
    }

    @Override
    public Observable<TaskList> getTaskList(Map<String, String> map) {
        return apiService.getTaskList(map).compose(RestUtil.applyToT());
    }

    @Override
    public Observable<DoBean> workunitExec(Map<String, String> map) {
        return apiService.workunitExec(map);
    }

    @Override
    public Observable<DoBean> workunitExec2(Map<String, String> map) {
        // workunitExec2 forwards to apiService.emergencyWorkOrder, while this class's
        // emergencyWorkOrder forwards to execEmerWorkunit, so the similar names reach different
        // service calls.
        return apiService.emergencyWorkOrder(map);
    }


    @Override
    public Observable<DoBean> workunitReturn(Map<String, String> map) {
        return apiService.workunitReturn(map);
    }

    @Override
    public Observable<UploadPics> uploadPic(RequestBody description, MultipartBody.Part photo) {
        // uploadPic and uploadPicWork both call apiService.uploadPicWork with the same two
        // arguments, so they do the same thing.
        return apiService.uploadPicWork(description, photo);
    }


    @Override
    public Observable<UploadPics> uploadPicWork(RequestBody description, MultipartBody.Part body) {
        return apiService.uploadPicWork(description, body);
    }

    @Override
    public Observable<BaseModel1> uploadPicOrder(RequestBody description, Map<String, RequestBody> files, boolean isWorkOrder) {
        // This sends the multi-part file map through apiService.uploadPic and yields BaseModel1.
        // By contrast, uploadPics below sends the same kind of map to upLoadImgs and yields
        // UploadPics.
        return apiService.uploadPic(description, files);
    }

    @Override
    public Observable<UploadPics> uploadPics(RequestBody description, @PartMap Map<String, RequestBody> files) {
        return apiService.upLoadImgs(description,files);
    }

    @Override
    public Observable<DoBean> workunitExecSave(Map<String, String> map) {
        // The service method is spelled workunitExecuSave; the map passes through unchanged.
        return apiService.workunitExecuSave(map);
    }

    @Override
    public Observable<DoBean> evaluateSave(Map<String, String> map) {
        return apiService.evaluateSave(map);
    }


    @Override
    public Observable<WorkStepById> getWorkStepByIdList(String token, String WorkUnitId, String id) {
        // WorkUnitId and id follow the token, in that order, when passed to getgetWorkStepById.
        return apiService.getgetWorkStepById(token, WorkUnitId, id)
                .compose(RestUtil.applyToT());
    }

    @Override
    public Observable<DoBean> emergencyWorkOrder(Map<String, String> map) {
        return apiService.execEmerWorkunit(map);
    }

    @Override
    public Observable<DoBean> operaWorkOrder(Map<String, String> map) {
        return apiService.operaWorkOrder(map);
    }

    @Override
    public Observable<WorkunitList> getWorkUnitList(String token, int pageNumber) {
        return apiService.getWorkUnitList(token, pageNumber).compose(RestUtil.applyToT());
    }

    @Override
    public Observable<WorkOrderDetail> getWorkOrderDetail(String token, String workOrderId) {
        return apiService.getWorkOrderDetail(token, workOrderId).compose(RestUtil.applyToT());
    }

    @Override
    public Observable<List<ParkDescription>> getParkDescription(String token, double longitude, double latitude) {
        // The service receives latitude before longitude, the reverse of this method's parameter
        // order.
        return apiService.getParkDescriptionList(token, latitude, longitude).compose(RestUtil.applyToT());
    }

    @Override
    public Observable<EquipmentDetail> getEquipmentDetailInfo(String token,long equipmentId) {
        return apiService.getEquipmentDetail(token,equipmentId).compose(RestUtil.applyToT());
    }

    @Override
    public Observable<List<ChooseDeptModel>> getFaultTypeTree(String parkId) {
        // The token is read from Session.getUserToken() when this method is called, not when the
        // Observable is subscribed, so it is whatever the session holds at that moment.
        return apiService.getFaultTypeTree(Session.getUserToken(),parkId).compose(RestUtil.applyToT());
    }

    /**
     * 保存用户头像
     */
    @Override
    public Observable<DoBean> saveUserImg(String token, String imageUrl) {

        return apiService.savePersonIcon(token, imageUrl);
    }

    @Override
    public Observable<EquipmentWorkunit> getEquipmentWorkunit(String token, Long equipmentId, int type, int pageNumber) {
        return apiService.getEquipmentWorkunit(token, equipmentId, type, pageNumber)
                .compose(RestUtil.applyToT());
    }

    @Override
    public Observable<SignCount> getSignCount(String token, String time) {
        // SignCount likewise skips applyToT() and is returned as the service emits it.
        return apiService.getSignCount(token, time);
    }

    @Override
    public Observable<PartsList> getPjData(String token, String id, String id1, String name, String status) {
        // All five Strings reach getPjData in the order received, so swapping id and id1 would
        // still compile.
        return apiService.getPjData(token, id, id1, name, status).compose(RestUtil.applyToT());
    }

    @Override
    public Observable<BaseModel> delayPass(String token, String id, String remark) {
        // delayPass and delayNoPass share a signature and differ only in the service method
        // called.
        return apiService.delayPass(token, id, remark);
    }

    @Override
    public Observable<BaseModel> delayNoPass(String token, String id, String remark) {
        return apiService.delayNoPass(token, id, remark);
    }

    @Override
    public Observable<BaseModel<PersonInfo>> updatePersonInfo(String token, String parkIds) {
        // The BaseModel envelope is kept, so callers get BaseModel<PersonInfo> rather than
        // PersonInfo alone.
        return apiService.updatePersonInfo(token, parkIds);
    }

}
