/*
 * Declares the patrol-inspection operations an implementation must provide. These cover loading
 * inspection projects, types, rules and map points, floors and indoor points, past orbits, tasks,
 * results, videos and departments, and sending inspection results, photos and saved tasks. Each
 * operation returns an RxJava Observable, so how and when the work runs is left to the
 * implementation and the subscriber. Token handling is not uniform: most methods take the token
 * first, but getIndoorPoint, saveTask, searchAroundOrbit and the three-argument getAroundResult
 * take it last, searchPeoples takes it third, and several, among them getAroundType, checkBegin
 * and getResultDetail, take none.
 */
package com.yz.ccdemo.ovu.framework.repository.interfaces;

import com.yz.ccdemo.ovu.framework.model.InsresultSaveBean;
import com.yz.ccdemo.ovu.framework.model.around.AroundOrbitModel;
import com.yz.ccdemo.ovu.framework.model.around.AroundProjectModel;
import com.yz.ccdemo.ovu.framework.model.around.AroundResultModel;
import com.yz.ccdemo.ovu.framework.model.around.AroundRuleModel;
import com.yz.ccdemo.ovu.framework.model.around.CheckPointModel;
import com.yz.ccdemo.ovu.framework.model.around.FloorModel;
import com.yz.ccdemo.ovu.framework.model.around.LookModel;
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
import com.yz.ccdemo.ovu.framework.model.people.SearchPeopleBean;
import com.yz.ccdemo.ovu.framework.rest.BaseModel;
import com.yz.ccdemo.ovu.framework.rest.BaseModel1;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.PartMap;

/**
 * sendLookResult carries a whole inspection record as twelve String arguments, including
 * coordinates and photo, and takes no token. Because every parameter is a String, a swapped pair
 * still compiles, so callers must follow the declared order exactly.
 */
public interface AroundInfoRepository {
    /**
     * 获取移动看的巡查项目  （检查）类型
     * @param token
     * @return
     */
    Observable<List<LookModel>> getLookProject(String token);

    /**
     * 获取以前的移动巡查的室内检查轨迹
     */
    Observable<OrbitAroundModel> getAroundOrbits(String orbitId);

    /**
     *获取所有的点位
     * @param parkId
     * @return
     */
    Observable<List<RulePointModel>> getAllMapPoint(String parkId);

    /**
     * A+B  session-id  项目点位 运维班组
     * @param token
     * @param projectId
     * @param pointId
     * @param deptId
     * @return
     */
    Observable<SubmitResult> sendLookResult(String projectId,
                                            String pointId,String deptId,String ruleId,
                                            String inspectResult, String inspectRemarks,
                                            String inspectPhoto,String inspectLongitude,
                                            String inspectLatitude,String inspectProjectName,
                                            String inspectPointName,String inspectUserId);

    /**
     * 搜索类型
     * @return
     */
    Observable<List<AroundProjectModel>> getAllAroundType(String token,String parkId);

    /**
     * session-id 项目类型ID
     * @return
     */
    Observable<List<AroundProjectModel>> getAllAroundRule(String token, String parkId,String type);

    /**
     * 搜索按照类型筛选
     * @param token
     * @param parkId
     * @param inspectProjectTypeId
     * @return
     */
    Observable<List<AroundRuleModel>> searchRuleByIf(String token, String parkId,
                                                   String inspectProjectTypeId,String searchData);

    /**
     *团队点位数据
     * @param token
     * @param parkId
     * @return
     */
    Observable<List<RulesModel>> searchRules(String token, String parkId);

    /**
     * 获取所有周界巡查类型
     * @return
     */
    Observable<List<AroundTypeModel>> getAroundType();


    /**
     * A+B 巡查类型  floor id
     * @param token
     * @param type
     * @return
     */
    Observable<List<MapPointModel>> getFloorArounds(String token, String type,String parkId);

    /**
     *
     * @param token
     * @param parkId 园区id
     * @return
     */
    Observable<List<FloorModel1>> getFloorInfo(String token, String parkId);




    /**
     * 周界巡查的建筑图片以及楼层
     * @param type
     * @return
     */
    Observable<List<MapPointModel>> getMapPoints(String parkId,String type);


    /**
     *  上传图片
     * @param description
     * @param files
     * @return
     */
    Observable<BaseModel1> uploadPic(RequestBody description, @PartMap Map<String, RequestBody> files,
                                     boolean isOrder);



    /**
     * 获取建筑物
     */
    Observable<FloorModel> getIndoors(String indoorId);

    /**
     * 获取室内循环点位
     * @return
     */
    Observable<List<RulePointModel>> getIndoorPoint(String indoorId,String token);

    /**
     * 周界巡查详情 带图片
     * @param orbitId
     * @return
     */
    Observable<List<MapPointModel>> getAroundOrbitAndPic(String orbitId);

    /**
     * 开始巡查打卡
     */
    Observable<CheckPointModel> checkBegin();

    /**
     * 保存巡查任务
     * @param insresultSaveBean
     * @return
     */
    Observable<BaseModel> saveTask(InsresultSaveBean insresultSaveBean,String token);

    /**
     * 获取新的任务列表
     */
    Observable<List<NewTaskModel>> getInsItem(String token,String date);


    /**
     * 循环巡查
     * @return
     */
    Observable<RuleModel> checkOrbitRound();

    /**
     * 查询人员(分页查询)
     */
    Observable<SearchPeopleBean> searchPeoples(String name,String parkId,String token,int pageNumber);

    /**
     * 查询轨迹
     */
    Observable<AroundOrbitModel> searchAroundOrbit(String name, String parkId,String token);

    /**获取巡检记录
     * @param token
     * @return
     */
    Observable<List<TaskModel>> getAroundTask(String token);

    /**
     * This looks up inspection results by id and type, with the token last. It shares its name and
     * return type with the next overload, so the argument count alone picks one: three Strings
     * select this one.
     */
    Observable<AroundResultModel> getAroundResult(String id,String type,String token);

    /**
     * This five-String overload takes a point id plus start and end values in place of a token. As
     * with the other overload, all parameters are Strings, so only their position tells id, type,
     * pointId, start and end apart.
     */
    Observable<AroundResultModel> getAroundResult(String id,String type,String pointId,String start,String end);

    /**
     * 获取巡检记录的视频
     * @param id
     * @return
     */
    Observable<VideoModel> getVideoPath(String id);


    /**
     * 获取巡检详情
     * @param id
     * @return
     */
    Observable<ResultDetailModel> getResultDetail(String id);

    /**
     * 根据点位获取所有的类型
     * @param deptId
     * @return
     */
    Observable<List<RuleModel>> getRuleByPoint(String deptId);



    /**
     * 获取所有关联的部门
     * @return
     */
    Observable<List<DeptModel>> getAroundRule();


}
