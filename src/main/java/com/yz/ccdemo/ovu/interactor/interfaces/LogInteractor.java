/*
 * Declares a broad set of calls, each returning an RxJava Observable: visitors, to-dos and logs
 * with likes and replies, the address book and departments, step counts and rankings, training and
 * exams, feedback, notifications, houses and decoration management, and work orders including
 * execution, return, delay, callback and offline upload and download. Most methods take String ids
 * and filters and emit one model or a list. Paging is passed as an int in some methods
 * (getOrderWorks, getOrderTypeList, getFeedBackInfo) and as a String in others (getHisLog,
 * getRecord, getHouseList). A few results arrive wrapped in BaseModel or ListReqModel, so callers
 * read the payload out of the wrapper.
 */
package com.yz.ccdemo.ovu.interactor.interfaces;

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
 * getSystemNotificationList is overloaded: the no-argument form emits a bare list of
 * SystemNotificationList.DataBean, while the form taking page and pagesize Strings emits the whole
 * SystemNotificationList. workunitExecuSave and workunitExecuSave2 both save order execution, and
 * the second adds a picture path and an operator id. getWorkTypeList takes nothing while
 * getOrderTypeList takes an int page, and both emit WorkTypeList lists.
 */
public interface LogInteractor {

    //获取工单描述
    Observable<PlayOrderTaskModel> getOrderDescription(String orderId);

    /**
     * Takes a unitId and emits an ILIDaBean list. yajinType has the identical signature and return
     * type, so nothing in the types stops a caller from using one in place of the other.
     */
    Observable<List<ILIDaBean>> jiaofeiType(String unitId  );//物业缴费
    Observable<List<ILIDaBean>> yajinType(String unitId  );//保证金

    //校验访客姓名和电话
    Observable<BaseModel<VisitorListModel>> checkNamePhone(String visitorName,String visitorPhone);

    //删除访客接口
    Observable<BaseModel> delVisitor(String id);

    //编辑访客接口
    Observable<VisitorListModel> modifyVisitor(Map<String, String> jsonObject );

    //业主关联列表
    Observable<HouseListModel> getOwnerRelativeList(String proId,String houseNumName, String housesOwnerId, String pageNum);

    //故障类型树
    Observable<List<ChooseDeptModel>> getFaultTypeTree(String proId);

    //历史访客记录
    Observable<ListReqModel<VisitorListModel>> getVisitorRecordList(String visitorName,
                                                                    String visitorPhone,
                                                                    String startTime,
                                                                    String endTime,
                                                                    int pageNum,
                                                                    String visitorType,
                                                                    String state);

    //访客记录接口
    Observable<ListReqModel<VisitorListModel>> getVisitorList(String visitorName, String visitorPhone, String leaveDate, String currentDate);

    //获取访客详情
    Observable<VisitorListModel> getVisitorDetail(String id);

    //上传访客照片
    Observable<PicModel> uploadVisitorPic(MultipartBody.Part part);

    //上传头像
    Observable<PicModel> uploadHeadPic(MultipartBody.Part part);

    //获取项目列表
    Observable<List<ParkList>> getProjectList(int type);

    //获取系统待办列表
    Observable<LogContentModel> getSystemHandList(String userId);

    //删除待办
    Observable<BaseModel> delTodoHand(String todoId);

    //添加待办
    Observable<LogHandleListModel> addTodoHand(String todoId, String typeId, String time);

    //获取历史日志
    Observable<LogContentModel> getHisLog(String pageNo, String date);

    //删除日志
    Observable<BaseModel> deleteRecord(String index);

    //点赞
    Observable<BaseModel> pointZan(String id, String userId, String userName);

    //添加回复
    Observable<BaseModel> addReply(String remind, String recordId, String paramsArr, String logIndex);

    //获取分享图片
    Observable<ShareModel> getSharePic();

    //通讯录详情
    Observable<AddressBookBean> getAddressBookDetail(String index);

    //通讯录列表
    Observable<List<AddressBookBean>> getAddressBookList(String deptId, String pageNoDetail);

    //获取部门
    Observable<LogProjectModel> getdepents(String unitId);

    //获取部门联系人
    Observable<LogProjectModel> getPersons(String typeId, String nameInfo);

    //获取部门信息
    Observable<List<ChooseDeptModel>> getDeptsInfo();

    //查询历史步数
    Observable<List<MyStepModel>> getMyHisStep();

    //向排行排添加步数
    Observable<BaseModel> upSetMyStep(String token, String index);

    //获取我的当前步数信息
    Observable<MyStepModel> getMyStep(String userId);

    //获取我的排名
    Observable<List<MyStepModel>> getRanking(String userId, String countType, String startTime, String endTime);

    //获取项目
    Observable<LogProjectModel> getProjects();
    //知识列表
    Observable<TrainModel> getTrainList(String typeId, String keyword);
    //知识详情
    Observable<TrainModel> getTrainDetail(String trainId);
    //考试列表
    Observable<AttendExamModel> getMyExams(String status, String type);
    //开始考试
    Observable<BaseModel> startExam(String examId, int userId);
    //参加或查看考试记录
    Observable<AttendExamModel> attendOrRecordExam(String examId, String type, int typeId);
    //考试详情
    Observable<QuestionModel> getExamDetails(String id, int typeId);
    //提交考试
    Observable<BaseModel> submitExam(String id, String typeId);

    //获取角色
    Observable<RoleModel> getRole();
    //切换模块
    Observable<BaseModel> changeModules(String userId, String startModelName);

    //获取子系统
    Observable<List<PlatModel>> getMyChildSystem(String userId);

    //添加日志
    Observable<BaseModel> addLog(String logId, String logInfo, String logDate, String curTime);

    //日志列表
    Observable<LogModel> getLogList(String keyword, String userName, String type, String classify, String orderSort);

    //启动屏
    Observable<StarModel> getStartInfo();
    //提交数量
    Observable<BaseModel> submitNum(String userId, String testType);
    //提交意见反馈
    Observable<BaseModel> getFeedBacks(String content, String userId,String remark, int page);

    //获取意见反馈信息
    Observable<FeedBackResp> getFeedBackInfo(String id, int page);

    //意见反馈列表
    Observable<FeedBackResp1> getFeedBackList(String keyword, String typeId,  int page, int size);

    //上传图片
    Observable<BaseModel1> uploadPic(RequestBody descriptionfile, @PartMap Map<String, RequestBody> map, boolean iscreateid);

   //首页未读信息
    Observable<List<UnreadListMessages.DataBean>> getStaticWorkunitDB();

    //系统通知
    Observable<List<SystemNotificationList.DataBean>> getSystemNotificationList();
    //系统通知
    Observable<SystemNotificationList> getSystemNotificationList(String page, String pagesize);

    //系统通知详情
    Observable<SystemNotificationDetail> getSystemNotificationDetail(String id);



    //查询房屋列表
    Observable<HouseListModel> getHouseList(String projectId, String buildType, String unitId, String qiName, String clc, String houseStatus, String s, String s1, String s2, String page);

    //查询设备列表
    Observable<HouseListModel> getEqumentList(String projectId, String houseNum, String houseStatus);

    //获取记录
    Observable<HouseListModel> getRecord(String projectId, String houseId, String page);

    //房屋详情
    Observable<HouseItemModel> getHouseDetail(String houseId);

    //房屋工单列表
    Observable<HouseListModel> getHouseOrderList(String projectId, String buildingId, String unitId, String houseNumId);

    //工单执行保存
    Observable<BaseModel> workunitExecuSave(String content, String workunitId);

    //工单执行保存
    Observable<BaseModel> workunitExecuSave2(String dopicPath, String content, String operatorId, String workunitId);

    //工单详情
    Observable<OrderDetailModel> getWorkOrderDetail(String workunitId);

    //修改工单
    Observable<BaseModel> modifyOrder(String workunitId, String content, String userId);

    //工单回访
    Observable<BaseModel> workunitCallBack(String content, String typeId,String ditry, String projectId, String userId,String workunitId);

    //工单退回
    Observable<BaseModel> WorkunitReturn(String reason, String workunitId);

    //工单延期
    Observable<BaseModel> delaySubmit(String content, String workunitId, String userId, String remind,String callTime);

    //已关闭工单评价列表
    Observable<OffLineOrderModel> getCloseWorkunitPJList(String userId, String proId, String limit, String page);

    //查询工单
    Observable<OffLineOrderModel> getOrderWorks(Map<String, String> WorkunitObject,String userId, int page);

    /**
     * Filters orders by project, house number, qiName and a handling start and end time. It emits
     * OffLineOrderModel, the same model returned by getCloseWorkunitPJList, getOrderWorks and
     * downOffLineOrder.
     */
    Observable<OffLineOrderModel> searchManagerOrderList(String projectId, String houseNumId, String qiName, String handleStartTime,String handleEndTime);

    /**
     * Pages houses with a String pageNo and filters them by qiName, unit id and clc. It emits the
     * same DecManagerModel list type used by the level queries below.
     */
    Observable<List<DecManagerModel>> searchHouse(String projectId, String pageNo, String qiName, String unitId, String clc);

    //查询期
    Observable<List<DecManagerModel>> getDecManagerQi();

    /**
     * getDecManagerQi above takes no arguments, while this query and the ones after it each take
     * ids. All of them emit a DecManagerModel list, so one model type stands for every level
     * returned.
     */
    Observable<List<DecManagerModel>> getDecManagerUnit(String typeId);

    /**
     * Takes both typeId and buildId, one more id than getDecManagerUnit.
     */
    Observable<List<DecManagerModel>> getDecManagerCeng(String typeId, String buildId);

    /**
     * Takes only a floorId, without the typeId or buildId used by the two queries above.
     */
    Observable<List<DecManagerModel>> getDecManagerFloor(String floorId);

    /**
     * Takes houseId together with buildId and unitId, the most ids of any of the level queries.
     */
    Observable<List<DecManagerModel>> getDecManagerHouse(String houseId, String buildId, String unitId);

//离线上传接口
Observable<BaseModel> upLoadOffLineOrder(String workunitId);

    //离线上传图片
Observable<BaseModel1> upLoadPicOffLineOrder(RequestBody workunitId, RequestBody type,RequestBody userId,RequestBody callContent, @PartMap Map<String, RequestBody> map, boolean iscreateid);
//离线下载
Observable<OffLineOrderModel> downOffLineOrder(String proId);

/**
 * Takes the same unitId String as jiaofeiType and yajinType, but here the reason list arrives
 * inside BaseModel, so the caller reads it out of the wrapper instead of receiving the list
 * directly.
 */
Observable<BaseModel<List<UnitReason>>> getUnitReasons(String unitId  );

//设备详情
Observable<EquipmentDetailModel> getEquipmentDetail(String equipmentId  );

//工单类型
Observable<List<WorkTypeList>> getWorkTypeList(  );

//工单类型
Observable<List<WorkTypeList>> getOrderTypeList(int page);

/**
 * Takes only a page String and emits PlayOrderTaskModel, the same model that getOrderDescription
 * emits for one orderId.
 */
Observable<PlayOrderTaskModel> getTaskListById2(String pageNoTask);

    //工单列表
Observable<WorkUnitList> getWorkOrOrder( String userIdA, String typeId, String keyword, String nameInfo);

    //签到记录
Observable<BaseModel<SignRecordModel>> httpGetDateRangeSignList( String date);
}
