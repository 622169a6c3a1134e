/*
 * Declares the patrol operations that callers subscribe to, each returning an RxJava Observable
 * that emits one typed model or list instead of a direct value. Inputs are plain String ids, dates
 * and filters, so no type check separates a user id from a project or point id. Models come from
 * two packages: the around package (floors, rule points, results, videos) and the around3 package
 * (departments, tasks, map points, orbits). The ids insId and pdId recur across getInsItem,
 * getRuleByPoint, getAroundOrbitAndPic, getAroundOrbits and sendLookResult, tying those calls to
 * the same patrol and point.
 */
package com.yz.ccdemo.ovu.interactor.interfaces;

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
 * getAroundResult is overloaded: a three-argument form and a five-argument form that appends
 * dateStart and dateService, and both emit one AroundResultModel. sendLookResult passes counts and
 * money values such as judgeNum, punishCostPerUnit and punishAmount as Strings, so the caller
 * formats the numbers. Argument order matters because all twelve parameters share one type and a
 * swap still compiles.
 */
public interface AroundInteractor {
    //级联查询大楼
    Observable<List<FloorModel1>> getFloorInfo(String userId, String projectId);

    //查询全部地图点
    Observable<List<MapPointModel>> getFloorArounds(String userId, String projectId, String type);


    //获取地图点和楼层信息
    Observable<FloorModel> getIndoors(String id);

    //获取当前器材体对应的巡更点
    Observable<List<RulePointModel>> getAllMapPoint(String id);

    //获取巡更结果
    Observable<AroundResultModel> getAroundResult(String userId, String pointId, String id);

    //获取已巡更的所有地图点
    Observable<List<RulePointModel>> getIndoorPoint(String id, String id2);

    //获取巡更点类型
    Observable<List<AroundTypeModel>> getAroundType();

    //按日期获取巡更结果
    Observable<AroundResultModel> getAroundResult(String userId, String pointId, String id, String dateStart, String dateService);

    //获取对应巡更点的巡更记录
    Observable<List<AroundProjectModel>> getAllAroundType(String userId, String id);

    //详情
    Observable<ResultDetailModel> getResultDetail(String userId);

    //获取巡更点的标准
    Observable<List<AroundProjectModel>> getAllAroundRule(String userId, String id, String typeId);

    //查询条件获取巡更标准
    Observable<AroundOrbitModel> searchAroundOrbit(String id, String aroundName, String aroundId);

    /**
     * Filters rules for the given id by rule name, belonging position and point state, and emits
     * the matching AroundRuleModel list, whereas searchAroundOrbit emits a single AroundOrbitModel
     * for its filters.
     */
    Observable<List<AroundRuleModel>> searchRuleByIf(String id, String ruleName, String belongPos, String pointState);

    //开始检查
    Observable<CheckPointModel> checkBegin();


    /**
     * Takes no arguments, like checkBegin, so any project or user scope it uses comes from the
     * implementation rather than the caller. It emits one RuleModel, while getRuleByPoint emits a
     * RuleModel list for one pdId.
     */
    Observable<RuleModel> checkOrbitRound();
    //弹出对应地图点的巡更标准
    Observable<List<RuleModel>> getRuleByPoint(String pdId);

    //获取签到的视频路径
    Observable<VideoModel> getVideoPath(String signId);

    //新的巡更部门列表请求
    Observable<List<DeptModel>> getAroundRule();
    //查询部门
    Observable<List<RulesModel>> searchRules(String proId, String deptNameWord);

    //根据巡更和点位  得到各种检查项
    Observable<List<NewTaskModel>> getInsItem(String insId, String pdId);

    //获取轨迹和图片
    Observable<List<MapPointModel>> getAroundOrbitAndPic(String insId);

    //获取巡更轨迹
    Observable<OrbitAroundModel> getAroundOrbits(String insId);

    //任务列表
    Observable<List<TaskModel>> getAroundTask(String proId);

    //提交检查结果
    Observable<SubmitResult> sendLookResult(String proId,
                                              String pdId,
                                              String taskType,
                                              String taskOperated,
                                              String methodId,
                                              String methodRemark,
                                              String judgeNum,

                                              String insId,
                                              String punishCostPerUnit,
                                              String punishAmount,
                                              String priceUnit,
                                              String quantityWay);
    //获取巡更任务列表
    Observable<List<LookModel>> getLookProject(String proId);

    //搜索人员
    Observable<SearchPeopleBean> searchPeoples(String proId, String deptId, String keyword, int page);

    //上传图片
    Observable<BaseModel1> uploadPic(RequestBody descriptionfile, @PartMap Map<String, RequestBody> map, boolean iscreateid);

    //提交
    Observable<BaseModel> saveTask(InsresultSaveBean insresultSaveBean, String url);
    //获取地图点信息
    Observable<List<MapPointModel>> getMapPoints(String token, String deptId);
}
