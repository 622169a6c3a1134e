/*
 * Exposes the LogInteractor operations by delegating each one to an injected LogInfoRepository.
 * Every method passes its arguments, unchanged and in the same order, to the matching repository
 * method and returns the resulting Observable. Most of those results are composed with the
 * applySchedulers transformer from RestUtil before being returned; a few are returned exactly as
 * the repository produced them. The repository reference is the only state. It is set once by the
 * constructor, and no method depends on another having been called first.
 */
package com.yz.ccdemo.ovu.interactor;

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
import com.yz.ccdemo.ovu.framework.rest.BaseModel;
import com.yz.ccdemo.ovu.framework.rest.BaseModel1;
import com.yz.ccdemo.ovu.interactor.interfaces.LogInteractor;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import static com.yz.ccdemo.ovu.framework.rest.RestUtil.applySchedulers;

/**
 * Adds no validation, caching or error mapping. Null or empty arguments go straight to the
 * repository, and whatever the repository emits or throws reaches the caller.
 */
public class LogInfoInteractorImpl implements LogInteractor {
    /**
     * Set only in the constructor and read by every method, so a null repository would make each
     * call throw a NullPointerException.
     */
    private LogInfoRepository logRepository;

    /**
     * Marked for injection so the dependency graph can build this class from a LogInfoRepository
     * binding; the paired factory calls this constructor directly.
     */
    @Inject
    public LogInfoInteractorImpl(LogInfoRepository logRepository) {
        this.logRepository = logRepository;
    }

    /**
     * The header map is passed along as the same reference, not copied, together with the work
     * type and the int page number.
     */
    @Override
    public Observable<OffLineOrderModel> getOrderWorks(Map<String, String> headerMap, String workType, int page) {
        // The repository method runs as soon as this method is called; compose only wraps the
        // Observable it returns, and nothing here subscribes to it.
        return logRepository.getOrderWorks(headerMap, workType, page).compose(applySchedulers());
    }

    /**
     * The int module id is forwarded as is; the same id type is used by getOrderTypeList below.
     */
    @Override
    public Observable<List<ParkList>> getProjectList(int moduleId) {
        return logRepository.getProjectList(moduleId).compose(applySchedulers());
    }

    @Override
    public Observable<List<WorkTypeList>> getOrderTypeList(int moduleId) {
        return logRepository.getOrderTypeList(moduleId).compose(applySchedulers());
    }

    /**
     * All five filters, including both ends of the time range, are forwarded as strings; they are
     * neither parsed nor checked against each other here.
     */
    @Override
    public Observable<LogModel> getLogList(String projectId, String logType, String startTime, String finishTime, String keyWord) {
        return logRepository.getLogList(projectId, logType, startTime, finishTime, keyWord).compose(applySchedulers());
    }

    /**
     * The medias value is a single string, so any encoding of several media items into it is done
     * before this call.
     */
    @Override
    public Observable<BaseModel> addLog(String medias, String content, String remark, String projectId) {
        return logRepository.addLog(medias, content, remark, projectId).compose(applySchedulers());
    }

    /**
     * The current page arrives as a string rather than an int and is forwarded without conversion.
     */
    @Override
    public Observable<LogContentModel> getHisLog(String currentPage, String keyWord) {
        return logRepository.getHisLog(currentPage, keyWord).compose(applySchedulers());
    }

    @Override
    public Observable<LogContentModel> getSystemHandList(String logId) {
        return logRepository.getSystemHandList(logId).compose(applySchedulers());
    }

    /**
     * Unlike the delete below, this returns a LogHandleListModel rather than a bare BaseModel.
     */
    @Override
    public Observable<LogHandleListModel> addTodoHand(String logId, String handUserId, String remark) {
        return logRepository.addTodoHand(logId, handUserId, remark).compose(applySchedulers());
    }

    @Override
    public Observable<BaseModel> delTodoHand(String logId) {
        return logRepository.delTodoHand(logId).compose(applySchedulers());
    }

    @Override
    public Observable<LogProjectModel> getProjects() {
        return logRepository.getProjects().compose(applySchedulers());
    }

    /**
     * Forwards only the project id; getPersons below narrows further by also taking a department
     * id.
     */
    @Override
    public Observable<LogProjectModel> getdepents(String projectId) {
        return logRepository.getdepents(projectId).compose(applySchedulers());
    }

    @Override
    public Observable<LogProjectModel> getPersons(String projectId, String departmentId) {
        return logRepository.getPersons(projectId, departmentId).compose(applySchedulers());
    }

    /**
     * The type, park id and time range are forwarded in that order; all four share the String
     * type, so swapped arguments would still compile.
     */
    @Override
    public Observable<WorkUnitList> getWorkOrOrder(String type, String parkId, String beginTime, String endTime) {
        return logRepository.getWorkOrOrder(type, parkId, beginTime, endTime).compose(applySchedulers());
    }

    /**
     * Returned without the applySchedulers transformer, unlike most methods here, so the stream
     * keeps whatever scheduling the repository gives it or the subscriber adds.
     */
    @Override
    public Observable<BaseModel> upSetMyStep(String stepNum, String stepDate) {
        return logRepository.upSetMyStep(stepNum, stepDate);
    }

    @Override
    public Observable<MyStepModel> getMyStep(String date) {
        return logRepository.getMyStep(date).compose(applySchedulers());
    }

    /**
     * Four string arguments are forwarded positionally and the result is a list of step entries
     * rather than a single one.
     */
    @Override
    public Observable<List<MyStepModel>> getRanking(String statisticsDate, String relationKeys, String userId, String workType) {
        return logRepository.getRanking(statisticsDate, relationKeys, userId, workType).compose(applySchedulers());
    }

    @Override
    public Observable<List<MyStepModel>> getMyHisStep() {
        return logRepository.getMyHisStep().compose(applySchedulers());
    }

    /**
     * Like upSetMyStep, returned without applySchedulers.
     */
    @Override
    public Observable<BaseModel> pointZan(String currentPage, String keyWord, String beginTime) {
        return logRepository.pointZan(currentPage, keyWord, beginTime);
    }

    @Override
    public Observable<OrderDetailModel> getWorkOrderDetail(String orderId) {
        return logRepository.getWorkOrderDetail(orderId).compose(applySchedulers());
    }

    @Override
    public Observable<EquipmentDetailModel> getEquipmentDetail(String logId) {
        return logRepository.getEquipmentDetail(logId).compose(applySchedulers());
    }

    /**
     * Returned as the repository's Observable without applySchedulers.
     */
    @Override
    public Observable<BaseModel> WorkunitReturn(String parkId, String currentPage) {
        return logRepository.WorkunitReturn(parkId, currentPage);
    }

    /**
     * Also skips applySchedulers; both arguments are strings passed in order.
     */
    @Override
    public Observable<BaseModel> workunitExecuSave(String currentPage, String keyword) {
        return logRepository.workunitExecuSave(currentPage, keyword);
    }

    /**
     * The RequestBody, the multipart map and the isArrive flag are all forwarded untouched, so
     * building the parts is left to the caller.
     */
    @Override
    public Observable<BaseModel1> uploadPic(RequestBody orderIdBody, Map<String, RequestBody> para, boolean isArrive) {
        return logRepository.uploadPic(orderIdBody, para, isArrive).compose(applySchedulers());
    }

    /**
     * Four strings are forwarded without applySchedulers, the same treatment as workunitExecuSave.
     */
    @Override
    public Observable<BaseModel> workunitExecuSave2(String parkId, String currentPage, String keyword, String type) {
        return logRepository.workunitExecuSave2(parkId, currentPage, keyword, type);
    }

    /**
     * Shares its PlayOrderTaskModel return type with getOrderDescription, but each calls its own
     * repository method.
     */
    @Override
    public Observable<PlayOrderTaskModel> getTaskListById2(String orderId) {
        return logRepository.getTaskListById2(orderId).compose(applySchedulers());
    }

    @Override
    public Observable<PlayOrderTaskModel> getOrderDescription(String orderId) {
        return logRepository.getOrderDescription(orderId).compose(applySchedulers());
    }

    @Override
    public Observable<List<WorkTypeList>> getWorkTypeList() {
        return logRepository.getWorkTypeList().compose(applySchedulers());
    }

    /**
     * Takes the order id; its counterpart upLoadOffLineOrder sends data back as a single string.
     */
    @Override
    public Observable<OffLineOrderModel> downOffLineOrder(String orderId) {
        return logRepository.downOffLineOrder(orderId).compose(applySchedulers());
    }

    /**
     * The whole payload is one string, so serialising it happens before this call.
     */
    @Override
    public Observable<BaseModel> upLoadOffLineOrder(String data) {
        return logRepository.upLoadOffLineOrder(data).compose(applySchedulers());
    }

    /**
     * Four prebuilt RequestBody values, the map of parts and the isPic flag are passed on
     * together, in the declared order.
     */
    @Override
    public Observable<BaseModel1> upLoadPicOffLineOrder(RequestBody orderIdBody, RequestBody callPhoneBody, RequestBody typeNumBody, RequestBody distBody, Map<String, RequestBody> para, boolean isPic) {
        return logRepository.upLoadPicOffLineOrder(orderIdBody, callPhoneBody, typeNumBody, distBody, para, isPic).compose(applySchedulers());
    }

    /**
     * Five string filters are forwarded in order; none is required to be non-empty at this layer.
     */
    @Override
    public Observable<OffLineOrderModel> searchManagerOrderList(String equipmentName, String distCode, String arrType, String workType, String parkId) {
        return logRepository.searchManagerOrderList(equipmentName, distCode, arrType, workType, parkId).compose(applySchedulers());
    }

    @Override
    public Observable<List<DecManagerModel>> getDecManagerQi() {
        return logRepository.getDecManagerQi().compose(applySchedulers());
    }

    @Override
    public Observable<List<DecManagerModel>> getDecManagerFloor(String projectId) {
        return logRepository.getDecManagerFloor(projectId).compose(applySchedulers());
    }

    /**
     * The last two parameters share one type and similar names, so callers must keep their order
     * to match the repository.
     */
    @Override
    public Observable<List<DecManagerModel>> searchHouse(String projectId, String houseId, String floor, String name, String name1) {
        return logRepository.searchHouse(projectId, houseId, floor, name, name1).compose(applySchedulers());
    }

    @Override
    public Observable<List<DecManagerModel>> getDecManagerUnit(String beginTime) {
        return logRepository.getDecManagerUnit(beginTime).compose(applySchedulers());
    }

    @Override
    public Observable<List<DecManagerModel>> getDecManagerCeng(String endTime, String relationKeys) {
        return logRepository.getDecManagerCeng(endTime, relationKeys).compose(applySchedulers());
    }

    @Override
    public Observable<List<DecManagerModel>> getDecManagerHouse(String userId, String unitId, String name) {
        return logRepository.getDecManagerHouse(userId, unitId, name).compose(applySchedulers());
    }

    /**
     * Ten string filters are forwarded positionally. Because they share one type, swapping two of
     * them at a call site compiles but sends the wrong filter.
     */
    @Override
    public Observable<HouseListModel> getHouseList(String parkId, String HouseName, String decorationStatusCn, String userGroup, String isPay, String isUpPay, String userName, String beginTime, String endTime, String houseType) {
        return logRepository.getHouseList(parkId, HouseName, decorationStatusCn, userGroup, isPay, isUpPay, userName, beginTime, endTime, houseType).compose(applySchedulers());
    }

    @Override
    public Observable<HouseItemModel> getHouseDetail(String houseId) {
        return logRepository.getHouseDetail(houseId).compose(applySchedulers());
    }

    @Override
    public Observable<HouseListModel> getOwnerRelativeList(String userName, String idCard, String phone, String relation) {
        return logRepository.getOwnerRelativeList(userName, idCard, phone, relation).compose(applySchedulers());
    }

    @Override
    public Observable<HouseListModel> getEqumentList(String houseId, String decorationStatusCn, String decorationStatus) {
        return logRepository.getEqumentList(houseId, decorationStatusCn, decorationStatus).compose(applySchedulers());
    }

    /**
     * The page number is a string and is passed on without conversion.
     */
    @Override
    public Observable<HouseListModel> getRecord(String parkId, String userId, String pageNum) {
        return logRepository.getRecord(parkId, userId, pageNum).compose(applySchedulers());
    }

    /**
     * Delegates to the repository method spelled deletaRecord and, like a few others, skips
     * applySchedulers.
     */
    @Override
    public Observable<BaseModel> deleteRecord(String id) {
        return logRepository.deletaRecord(id);
    }

    /**
     * Returns the repository's BaseModel wrapping SignRecordModel as is, with no applySchedulers
     * step.
     */
    @Override
    public Observable<BaseModel<SignRecordModel>> httpGetDateRangeSignList(String date) {
        return logRepository.httpGetDateRangeSignList(date);
    }

    @Override
    public Observable<HouseListModel> getHouseOrderList(String houseId, String orderType, String state, String orderNum) {
        return logRepository.getHouseOrderList(houseId, orderType, state, orderNum).compose(applySchedulers());
    }

    @Override
    public Observable<ShareModel> getSharePic() {
        return logRepository.getSharePic().compose(applySchedulers());
    }

    @Override
    public Observable<StarModel> getStartInfo() {
        return logRepository.getStartInfo().compose(applySchedulers());
    }

    /**
     * The int type is forwarded as the last argument, after three strings.
     */
    @Override
    public Observable<BaseModel> getFeedBacks(String currentPage, String keyWord, String parkId, int type) {
        return logRepository.getFeedBacks(currentPage, keyWord, parkId, type).compose(applySchedulers());
    }

    /**
     * Page number and page size are plain ints passed straight through; no lower bound is checked
     * here, so zero or negative values reach the repository.
     */
    @Override
    public Observable<FeedBackResp1> getFeedBackList( String startDate, String endDate,int pageNum,int pageSize ) {

        return logRepository.getFeedBackList( startDate, endDate,pageNum,pageSize).compose(applySchedulers());
    }

    /**
     * The id and int type together select the record; both are forwarded unchanged.
     */
    @Override
    public Observable<FeedBackResp> getFeedBackInfo(String id, int type) {
        return logRepository.getFeedBackInfo(id, type).compose(applySchedulers());
    }

    @Override
    public Observable<RoleModel> getRole() {
        return logRepository.getRole().compose(applySchedulers());
    }

    /**
     * All four reply fields, including the status, are strings sent in the declared order.
     */
    @Override
    public Observable<BaseModel> addReply(String referenceId, String content, String parkId, String status) {
        return logRepository.addReply(referenceId, content, parkId, status).compose(applySchedulers());
    }

    @Override
    public Observable<List<UnreadListMessages.DataBean>> getStaticWorkunitDB() {
        return logRepository.getStaticWorkunitDB().compose(applySchedulers());
    }

    /**
     * Two overloads share this name: this one forwards a user id and status and yields a
     * SystemNotificationList, while the no-argument one below yields a list of its DataBean
     * entries.
     */
    @Override
    public Observable<SystemNotificationList> getSystemNotificationList(String userId, String status) {
        return logRepository.getSystemNotificationList(userId, status).compose(applySchedulers());
    }

    @Override
    public Observable<SystemNotificationDetail> getSystemNotificationDetail(String id) {
        return logRepository.getSystemNotificationDetail(id).compose(applySchedulers());
    }

    /**
     * Calls the repository's no-argument overload, so which repository request runs follows from
     * which overload the caller picks.
     */
    @Override
    public Observable<List<SystemNotificationList.DataBean>> getSystemNotificationList() {
        return logRepository.getSystemNotificationList().compose(applySchedulers());
    }

    @Override
    public Observable<BaseModel> changeModules(String moduleId, String userId) {
        return logRepository.changeModules(moduleId, userId).compose(applySchedulers());
    }

    @Override
    public Observable<List<PlatModel>> getMyChildSystem(String userId) {
        return logRepository.getMyChildSystem(userId).compose(applySchedulers());
    }

    /**
     * stacurrentPageTus and keyWord are forwarded in that order as strings.
     */
    @Override
    public Observable<TrainModel> getTrainList(String stacurrentPageTus, String keyWord) {
        return logRepository.getTrainList(stacurrentPageTus, keyWord).compose(applySchedulers());
    }

    @Override
    public Observable<TrainModel> getTrainDetail(String stacurrentPageTus) {
        return logRepository.getTrainDetail(stacurrentPageTus).compose(applySchedulers());
    }

    /**
     * The int stacurrentPageTus stays an int all the way to the repository, unlike the string form
     * used by getTrainList.
     */
    @Override
    public Observable<AttendExamModel> attendOrRecordExam(String statues, String areaId, int stacurrentPageTus) {
        return logRepository.attendOrRecordExam(statues, areaId, stacurrentPageTus).compose(applySchedulers());
    }

    @Override
    public Observable<AttendExamModel> getMyExams(String statues, String areaId) {
        return logRepository.getMyExams(statues, areaId).compose(applySchedulers());
    }

    /**
     * The int type is forwarded after the record id; getExamDetails keeps the same argument order
     * as the repository.
     */
    @Override
    public Observable<QuestionModel> getExamDetails(String recordId, int type) {
        return logRepository.getExamDetails(recordId, type).compose(applySchedulers());
    }

    /**
     * Returned without applySchedulers, unlike submitExam below.
     */
    @Override
    public Observable<BaseModel> startExam(String areaId, int type) {
        return logRepository.startExam(areaId, type);
    }

    @Override
    public Observable<BaseModel> submitExam(String id, String content) {
        return logRepository.submitExam(id, content).compose(applySchedulers());
    }

    @Override
    public Observable<BaseModel> submitNum(String projectId, String num) {
        return logRepository.submitNum(projectId, num).compose(applySchedulers());
    }

    /**
     * Four strings are forwarded, and the result is wrapped in a ListReqModel of visitors.
     */
    @Override
    public Observable<ListReqModel<VisitorListModel>> getVisitorList(String isFocus, String currentPage, String keyword, String relationKeys) {
        return logRepository.getVisitorList( isFocus, currentPage, keyword, relationKeys).compose(applySchedulers());
    }

    @Override
    public Observable<List<AddressBookBean>> getAddressBookList(String parkId,String departmentId) {
        return logRepository.getAddressBookList( parkId,departmentId).compose(applySchedulers());
    }
    @Override
    public Observable<AddressBookBean> getAddressBookDetail(String userId) {
        return logRepository.getAddressBookDetail(userId).compose(applySchedulers());
    }

    /**
     * Seven arguments, with the int type in fifth position, are forwarded in the same order.
     */
    @Override
    public Observable<ListReqModel<VisitorListModel>> getVisitorRecordList(String userId, String currentPage, String orderNum, String statusesId, int type, String endTime, String searchValue) {
        return logRepository.getVisitorRecordList( userId, currentPage, orderNum, statusesId, type,endTime,searchValue).compose(applySchedulers());
    }

    /**
     * Yields a BaseModel wrapping VisitorListModel, composed with applySchedulers.
     */
    @Override
    public Observable<BaseModel<VisitorListModel>> checkNamePhone(String idCard, String phone) {
        return logRepository.checkNamePhone(idCard ,phone ).compose(applySchedulers());

    }

    /**
     * The caller's map is forwarded as the same reference; no keys are added, removed or checked
     * here.
     */
    @Override
    public Observable<VisitorListModel> modifyVisitor(Map<String,String> map) {
        return logRepository.modifyVisitor(map).compose(applySchedulers());

    }

    @Override
    public Observable<VisitorListModel> getVisitorDetail(String id) {

        return logRepository.getVisitorDetail(id).compose(applySchedulers());
    }

    @Override
    public Observable<BaseModel> delVisitor(String id) {
        return logRepository.delVisitor(id).compose(applySchedulers());

    }

    /**
     * A single multipart part is forwarded; uploadHeadPic below has the same shape and differs
     * only in the repository method it calls.
     */
    @Override
    public Observable<PicModel> uploadVisitorPic(MultipartBody.Part map) {
        return logRepository.uploadVisitorPic(map).compose(applySchedulers());
    }

    @Override
    public Observable<PicModel> uploadHeadPic(MultipartBody.Part map) {
        return logRepository.uploadHeadPic(map).compose(applySchedulers());
    }

    @Override
    public Observable<List<ChooseDeptModel>> getDeptsInfo() {
        return logRepository.getDeptsInfo().compose(applySchedulers());
    }








    /**
     * Returns the same ChooseDeptModel list type as getDeptsInfo but is narrowed by a department
     * id.
     */
    @Override
    public Observable<List<ChooseDeptModel>> getFaultTypeTree(String deptId) {
        return logRepository.getFaultTypeTree(deptId).compose(applySchedulers());
    }

    /**
     * iocationId, taskId and userId are forwarded in that order.
     */
    @Override
    public Observable<BaseModel> modifyOrder(String iocationId, String taskId, String userId) {
        return logRepository.modifyOrder(iocationId,taskId,userId).compose(applySchedulers());
    }

    /**
     * Both this and yajinType take a department id and return a list of ILIDaBean, each through
     * its own repository call.
     */
    @Override
    public Observable<List<ILIDaBean>> jiaofeiType(String deptId) {
        return logRepository.jiaofeiType(deptId).compose(applySchedulers());
    }

    @Override
    public Observable<List<ILIDaBean>> yajinType(String deptId) {
        return logRepository.yajinType(deptId).compose(applySchedulers());
    }

    /**
     * This method and the two after it return the repository's Observable directly, without
     * applySchedulers.
     */
    @Override
    public Observable<BaseModel> delaySubmit(String remark, String talkList, String requestTime, String title, String content) {
        return logRepository.delaySubmit(remark, talkList, requestTime, title, content);
    }

    @Override
    public Observable<BaseModel<List<UnitReason>>> getUnitReasons(String unitId) {
        return logRepository.getUnitReasons(unitId);
    }

    /**
     * Six string arguments are forwarded positionally; none is checked here.
     */
    @Override
    public Observable<BaseModel> workunitCallBack(String deptId, String levelIds, String modelNumIds, String modelNum, String approveStatus, String relationKeys) {
        return logRepository.workunitCallBack(deptId, levelIds, modelNumIds, modelNum, approveStatus, relationKeys);
    }

    /**
     * Composed with applySchedulers, unlike the three methods before it.
     */
    @Override
    public Observable<OffLineOrderModel> getCloseWorkunitPJList(String projectId, String deptId, String levelIds, String modelNumIds) {
        return logRepository.getCloseWorkunitPJList(projectId,deptId,levelIds,modelNumIds).compose(applySchedulers());
    }
}
