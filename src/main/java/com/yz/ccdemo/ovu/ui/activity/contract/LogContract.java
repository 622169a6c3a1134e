/*
 * Broad MVP contract shared by many screens: the presenter declares a long list of requests
 * covering work orders, training and exams, visitors, houses, notifications, offline orders, logs,
 * feedback, steps and decoration management, while the View only inherits BaseView1. Every method
 * returns void, so results reach a screen only through the view. Many list calls open with a
 * boolean (first, isRefresh, b, f) and several take an explicit page number instead, so paging is
 * split across both styles.
 */
package com.yz.ccdemo.ovu.ui.activity.contract;

import com.elvivia.lib_comview.impl.IPresenter;
import com.yz.ccdemo.ovu.base.BaseView1;
import com.yz.ccdemo.ovu.framework.model.order.UploadOrderModel;

import java.util.Date;
import java.util.List;
import java.util.Map;

public interface LogContract {
    interface View extends BaseView1 {
    }

    interface Presenter extends IPresenter {

        void getWorkOrderDetail(String orderId, boolean more);

        void getTaskListById2(String id, String taskUnit);

        void getRole();

        void getTrainList(boolean first);

        void getTrainDetail(String id);

        void searchHouse(String parkId,String houseId,String floorId,String unitId,String keyWord);

        void getVisitorList(boolean first,String parkId,String keyWord);

        /**
         * The visitor fields travel as a free-form Map, so the key names are agreed between caller
         * and implementation and are not checked by the compiler.
         */
        void modifyVisitor(Map<String, String> params);

        void delVisitor(String visitorId);

        void getVisitorDetail(String visitorId);

        void getHouseList(boolean first,String parkId,String eId,String floorId,String unitId,String not_search,String ownerId,String payId,String keyWord);

        void getOwnerRelativeList(boolean first,String userId,String poupPeopleId);

        void getHouseDetail(String houseId);

        void getOrderTypeList(int type);

        void getWorkTypeList();

        void getRanking(boolean first,String parkId,String unitId);

        void getSystemNotificationDetail(String id);

        void submitExam(String id, String result);

        void getStartInfo();

        /**
         * getExamDetails and startExam both take an int pageNumber next to the exam id.
         */
        void getExamDetails(String id,int pageNumber);

        void startExam(String id,int pageNumber);

        void getAddressBookList(boolean first);

        void getAddressBookDetail(String id);

        void getHouseOrderList(boolean first,String status, String id);

        void getMyStep(String workId);

        void getMyHisStep();

        void getNearNotificationList(boolean first);

        void getEquipmentDetail(String id);

        void WorkunitReturn(String id, String remarkNum);

        void workunitCallBack(String id, String remark, String executePersonId, String picUrl,String allTime, String repairUnit);
        
        void getMyChildSystem();

        void getSystemNotificationList(boolean first);

        void getVisitorRecordList(boolean first,String id,String visitorType,String visitorName,String iphone,int recordType);

        void getMyExams(boolean first);

        void getProjects();

        void modifyOrder(String description, String type, String id);

        void getOrderDescription(String id);

        void getFaultTypeTree(String id);

        /**
         * upLoadPicOffLineOrder takes both a photoUrls String and a list of paths with a Base64
         * flag, alongside the order type and id.
         */
        void upLoadPicOffLineOrder(int type,String id,String executePersonId,String photoUrls,List<String> paths,boolean isBase64);

        void getOffLineOrder(int type,String id);

        void getOffLineBooks();

        /**
         * Two overloads: one identifies the offline order by work unit id, the other passes a
         * prepared UploadOrderModel.
         */
        void upLoadOffLineOrder(String workUnitId);

        void upLoadOffLineOrder(UploadOrderModel modle);

        void downOffLineOrder(String workUnitId);

        /**
         * getProjectList takes an int id, while almost every other id in this contract is a
         * String.
         */
        void getProjectList(int projectId);

        void uploadPic(List<String> photoUrls, boolean isBase64);

        void getUnitReasons(String id);

        /**
         * getFeedBacks pages by an explicit int pageNumber, unlike getFeedBackList below, which
         * takes a first flag with int date and status filters.
         */
        void getFeedBacks(String keyWord, String projectId, String keyWord2, int pageNumber);

        void jiaofeiType(String parkId);

        void yajinType(String parkId);

        void pointZan(String likeInfo,String objId,String orderId);

        void addLog(String sendContent, String sendGroup, String attachImageUrl, String projectId);

        void changeModules(String projectId, String id);

        /**
         * typeMap is passed whole, so whatever filter keys it holds travel with the time range and
         * int type.
         */
        void getOrderWorks(boolean b, Map<String, String> typeMap, boolean b1, String spaceTime, String endTime, int type);

        void getHisLog(String userId, String id);

        void addReply(String reportId, String reportUserId, String content, String toWho);

        void getLogList(boolean first,String userId, String id, String endStartTime);

        void searchManagerOrderList(boolean empty,String projectId,String type,String keyword);

        void getWorkOrOrder(String id, String type, String personName, String projectId);

        void getStaticWorkunitDB();

        void getSystemHandList(String id);

        void getDeptsInfo();

        void getdepents(String id);

        void workunitExecuSave(String id, String orderDescribe);

        /**
         * workunitExecuSave2 is workunitExecuSave plus solveFiles and picUrl.
         */
        void workunitExecuSave2(String id, String orderDescribe, String solveFiles, String picUrl);

        void getPersons(String projectId, String keyWord);

        /**
         * addTodoHand and delTodoHand form a pair keyed by the same id.
         */
        void addTodoHand(String id, String executePersonId, String noticeDesc);

        void delTodoHand(String id);

        void delaySubmit(String orderId, String sweetTime, String lazyDesc, String companyId,String orderType);

        void getEqumentList(boolean f, String id);

        void getDecManagerQi(String ownerId);

        void getDecManagerUnit(String id);

        void getDecManagerFloor(String floor, String unitId);

        void getDecManagerCeng(String floor, String levelId);

        void getDecManagerHouse(String id, String ownerId, String mobile);

        void getFeedBackInfo(String id,int take);

        void getFeedBackList(boolean first,int seldate, int status);

        void getSharePic();

        void upSetMyStep(String status,String projectId);

        /**
         * httpGetDateRangeSignList takes a java.util.Date, whereas the other time parameters in
         * this contract are strings.
         */
        void httpGetDateRangeSignList(Date oneDate);

        void attendOrRecordExam(boolean isAttendExam,int recordType);

        void submitNum(String id, String num);

        void getRecord(boolean first, String id);

        void deleteRecord(String id, String projectId);

        void checkNamePhone(String name, String num);

        /**
         * uploadVisitorPic and uploadHeadPic take a single image path, whereas uploadPic takes a
         * list with a Base64 flag.
         */
        void uploadVisitorPic(String imagePath);

        void uploadHeadPic(String imagePath);

        /**
         * Same shape as getOrderWorks: refresh flag, type map, a flag, two time strings, then an
         * int page instead of a type.
         */
        void getCloseWorkunitPJList(boolean isRefresh, Map<String, String> typeMap, boolean is,String siteTime, String endTime,int page);

    }
}
