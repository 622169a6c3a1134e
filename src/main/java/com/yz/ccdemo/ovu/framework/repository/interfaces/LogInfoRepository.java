/*
 * Declares a wide set of data operations: log entries and replies, work orders and offline orders,
 * exams and training, visitors, houses, notifications and picture uploads. Each returns an RxJava
 * Observable, and the caller subscribes to it to get the result. Most parameters are plain
 * Strings, including ids, statuses, time bounds and even numeric ranges, so the interface checks
 * no format or range. It declares no shared state or required call order, so any sequencing
 * between calls is up to the caller.
 */
package com.yz.ccdemo.ovu.framework.repository.interfaces;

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
import com.yz.ccdemo.ovu.framework.rest.BaseModel;
import com.yz.ccdemo.ovu.framework.rest.BaseModel1;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.PartMap;

/**
 * There are no default methods, so adding a declaration here stops every implementing class from
 * compiling until it supplies the new method.
 */
public interface LogInfoRepository {

    /**
     * All five filters are Strings, so nothing at the type level checks that startTime comes
     * before endTime.
     */
    Observable<LogModel> getLogList(String projectId, String userId, String status, String startTime, String endTime);

    /**
     * Returns a raw BaseModel, so no payload type is checked at compile time.
     */
    Observable<BaseModel> pointZan(String logId, String userId, String type);

    Observable<BaseModel> addReply(String logId, String userId, String replyId, String content);

    /**
     * Has the same signature as UserInfoRepository.getDeptsInfo. With no arguments, any narrowing
     * to a project or user cannot come from the caller.
     */
    Observable<List<ChooseDeptModel>> getDeptsInfo();

    Observable<PlayOrderTaskModel> getOrderDescription(String orderId);

    Observable<LogProjectModel> getProjects();

    Observable<LogProjectModel> getdepents(String parkId);

    /**
     * getProjects, getdepents and getPersons all return LogProjectModel. They narrow step by step:
     * no argument, then a parkId, then a parkId plus a deptId.
     */
    Observable<LogProjectModel> getPersons(String parkId, String deptId);

    /**
     * images is a single String, so the caller must pack several images into one value.
     */
    Observable<BaseModel> addLog(String projectId, String personId, String title, String images);

    Observable<LogHandleListModel> addTodoHand(String loghisId, String handName, String userId);

    Observable<LogContentModel> getSystemHandList(String logId);

    /**
     * Takes only the loghisId that addTodoHand also receives. It returns a raw BaseModel rather
     * than the LogHandleListModel that addTodoHand returns.
     */
    Observable<BaseModel> delTodoHand(String loghisId);

    /**
     * Returns the same PlayOrderTaskModel type as getOrderDescription for a single id, so one
     * handler can serve both results.
     */
    Observable<PlayOrderTaskModel> getTaskListById2(String id);

    Observable<WorkUnitList> getWorkOrOrder(String projectId, String hostStatus, String guestStatus, String keyword);

    Observable<OrderDetailModel> getWorkOrderDetail(String orderId);

    /**
     * Takes six positional Strings of the same type, so swapping remark and remark2, or type and
     * eva, still compiles. Keep the order id, remark, type, eva, remark2, userId.
     */
    Observable<BaseModel> workunitCallBack(String id, String remark, String type, String eva, String remark2, String userId);

    /**
     * Starts with a capital W and takes an id and a remark. It is distinct from
     * WorkUnitRepository.workunitReturn, which takes a Map and returns DoBean.
     */
    Observable<BaseModel> WorkunitReturn(String id, String remark);

    Observable<BaseModel> modifyOrder(String id, String features, String remark);

    Observable<BaseModel> getFeedBacks(String projectId, String personId, String date, int type);

    Observable<BaseModel> workunitExecuSave(String id, String open);

    /**
     * The argument order differs from workunitExecuSave: here id comes third, after remark and
     * open, so a caller switching between the two must reorder its arguments.
     */
    Observable<BaseModel> workunitExecuSave2(String remark, String open, String id, String date);

    Observable<BaseModel> submitNum(String orderId, String num);

    Observable<BaseModel> delaySubmit(String orderId, String remark, String date, String pic, String userId);

    Observable<List<WorkTypeList>> getOrderTypeList(int orderType);

    Observable<StarModel> getStartInfo();

    Observable<RoleModel> getRole();

    Observable<MyStepModel> getMyStep(String userId);

    Observable<List<MyStepModel>> getMyHisStep();

    Observable<BaseModel> deletaRecord(String id);

    Observable<LogContentModel> getHisLog(String loghisId, String userId);

    Observable<BaseModel> upSetMyStep(String userId, String step);

    /**
     * This is the no-argument form. getOrderTypeList returns the same List of WorkTypeList when
     * filtered by an int orderType.
     */
    Observable<List<WorkTypeList>> getWorkTypeList();

    Observable<FeedBackResp> getFeedBackInfo(String feebackId, int orderType);

    /**
     * Paging uses an int pageNo, while projectId and personId stay Strings. orderType is the same
     * int that getFeedBackInfo takes for a single entry.
     */
    Observable<FeedBackResp1> getFeedBackList(String projectId, String personId, int orderType, int pageNo);

    Observable<BaseModel> changeModules(String projectId, String modules);

    Observable<List<ILIDaBean>> jiaofeiType(String room);

    /**
     * Has the same signature as jiaofeiType: both take a room String and return a List of
     * ILIDaBean, so the compiler will not flag a call to the wrong one.
     */
    Observable<List<ILIDaBean>> yajinType(String room);

    /**
     * The map carries free-form String pairs alongside a separate keyword and int type; this
     * signature fixes no key names.
     */
    Observable<OffLineOrderModel> getOrderWorks(Map<String, String> map, String keyword, int type);

    /**
     * The whole payload travels as one String that the caller builds beforehand.
     */
    Observable<BaseModel> upLoadOffLineOrder(String processJson);


    Observable<AttendExamModel> getMyExams(String userId, String type);

    Observable<QuestionModel> getExamDetails(String courseId, int type);

    Observable<ListReqModel<VisitorListModel>> getVisitorList(String projectId, String title, String userId, String type);

    Observable<VisitorListModel> getVisitorDetail(String reservationId);

    Observable<BaseModel> delVisitor(String reservationId);

    Observable<List<ChooseDeptModel>> getFaultTypeTree(String type);

    Observable<PicModel> uploadHeadPic(MultipartBody.Part multipartBody);

    Observable<AttendExamModel> attendOrRecordExam(String basicExamineId,String userId,int type);

    Observable<List<PlatModel>> getMyChildSystem(String parentId);

    /**
     * Takes a type part, a map of named RequestBody parts and a boolean. It returns BaseModel1,
     * unlike the single-part uploads here, which return PicModel.
     */
    Observable<BaseModel1> uploadPic(RequestBody type, @PartMap Map<String, RequestBody> multipartStringRequestBody, boolean isUp);

    Observable<List<ParkList>> getProjectList(int type);


    /**
     * Returns the same OffLineOrderModel type as getOrderWorks, but is scoped only by projectId.
     */
    Observable<OffLineOrderModel> downOffLineOrder(String projectId);

    /**
     * Adds worderId, projectId and orderNo to the uploadPic shape, all as RequestBody. Each plain
     * value must therefore be wrapped in a RequestBody before the call.
     */
    Observable<BaseModel1> upLoadPicOffLineOrder(RequestBody worderId, RequestBody type, RequestBody projectId, RequestBody orderNo, @PartMap Map<String, RequestBody> multipartStringRequestBody, boolean isUp);

    /**
     * Takes no argument and yields the same element type that MsgRepository.getUnReadMsgs returns
     * for a personid.
     */
    Observable<List<UnreadListMessages.DataBean>> getStaticWorkunitDB();

    Observable<EquipmentDetailModel> getEquipmentDetail(String equipmentId);
    Observable<BaseModel> startExam(String examId, int status);
    /**
     * answers is one String, so all answers for an exam go in a single call.
     */
    Observable<BaseModel> submitExam(String examId, String answers);
    //租聘相关
    Observable<HouseItemModel> getHouseDetail(String houseId);
    /**
     * Takes ten positional String filters, with minArea and maxArea also passed as Strings. The
     * compiler cannot catch a value passed in the wrong slot, so keep the declared order.
     */
    Observable<HouseListModel> getHouseList(String projectId,String buildingid,String houseType,String unitId,String floorId,String status,String keyWord,String minArea,String maxArea,String sort);
    Observable<HouseListModel> getOwnerRelativeList(String companyId,String buildingid,String userId,String keyword);
    Observable<HouseListModel> getHouseOrderList(String currentProjectId, String conmanyId, String startTime, String endTime);
    Observable<OffLineOrderModel> getCloseWorkunitPJList(String currentProjectId, String roleId, String startTime, String endTime);

    /**
     * The DecManager lookups all return a List of DecManagerModel and add arguments step by step.
     * Floor takes a projectId, Unit a floorId, Ceng a floorId and unitId, and House those two plus
     * a houseType.
     */
    Observable<List<DecManagerModel>> getDecManagerFloor(String projectId);
    Observable<List<DecManagerModel>> getDecManagerUnit(String floorId);

    /**
     * Unlike the other DecManager lookups, this one takes no arguments.
     */
    Observable<List<DecManagerModel>> getDecManagerQi();
    Observable<List<DecManagerModel>> getDecManagerCeng(String floorId, String unitId);
    Observable<List<DecManagerModel>> getDecManagerHouse(String floorId, String unitId, String houseType);
    /**
     * Searches by projectId, floor, unit, ceng and keyword instead of the floorId and unitId that
     * the step-by-step lookups take.
     */
    Observable<List<DecManagerModel>> searchHouse(String projectId, String floor, String unit,String ceng,String keyword);

    Observable<HouseListModel> getRecord(String projectId, String keyword, String constractNo);
    Observable<SystemNotificationList> getSystemNotificationList(String pageNo, String pageSize);
    Observable<SystemNotificationDetail> getSystemNotificationDetail(String message_id);
    /**
     * BaseModel is parameterised here with its payload type, unlike the raw BaseModel results
     * elsewhere in this interface.
     */
    Observable<BaseModel<List<UnitReason>>> getUnitReasons(String param);
    /**
     * This no-argument overload of getSystemNotificationList returns a bare List of DataBean. The
     * two-String overload returns the SystemNotificationList wrapper instead.
     */
    Observable<List<SystemNotificationList.DataBean>> getSystemNotificationList();

    //来访相关
    Observable<BaseModel<VisitorListModel>> checkNamePhone(String id, String name);
    /**
     * Fields arrive as an untyped String map, and the result is a VisitorListModel rather than a
     * BaseModel status.
     */
    Observable<VisitorListModel> modifyVisitor(Map<String, String> map);
    /**
     * Has the same parameter and return types as uploadHeadPic.
     */
    Observable<PicModel> uploadVisitorPic(MultipartBody.Part multipartBody);

    //访客记录
    Observable<ListReqModel<VisitorListModel>> getVisitorRecordList(String projectId, String title, String userId, String type, int pageIndex, String keyword, String order);

    Observable<BaseModel<SignRecordModel>> httpGetDateRangeSignList(String yearAndMonth);

    Observable<AddressBookBean> getAddressBookDetail(String id);

    Observable<List<AddressBookBean>> getAddressBookList(String projectId, String keyword);

    /**
     * Returns HouseListModel, the same type the house queries use.
     */
    Observable<HouseListModel> getEqumentList(String projectId, String keyword, String type);

    /**
     * pageNo and pageSize are Strings here, whereas getFeedBackList pages with an int.
     */
    Observable<List<MyStepModel>> getRanking(String projectId, String type, String pageNo, String pageSize);

    Observable<ShareModel> getSharePic();

    Observable<TrainModel> getTrainDetail(String trainId);

    /**
     * Returns the same TrainModel type as getTrainDetail, so list and detail results share one
     * model.
     */
    Observable<TrainModel> getTrainList(String userId, String type);

    /**
     * Returns OffLineOrderModel, the same type as getOrderWorks and getCloseWorkunitPJList.
     */
    Observable<OffLineOrderModel> searchManagerOrderList(String projectId, String keyword, String status, String startTime, String endTime);
}
