/*
 * Implements LogInfoRepository as a thin adapter over the injected ApiService. Most methods read
 * the current user token, and often the project or department id, from Session, pass their
 * arguments to one ApiService call and return that Observable to the caller. Methods declared to
 * return a model type pass the response through RestUtil.applyToT(), which turns the Observable
 * into one of that model type. Methods declared to return BaseModel, BaseModel1 or a typed
 * BaseModel hand back the service Observable directly. A few methods choose between endpoints
 * using an int type or a keyword code. The ApiService field is the only state the class holds.
 */
package com.yz.ccdemo.ovu.framework.repository;

import android.text.TextUtils;

import com.yz.ccdemo.ovu.base.session.Session;
import com.yz.ccdemo.ovu.framework.model.ChooseDeptModel;
import com.yz.ccdemo.ovu.framework.model.ILIDaBean;
import com.yz.ccdemo.ovu.framework.model.ListReqModel;
import com.yz.ccdemo.ovu.framework.model.SignRecordModel;
import com.yz.ccdemo.ovu.framework.model.around.PicModel;
import com.yz.ccdemo.ovu.framework.model.book.AddressBookBean;
import com.yz.ccdemo.ovu.framework.model.face.VisitorListModel;
import com.yz.ccdemo.ovu.framework.model.knowledge.AttendExamModel;
import com.yz.ccdemo.ovu.framework.model.knowledge.QuestionModel;
import com.yz.ccdemo.ovu.framework.model.knowledge.TrainModel;
import com.yz.ccdemo.ovu.framework.model.log.FeedBackResp;
import com.yz.ccdemo.ovu.framework.model.log.FeedBackResp1;
import com.yz.ccdemo.ovu.framework.model.log.LogContentModel;
import com.yz.ccdemo.ovu.framework.model.log.LogHandleListModel;
import com.yz.ccdemo.ovu.framework.model.log.LogModel;
import com.yz.ccdemo.ovu.framework.model.log.LogProjectModel;
import com.yz.ccdemo.ovu.framework.model.log.ShareModel;
import com.yz.ccdemo.ovu.framework.model.order.DecManagerModel;
import com.yz.ccdemo.ovu.framework.model.order.EquipmentDetailModel;
import com.yz.ccdemo.ovu.framework.model.order.HouseItemModel;
import com.yz.ccdemo.ovu.framework.model.order.HouseListModel;
import com.yz.ccdemo.ovu.framework.model.order.OffLineOrderModel;
import com.yz.ccdemo.ovu.framework.model.order.OrderDetailModel;
import com.yz.ccdemo.ovu.framework.model.order.PlayOrderTaskModel;
import com.yz.ccdemo.ovu.framework.model.order.UnitReason;
import com.yz.ccdemo.ovu.framework.model.plat.PlatModel;
import com.yz.ccdemo.ovu.framework.model.remote.notification.SystemNotificationDetail;
import com.yz.ccdemo.ovu.framework.model.remote.notification.SystemNotificationList;
import com.yz.ccdemo.ovu.framework.model.remote.userinfo.ParkList;
import com.yz.ccdemo.ovu.framework.model.remote.work.UnreadListMessages;
import com.yz.ccdemo.ovu.framework.model.remote.work.WorkTypeList;
import com.yz.ccdemo.ovu.framework.model.remote.work.WorkUnitList;
import com.yz.ccdemo.ovu.framework.model.start.RoleModel;
import com.yz.ccdemo.ovu.framework.model.start.StarModel;
import com.yz.ccdemo.ovu.framework.model.step.MyStepModel;
import com.yz.ccdemo.ovu.framework.repository.interfaces.LogInfoRepository;
import com.yz.ccdemo.ovu.framework.rest.ApiService;
import com.yz.ccdemo.ovu.framework.rest.BaseModel;
import com.yz.ccdemo.ovu.framework.rest.BaseModel1;
import com.yz.ccdemo.ovu.framework.rest.RestUtil;
import com.yz.ccdemo.ovu.utils.StaticObjectUtils;
import com.yz.ccdemo.ovu.utils.TDevice;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class LogInfoRepositoryImpl implements LogInfoRepository {
    /**
     * Set once by the constructor and never reassigned; every request built in this class is
     * created through this instance.
     */
    private ApiService apiService;

    /**
     * Called by Dagger, through LogInfoRepositoryImpl_Factory, with the ApiService the graph
     * provides.
     */
    @Inject
    public LogInfoRepositoryImpl(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * Picks one of four order endpoints. Any type other than -1 always goes to getMyWorkUnits and
     * ignores keyword. With type -1, keyword "100" selects getOrderWorks1, "110" selects
     * searchAllOrders, and any other keyword, null included, falls through to getOrderWorks. For
     * example, type 0 with keyword "100" still calls getMyWorkUnits. The product map goes
     * unchanged to whichever endpoint is chosen.
     */
    @Override
    public Observable<OffLineOrderModel> getOrderWorks(Map<String, String> product, String keyword, int type) {
        if (type != -1) {
            return apiService.getMyWorkUnits(Session.getUserToken(), product).compose(RestUtil.applyToT());
        } else {
            // TextUtils.equals accepts null on either side, so a null keyword reaches the final
            // else branch without throwing.
            if (TextUtils.equals("100", keyword)) {
                return apiService.getOrderWorks1(Session.getUserToken(), product).compose(RestUtil.applyToT());
            } else if (TextUtils.equals("110", keyword)) {
                return apiService.searchAllOrders(Session.getUserToken(), product).compose(RestUtil.applyToT());
            } else {
                return apiService.getOrderWorks(Session.getUserToken(), product).compose(RestUtil.applyToT());
            }
        }
    }

    /**
     * Sends "1" as the second argument only when type is 110 and the static IS_GROUP flag equals
     * "2"; otherwise it sends an empty string. For example, type 110 with IS_GROUP "1" gets "".
     * IS_GROUP is read at call time, so its value must be set before this runs.
     */
    @Override
    public Observable<List<ParkList>> getProjectList(int type) {
        if (type == 110 && TextUtils.equals("2", StaticObjectUtils.IS_GROUP)) {
            return apiService.getProjectList(Session.getUserToken(), "1").compose(RestUtil.applyToT());
        } else {
            return apiService.getProjectList(Session.getUserToken(), "").compose(RestUtil.applyToT());
        }
    }

    @Override
    public Observable<List<WorkTypeList>> getOrderTypeList(int type) {
        // Converts the int to its decimal string for the request; for example, 3 becomes "3".
        return apiService.getOrderTypeList(Session.getUserToken(), type + "").compose(RestUtil.applyToT());
    }

    @Override
    public Observable<LogModel> getLogList(String pageNo, String pageSize, String keyWord, String beginTime, String endTime) {
        return apiService.getLogList(Session.getUserToken(), pageNo, pageSize, keyWord, beginTime, endTime).compose(RestUtil.applyToT());
    }

    /**
     * No applyToT() here, so the caller receives the BaseModel response object itself rather than
     * an unwrapped payload.
     */
    @Override
    public Observable<BaseModel> addLog(String notebookTitle, String notebookContent, String remindTimer, String remindType) {
        return apiService.addLog(Session.getUserToken(), notebookTitle, notebookContent, remindTimer, remindType);
    }

    @Override
    public Observable<LogContentModel> getHisLog(String pageNo, String value) {
        return apiService.getHisLog(Session.getUserToken(), pageNo, value).compose(RestUtil.applyToT());
    }

    @Override
    public Observable<LogContentModel> getSystemHandList(String value) {
        return apiService.getSystemHandList(Session.getUserToken(), value).compose(RestUtil.applyToT());
    }

    @Override
    public Observable<LogHandleListModel> addTodoHand(String timer, String plan, String project) {
        return apiService.addTodoHand(Session.getUserToken(), timer, plan, project).compose(RestUtil.applyToT());
    }

    @Override
    public Observable<BaseModel> delTodoHand(String id) {
        return apiService.delTodoHand(Session.getUserToken(), id);
    }

    @Override
    public Observable<LogProjectModel> getProjects() {
        return apiService.getProjects(Session.getUserToken()).compose(RestUtil.applyToT());
    }

    @Override
    public Observable<LogProjectModel> getdepents(String id) {
        return apiService.getdepents(Session.getUserToken(), id).compose(RestUtil.applyToT());
    }

    @Override
    public Observable<LogProjectModel> getPersons(String id, String deptId) {
        return apiService.getPersons(Session.getUserToken(), id, deptId).compose(RestUtil.applyToT());
    }

    /**
     * Always asks for a single page starting at "0" with size "1000". Results beyond that size are
     * not fetched by this call.
     */
    @Override
    public Observable<WorkUnitList> getWorkOrOrder(String keyword, String cusName, String startDate, String endDate) {
        return apiService.getOrderWorks(Session.getUserToken(), keyword, cusName, startDate, endDate, "0", "1000").compose(RestUtil.applyToT());
    }

    @Override
    public Observable<BaseModel> upSetMyStep(String step, String date) {
        return apiService.upStepSteps(Session.getUserToken(), step, date);
    }

    @Override
    public Observable<MyStepModel> getMyStep(String pageNo) {
        // The project id comes from Session at call time, not from the caller.
        return apiService.getMySteps(Session.getUserToken(), Session.getProjectId(), pageNo).compose(RestUtil.applyToT());
    }

    @Override
    public Observable<List<MyStepModel>> getRanking(String rankType, String pageNo, String pageSize, String date) {
        // The project id is taken from Session and placed between rankType and the paging
        // arguments.
        return apiService.getRanking(Session.getUserToken(), rankType, Session.getProjectId(), pageNo, pageSize, date).compose(RestUtil.applyToT());
    }

    @Override
    public Observable<List<MyStepModel>> getMyHisStep() {
        return apiService.getMyHisStep(Session.getUserToken()).compose(RestUtil.applyToT());
    }

    @Override
    public Observable<BaseModel> pointZan(String userId, String state, String date) {
        return apiService.pointZan(Session.getUserToken(), userId, state, date);
    }

    @Override
    public Observable<OrderDetailModel> getWorkOrderDetail(String workId) {
        return apiService.getWorkOrderDetails(Session.getUserToken(), workId).compose(RestUtil.applyToT());
    }

    @Override
    public Observable<EquipmentDetailModel> getEquipmentDetail(String id) {
        return apiService.getEquipmentDetails(Session.getUserToken(), id).compose(RestUtil.applyToT());
    }

    @Override
    public Observable<BaseModel> WorkunitReturn(String id, String result) {
        return apiService.workunitReturns(Session.getUserToken(), id, result);
    }

    @Override
    public Observable<BaseModel> workunitExecuSave(String orderWorkId, String voice) {
        return apiService.workunitExecuSave(Session.getUserToken(), orderWorkId, voice);
    }

    /**
     * No session token is passed here. Both RequestBody arguments go straight to the service.
     */
    @Override
    public Observable<BaseModel1> uploadPic(RequestBody name1, Map<String, RequestBody> uids, boolean downLoadPlay) {
        return apiService.uploadPic(name1, uids);
    }

    @Override
    public Observable<BaseModel> workunitExecuSave2(String name1, String uids, String ischgyesno, String chagereason) {
        return apiService.workunitExecuSave2(Session.getUserToken(), name1, uids, ischgyesno, chagereason);
    }

    @Override
    public Observable<PlayOrderTaskModel> getTaskListById2(String id) {
        return apiService.getTaskListById2(Session.getUserToken(), id).compose(RestUtil.applyToT());
    }

    @Override
    public Observable<PlayOrderTaskModel> getOrderDescription(String workunitId) {
        return apiService.getOrderDescription(Session.getUserToken(), workunitId).compose(RestUtil.applyToT());
    }

    @Override
    public Observable<List<WorkTypeList>> getWorkTypeList() {
        return apiService.getWorkTypeList(Session.getUserToken(), "2").compose(RestUtil.applyToT());
    }

    @Override
    public Observable<OffLineOrderModel> downOffLineOrder(String userId) {
        // Combines the caller's userId with the project and department ids held in Session. All
        // three Session values are read when this method runs, not when the Observable is
        // subscribed.
        return apiService.downOffLineOrder(Session.getUserToken(), Session.getProjectId(), userId, Session.getDeptId()).compose(RestUtil.applyToT());
    }

    @Override
    public Observable<BaseModel> upLoadOffLineOrder(String json) {
        return apiService.upLoadOffLineOrder(Session.getUserToken(), json);
    }

    /**
     * The service receives typeId first, then type, classifyId and keyId, which differs from this
     * method's parameter order. No session token is passed.
     */
    @Override
    public Observable<BaseModel1> upLoadPicOffLineOrder(RequestBody type, RequestBody classifyId, RequestBody keyId, RequestBody typeId, Map<String, RequestBody> mFiles, boolean isSame) {
        return apiService.upLoadPicOffLineOrder(typeId, type, classifyId, keyId, mFiles);
    }

    @Override
    public Observable<OffLineOrderModel> searchManagerOrderList(String keyword, String orderType, String status, String pageNo, String pageSize) {
        // Project and department ids come from Session and are interleaved with the caller's
        // filters in the order the service expects.
        return apiService.searchManagerOrderList(Session.getUserToken(), Session.getProjectId(), keyword, orderType, status, Session.getDeptId(), pageNo, pageSize).compose(RestUtil.applyToT());
    }

    @Override
    public Observable<List<DecManagerModel>> getDecManagerQi() {
        return apiService.getDecManagerQi(Session.getUserToken(), Session.getProjectId()).compose(RestUtil.applyToT());
    }

    @Override
    public Observable<List<DecManagerModel>> getDecManagerFloor(String id) {
        return apiService.getDecManagerFloor(Session.getUserToken(), id).compose(RestUtil.applyToT());
    }


    @Override
    public Observable<List<DecManagerModel>> searchHouse(String qiId, String floorId, String cengId, String houseId, String keyWord) {
        // The project id from Session goes in front of the floor, level and house filters.
        return apiService.searchHouse(Session.getUserToken(), Session.getProjectId(), floorId, cengId, houseId, keyWord).compose(RestUtil.applyToT());
    }

    @Override
    public Observable<List<DecManagerModel>> getDecManagerUnit(String floorId) {
        return apiService.getDecManagerUnit(Session.getUserToken(), floorId).compose(RestUtil.applyToT());
    }

    @Override
    public Observable<List<DecManagerModel>> getDecManagerCeng(String qiId, String floorId) {
        return apiService.getDecManagerCeng(Session.getUserToken(), qiId, floorId).compose(RestUtil.applyToT());
    }

    @Override
    public Observable<List<DecManagerModel>> getDecManagerHouse(String qiId, String floorId, String cengId) {
        // Like getWorkOrOrder, this requests one page from "0" with size "1000", so larger result
        // sets are cut at that size.
        return apiService.getDecManagerHouse(Session.getUserToken(), qiId, floorId, cengId, "0", "1000").compose(RestUtil.applyToT());
    }

    @Override
    public Observable<HouseListModel> getHouseList(String qiId, String floorId, String unitId, String cengId, String houseId, String keyWord, String status, String houseType, String pageNo, String pageSize) {
        // Session's project id is added ahead of the ten caller arguments, and all of them are
        // passed through unchanged.
        return apiService.getHouseList(Session.getUserToken(), Session.getProjectId(), qiId, floorId, unitId, cengId, houseId, keyWord, status, houseType, pageNo, pageSize).compose(RestUtil.applyToT());
    }

    @Override
    public Observable<HouseItemModel> getHouseDetail(String id) {
        return apiService.getHouseDetail(Session.getUserToken(), id).compose(RestUtil.applyToT());
    }

    @Override
    public Observable<HouseListModel> getOwnerRelativeList(String houseId, String type, String pageNo, String pageSize) {
        return apiService.getOwnerRelativeList(Session.getUserToken(), houseId, type, pageNo, pageSize).compose(RestUtil.applyToT());
    }

    @Override
    public Observable<HouseListModel> getEqumentList(String houseId, String pageNo, String pageSize) {
        return apiService.getEqumentList(Session.getUserToken(), houseId, pageNo, pageSize).compose(RestUtil.applyToT());
    }

    @Override
    public Observable<HouseListModel> getRecord(String houseId, String pageNo, String pageSize) {
        return apiService.getRecord(Session.getUserToken(), houseId, pageNo, pageSize).compose(RestUtil.applyToT());
    }

    @Override
    public Observable<BaseModel> deletaRecord(String id) {
        // Here the record id comes before the token in the service call, the reverse of most calls
        // in this class.
        return apiService.delete(id, Session.getUserToken());
    }


    @Override
    public Observable<HouseListModel> getHouseOrderList(String houseId, String type, String pageNo, String pageSize) {
        // The project id comes from Session. Paging and type are passed through as given.
        return apiService.getHouseOrderList(Session.getUserToken(), Session.getProjectId(), houseId, type, pageNo, pageSize).compose(RestUtil.applyToT());
    }

    @Override
    public Observable<ShareModel> getSharePic() {
        // Sends a fixed platform string, the version name that TDevice reports for the app
        // package, and a fixed channel string, alongside the token.
        return apiService.getSharePic(Session.getUserToken(), "android", TDevice.getVersionName("com.yz.ccdemo.ovu"), "ems").compose(RestUtil.applyToT());
    }

    @Override
    public Observable<StarModel> getStartInfo() {
        return apiService.getStartInfo(Session.getUserToken()).compose(RestUtil.applyToT());
    }

    /**
     * A type of 1 goes to the getFeedBacks endpoint. Any other value, for example 0 or 2, goes to
     * addFeedBack. Both receive the same fields plus Session's project id and return the raw
     * BaseModel.
     */
    @Override
    public Observable<BaseModel> getFeedBacks(String title, String content, String contact, int type) {
        if (type == 1)
            return apiService.getFeedBacks(Session.getUserToken(), title, content, contact, Session.getProjectId());
        else
            return apiService.addFeedBack(Session.getUserToken(), title, content, contact, Session.getProjectId());
    }

    /**
     * Three-way choice: type 1 lists feedback, type 2 lists through getEmailList, and any other
     * type calls getGEmailList with projectId turned into a string; for example, 42 becomes "42".
     * The projectId argument is sent only in that last branch.
     */
    @Override
    public Observable<FeedBackResp1> getFeedBackList(String pageNo, String pageSize, int type, int projectId) {
        if (type == 1)
            return apiService.getFeedBackList(Session.getUserToken(), pageNo, pageSize).compose(RestUtil.applyToT());
        else if (type == 2)
            return apiService.getEmailList(Session.getUserToken(), pageNo, pageSize).compose(RestUtil.applyToT());
        else
            return apiService.getGEmailList(Session.getUserToken(), projectId + "", pageNo, pageSize).compose(RestUtil.applyToT());
    }

    /**
     * Type 1 fetches through getFeedBackInfo. Every other type fetches through getEmialInfo with
     * the same id.
     */
    @Override
    public Observable<FeedBackResp> getFeedBackInfo(String id, int type) {
        if (type == 1)
            return apiService.getFeedBackInfo(Session.getUserToken(), id).compose(RestUtil.applyToT());
        else
            return apiService.getEmialInfo(Session.getUserToken(), id).compose(RestUtil.applyToT());
    }

    @Override
    public Observable<RoleModel> getRole() {
        return apiService.getRole(Session.getUserToken()).compose(RestUtil.applyToT());
    }

    @Override
    public Observable<BaseModel> addReply(String id, String content, String replyId, String type) {
        // Returns the raw BaseModel; the four caller strings are forwarded in the same order.
        return apiService.addReply(Session.getUserToken(), id, content, replyId, type);
    }

    @Override
    public Observable<List<UnreadListMessages.DataBean>> getStaticWorkunitDB() {
        return apiService.getStaticWorkunitDB(Session.getUserToken()).compose(RestUtil.applyToT());
    }

    @Override
    public Observable<SystemNotificationList> getSystemNotificationList(String pageNo, String pageSize) {
        return apiService.getSystemNotificationList(Session.getUserToken(), pageNo, pageSize).compose(RestUtil.applyToT());
    }

    @Override
    public Observable<SystemNotificationDetail> getSystemNotificationDetail(String id) {
        // Unlike most calls here, this one sends only the id and no session token.
        return apiService.getSystemNotificationDetail(id).compose(RestUtil.applyToT());
    }

    /**
     * This overload takes no paging arguments and yields the list of DataBean entries directly,
     * not the SystemNotificationList wrapper.
     */
    @Override
    public Observable<List<SystemNotificationList.DataBean>> getSystemNotificationList() {
        return apiService.getSystemNotificationList(Session.getUserToken()).compose(RestUtil.applyToT());
    }


    @Override
    public Observable<BaseModel> changeModules(String moduleIds, String type) {
        return apiService.changeModules(Session.getUserToken(), moduleIds, type);
    }

    @Override
    public Observable<List<PlatModel>> getMyChildSystem(String id) {
        // Sends only the given id, without a session token.
        return apiService.getMyChildSystem(id).compose(RestUtil.applyToT());
    }

    @Override
    public Observable<TrainModel> getTrainList(String pageNo, String pageSize) {
        // The project id is read from Session; paging is passed through as given.
        return apiService.getTrainList(Session.getUserToken(), Session.getProjectId(), pageNo, pageSize).compose(RestUtil.applyToT());
    }

    @Override
    public Observable<TrainModel> getTrainDetail(String trainId) {
        // The trainId is passed before the token in this service call.
        return apiService.getTrainDetail(trainId, Session.getUserToken()).compose(RestUtil.applyToT());
    }

    /**
     * A type of 1 calls attendExam. Any other value calls recordExam. Both send the token,
     * Session's project id, trainId and companyId.
     */
    @Override
    public Observable<AttendExamModel> attendOrRecordExam(String trainId, String companyId, int type) {
        if (type == 1)
            return apiService.attendExam(Session.getUserToken(), Session.getProjectId(), trainId, companyId).compose(RestUtil.applyToT());
        else
            return apiService.recordExam(Session.getUserToken(), Session.getProjectId(), trainId, companyId).compose(RestUtil.applyToT());
    }

    @Override
    public Observable<AttendExamModel> getMyExams(String pageNo, String pageSize) {
        return apiService.getMyExams(Session.getUserToken(), Session.getProjectId(), pageNo, pageSize).compose(RestUtil.applyToT());
    }

    @Override
    public Observable<QuestionModel> getExamDetails(String id, int type) {
        // A type of 1 loads through examDetails; any other type loads through myExamDetails.
        if (type == 1)
            return apiService.examDetails(Session.getUserToken(), id).compose(RestUtil.applyToT());
        else
            return apiService.myExamDetails(Session.getUserToken(), id).compose(RestUtil.applyToT());
    }

    @Override
    public Observable<BaseModel> startExam(String id, int type) {
        return apiService.startExam(Session.getUserToken(), id);
    }

    @Override
    public Observable<BaseModel> submitExam(String examId, String recordId) {
        // The service receives recordId before examId, the reverse of this method's parameter
        // order.
        return apiService.submitExam(Session.getUserToken(), recordId, examId);
    }

    @Override
    public Observable<BaseModel> submitNum(String num, String creatTpId) {
        // Raw BaseModel result; num and creatTpId are forwarded in the same order.
        return apiService.submitNum(Session.getUserToken(), num, creatTpId);
    }

    @Override
    public Observable<ListReqModel<VisitorListModel>> getVisitorList(String pageNo, String pageSize, String keyWord, String order) {
        // Sends a fixed "name" and a fixed "10000" along with the caller's paging and keyWord,
        // plus Session's project id.
        return apiService.getVisitorList(Session.getUserToken(), Session.getProjectId(), pageNo, pageSize, "name", keyWord, "10000").compose(RestUtil.applyToT());
    }

    @Override
    public Observable<List<AddressBookBean>> getAddressBookList(String pageNo, String pageSize) {
        return apiService.getAddressBookList(Session.getUserToken()).compose(RestUtil.applyToT());
    }

    @Override
    public Observable<AddressBookBean> getAddressBookDetail(String id) {
        return apiService.getAddressBookDetail(Session.getUserToken(), id).compose(RestUtil.applyToT());
    }

    @Override
    public Observable<ListReqModel<VisitorListModel>> getVisitorRecordList(String pageNo, String pageSize, String keyWord, String order, int visitorType, String startTime, String endTime) {
        // Visitor types 0 and 2 use the paged visitor record endpoint, which sends an empty string
        // before keyWord. Any other type, for example 1, uses getStrangerRecordList, which sends
        // no pageNo or pageSize.
        if (visitorType == 0 || visitorType == 2) {

            return apiService.getVisitorRecordList(Session.getUserToken(), Session.getProjectId(), pageNo, pageSize, "", keyWord, order, startTime, endTime).compose(RestUtil.applyToT());
        } else {

            return apiService.getStrangerRecordList(Session.getUserToken(), Session.getProjectId(), keyWord, order, startTime, endTime).compose(RestUtil.applyToT());

        }
    }

    @Override
    public Observable<BaseModel<VisitorListModel>> checkNamePhone(String name, String phone) {
        // Returns the typed BaseModel as received, with no applyToT(), so the caller reads the
        // VisitorListModel out of that response itself.
        return apiService.checkNamePhone(Session.getUserToken(), name, phone);
    }

    @Override
    public Observable<VisitorListModel> modifyVisitor(Map<String, String> maps) {
        // The whole map is forwarded unchanged with the token, and the result is turned into a
        // VisitorListModel.
        return apiService.modifyVisitor(Session.getUserToken(), maps).compose(RestUtil.applyToT());
    }

    @Override
    public Observable<VisitorListModel> getVisitorDetail(String id) {
        return apiService.getVisitorDetail(Session.getUserToken(), id).compose(RestUtil.applyToT());
    }

    @Override
    public Observable<BaseModel> delVisitor(String id) {
        return apiService.delVisitor(Session.getUserToken(), id);
    }

    @Override
    public Observable<PicModel> uploadVisitorPic(MultipartBody.Part file) {
        // Sends only the multipart part, without a session token.
        return apiService.uploadVisitorPic(file).compose(RestUtil.applyToT());
    }

    @Override
    public Observable<PicModel> uploadHeadPic(MultipartBody.Part file) {
        // Like uploadVisitorPic, this sends only the multipart part and no session token.
        return apiService.uploadHeadPic(file).compose(RestUtil.applyToT());
    }

    @Override
    public Observable<List<ChooseDeptModel>> getDeptsInfo() {
        return apiService.getDeptsInfo(Session.getUserToken()).compose(RestUtil.applyToT());
    }

    @Override
    public Observable<List<ChooseDeptModel>> getFaultTypeTree(String fatherId) {
        // Forwards fatherId to fetch child fault types as ChooseDeptModel entries.
        return apiService.getFaultTypeTree(Session.getUserToken(), fatherId).compose(RestUtil.applyToT());
    }

    @Override
    public Observable<BaseModel> modifyOrder(String id, String faultType, String faultDesc) {
        return apiService.modifyOrder(Session.getUserToken(), id, faultType, faultDesc);
    }

    @Override
    public Observable<List<ILIDaBean>> jiaofeiType(String acceptid) {
        // The acceptid is forwarded with the token, and the result is turned into a list of
        // ILIDaBean.
        return apiService.jiaofeiType(Session.getUserToken(), acceptid).compose(RestUtil.applyToT());
    }

    @Override
    public Observable<List<ILIDaBean>> yajinType(String acceptid) {
        return apiService.yajinType(Session.getUserToken(), acceptid).compose(RestUtil.applyToT());
    }

    @Override
    public Observable<BaseModel> delaySubmit(String accpetid, String wid, String type, String disc, String time) {
        // Forwards all five caller strings without a session token and returns the raw BaseModel.
        return apiService.delaySubmit(accpetid, wid, type, disc, time);

    }

    @Override
    public Observable<BaseModel<List<UnitReason>>> getUnitReasons(String id) {
        // No token is sent, and the typed BaseModel comes back unconverted.
        return apiService.getUnitReasons(id);
    }

    @Override
    public Observable<BaseModel> workunitCallBack(String handid, String uid, String workid, String stype, String trymid, String cltype) {
        // cltype must be a decimal integer string. A non-numeric or null value makes
        // Integer.valueOf throw NumberFormatException here, before any request is built. For
        // example, "2" is sent as the Integer 2.
        return apiService.workunitCallBack(handid, uid, workid, stype, trymid, Integer.valueOf(cltype));
    }

    @Override
    public Observable<OffLineOrderModel> getCloseWorkunitPJList(String id, String zt, String page, String size) {
        // Forwards the id, status, page and size without a session token.
        return apiService.getCloseWorkunitPJList(id, zt, page, size).compose(RestUtil.applyToT());
    }

    @Override
    public Observable<BaseModel<SignRecordModel>> httpGetDateRangeSignList(String str) {
        return null;
    }
}
