/*
 * Declares the client side of the app's HTTP API as a single Retrofit interface, with one
 * annotated method per server endpoint. The endpoints cover login and sessions, work orders,
 * inspection rounds, visitors, owners and houses, weekly reports, training exams, equipment rooms,
 * fire points, mail and notices. Retrofit builds the implementation at runtime. Each call turns
 * its arguments into form fields, query parameters or multipart parts, sends the request, and
 * converts the JSON reply into the declared wrapper type. Most methods need the session token
 * returned by login, which the caller passes in explicitly on every request.
 */
package com.yz.ccdemo.ovu.framework.rest;

import com.yz.ccdemo.ovu.base.http.ResponseData;
import com.yz.ccdemo.ovu.framework.model.ChooseDeptModel;
import com.yz.ccdemo.ovu.framework.model.ILIDaBean;
import com.yz.ccdemo.ovu.framework.model.InsresultSaveBean;
import com.yz.ccdemo.ovu.framework.model.ListReqModel;
import com.yz.ccdemo.ovu.framework.model.Modules;
import com.yz.ccdemo.ovu.framework.model.MyArrangeModel;
import com.yz.ccdemo.ovu.framework.model.SignArrangeModel;
import com.yz.ccdemo.ovu.framework.model.SignRecordModel;
import com.yz.ccdemo.ovu.framework.model.around.AroundOrbitModel;
import com.yz.ccdemo.ovu.framework.model.around.AroundProjectModel;
import com.yz.ccdemo.ovu.framework.model.around.AroundResultModel;
import com.yz.ccdemo.ovu.framework.model.around.AroundRuleModel;
import com.yz.ccdemo.ovu.framework.model.around.CheckPointModel;
import com.yz.ccdemo.ovu.framework.model.around.FloorModel;
import com.yz.ccdemo.ovu.framework.model.around.LookModel;
import com.yz.ccdemo.ovu.framework.model.around.PicModel;
import com.yz.ccdemo.ovu.framework.model.around.ResultDetailModel;
import com.yz.ccdemo.ovu.framework.model.around.RulePointModel;
import com.yz.ccdemo.ovu.framework.model.around.SubmitResult;
import com.yz.ccdemo.ovu.framework.model.around.VideoModel;
import com.yz.ccdemo.ovu.framework.model.around3.AroundTypeModel;
import com.yz.ccdemo.ovu.framework.model.around3.DeptModel;
import com.yz.ccdemo.ovu.framework.model.around3.FloorModel1;
import com.yz.ccdemo.ovu.framework.model.around3.MapPointModel;
import com.yz.ccdemo.ovu.framework.model.around3.NewTaskModel;
import com.yz.ccdemo.ovu.framework.model.around3.OrbitAroundModel;
import com.yz.ccdemo.ovu.framework.model.around3.RuleModel;
import com.yz.ccdemo.ovu.framework.model.around3.RulesModel;
import com.yz.ccdemo.ovu.framework.model.around3.TaskModel;
import com.yz.ccdemo.ovu.framework.model.blue.BlueDoorModel;
import com.yz.ccdemo.ovu.framework.model.blue.QrCodeM;
import com.yz.ccdemo.ovu.framework.model.blue.QrCodeModel;
import com.yz.ccdemo.ovu.framework.model.book.AddressBookBean;
import com.yz.ccdemo.ovu.framework.model.equipment.EquipmentModel;
import com.yz.ccdemo.ovu.framework.model.equipment.EquipmentTypeModel;
import com.yz.ccdemo.ovu.framework.model.equipment.SensorDataModel;
import com.yz.ccdemo.ovu.framework.model.equipment.SensorHistoryDataModel;
import com.yz.ccdemo.ovu.framework.model.equipment.VideoEquipmentModel;
import com.yz.ccdemo.ovu.framework.model.face.VisitorListModel;
import com.yz.ccdemo.ovu.framework.model.fire.FireListModel;
import com.yz.ccdemo.ovu.framework.model.fire.FireMapModel;
import com.yz.ccdemo.ovu.framework.model.fire.FireNumModel;
import com.yz.ccdemo.ovu.framework.model.fire.FireOrderDetailModel;
import com.yz.ccdemo.ovu.framework.model.fire.FireStatusModel;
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
import com.yz.ccdemo.ovu.framework.model.people.SearchPeopleBean;
import com.yz.ccdemo.ovu.framework.model.plat.PlatModel;
import com.yz.ccdemo.ovu.framework.model.remote.EquipmentDetail;
import com.yz.ccdemo.ovu.framework.model.remote.EquipmentList;
import com.yz.ccdemo.ovu.framework.model.remote.ParkDescription;
import com.yz.ccdemo.ovu.framework.model.remote.PartsList;
import com.yz.ccdemo.ovu.framework.model.remote.PersonInfo;
import com.yz.ccdemo.ovu.framework.model.remote.PersonList;
import com.yz.ccdemo.ovu.framework.model.remote.PersonPos;
import com.yz.ccdemo.ovu.framework.model.remote.SignCount;
import com.yz.ccdemo.ovu.framework.model.remote.SignHistory;
import com.yz.ccdemo.ovu.framework.model.remote.TaskList;
import com.yz.ccdemo.ovu.framework.model.remote.UploadPics;
import com.yz.ccdemo.ovu.framework.model.remote.Version;
import com.yz.ccdemo.ovu.framework.model.remote.WorkOrderDetail;
import com.yz.ccdemo.ovu.framework.model.remote.WorkStepById;
import com.yz.ccdemo.ovu.framework.model.remote.WorkunitList;
import com.yz.ccdemo.ovu.framework.model.remote.notification.SystemNotificationDetail;
import com.yz.ccdemo.ovu.framework.model.remote.notification.SystemNotificationList;
import com.yz.ccdemo.ovu.framework.model.remote.notification.WaringMsg;
import com.yz.ccdemo.ovu.framework.model.remote.userinfo.DoBean;
import com.yz.ccdemo.ovu.framework.model.remote.userinfo.LogOut;
import com.yz.ccdemo.ovu.framework.model.remote.userinfo.LoginUser;
import com.yz.ccdemo.ovu.framework.model.remote.userinfo.ParkInfoById;
import com.yz.ccdemo.ovu.framework.model.remote.userinfo.ParkList;
import com.yz.ccdemo.ovu.framework.model.remote.userinfo.WorkunitStaticByMonth;
import com.yz.ccdemo.ovu.framework.model.remote.work.EquipmentWorkunit;
import com.yz.ccdemo.ovu.framework.model.remote.work.UnreadListMessages;
import com.yz.ccdemo.ovu.framework.model.remote.work.WorkTypeList;
import com.yz.ccdemo.ovu.framework.model.remote.work.WorkUnitDetailById;
import com.yz.ccdemo.ovu.framework.model.remote.work.WorkUnitList;
import com.yz.ccdemo.ovu.framework.model.remote.work.WorkUnitSuperviseList;
import com.yz.ccdemo.ovu.framework.model.start.RoleModel;
import com.yz.ccdemo.ovu.framework.model.start.StarModel;
import com.yz.ccdemo.ovu.framework.model.step.MyStepModel;
import com.yz.ccdemo.ovu.framework.model.weekly.OrderDetailsModel;
import com.yz.ccdemo.ovu.framework.model.weekly.PersonItemModel;
import com.yz.ccdemo.ovu.framework.model.weekly.PersonOrderDetailModel;
import com.yz.ccdemo.ovu.framework.model.weekly.StatisticsWeekLyData;
import com.yz.ccdemo.ovu.framework.model.weekly.WeekLyItemList;
import com.yz.ccdemo.ovu.framework.model.weekly.WeekLyLightSpotData;
import com.yz.ccdemo.ovu.house.bean.response.ActivityResp;
import com.yz.ccdemo.ovu.house.bean.response.ChargeResp;
import com.yz.ccdemo.ovu.house.bean.response.ComplainResp;
import com.yz.ccdemo.ovu.house.bean.response.DepositResp;
import com.yz.ccdemo.ovu.house.bean.response.NeighbourResp;
import com.yz.ccdemo.ovu.house.bean.response.OwnerHirerListResp;
import com.yz.ccdemo.ovu.house.bean.response.SatisfyDetailResp;
import com.yz.ccdemo.ovu.house.bean.response.SatisfyResp;
import com.yz.ccdemo.ovu.house.bean.response.TotalChargeResp;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ApiService {


    /**
     * 登录
     *
     * @param loginName
     * @param password
     * @return
     */

    @FormUrlEncoded
    @POST("ovu-base/api/user/login.do")
    Observable<BaseModel<LoginUser>> login(@Field("loginName") String loginName,
                                           @Field("password") String password,
                                           @Field("umengToken") String umengTokens,
                                           @Field("deviceToken") String deviceToken);

    @FormUrlEncoded
    @POST("ovu-base/api/user/login.do")
    Call<ResponseData<LoginUser>> login1(@Field("loginName") String loginName,
                                        @Field("password") String password,
                                        @Field("umengToken") String umengTokens,
                                        @Field("deviceToken") String deviceToken);


    /**
     * 修改密码
     */
    @FormUrlEncoded
    @POST("ovu-base/api/user/updatepwd.do")
    Observable<DoBean> updatepwd(@Field("newPassword") String newPassword,
                                 @Field("oldPassword") String oldPassword,
                                 @Field("token") String token);

    /**
     * 注销
     *
     * @param token
     * @return
     */
    @FormUrlEncoded
    @POST("ovu-base/api/user/logout.do")
    Observable<LogOut> logout(@Field("token") String token,@Field("umengToken") String umengToken);

    /**
     * 获取项目列表
     *
     * @param token
     * @param isAll
     * @return
     */
    @GET("ovu-base/api/user/getParkList.do")
    Observable<BaseModel<List<ParkList>>> getParkList(@Query("token") String token,
                                                      @Query("isAll") String isAll);


    /**
     * 获取项目树形结构
     *
     * @param token
     * @param parkId
     * @param level
     * @return
     */
    @GET("ovu-base/api/user/getParkTreeById.do")
    Observable<BaseModel<List<ParkInfoById>>> getParkTreeById(@Query("token") String token,
                                                              @Query("parkId") String parkId,
                                                              @Query("level") String level);


    /**
     * @param token
     * @return
     */
    @GET("ovu-base/api/person/getPersonInfo.do")
    Observable<BaseModel<PersonInfo>> getPersonInfo(@Query("token") String token);


    /**
     * @param token
     * @param phone
     * @return
     */
    @GET("ovu-base/api/person/updatePersonInfo")
    Observable<BaseModel<PersonInfo>> updatePersonInfo(@Query("token") String token,
                                                       @Query("phone") String phone);

    /**
     * 保存头像
     */
    @FormUrlEncoded
    @POST("ovu-base/api/person/savePersonIcon.do")
    Observable<DoBean> savePersonIcon(@Field("token") String token,
                                      @Field("url") String url);

    /**
     * 保存签到
     */
    @FormUrlEncoded
    @POST("ovu-pcos/api/person/sign/savePersonSign")
    Observable<DoBean> savePersonSign(@FieldMap Map<String, String> options);


    /**
     * 告警信息
     *
     * @param options
     * @return
     */
    @GET("ovu-pcos/api/message/waringMsg.do")
    Observable<BaseModel<List<WaringMsg>>> waringMsg(@QueryMap Map<String, String> options);


    /**
     * 今日巡检的人数
     *
     * @param token
     * @param date
     * @return
     */
    @GET("ovu-pcos/api/person/getSignCount.do")
    Observable<SignCount> getSignCount(@Query("token") String token,
                                       @Query("DATE") String date);


    /**
     * 轮廓数据
     *
     * @return
     */
    @GET("ovu-pcos/api/position/getParkDescription.do")
    Observable<BaseModel<List<ParkDescription>>> getParkDescriptionList(@Query("token") String token,
                                                                        @Query("mapLat") double mapLat,
                                                                        @Query("mapLng") double mapLng

    );


    /**
     * 今日巡检的人员信息
     *
     * @param token
     * @param Date
     * @return
     */
    @GET("ovu-pcos/api/person/getPersonSinList.do")
    Observable<BaseModel<List<SignHistory>>> getSignHistory(@Query("DATE") String Date,
                                                            @Query("token") String token);

    /**
     * Hits the same sign-history endpoint as getSignHistory, with the same DATE and token query
     * parameters in the same order. It returns a Call instead of an Observable, so the request
     * starts only when execute or enqueue is called, and the Call cannot be run a second time
     * without clone. The payload is decoded as a list of SignHistory inside BaseModel, the same
     * shape as the Observable variant. The parameter is named Date but is sent under the key DATE,
     * which is the key this endpoint uses in both methods.
     */
    @GET("ovu-pcos/api/person/getPersonSinList.do")
    Call<BaseModel<List<SignHistory>>> getOneSignHistory(@Query("DATE") String Date,
                                                            @Query("token") String token);

    /**
     * 获取人员位置信息
     *
     * @param token
     * @param date
     * @return
     */
    @GET("ovu-pcos/api/person/getPersonPosList.do")
    Observable<BaseModel<List<PersonPos>>> getPersonPosList(@Query("token") String token,
                                                            @Query("date") String date);


    /**
     * 换班部门信息工程部信息
     *
     * @param token
     * @return
     */
    @FormUrlEncoded
    @POST("ovu-base/api/user/getDeptList")
    Observable<BaseModel<List<ChooseDeptModel>>> getDeptsInfo(@Field("token") String token);


    /**
     * 获取用户人员位置信息列表
     *
     * @param options
     * @return
     */
    @GET("ovu-pcos/api/person/personList.do")
    Observable<BaseModel<PersonList>> getPersonListByName(@Query("token") String token,
                                                          @Query("pageIndex") int pageIndex,
                                                          @Query("pageSize") int pageSize,
                                                          @Query("name") String name,
                                                          @QueryMap Map<String, String> options);


    /**
     * 获取用户人员位置信息列表
     *
     * @param options
     * @return
     */
    @GET("ovu-pcos/api/person/personList.do")
    Observable<BaseModel<PersonList>> getPersonList(@Query("token") String token,
                                                    @Query("pageIndex") int pageIndex,
                                                    @Query("pageSize") int pageSize,
                                                    @QueryMap Map<String, String> options);

    /**
     * 按部门和姓名搜索人员
     */
    @FormUrlEncoded
    @POST("ovu-base/api/person/queryList.do")
    Observable<BaseModel<SearchPeopleBean>> searchPeoples(@Field("token") String token,
                                                          @Field("deptId") String deptId,
                                                          @Field("name") String name,
                                                          @Field("pageIndex") String pageIndex,
                                                          @Field("pageSize") String pageSize);


    /**
     * 获取设备详情
     */
    @GET("ovu-pcos/api/workunit/equipmentDetail.do")
    Observable<BaseModel<EquipmentDetail>> getEquipmentDetail(@Query("token") String token,
                                                              @Query("id") long id);

    /**
     * 获取设备列表
     */
    @GET("ovu-pcos/api/workunit/listEquipment.do")
    Observable<BaseModel<EquipmentList>> getEquipmentList(@QueryMap Map<String, String> options);

    /**
     * 获取设备工单列表
     */
    @GET("ovu-pcos/api/workunit/getEquipmentWorkunit.do")
    Observable<BaseModel<EquipmentWorkunit>> getEquipmentWorkunit(@Query("token") String token,
                                                                  @Query("equipmentId") Long equipmnetId,
                                                                  @Query("pageSize") int pageSize,
                                                                  @Query("pageIndex") int pageIndex);

    /**
     * 获取配件列表
     */
    @GET("ovu-pcos/api/parts/list.do")
    Observable<BaseModel<PartsList>> getPjData(@Query("token") String token,
                                               @Query("parkId") String parkId,
                                               @Query("pageIndex") String pageIndex,
                                               @Query("pageSize") String pageSize,
                                               @Query("partsName") String partsName);

    /**
     * 获取配件列表
     */
    @FormUrlEncoded
    @POST("ovu-pcos/api/parts/list.do")
    Call<ResponseData<PartsList>> getAllPjData(@Field("token") String token,
                                                       @Field("parkId") String parkId,
                                                       @Field("partsName") String partsName,
                                                       @Field("pageIndex") String pageIndex,
                                                       @Field("pageSize") String pageSize);

    /**
     * 获取工单列表
     */
    @GET("ovu-pcos/api/workunit/workunitList.do")
    Observable<BaseModel<WorkUnitList>> getWorkunitList(@QueryMap Map<String, String> options);

    /**
     * 获取工单列表
     */
    @GET("ovu-pcos/api/workunit/workunitList2.do")
    Observable<BaseModel<WorkUnitList>> getOrderWorks(@Query("token") String token,
                                                      @Query("PARK_ID") String parkId,
                                                      @Query("STATUS") String status,
                                                      @Query("self") String self,
                                                      @Query("worklogId") String worklogId,
                                                      @Query("pageIndex") String pageIndex,
                                                      @Query("pageSize") String pageSize
    );

    /**
     * 获取工单列表
     */
    @FormUrlEncoded
    @POST("ovu-pcos/api/workunit/workunitList.do")
    Observable<BaseModel<OffLineOrderModel>> getOrderWorks(@Field("token") String token,
                                                           @QueryMap Map<String, String> options);

    /**
     * 获取设备房工单列表
     */
    @FormUrlEncoded
    @POST("ovu-pcos/api/equiphouse/workunitList")
    Observable<BaseModel<OffLineOrderModel>> getOrderWorks1(@Field("token") String token,
                                                           @QueryMap Map<String, String> options);

    /**
     * 我的工单列表
     */
    @FormUrlEncoded
    @POST("ovu-pcos/api/workunit/myworkunitList")
    Observable<BaseModel<OffLineOrderModel>> getMyWorkUnits(@Field("token") String token,
                                                            @QueryMap Map<String, String> options);

    /**
     * 已关闭待评价工单列表
     */
    @FormUrlEncoded
    @POST("ovu-pcos/api/workunit/getCloseWorkunitPJList")
    Observable<BaseModel<OffLineOrderModel>> getCloseWorkunitPJList(@Field("token") String token,
                                                                    @Field("pageIndex") String pageIndex,
                                                                    @Field("pageSize") String pageSize,
                                                                    @Field("parkId") String parkId);

    /**
     * 获取工单类型列表
     */
    @GET("ovu-pcos/api/workunit/getWorkTypeList.do")
    Observable<BaseModel<List<WorkTypeList>>> getWorkTypeList(@Query("token") String token,
                                                              @Query("type") String type);

    /**
     * 获取工单类型列表
     */
    @GET("ovu-pcos/api/workunit/getWorkTypeList.do")
    Observable<BaseModel<List<WorkTypeList>>> getOrderTypeList(@Query("token") String token,
                                                               @Query("type") String type);


    /**
     * 巡更工单列表
     */
    @GET("ovu-pcos/api/workunit/workunitSuperviseList.do")
    Observable<BaseModel<WorkUnitSuperviseList>> getworkunitSuperviseList(@Query("token") String token,
                                                                          @Query("STATUS") String status,
                                                                          @Query("pageSize") int pageSize,
                                                                          @Query("pageIndex") int pageIndex);

    /**
     * 巡更工单列表
     */
    @GET("ovu-pcos/api/workunit/workunitSuperviseList.do")
    Observable<BaseModel<WorkUnitSuperviseList>> getWorkunitSuperviseListMap(@QueryMap Map<String, String> options);

    /**
     * 巡更批量通过
     */
    @FormUrlEncoded
    @POST("ovu-pcos/api/workunit/batchsetSupervisestatus.do")
    Observable<DoBean> batchsetSupervisestatus(@Field("token") String token,
                                               @Field("SUPERVISE_IDS") String SUPERVISE_IDS
    );

    /**
     * 工单分派
     */
    @FormUrlEncoded
    @POST("ovu-pcos/api/workunit/workunitDistribute.do")
    Observable<DoBean> distributeWorkOrders(@Field("token") String token,
                                            @Field("WORKUNIT_ID") String WORKUNIT_ID,
                                            @Field("EXEC_PERSON_ID") String EXEC_PERSON_ID,
                                            @Field("MANAGE_PERSON_ID") String MANAGE_PERSON_ID,
                                            @Field("ASSES_PERSON_ID") String ASSES_PERSON_ID,
                                            @Field("REMARK") String REMARK);


    /**
     * 工单退回
     */
    @FormUrlEncoded
    @POST("ovu-pcos/api/workunit/WorkunitReturn.do")
    Observable<DoBean> workunitReturn(@FieldMap Map<String, String> options);

    /**
     * Sends the same work-order return request as workunitReturn, but with three named fields
     * instead of a caller-built map. The fields are token, DESCRIPTION and WORKUNIT_ID, using the
     * same upper-case keys the other workunit endpoints use for the order id. The reply is decoded
     * as a raw BaseModel, not as DoBean, so callers of the two methods read the result through
     * different types. A null DESCRIPTION is omitted from the form body rather than sent as an
     * empty value.
     */
    @FormUrlEncoded
    @POST("ovu-pcos/api/workunit/WorkunitReturn.do")
    Observable<BaseModel> workunitReturns(@Field("token") String token,
                                         @Field("DESCRIPTION") String DESCRIPTION,
                                         @Field("WORKUNIT_ID") String WORKUNIT_ID
    );

    /**
     * 工单回访
     */
    @FormUrlEncoded
    @POST("ovu-pcos/api/workunit/workunitCallBack")
    Observable<BaseModel> workunitCallBack(@Field("token") String token,
                                           @Field("WORKUNIT_ID") String WORKUNIT_ID,
                                           @Field("BACK_NAME") String BACK_NAME,
                                           @Field("BACK_TIME") String BACK_TIME,
                                           @Field("BACK_TEXT") String BACK_TEXT,
                                           @Field("type") int type);


    /**
     * 工单执行
     */
    @FormUrlEncoded
    @POST("ovu-pcos/api/workunit/WorkunitExec.do")
    Observable<DoBean> workunitExec(@FieldMap Map<String, String> options);


    /**
     * 应急处理保存
     */
    @FormUrlEncoded
    @POST("ovu-pcos/api/workunit/workunitEmerSave.do")
    Observable<DoBean> workunitEmerSave(@FieldMap Map<String, String> options);

    /**
     * 执行处理保存
     */
    @FormUrlEncoded
    @POST("ovu-pcos/api/workunit/workunitExecuSave.do")
    Observable<DoBean> workunitExecuSave(@FieldMap Map<String, String> options);

    /**
     * 执行处理保存配件
     */
    @FormUrlEncoded
    @POST("ovu-pcos/api/workunit/workunitExecuSave.do")
    Observable<BaseModel> workunitExecuSave(@Field("token") String token,
                                            @Field("UNIT_STATUS") String UNIT_STATUS1,
                                            @Field("WORKUNIT_ID") String WORKUNIT_ID
    );

    /**
     * 执行处理保存不带配件
     */
    @FormUrlEncoded
    @POST("ovu-pcos/api/workunit/workunitExecuSave2.do")
    Observable<BaseModel> workunitExecuSave2(@Field("token") String token,
                                            @Field("WORKUNIT_ID") String workunitId,
                                            @Field("UNIT_STATUS") String status,
                                            @Field("SUCCESS_TEXT") String description,
                                            @Field("photo") String photo
    );

    /**
     * 紧急执行操作
     */
    @FormUrlEncoded
    @POST("ovu-pcos/api/workunit/WorkunitExec")
    Observable<DoBean> emergencyWorkOrder(@FieldMap Map<String, String> options);

    /**
     * 执行回退
     */
    @FormUrlEncoded
    @POST("ovu-pcos/api/workunit/execEmerWorkunit")
    Observable<DoBean> execEmerWorkunit(@FieldMap Map<String, String> options1);

    /**
     * 工单验收
     */
    @FormUrlEncoded
    @POST("ovu-pcos/api/workunit/workunitOpera.do")
    Observable<DoBean> operaWorkOrder(@FieldMap Map<String, String> options2);

    /**
     * 工单评价保存
     */
    @FormUrlEncoded
    @POST("ovu-pcos/api/workunit/evaluateSave.do")
    Observable<DoBean> evaluateSave(@FieldMap Map<String, String> options3);


    /**
     * 上传图片
     *
     * @param token
     * @param options
     * @return
     */
    @Multipart
    @POST("ovu-base/uploadImg")
    Observable<UploadPics> upLoadImgs(@Part("token") RequestBody token,
                                      @PartMap Map<String, RequestBody> options);

    /**
     * 上传图片
     *
     * @param token
     * @param options
     * @return
     */
    @Multipart
    @POST("ovu-base/uploadImg")
    Observable<BaseModel1> uploadPic1(@Part("token") RequestBody token,
                                                @PartMap Map<String, RequestBody> options);


    /**
     * 上传图片
     *
     * @param token
     * @param file
     * @return
     */
    @Multipart
    @POST("ovu-base/uploadImg")
    Observable<UploadPics> uploadPicWork(@Part("token") RequestBody token,
                                         @Part MultipartBody.Part file);


    /**
     * 获取工单详情
     *
     * @param token
     * @param WORKUNIT_ID
     * @return
     */
    @GET("ovu-pcos/api/workunit/workunitDetailById.do")
    Observable<BaseModel<WorkOrderDetail>> getWorkOrderDetail(@Query("token") String token,
                                                              @Query("WORKUNIT_ID") String WORKUNIT_ID);

    /**
     * 获取工单详情
     *
     * @param token
     * @param WORKUNIT_ID
     * @return
     */
    @GET("ovu-pcos/api/workunit/workunitDetailById.do")
    Observable<BaseModel<OrderDetailModel>> getWorkOrderDetails(@Query("token") String token,
                                                                @Query("WORKUNIT_ID") String WORKUNIT_ID);

    /**
     * 获取工单详情
     *
     * @param options
     * @return
     */
    @GET("ovu-pcos/api/workunit/workunitDetailById.do")
    Observable<BaseModel<WorkUnitDetailById>> getWorkUnitDetail(@QueryMap Map<String, String> options);


    /**
     * 获取工单详情
     *
     * @param token
     * @param WORKUNIT_ID
     * @return
     */
    @GET("ovu-pcos/api/workunit/workunitDetailById.do")
    Observable<BaseModel<WorkUnitDetailById>> getWorkUnitDetailById(@Query("token") String token,
                                                                    @Query("WORKUNIT_ID") String WORKUNIT_ID);

    /**
     * 获取任务列表
     *
     * @param options
     * @return
     */
    @GET("ovu-pcos/api/workunit/getTaskListById2.do")
    Observable<BaseModel<TaskList>> getTaskList(@QueryMap Map<String, String> options);

    /**
     * 获取工单任务说明
     */
    @GET("ovu-pcos/api/workunit/getTaskListById2.do")
    Observable<BaseModel<PlayOrderTaskModel>> getOrderDescription(@Query("token") String token,
                                                                  @Query("WORKUNIT_ID") String WORKUNIT_ID);

    /**
     * 获取工单任务列表
     */
    @FormUrlEncoded
    @POST("ovu-pcos/api/workunit/getTaskListById2.do")
    Observable<BaseModel<PlayOrderTaskModel>> getTaskListById2(@Field("token") String token,
                                                               @Field("WORKUNIT_ID") String WORKUNIT_ID);

    /**
     * 我的工单列表
     */
    @GET("ovu-pcos/api/workunit/myworkunitList.do")
    Observable<BaseModel<WorkunitList>> getWorkUnitList(@Query("token") String token,
                                                        @Query("pageIndex") int pageIndex);


    /**
     * 版本升级
     *
     * @param token
     * @param type
     * @param version
     * @param appCode
     * @return
     */
    @FormUrlEncoded
    @POST("ovu-base/api/version/getVersion.do")
    Observable<Version> getVersion(@Field("token") String token,
                                   @Field("type") String type,
                                   @Field("version") String version,
                                   @Field("appCode") String appCode);

    /**
     * 获取分享图片
     */
    @FormUrlEncoded
    @POST("ovu-base/api/version/getVersion.do")
    Observable<BaseModel<ShareModel>> getSharePic(@Field("token") String token,
                                                  @Field("type") String type,
                                                  @Field("version") String version,
                                                  @Field("appCode") String appCode);


    /**
     * 任务清单内容
     */
    @GET("ovu-pcos/api/workunit/getWorkStepById.do")
    Observable<BaseModel<WorkStepById>> getgetWorkStepById(@Query("token") String token,
                                                           @Query("WORKTASK_ID") String WORKTASK_ID,
                                                           @Query("WORKUNIT_ID") String WORKUNIT_ID);

    /**
     * 获取工单各个状态数据统计
     */
    @GET("ovu-pcos/api/workunit/workunitStaticByMonth.do")
    Observable<BaseModel<WorkunitStaticByMonth>> getWorkunitStaticByMonth(@Query("token") String token);


    /**
     * 评审滞后不通过
     */
    @FormUrlEncoded
    @POST("ovu-pcos/api/workunit/delayNoPass")
    Observable<BaseModel> delayNoPass(@Field("token") String token,
                                      @Field("workUnitId") String workUnitId,
                                      @Field("verifyRemark") String verifyRemark

    );

    /**
     * 评审滞后通过
     */
    @FormUrlEncoded
    @POST("ovu-pcos/api/workunit/delayPass")
    Observable<BaseModel> delayPass(@Field("token") String token,
                                    @Field("workUnitId") String workUnitId,
                                    @Field("verifyRemark") String verifyRemark

    );


    /**
     * 滞后申请
     */
    @FormUrlEncoded
    @POST("ovu-pcos/api/workunit/delaySubmit")
    Observable<BaseModel> delaySubmit(@Field("token") String token,
                                      @Field("workUnitId") String workUnitId,
                                      @Field("date") String date,
                                      @Field("reasonId") String reasonId,
                                      @Field("remark") String remark

    );

    /**
     * 获取设备详情
     */
    @GET("ovu-pcos/api/workunit/equipmentDetail.do")
    Observable<BaseModel<EquipmentDetailModel>> getEquipmentDetails(@Query("token") String token,
                                                                    @Query("id") String id);


    /**
     * 故障类型
     */
    @FormUrlEncoded
    @POST("ovu-pcos/api/workunit/getFaultTypeTree")
    Observable<BaseModel<List<ChooseDeptModel>>> getFaultTypeTree(@Field("token") String token,
                                                                  @Field("equipmentId") String equipmentId);

    /**
     * 歇业原因
     */
    @FormUrlEncoded
    @POST("ovu-pcos/api/workunit/getUnitReasons")
    Observable<BaseModel<List<UnitReason>>> getUnitReasons(@Field("token") String token);


    /**
     * 扫一扫开门列表
     */
    @FormUrlEncoded
    @POST("ovu-pcos/api/acs/getQrAuthEquipmentList")
    Observable<BaseModel<QrCodeM>> getQRCodes(@Field("token") String token,
                                            @Field("parkId") String parkId,
                                            @Field("appType") String appType,
                                            @Field("pageIndex") String pageIndex,
                                            @Field("pageSize") String pageSize
    );

    /**
     * 扫一扫开门
     */
    @FormUrlEncoded
    @POST("ovu-pcos/api/acs/openDoorByQrCode")
    Observable<BaseModel<QrCodeModel>> openQRCode(@Field("token") String token,
                                                 @Field("params") String params
    );


    /**
     * 扫一扫开门动态密码
     */
    @FormUrlEncoded
    @POST("ovu-pcos/api/acs/dynPwdOpenDoor")
    Observable<BaseModel<BlueDoorModel>> getChangeCode(@Field("token") String token,
                                                      @Field("params") String params
    );

    /**
     * 获取步数排行
     *
     * @return
     */
    @FormUrlEncoded
    @POST("ovu-pcos/api/pedometer/rank")
    Observable<BaseModel<List<MyStepModel>>> getRanking(@Field("token") String token,
                                                        @Field("type") String type,
                                                        @Field("projectid") String projectid,
                                                        @Field("date") String date,
                                                        @Field("pageno") String pageno,
                                                        @Field("pagesize") String pagesize);


    /**
     * 获取我的步数
     *
     * @return
     */
    @FormUrlEncoded
    @POST("ovu-pcos/api/pedometer/mysteps")
    Observable<BaseModel<MyStepModel>> getMySteps(@Field("token") String token,
                                                  @Field("projectid") String projectid,
                                                  @Field("date") String date);

    /**
     * 获取我的步数记录
     *
     * @return
     */
    @FormUrlEncoded
    @POST("ovu-pcos/api/pedometer/historysteps")
    Observable<BaseModel<List<MyStepModel>>> getMyHisStep(@Field("token") String token);


    /**
     * 设置点赞步数
     *
     * @return
     */
    @FormUrlEncoded
    @POST("ovu-pcos/api/pedometer/zan")
    Observable<BaseModel> pointZan(@Field("token") String token,
                                   @Field("userid") String userid,
                                   @Field("date") String date,
                                   @Field("type") String type);

    /**
     * 上传步数
     *
     * @return
     */
    @FormUrlEncoded
    @POST("ovu-pcos/api/pedometer/save")
    Observable<BaseModel> upStepSteps(@Field("token") String token,
                                      @Field("steps") String steps,
                                      @Field("date") String date);

    /**
     * 登录模块
     *
     * @param token
     * @return
     */
    @FormUrlEncoded
    @POST("ovu-base/api/module/getModuleAndAppRes.do")
    Observable<BaseModel<List<PlatModel>>> getMyChildSystem(@Field("token") String token);

    /**
     * 切换系统
     */
    @FormUrlEncoded
    @POST("ovu-base/api/module/getModuleAndAppRes.do")
    Call<ResponseData<List<PlatModel>>> searchMySystem(@Field("token") String token);
    /**
     * 获取模块列表
     *
     * @return
     */
    @GET("ovu-base/api/module/getModules.do")
    Observable<BaseModel<List<Modules>>> getModules(@Query("token") String token);

    /**
     * 保存模块
     *
     * @return
     */
    @FormUrlEncoded
    @POST("ovu-base/api/module/saveUserModules.do")
    Observable<BaseModel> changeModules(@Field("token") String token,
                                        @Field("moduleId") String moduleId,
                                        @Field("appModuleIds") String appModuleIds);

    /**
     * 上传巡更信息
     *
     * @return
     */
    @FormUrlEncoded
    @POST("ovu-pcos/api/position/loadPersonPosition.do")
    Observable<DoBean> loadPersonPosition(@Field("token") String token,
                                          @Field("reserver") String reserver,
                                          @Field("mapLat") double mapLat,
                                          @Field("mapLng") double mapLng,
                                          @Field("type") String type);

    /**
     * 蓝牙钥匙新增接口
     *
     * @param token
     * @param options
     * @return
     */
    @FormUrlEncoded
    @POST("ovu-pcos/api/acs/getAuthEquipmentList")
    Observable<BaseModel<List<BlueDoorModel>>> blueOpenDoor(@Field("token") String token,
                                                            @Field("params") String options);


    /**
     * 蓝牙钥匙新增接口
     *
     * @param token
     * @param options
     * @return
     */
    @FormUrlEncoded
    @POST("ovu-pcos/api/acs/openDoorByBlueTooth")
    Observable<BaseModel> openDoor(@Field("token") String token,
                                   @Field("params") String options);


    /**
     * 保存巡检结果
     *
     * @param body
     */
    @POST("ovu-pcos/api/inspection/insresult/save")
    Observable<BaseModel> saveTask(@Body InsresultSaveBean body,
                                   @Query("token") String token);

    /**
     * 搜索所有工单信息
     *
     * @return
     */
    @FormUrlEncoded
    @POST("ovu-pcos/api/workunit/searchWorkunit")
    Observable<BaseModel<OffLineOrderModel>> searchAllOrders(@Field("token") String token,
                                                             @QueryMap Map<String, String> options);

    /**
     * 搜索业主
     *
     * @return
     */
    @FormUrlEncoded
    @POST("ovu-base/api/owner/list")
    Observable<BaseModel<HouseListModel>> getHouseList(@Field("token") String token,
                                                       @Field("parkId") String parkId,
                                                       @Field("phone") String phone,
                                                       @Field("ownerName") String ownerName,
                                                       @Field("houseName") String houseName,
                                                       @Field("stageId") String stageId,
                                                       @Field("floorId") String floorId,
                                                       @Field("unitNu") String unitNu,
                                                       @Field("groundNo") String groundNo,
                                                       @Field("houseId") String houseId,
                                                       @Field("pageIndex") String pageIndex,
                                                       @Field("pageSize") String pageSize);


    /**
     * 设备档案列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST("ovu-pcos/api/owner/equip/list")
    Observable<BaseModel<HouseListModel>> getEqumentList(@Field("token") String token,
                                                         @Field("houseId") String houseId,
                                                         @Field("pageIndex") String pageIndex,
                                                         @Field("pageSize") String pageSize);

    /**
     * 获取巡检点的巡检项目
     *
     * @return
     */
    @FormUrlEncoded
    @POST("ovu-pcos/api/quality/humanins/getInsItemFormByPointId")
    Observable<BaseModel<List<LookModel>>> getLookProject(@Field("token") String token,
                                                    @Field("insPointId") String insPointId);

    /**
     * Fetches one inspection result by its insResultId, sent as a form field together with the
     * token, and decodes it as ResultDetailModel. sendLookResult also posts an insResultId field
     * when it saves a result. The list endpoints under the same insresult path, mergeList and
     * insPointList, take page and size as query parameters. This call takes no paging arguments,
     * so the detail is returned as one object.
     */
    @FormUrlEncoded
    @POST("ovu-pcos/api/quality/insresult/detail")
    Observable<BaseModel<ResultDetailModel>> getResultDetail(@Field("token") String token,
                                                             @Field("insResultId") String insResultId);

    /**
     * 下载离线数据
     *
     * @param token
     * @return
     */
    @FormUrlEncoded
    @POST("ovu-pcos/api/workunit/downloadOfflineUnits")
    Observable<BaseModel<OffLineOrderModel>> downOffLineOrder(@Field("token") String token,
                                                              @Field("PARK_ID") String PARK_ID,
                                                              @Field("excludeIds") String excludeIds,
                                                              @Field("deptId") String deptId);

    /**
     * 上传离线数据
     *
     * @param token
     * @param options
     * @return
     */
    @FormUrlEncoded
    @POST("ovu-pcos/api/workunit/uploadOfflineUnits")
    Observable<BaseModel> upLoadOffLineOrder(@Field("token") String token,
                                             @Field("jsonData") String options);

    /**
     * 上传图片数据
     *
     * @param token
     * @param options
     * @return
     */
    @Multipart
    @POST("ovu-pcos/api/workunit/uploadOfflineImgs")
    Observable<BaseModel1> upLoadPicOffLineOrder(@Part("token") RequestBody token,
                                                            @Part("id") RequestBody id,
                                                            @Part("jsonData") RequestBody jsonData,
                                                            @Part("type") RequestBody type,
                                                            @PartMap Map<String, RequestBody> options);


    /**
     * 获取所有巡检类型
     *
     * @return
     */
    @FormUrlEncoded
    @POST("ovu-pcos/api/quality/humanins/getAllItemType")
    Observable<BaseModel<List<AroundProjectModel>>> getAllAroundType(@Field("token") String token,
                                                                  @Field("parkId") String parkId,
                                                                  @Field("insPointName") String insPointName);

    /**
     * 获取巡检路线名称
     *
     * @return
     */
    @FormUrlEncoded
    @POST("ovu-pcos/api/quality/insway/loadWayName")
    Observable<BaseModel<List<AroundProjectModel>>> getAllAroundRule(@Field("token") String token,
                                                                  @Field("parkId") String parkId,
                                                                  @Field("insPointId") String insPointId,
                                                                  @Field("insPointName") String insPointName);


    /**
     * 获取所有巡检地图点
     *
     * @return
     */
    @FormUrlEncoded
    @POST("ovu-pcos/api/quality/humanins/getMap")
    Observable<BaseModel<List<RulePointModel>>> getAllMapPoint(@Field("token") String token,
                                                            @Field("parkId") String parkId);

    /**
     * 获取室内点列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST("ovu-pcos/api/quality/humanins/getInnerPointList")
    Observable<BaseModel<List<RulePointModel>>> getIndoorPoint(@Field("token") String token,
                                                                @Field("insPointId") String insPointId,
                                                                @Field("floorNum") String floorNum);

    /**
     * 获取室内点层数
     *
     * @return
     */
    @FormUrlEncoded
    @POST("ovu-pcos/api/quality/humanins/getFloorNum")
    Observable<BaseModel<FloorModel>> getIndoors(@Field("token") String token,
                                                @Field("insPointId") String insPointId);

    /**
     * 根据巡检项获取巡检规则
     *
     * @return
     */
    @FormUrlEncoded
    @POST("ovu-pcos/api/quality/humanins/loadWayMapByType")
    Observable<BaseModel<List<AroundRuleModel>>> searchRuleByIf(@Field("token") String token,
                                                             @Field("parkId") String parkId,
                                                             @Field("type") String type,
                                                             @Field("insItemTypeIds") String insItemTypeIds,
                                                             @Field("wayIds") String wayIds);

    /**
     * 报事列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST("ovu-pcos/api/quality/insresult/mergeList")
    Observable<BaseModel<AroundResultModel>> getAroundResult(@Field("token") String token,
                                                             @Field("parkId") String parkId,
                                                             @Field("insWayName") String insWayName,
                                                             @Field("personName") String personName,
                                                             @Query("pageIndex") String pageIndex,
                                                             @Query("pageSize") String pageSize);

    /**
     * 报事列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST("ovu-pcos/api/quality/insresult/insPointList")
    Observable<BaseModel<AroundResultModel>> getAroundResult(@Field("token") String token,
                                                             @Field("id") String id,
                                                             @Query("pageIndex") String pageIndex,
                                                             @Query("pageSize") String pageSize);

    /**
     * 开始巡检
     *
     * @param token
     * @return
     */
    @FormUrlEncoded
    @POST("ovu-pcos/api/quality/humanins/checkBegin")
    Observable<BaseModel<CheckPointModel>> checkBegin(@Field("token") String token,
                                                      @Field("parkId") String parkId);


    /**
     * 上传访客照片
     *
     * @param photo
     * @return
     */
    @Multipart
    @POST("ovu-pcos/api/face/uploadPhoto")
    Observable<BaseModel<PicModel>> uploadVisitorPic
    (@Part MultipartBody.Part photo);

    /**
     * 上传头像
     *
     * @param avatar
     * @return
     */
    @Multipart
    @POST("ovu-pcos/api/face/uploadAvatar")
    Observable<BaseModel<PicModel>> uploadHeadPic
    (@Part MultipartBody.Part avatar);

    //根据时间段搜索陌生人
    @FormUrlEncoded
    @POST("ovu-pcos/api/face/strangerHistory")
    Observable<BaseModel<ListReqModel<VisitorListModel>>> getStrangerRecordList
    (@Field("token") String token, @Field("parkId") String parkId,
     @Field("startTime") String startTime,
     @Field("endTime") String endTime,
     @Field("pageIndex") String pageIndex,
     @Field("pageSize") String pageSize);

    //根据根据授权限制时间搜索
    @FormUrlEncoded
    @POST("ovu-pcos/api/face/list")
    Observable<BaseModel<ListReqModel<VisitorListModel>>> getVisitorList
    (@Field("token") String token, @Field("parkId") String parkId,
     @Field("name") String name,
     @Field("interviewee") String interviewee,
     @Field("order") String order,
     @Field("pageIndex") String pageIndex,
     @Field("pageSize") String pageSize);

    //根据根据历史记录搜索
    @FormUrlEncoded
    @POST("ovu-pcos/api/face/visitorHistory")
    Observable<BaseModel<ListReqModel<VisitorListModel>>> getVisitorRecordList
    (@Field("token") String token, @Field("parkId") String parkId,
     @Field("subject_id") String subject_id,
     @Field("user_name") String user_name,
     @Field("user_role") String user_role,
     @Field("startTime") String startTime,
     @Field("endTime") String endTime,
     @Field("pageIndex") String pageIndex,
     @Field("pageSize") String pageSize);

    //访客授权详情
    @FormUrlEncoded
    @POST("ovu-pcos/api/face/get")
    Observable<BaseModel<VisitorListModel>> getVisitorDetail
    (@Field("token") String token, @Field("id") String id);

    //访客验证
    @FormUrlEncoded
    @POST("ovu-pcos/api/face/validate")
    Observable<BaseModel<VisitorListModel>> checkNamePhone
    (@Field("token") String token, @Field("name") String name,
     @Field("phone") String phone);

    /**
     * Deletes a visitor entry on the face service, identified by the id form field, and returns a
     * raw BaseModel with no typed payload. getVisitorDetail takes the same token and id pair but
     * returns the visitor. Callers therefore learn the outcome only from the wrapper fields of
     * BaseModel. Because the request is built from a form POST, a null id is dropped from the body
     * rather than sent as an empty value.
     */
    @FormUrlEncoded
    @POST("ovu-pcos/api/face/delete")
    Observable<BaseModel> delVisitor
    (@Field("token") String token, @Field("id") String id);

    //修改
    @FormUrlEncoded
    @POST("ovu-pcos/api/face/save")
    Observable<BaseModel<VisitorListModel>> modifyVisitor
    (@Field("token") String token, @QueryMap Map<String, String> options);


    /**
     * 新增反馈
     *
     * @param token
     * @param title
     * @param content
     * @param images
     * @param parkId
     * @return
     */
    @FormUrlEncoded
    @POST("ovu-pcos/api/feedback/add")
    Observable<BaseModel> getFeedBacks(@Field("token") String token,
                                       @Field("title") String title,
                                       @Field("content") String content,
                                       @Field("images") String images,
                                       @Field("parkId") String parkId);


    /**
     * 反馈列表
     *
     * @param token
     * @param pageIndex
     * @param pageSize
     * @return
     */
    @FormUrlEncoded
    @POST("ovu-pcos/api/feedback/list")
    Observable<BaseModel<FeedBackResp1>> getFeedBackList(@Field("token") String token,
                                                         @Field("pageIndex") String pageIndex,
                                                         @Field("pageSize") String pageSize);

    /**
     * 反馈详情
     *
     * @param token
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("ovu-pcos/api/feedback/detail")
    Observable<BaseModel<FeedBackResp>> getFeedBackInfo(@Field("token") String token,
                                                        @Field("id") String id);


    /**
     * 获取数据搜索条件
     *
     * @param token
     * @param weekLyType    周报类型,项目周报，公司周报
     * @param createTime 周报创建时间
     * @param parkId
     * @return
     */
    @FormUrlEncoded
    @POST("ovu-pcos/api/workUnit/query")
    Observable<BaseModel<StatisticsWeekLyData>> SearchStatisticsWeekLy(@Field("token") String token,
                                                                       @Field("parkId") String parkId,
                                                                       @Field("reportType") String weekLyType,
                                                                       @Field("createTime") String createTime);

    /**
     * 上传图片
     *
     * @param token
     * @param options
     * @return
     */
    @Multipart
    @POST("ovu-base/uploadImg")
    Observable<BaseModel1> uploadPic(@Part("token") RequestBody token,
                                            @PartMap Map<String, RequestBody> options);

    /**
     * 新增或者修改周报
     *
     * @param token
     * @param options
     * @return
     */
    @FormUrlEncoded
    @POST("ovu-pcos/api/report/add")
    Observable<BaseModel> AddOrModifyWeekLyInfo(@Field("token") String token,
                                                @Field("add") String options);

    /**
     * 首页获取所有周报列表
     *
     * @param token
     * @param parkId
     * @param weekLyType 周报类型
     * @param startTime  时间
     * @param endTime    时间
     * @param pageIndex
     * @param pageSize
     * @return
     */
    @FormUrlEncoded
    @POST("ovu-pcos/api/report/list")
    Observable<BaseModel<WeekLyItemList>> searchWeekLyList(@Field("token") String token,
                                                           @Field("parkId") String parkId,
                                                           @Field("reportType") String weekLyType,
                                                           @Field("startTime") String startTime,
                                                           @Field("endTime") String endTime,
                                                           @Field("pageIndex") String pageIndex,
                                                           @Field("pageSize") String pageSize);

    /**
     * 详情获取周报列表
     *
     * @param token
     * @param parkId
     * @param weekLyId
     * @param create   所属时间
     * @return
     */
    @FormUrlEncoded
    @POST("ovu-pcos/api/report/get")
    Observable<BaseModel<WeekLyLightSpotData>> showWeekLyInfo(@Field("token") String token,
                                                              @Field("parkId") String parkId,
                                                              @Field("reportId") String weekLyId,
                                                              @Field("create") String create,
                                                              @Field("pageIndex") String pageIndex,
                                                              @Field("pageSize") String pageSize);

    /**
     * 获取数据搜索条件
     *
     * @param token
     * @param orderType  报修，巡检等等
     * @param createTime  周报创建时间
   * @param status     进度
     * @return
     */
    @FormUrlEncoded
    @POST("ovu-pcos/api/workUnit/list")
    Observable<BaseModel<OrderDetailsModel>> searchOrderDetails(@Field("token") String token,
                                                                @Field("parkId") String parkId,
                                                                @Field("reportType") String orderType,
                                                                @Field("status") String status,
                                                                @Field("workunitType") String workunitType,
                                                                @Field("createTime") String createTime);
    /**
     * 获取个人数据搜索条件
     *
     * @param token
     * @param parkId
     * @param reportType  周报类型
     * @param createTime  创建时间
     * @return
     */
    @FormUrlEncoded
    @POST("ovu-pcos/api/workUnit/query")
    Observable<BaseModel<PersonOrderDetailModel>> searchPersonOrderDetails(@Field("token") String token,
                                                                           @Field("parkId") String parkId,
                                                                           @Field("personId") String repPerId,
                                                                           @Field("reportType") String reportType,
                                                                           @Field("createTime") String createTime);

                                                                             /**
     * 根据项目和日期获取获取工作安排
     *
     * @param token
     * @param timeFrom 日期
     * @param timeTo
     * @return
     */
    @FormUrlEncoded
    @POST("ovu-pcos/api/person/signstatics/getArangePlans")
    Call<BaseModel<MyArrangeModel>> getArangePlans(@Field("token") String token,
                                                          @Field("timeFrom") String timeFrom,
                                                          @Field("timeTo") String timeTo);

    /**
     * 根据项目和日期获取部门工作安排
     *
     * @param token
     * @param day 日期
     * @return
     */
    @FormUrlEncoded
    @POST("ovu-pcos/api/person/signstatics/getDeptArrangePlan")
    Call<BaseModel<SignArrangeModel>> getDeptArrangePlan(@Field("token") String token,
                                                         @Field("day") String day);

    /**
     * 按月获取签到记录
     *
     * @param token
     * @param month 月份
     * @return
     */
    @FormUrlEncoded
    @POST("ovu-pcos/api/person/signstatics/signRecord")
    Call<BaseModel<SignRecordModel>> signRecord(@Field("token") String token,
                                                @Field("month") String month);

    /**
     * 考核概览
     *
     * @return
     */
    @GET("ovu-pcos/api/ilidao/getSpvote.do")
    Call<BaseModel<SatisfyResp>> getSpvote(@Query("token") String token,
                                             @Query("communityId") String communityId,
                                             @Query("houseId") String houseId,
                                             @Query("type") String type,
                                             @Query("startTime") String startTime,
                                             @Query("endTime") String endTime,
                                             @Query("page") String page,
                                             @Query("rows") String rows);

    /**
     * 业主自评信息
     *
     * @return
     */
    @GET("ovu-pcos/api/ilidao/getSpvoteAll.do")
    Call<BaseModel<List<SatisfyDetailResp>>> getSpvoteAll(@Query("token") String token,
                                                            @Query("communityId") String communityId,
                                                            @Query("houseId") String houseId,
                                                            @Query("titleId") String titleId,
                                                            @Query("page") String page,
                                                            @Query("rows") String rows);

    /**
     * 应收表信息
     *
     * @return
     */
    @GET("ovu-pcos/api/ilidao/getCharge.do")
    Call<BaseModel<ChargeResp>> getCharge(@Query("token") String token,
                                            @Query("communityId") String communityId,
                                            @Query("houseId") String houseId,
                                            @Query("startTime") String startTime,
                                            @Query("endTime") String endTime,
                                            @Query("itemName") String itemName,
                                            @Query("status") String status,
                                            @Query("page") String page,
                                            @Query("rows") String rows);

    /**
     * 应收合计
     *
     * @return
     */
    @FormUrlEncoded
    @POST("ovu-pcos/api/ilidao/getChargeTotal")
    Call<BaseModel<TotalChargeResp>> getChargeTotal(@Field("token") String token,
                                                    @Field("houseId") String houseId,
                                                    @Field("startTime") String startTime,
                                                    @Field("endTime") String endTime,
                                                    @Field("itemName") String itemName,
                                                    @Field("status") String status,
                                                    @Field("communityId") String communityId);


    /**
     * 缴费类型
     *
     * @return
     */
    @FormUrlEncoded
    @POST("ovu-pcos/api/ilidao/getChargeType.do")
    Observable<BaseModel< List<ILIDaBean>>> jiaofeiType(@Field("token") String token,
                                                        @Field("communityId") String communityId);

    /**
     * 押金类型
     *
     * @return
     */
    @FormUrlEncoded
    @POST("ovu-pcos/api/ilidao/getDepositType.do")
    Observable<BaseModel<List<ILIDaBean>>> yajinType(@Field("token") String token,
                                                     @Field("communityId") String communityId);

    /**
     * 押金管理
     *
     * @return
     */
    @POST("ovu-pcos/api/ilidao/getDepositManage.do")
    Call<BaseModel<DepositResp>> getDepositList(@Query("token") String token,
                                                           @Query("communityId") String communityId,
                                                           @Query("houseId") String houseId,
                                                           @Query("status") String status,
                                                           @Query("startTime") String startTime,
                                                           @Query("endTime") String endTime,
                                                           @Query("page") String page,
                                                           @Query("rows") String rows,
                                                           @Query("itemName") String itemName);

    /**
     * 活动管理
     *
     * @return
     */
    @GET("ovu-pcos/api/ilidao/getActivity.do")
    Call<BaseModel<ActivityResp>> getActivity(@Query("token") String token,
                                                            @Query("communityId") String communityId,
                                                            @Query("houseId") String houseId,
                                                            @Query("startTime") String startTime,
                                                            @Query("endTime") String endTime,
                                                            @Query("title") String title,
                                                            @Query("page") String page,
                                                            @Query("rows") String rows);

    /**
     * 投诉列表
     *
     * @return
     */
    @GET("ovu-pcos/api/ilidao/getComplain.do")
    Call<BaseModel<ComplainResp>> getComplain(@Query("token") String token,
                                              @Query("communityId") String communityId,
                                              @Query("houseId") String houseId,
                                              @Query("startTime") String startTime,
                                              @Query("endTime") String endTime,
                                              @Query("page") String page,
                                              @Query("rows") String rows);

    /**
     * 邻里详情
     *
     * @return
     */
    @GET("ovu-pcos/api/ilidao/getRelation.do")
    Call<BaseModel<NeighbourResp>> getRelation(@Query("token") String token,
                                                             @Query("communityId") String communityId,
                                                             @Query("houseId") String houseId,
                                                             @Query("type") String type,
                                                             @Query("startTime") String startTime,
                                                             @Query("endTime") String endTime,
                                                             @Query("title") String title,
                                                             @Query("page") String page,
                                                             @Query("rows") String rows);

    /**
     * 获取楼栋
     *
     * @return
     */
    @FormUrlEncoded
    @POST("ovu-base/api/park/floor.do")
    Call<BaseModel<List<DecManagerModel>>> getBuilding(@Field("token") String token,
                                                                 @Field("stageId") String stageId);
    /**
     * 获取期
     *
     * @return
     */
    @FormUrlEncoded
    @POST("ovu-base/api/park/stage.do")
    Call<BaseModel<List<DecManagerModel>>> getStageList(@Field("token") String token,
                                                                  @Field("parkId") String parkId);

    /**
     * 获取单元号
     *
     * @return
     */
    @FormUrlEncoded
    @POST("ovu-base/api/park/unitNo.do")
    Call<BaseModel<List<DecManagerModel>>> getUnit(@Field("token") String token,
                                                                 @Field("floorId") String floorId);

    /**
     * 获取层
     *
     * @return
     */
    @FormUrlEncoded
    @POST("ovu-base/api/park/groundNo.do")
    Call<BaseModel<List<DecManagerModel>>> getFloor(@Field("token") String token,
                                                           @Field("unitNo") String unitNo,
                                                            @Field("floorId") String floorId);

    /**
     * 获取房号
     *
     * @return
     */
    @FormUrlEncoded
    @POST("ovu-base/api/park/house")
    Call<BaseModel<List<DecManagerModel>>> getRoom(@Field("token") String token,
                                                         @Field("floorId") String floorId,
                                                         @Field("unitNo") String unitNo,
                                                         @Field("groundNo") String groundNo,
                                                         @Field("pageIndex") String pageIndex,
                                                         @Field("pageSize") String pageSize);

    /**
     * 新增工作日志
     *
     * @param token
     * @param options
     * @return
     */
    @FormUrlEncoded
    @POST("ovu-pcos/api/worklog/add.do")
    Observable<BaseModel> addLog(@Field("token") String token,
                                @Field("parkId") String parkId,
                                @Field("worklogId") String worklogId,
                                @Field("workunitIds") String options,
                                @Field("todoIds") String todoIds);

     /**
     * 获取工作日志列表
     *
     * @param token
     * @return
     */
    @FormUrlEncoded
    @POST("ovu-pcos/api/worklog/list.do")
    Observable<BaseModel<LogModel>> getLogList(@Field("token") String token,
                                               @Field("parkId") String parkId,
                                               @Field("deptId") String deptId,
                                               @Field("personIds") String personIds,
                                               @Field("pageIndex") String pageIndex,
                                               @Field("pageSize") String pageSize);


    /**
     * 获取所有项目
     *
     * @param token
     * @return
     */
    @FormUrlEncoded
    @POST("ovu-pcos/api/worklog/park/list.do")
    Observable<BaseModel<LogProjectModel>> getProjects(@Field("token") String token);

    /**
     * 获取所有部门
     *
     * @param token
     * @return
     */
    @FormUrlEncoded
    @POST("ovu-pcos/api/worklog/dept/list.do")
    Observable<BaseModel<LogProjectModel>> getdepents(@Field("token") String token,
                                                      @Field("parkId") String parkId);

    /**
     * 获取所有人员
     *
     * @param token
     * @return
     */
    @FormUrlEncoded
    @POST("ovu-pcos/api/worklog/person/list.do")
    Observable<BaseModel<LogProjectModel>> getPersons(@Field("token") String token,
                                                      @Field("deptId") String deptId,
                                                      @Field("personName") String personName);

    /**
     * 获取所有人员
     *
     * @param token
     * @return
     */
    @FormUrlEncoded
    @POST("ovu-pcos/api/workUnit/personList")
    Observable<BaseModel<PersonItemModel>> getPersonList(@Field("token") String token,
                                                      @Field("parkId") String parkId,
                                                      @Field("personName") String personName);

    /**
     * 获取项目列表
     *
     * @param token
     * @return
     */
    @GET("ovu-base/api/user/getParkList.do")
    Observable<BaseModel<List<ParkList>>> getProjectList(@Query("token") String token,
                                                         @Query("isAll") String isAll);

    /**
     * 获取所有待办清单
     *
     * @param token
     * @return
     */
    @FormUrlEncoded
    @POST("ovu-pcos/api/worklog/todo/list.do")
    Observable<BaseModel<LogContentModel>> getSystemHandList(@Field("token") String token,
                                                             @Field("worklogId") String worklogId);

    /**
     * 获取已过去的日志内容
     *
     * @param token
     * @return
     */
    @FormUrlEncoded
    @POST("ovu-pcos/api/worklog/detail.do")
    Observable<BaseModel<LogContentModel>> getHisLog(@Field("token") String token,
                                                      @Field("parkId") String parkId,
                                                      @Field("worklogId") String worklogId);

    /**
     * 增加待办清单
     *
     * @param token
     * @return
     */
    @FormUrlEncoded
    @POST("ovu-pcos/api/worklog/todo/edit.do")
    Observable<BaseModel<LogHandleListModel>> addTodoHand(@Field("token") String token,
                                      @Field("todoId") String todoId,
                                      @Field("title") String title,
                                      @Field("type") String type);

    /**
     * 删除待办事件
     *
     * @param token
     * @return
     */
    @FormUrlEncoded
    @POST("ovu-pcos/api/worklog/todo/delete.do")
    Observable<BaseModel> delTodoHand(@Field("token") String token,
                                      @Field("todoId") String todoId);

    /**
     * 房屋搜索
     *
     * @return
     */
    @FormUrlEncoded
    @POST("ovu-base/api/park/getHouse.do")
    Observable<BaseModel<List<DecManagerModel>>> searchHouse(@Field("token") String token,
                                                             @Field("parkId") String parkId,
                                                             @Field("stageId") String stageId,
                                                             @Field("floorId") String floorId,
                                                             @Field("houseCode") String houseCode,
                                                             @Field("houseNameOrShort") String houseNameOrShort);

    /**
     * 房屋期列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST("ovu-base/api/park/stage.do")
    Observable<BaseModel<List<DecManagerModel>>> getDecManagerQi(@Field("token") String token,
                                                                 @Field("parkId") String parkId);

    /**
     * 房屋栋列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST("ovu-base/api/park/floor.do")
    Observable<BaseModel<List<DecManagerModel>>> getDecManagerFloor(@Field("token") String token,
                                                                    @Field("stageId") String stageId);

    /**
     * 房屋单元列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST("ovu-base/api/park/unitNo.do")
    Observable<BaseModel<List<DecManagerModel>>> getDecManagerUnit(@Field("token") String token,
                                                                   @Field("floorId") String floorId);

    /**
     * 房屋层列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST("ovu-base/api/park/groundNo.do")
    Observable<BaseModel<List<DecManagerModel>>> getDecManagerCeng(@Field("token") String token,
                                                                   @Field("unitNo") String floorId,
                                                                   @Field("floorId") String stageId);

    /**
     * 房屋房列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST("ovu-base/api//park/house")
    Observable<BaseModel<List<DecManagerModel>>> getDecManagerHouse(@Field("token") String token,
                                                                    @Field("floorId") String floorId,
                                                                    @Field("unitNo") String unitNo,
                                                                    @Field("groundNo") String groundNo,
                                                                    @Field("pageIndex") String pageIndex,
                                                                    @Field("pageSize") String pageSize);


    /**
     * 获取房屋管理工单列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST("ovu-pcos/api/decorationworkunit/list")
    Observable<BaseModel<OffLineOrderModel>> searchManagerOrderList(@Field("token") String token,
                                                                    @Field("parkId") String parkId,
                                                                    @Field("decorationType") String decorationType,
                                                                    @Field("houseId") String houseId,
                                                                    @Field("operateType") String operateType,
                                                                    @Field("deptId") String deptId,
                                                                    @Field("pageIndex") String pageIndex,
                                                                    @Field("pageSize") String pageSize);


    /**
     * 获取房屋详情
     *
     * @param token
     * @return
     */
    @FormUrlEncoded
    @POST("ovu-base/api/owner/house/get")
    Observable<BaseModel<HouseItemModel>> getHouseDetail(@Field("token") String token,
                                                         @Field("houseId") String houseId);

    /**
     * 获取业主用户详情
     *
     * @return
     */
    @FormUrlEncoded
    @POST("ovu-base/api/owner/house/get")
    Call<BaseModel<HouseItemModel>> getHouseDetails(@Field("token") String token,
                                                             @Field("houseId") String houseId);

    /**
     * 获取所有业主列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST("ovu-base/api/owner/list")
    Call<BaseModel<HouseListModel>> getOwnerHouseList(@Field("token") String token,
                                                               @Field("parkId") String parkId,
                                                               @Field("phone") String phone,
                                                               @Field("ownerName") String ownerName,
                                                               @Field("houseName") String houseName,
                                                               @Field("stageId") String stageId,
                                                               @Field("floorId") String floorId,
                                                               @Field("unitNu") String unitNu,
                                                               @Field("groundNo") String groundNo,
                                                               @Field("houseId") String houseId,
                                                               @Field("houseNameOrShort") String houseNameOrShort,
                                                               @Field("pageIndex") String pageIndex,
                                                               @Field("pageSize") String pageSize);


    /**
     * 获取所有业主列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST("ovu-base/api/park/listByGrid")
    Call<BaseModel<HouseListModel>> getOwnerHouseList1(@Field("token") String token,
                                                   @Field("parkId") String parkId,
                                                   @Field("stageId") String stageId,
                                                   @Field("buildId") String buildId,
                                                   @Field("unitNo") String unitNo,
                                                   @Field("groundNo") String groundNo,
                                                   @Field("id") String id,
                                                   @Field("houseNameOrShort") String houseNameOrShort,
                                                   @Field("pageIndex") String houseId,
                                                   @Field("pageSize") String pageSize);

    /**
     * 获取业主租户列表
     *
     * @param options
     * @return
     */
    @FormUrlEncoded
    @POST("hello/formUrlEncoded")
    Call<BaseModel<OwnerHirerListResp>> getOwnerHirerList(@FieldMap Map<String, String> options);

    /**
     * 获取房屋关联人员列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST("ovu-base/api/owner/relative/list")
    Observable<BaseModel<HouseListModel>> getOwnerRelativeList(@Field("token") String token,
                                                               @Field("houseId") String houseId,
                                                               @Field("type") String type,
                                                               @Field("pageIndex") String pageIndex,
                                                               @Field("pageSize") String pageSize);

    /**
     * 获取房屋备忘记录
     *
     * @return
     */
    @FormUrlEncoded
    @POST("ovu-base/api/ownermemo/page")
    Observable<BaseModel<HouseListModel>> getRecord(@Field("token") String token,
                                                    @Field("houseId") String houseId,
                                                    @Field("pageIndex") String pageIndex,
                                                    @Field("pageSize") String pageSize);

    /**
     * 保存房屋备忘记录
     *
     * @param options
     * @return
     */
    @FormUrlEncoded
    @POST("ovu-base/api/ownermemo/edit")
    Call<BaseModel> saveRecord(@FieldMap Map<String, String> options);

    /**
     * 删除房屋备忘记录
     *
     * @return
     */
    @FormUrlEncoded
    @POST("ovu-base/api/ownermemo/delete")
    Observable<BaseModel> delete(@Field("id") String id,
                                 @Field("token") String token);

    /**
     * 搜索业主告警信息列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST("ovu-pcos/api/owner/sourchUnit/list")
    Observable<BaseModel<HouseListModel>> getHouseOrderList(@Field("token") String token,
                                                            @Field("parkId") String parkId,
                                                            @Field("houseId") String houseId,
                                                            @Field("type") String type,
                                                            @Field("pageIndex") String pageIndex,
                                                            @Field("pageSize") String pageSize);

    /**
     * 巡检点，线路列表
     *
     * @return
     */
    @GET("ovu-pcos/api/inspection/insway/listByDept")
    Observable<BaseModel<List<DeptModel>>> getAroundRule(@Query("token") String token,
                                                             @Query("parkId") String parkId,
                                                             @Query("insType") String insType,
                                                             @Query("deptId") String deptId
    );

    /**
     * 获取巡检任务列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST("ovu-pcos/api/inspection/instask/list")
    Observable<BaseModel<List<TaskModel>>> getAroundTask(@Field("token") String token,
                                                         @Field("insPointId") String insPointId
    );

    /**
     * 获取巡检类型
     *
     * @return
     */
    @GET("ovu-pcos/api/inspection/insitem/findFirst")
    Observable<BaseModel<List<AroundTypeModel>>> getAroundType(@Query("token") String token,
                                                               @Query("deptId") String deptId);

    /**
     * 获取楼层
     *
     * @return
     */
    @GET("ovu-pcos/api/inspection/inspoint/getIndoorFloor")
    Observable<BaseModel<List<FloorModel1>>> getFloorInfo(@Query("token") String token,
                                                              @Query("insPointId") String insPointId,
                                                              @Query("insWayId") String insWayId
    );


    /**
     * 按巡检项或类型获取巡检点
     *
     * @return
     */
    @FormUrlEncoded
    @POST("ovu-pcos/api/inspection/inspoint/findByItemOrType")
    Observable<BaseModel<List<MapPointModel>>>  getMapPoints(@Field("token") String token,
                                                             @Field("parkId") String parkId,
                                                             @Field("type") String type,
                                                             @Field("insItemTypeId") String insItemTypeId,
                                                             @Field("deptId") String deptId
    );

    /**
     * 获取室内巡检点
     *
     * @return
     */
    @FormUrlEncoded
    @POST("ovu-pcos/api/inspection/inspoint/getIndoorPoint")
    Observable<BaseModel<List<MapPointModel>>> getFloorArounds(@Field("token") String token,
                                                                @Field("insPointId") String insPointId,
                                                                @Field("floorNum") String floorNum,
                                                                @Field("insWayId") String insWayId
    );

    /**
     * 修改工单类型
     *
     * @param token
     * @return
     */
    @FormUrlEncoded
    @POST("ovu-pcos/api/workunit/modifyWork")
    Observable<BaseModel> modifyOrder(@Field("token") String token,
                                      @Field("workunitId") String workunitId,
                                      @Field("workTypeId") String workTypeId,
                                        @Field("modifyReason") String modifyReason);

    /**
     * 巡检巡更自动规划
     *
     * @param token
     * @return
     */
    @FormUrlEncoded
    @POST("ovu-pcos/api/inspection/insorbit/showAsList")
    Observable<BaseModel<OrbitAroundModel>> getAroundOrbits(@Field("token") String token,
                                                            @Field("parkId") String parkId,
                                                            @Field("date") String date,
                                                            @Field("deptId") String deptId

    );

    /**
     * 获取巡检巡更路线点图片
     *
     * @param token
     * @return
     */
    @FormUrlEncoded
    @POST("ovu-pcos/api/inspection/insorbit/showAsMap")
    Observable<BaseModel<List<MapPointModel>>> getAroundOrbitAndPic(@Field("token") String token,
                                                                    @Field("parkId") String parkId,
                                                                    @Field("orbitId") String orbitId
    );

    /**
     * 根据自动规划选择路线
     *
     * @param token
     * @return
     */
    @FormUrlEncoded
    @POST("ovu-pcos/api/quality/humanins/getInsOrbitList")
    Observable<BaseModel<AroundOrbitModel>> searchAroundOrbit(@Field("token") String token,
                                                              @Field("date") String date,
                                                              @Field("wayIds") String wayIds,
                                                              @Field("orbitType") String orbitType
    );

    /**
     * 巡检路线列表
     *
     * @param token
     * @return
     */
    @FormUrlEncoded
    @POST("ovu-pcos/api/inspection/insway/list")
    Observable<BaseModel<List<RulesModel>>> searchRules(@Field("token") String token,
                                                        @Field("parkId") String parkId,
                                                        @Field("insType") String insType,
                                                        @Field("insWayId") String insWayId,
                                                        @Field("deptId") String deptId
    );

    /**
     * 根据巡检点获取巡检路线
     *
     * @param token
     * @return
     */
    @FormUrlEncoded
    @POST("ovu-pcos/api/inspection/insway/listWayName")
    Observable<BaseModel<List<RuleModel>>> getRuleByPoint(@Field("token") String token,
                                                          @Field("insPointId") String insPointId);

    /**
     * 提交巡检结果
     *
     * @return
     */
    @FormUrlEncoded
    @POST("ovu-pcos/api/quality/humanins/saveResult")
    Observable<BaseModel<SubmitResult>> sendLookResult(@Field("token") String token,
                                                       @Field("id") String id,
                                                       @Field("orbitId") String orbitId,
                                                       @Field("insWayId") String insWayId,
                                                       @Field("insPointId") String insPointId,
                                                       @Field("score") String score,
                                                       @Field("feedback") String feedback,
                                                       @Field("imgPaths") String imgPaths,
                                                       @Field("parkId") String parkId,
                                                       @Field("insItemId") String insItemId,
                                                       @Field("checkType") String checkType,
                                                       @Field("pointType") String pointType,
                                                       @Field("insResultId") String insResultId
    );

    /**
     * 培训课件提交
     *
     * @return
     */
    @FormUrlEncoded
    @POST("ovu-pcos/api/newknowledge/train/collect")
    Observable<BaseModel> submitNum(@Field("token") String token,
                                    @Field("id") String id,
                                    @Field("coursewareId") String coursewareId
    );

    /**
     * 培训列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST("ovu-pcos/api/newknowledge/train/list")
    Observable<BaseModel<TrainModel>> getTrainList(@Field("token") String token,
                                                   @Field("parkId") String parkId,
                                                   @Field("pageIndex") String pageIndex,
                                                   @Field("pageSize") String pageSize);

    /**
     * 培训详情
     *
     * @return
     */
    @FormUrlEncoded
    @POST("ovu-pcos/api/newknowledge/train/detail")
    Observable<BaseModel<TrainModel>> getTrainDetail(@Field("id") String id,
                                                     @Field("token") String token);

    /**
     * 获取考试列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST("ovu-pcos/api/newknowledge/result/list")
    Observable<BaseModel<AttendExamModel>> attendExam(@Field("token") String token,
                                                      @Field("parkId") String parkId,
                                                      @Field("pageIndex") String pageIndex,
                                                      @Field("pageSize") String pageSize);

    /**
     * 获取我参加的考试
     *
     * @return
     */
    @FormUrlEncoded
    @POST("ovu-pcos/api/newknowledge/result/resultList")
    Observable<BaseModel<AttendExamModel>> getMyExams(@Field("token") String token,
                                               @Field("parkId") String parkId,
                                               @Field("pageIndex") String pageIndex,
                                               @Field("pageSize") String pageSize
    );

    /**
     * 获取我参加的考试记录
     *
     * @return
     */
    @FormUrlEncoded
    @POST("ovu-pcos/api/newknowledge/result/record")
    Observable<BaseModel<AttendExamModel>> recordExam(@Field("token") String token,
                                                      @Field("parkId") String parkId,
                                                      @Field("pageIndex") String pageIndex,
                                                      @Field("pageSize") String pageSize
    );

    /**
     * 开始考试
     *
     * @return
     */

    @FormUrlEncoded
    @POST("ovu-pcos/api/newknowledge/result/start")
    Observable<BaseModel> startExam(@Field("token") String token,
                                    @Field("id") String id);

    /**
     * 提交考试
     *
     * @return
     */
    @FormUrlEncoded
    @POST("ovu-pcos/api/newknowledge/result/submit")
    Observable<BaseModel> submitExam(@Field("token") String token,
                                     @Field("id") String id,
                                     @Field("params") String params);

    /**
     * 我的考试详情
     *
     * @return
     */
    @FormUrlEncoded
    @POST("ovu-pcos/api/newknowledge/result/resultDetail")
    Observable<BaseModel<QuestionModel>> myExamDetails(@Field("token") String token,
                                                    @Field("id") String id);

    /**
     * 考试详情
     *
     * @return
     */
    @FormUrlEncoded
    @POST("ovu-pcos/api/newknowledge/result/detail")
    Observable<BaseModel<QuestionModel>> examDetails(@Field("token") String token,
                                                     @Field("id") String id);

    /**
     * 设备房列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST("ovu-pcos/api/equiphouse/list")
    Observable<BaseModel<EquipmentModel>> getEquipmentRoomList(@Field("token") String token,
                                                               @Field("parkId") String parkId,
                                                               @Field("equipTypeId") String equipTypeId,
                                                               @Field("equipHouseName") String equipHouseName,
                                                               @Field("pageIndex") String pageIndex,
                                                               @Field("pageSize") String pageSize);

    /**
     * 设备房下的设备列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST("ovu-pcos/api/equiphouse/getInnerEquip")
    Observable<BaseModel<EquipmentModel>> getEquipmentRoomListHouse(@Field("token") String token,
                                                                    @Field("equipTypeId") String equipTypeId,
                                                                    @Field("equipName") String equipName,
                                                                    @Field("houseId") String houseId,
                                                                    @Field("equipHouseId") String equipHouseId,
                                                                    @Field("pageIndex") String pageIndex,
                                                                    @Field("pageSize") String pageSize);

    /**
     * 设备房设备类型列表列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST("ovu-pcos/api/equiphouse/getHouseTypeList")
    Observable<BaseModel<List<EquipmentTypeModel>>> getEquipmentType(@Field("token") String token);

    /**
     * 设备房内设备类型列表列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST("ovu-pcos/api/equiphouse/getEquipTypeList")
    Observable<BaseModel<List<EquipmentTypeModel>>> getEquipmentTypeHouse(@Field("token") String token,
                                                                          @Field("houseId") String houseId);

    /**
     * 设备房传感器列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST("ovu-pcos/api/equiphouse/getHouseSensorData")
    Observable<BaseModel<List<SensorDataModel>>> getSensorInfo(@Field("token") String token,
                                                              @Field("equipHouseId") String equipHouseId);

    /**
     * 设备房视频列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST("ovu-pcos/api/equiphouse/getHouseVideo")
    Observable<BaseModel<List<VideoEquipmentModel>>> getVideos(@Field("token") String token,
                                                              @Field("equipHouseId") String equipHouseId);
    /**
     * 传感器历史记录
     *
     * @return
     */
    @FormUrlEncoded
    @POST("http://203.0.113.10:4000/dapingAgent/api/equipRoom/sensorHistoryData")
    Observable<BaseModel<List<SensorHistoryDataModel>>> getSensorHistoryData(@Field("equipRoomNo") String equipRoomNo,
                                                              @Field("period") String period,
                                                              @Field("paramCode") String paramCode);

    //获取视频地址
    @FormUrlEncoded
    @POST("ovu-pcos/api/quality/humanins/getLive")
    Observable<BaseModel<VideoModel>> getVideoPath
            (@Field("token") String token, @Field("equipmentId") String equipmentId);

    /**
     * 消防地图
     */
    @GET("ovu-pcos/api/fire/firepoint/list.do")
    Observable<BaseModel<FireMapModel>> getFireMap(@Query("token") String token);

    /**
     * 消防工单数量
     */
    @FormUrlEncoded
    @POST("ovu-pcos/api/fire/workunit/amount.do")
    Observable<BaseModel<FireNumModel>> getFireNum(@Field("token") String token);

    /**
     * 消防工单列表
     */
    @FormUrlEncoded
    @POST("ovu-pcos/api/fire/workunit/list.do")
    Observable<BaseModel<FireListModel>> getFireList(@Field("token") String token,
                                                     @Field("type") int type,
                                                     @Field("time") String time,
                                                     @Field("location") String location,
                                                     @Field("pageIndex") String pageIndex,
                                                     @Field("pageSize") String pageSize);

    /**
     * 消防工单详情
     */
    @FormUrlEncoded
    @POST("ovu-pcos/api/fire/workunit/detail.do")
    Observable<BaseModel<FireOrderDetailModel>> getFireDetail(@Field("token") String token,
                                                              @Field("workunitId") String workunitId);

    /**
     * 消防点状态
     */
    @FormUrlEncoded
    @POST("ovu-pcos/api/fire/firepoint/state.do")
    Observable<BaseModel<FireStatusModel>> getFireStatus(@Field("token") String token,
                                                         @Field("firePointId") String firePointId);

    /**
     * 消防点处理
     */
    @GET("ovu-pcos/api/fire/firepoint/execute.do")
    Observable<BaseModel> goFireExecute(@Query("token") String token,
                                        @Query("firePointId") String firePointId,
                                        @Query("status") String status,
                                        @Query("position") String position);

    /**
     * 消防工单反馈
     */
    @FormUrlEncoded
    @POST("ovu-pcos/api/fire/workunit/feedback.do")
    Observable<BaseModel> feedBack(@Field("token") String token,
                                   @Field("firePointId") String firePointId,
                                   @Field("type") String type,
                                   @Field("execPersonId") String execPersonId,
                                   @Field("coopPersonIds") String coopPersonIds,
                                   @Field("reason") String reason,
                                   @Field("detail") String detail,
                                   @Field("imgPaths") String imgPaths,
                                   @Field("position") String position);


    /**
     * 获取星级评分详情
     *
     * @param token
     * @return
     */
    @FormUrlEncoded
    @POST("ovu-pcos/api/star/getScoreDetail")
    Observable<BaseModel<StarModel>> getStartInfo(@Field("token") String token);


    /**
     * Opens the gm_email group of endpoints, which includes add, list, myList, detail and reply.
     * It asks for the caller's RoleModel using only the token. No park or person id is sent, so
     * the server has only the token to identify whose role to return.
     */
    @FormUrlEncoded
    @POST("ovu-pcos/api/gm_email/getRole")
    Observable<BaseModel<RoleModel>> getRole(@Field("token") String token);

    /**
     * Posts a new gm_email entry. It uses exactly the same five form fields as getFeedBacks
     * (token, title, content, images and parkId) but sends them to the gm_email path instead of
     * the feedback path. The images argument is a single string field, so a caller with several
     * uploaded images has to join them into one value before the call. The reply is a raw
     * BaseModel with no typed payload.
     */
    @FormUrlEncoded
    @POST("ovu-pcos/api/gm_email/add")
    Observable<BaseModel> addFeedBack(@Field("token") String token,
                                      @Field("title") String title,
                                      @Field("content") String content,
                                      @Field("images") String images,
                                      @Field("parkId") String parkId);

    /**
     * Pages through gm_email entries filtered by status, using pageIndex and pageSize sent as
     * string form fields. The reply uses FeedBackResp1, the same type as getFeedBackList and
     * getEmailList, so a single list screen can parse all three. If status is passed as null, the
     * field is left out of the request entirely.
     */
    @FormUrlEncoded
    @POST("ovu-pcos/api/gm_email/list")
    Observable<BaseModel<FeedBackResp1>> getGEmailList(@Field("token") String token,
                                                       @Field("status") String status,
                                                       @Field("pageIndex") String pageIndex,
                                                       @Field("pageSize") String pageSize);

    /**
     * Requests the myList variant of the gm_email list. It sends the same token and paging fields
     * as getGEmailList but no status field, and it decodes the reply into the same FeedBackResp1
     * type. pageIndex and pageSize are strings, so the caller turns page numbers into text before
     * calling.
     */
    @FormUrlEncoded
    @POST("ovu-pcos/api/gm_email/myList")
    Observable<BaseModel<FeedBackResp1>> getEmailList(@Field("token") String token,
                                                       @Field("pageIndex") String pageIndex,
                                                       @Field("pageSize") String pageSize);

    /**
     * Fetches one gm_email entry by id and decodes it as FeedBackResp, the same detail type that
     * getFeedBackInfo returns for the feedback service. That means list rows from getGEmailList or
     * getEmailList and both detail screens can share model classes. The method name is spelled
     * getEmialInfo, and callers must use that spelling.
     */
    @FormUrlEncoded
    @POST("ovu-pcos/api/gm_email/detail")
    Observable<BaseModel<FeedBackResp>> getEmialInfo(@Field("token") String token,
                                                        @Field("id") String id);

    /**
     * Posts a reply to the gm_email entry given by id. It carries two separate reply texts,
     * mReplyContent and gmReplyContent, plus an isPush flag sent as a string. Any of the three
     * that is null is omitted from the form body, so a caller can send just one reply text. The
     * reply is a raw BaseModel with no typed payload.
     */
    @FormUrlEncoded
    @POST("ovu-pcos/api/gm_email/reply")
    Observable<BaseModel> addReply(@Field("token") String token,
                                   @Field("id") String id,
                                   @Field("mReplyContent") String mReplyContent,
                                   @Field("gmReplyContent") String gmReplyContent,
                                   @Field("isPush") String isPush);

    /**
     * 系统消息通知列表
     */
    @GET("ovu-pcos/api/notice/list.do")
    Observable<BaseModel<SystemNotificationList>> getSystemNotificationList(@Query("token") String token,
                                                                            @Query("pageIndex") String pageIndex,
                                                                            @Query("pageSize") String pageSize);
    /**
     * 系统消息通知列表------新版
     */
    @GET("ovu-pcos/api/notice/getNearNotices.do")
    Observable<BaseModel<List<SystemNotificationList.DataBean>>> getSystemNotificationList(@Query("token") String token);


     /**
      * 系统消息通知列表详情
      */
    @GET("ovu-pcos/api/mobile/noticeDetail.do")
    Observable<BaseModel<SystemNotificationDetail>>getSystemNotificationDetail(@Query("id") String id);

    /**
     * 终端读取消息通知列表
     */
    @GET("ovu-pcos/api/workunit/getStaticWorkunitDB.do")
    Observable<BaseModel<List<UnreadListMessages.DataBean>>> getStaticWorkunitDB(@Query("token") String token);

    /*新版巡检接口*/

    /**
     * 校验巡检轨迹
     *
     * @return
     */
    @FormUrlEncoded
    @POST("ovu-pcos/api/inspection/insorbit/check")
    Observable<BaseModel<RuleModel>> checkOrbitRound(@Field("token") String token,
                                                                @Field("parkId") String parkId,
                                                                @Field("deptId") String deptId);

    /**
     * Loads the inspection items for one point within one task, keyed by insPointId and insTaskId,
     * and decodes them as a list of NewTaskModel. getAroundTask returns the TaskModel list for a
     * point from insPointId alone. That call is the natural source of the task id this request
     * needs, although the pairing is up to the caller.
     */
    @FormUrlEncoded
    @POST("ovu-pcos/api/inspection/inspoint/getInsItem")
    Observable<BaseModel<List<NewTaskModel>>> getInsItem(@Field("token") String token,
                                                              @Field("insPointId") String insPointId,
                                                              @Field("insTaskId") String insTaskId);

    /**
     * 移动端获取通讯录列表
     */
    @FormUrlEncoded
    @POST("ovu-pcos/api/addressbook/list")
    Observable<BaseModel<List<AddressBookBean>>> getAddressBookList(@Field("token") String token);

    /**
     * Fetches one address-book entry by personId and decodes it as a single AddressBookBean.
     * getAddressBookList returns a list of that same type, so a list row and its detail view share
     * one model class. Only the token and personId form fields are sent.
     */
    @FormUrlEncoded
    @POST("ovu-pcos/api/addressbook/findOne")
    Observable<BaseModel<AddressBookBean>> getAddressBookDetail(@Field("token") String token,
                                                                @Field("personId") String personId);

}
