/*
 * Forwards inspection-related queries to ApiService and returns them as RxJava Observables. Every
 * method except saveTask and uploadPic prepends Session.getUserToken() and passes the result
 * through RestUtil.applyToT(); those two return the ApiService Observable untouched and send no
 * token from here. Several methods choose their project and department ids from Session: when
 * Session.getFromFlag() equals "1" they use getPkId() and getDtId(), otherwise getProjectId() and
 * getDeptId(). Session values are read when a method is called, so the returned Observable carries
 * the ids current at that moment even if it is subscribed later.
 */
package com.yz.ccdemo.ovu.framework.repository;

import com.yz.ccdemo.ovu.base.session.Session;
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
import com.yz.ccdemo.ovu.framework.repository.interfaces.AroundInfoRepository;
import com.yz.ccdemo.ovu.framework.rest.ApiService;
import com.yz.ccdemo.ovu.framework.rest.BaseModel;
import com.yz.ccdemo.ovu.framework.rest.BaseModel1;
import com.yz.ccdemo.ovu.framework.rest.RestUtil;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

import retrofit2.http.PartMap;

public class AroundInfoRepositoryImpl implements AroundInfoRepository {

    /**
     * Set only by the injected constructor; every request in this class goes through this
     * instance.
     */
    private ApiService apiService;

    @Inject
    public AroundInfoRepositoryImpl(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * Caller supplies pkId and the search text; only the token comes from Session.
     */
    @Override
    public Observable<List<AroundProjectModel>> getAllAroundType(String pkId, String searCh) {
        return apiService.getAllAroundType(Session.getUserToken(), pkId, searCh).compose(RestUtil.applyToT());

    }

    /**
     * Flag "1" sends getDtId() as the second argument, any other flag getDeptId(); no project id
     * is sent. getFromFlag() must not return null, because equals is called on it and would throw
     * a NullPointerException before any request is built.
     */
    @Override
    public Observable<List<AroundTypeModel>> getAroundType() {
        if (Session.getFromFlag().equals("1"))
            return apiService.getAroundType(Session.getUserToken(),  Session.getDtId()).compose(RestUtil.applyToT());
        return apiService.getAroundType(Session.getUserToken(), Session.getDeptId()).compose(RestUtil.applyToT());
    }

    @Override
    public Observable<List<AroundProjectModel>> getAllAroundRule(String pkId, String kw, String type) {
        return apiService.getAllAroundRule(Session.getUserToken(), pkId, kw, type).compose(RestUtil.applyToT());
    }

    /**
     * Same branch as getAroundType but with a project id as well: flag "1" sends getPkId() and
     * getDtId(), otherwise getProjectId() and getDeptId(), with the literal "2" passed in both
     * branches.
     */
    @Override
    public Observable<List<DeptModel>> getAroundRule() {

        if (Session.getFromFlag().equals("1"))
            return apiService.getAroundRule(Session.getUserToken(), Session.getPkId(), "2", Session.getDtId()).compose(RestUtil.applyToT());
        return apiService.getAroundRule(Session.getUserToken(),  Session.getProjectId(), "2", Session.getDeptId()).compose(RestUtil.applyToT());
    }

    @Override
    public Observable<List<AroundRuleModel>> searchRuleByIf(String pkId, String keyword, String deptId, String typeId) {
        return apiService.searchRuleByIf(Session.getUserToken(), pkId, keyword, deptId, typeId).compose(RestUtil.applyToT());
    }

    /**
     * Resolves projectId and deptId once from the flag, then sends them around the caller's values
     * in the order token, project, keyword, area, dept.
     */
    @Override
    public Observable<List<RulesModel>> searchRules(String keyword, String areaId) {
        String projectId, deptId;
        if (Session.getFromFlag().equals("1")) {
            projectId = Session.getPkId();
            deptId = Session.getDtId();
        } else {
            projectId = Session.getProjectId();
            deptId = Session.getDeptId();
        }
        return apiService.searchRules(Session.getUserToken(), projectId, keyword, areaId, deptId).compose(RestUtil.applyToT());

    }

    @Override
    public Observable<List<RulePointModel>> getAllMapPoint(String deptId) {
        return apiService.getAllMapPoint(Session.getUserToken(), deptId).compose(RestUtil.applyToT());
    }

    @Override
    public Observable<List<MapPointModel>> getMapPoints(String keyword, String pkId) {
        // flag is evaluated once and reused for both ids, so project and dept always come from the
        // same branch; the caller's pkId is sent separately from the session-derived project id.
        boolean flag = Session.getFromFlag().equals("1");
        return apiService.getMapPoints(Session.getUserToken(), flag ? Session.getPkId() : Session.getProjectId(), keyword, pkId, flag ? Session.getDtId() : Session.getDeptId()).compose(RestUtil.applyToT());
    }

    @Override
    public Observable<List<RuleModel>> getRuleByPoint(String pointId) {
        return apiService.getRuleByPoint(Session.getUserToken(), pointId).compose(RestUtil.applyToT());
    }

    /**
     * Takes no arguments: the request depends only on the token and the flag-chosen project and
     * dept ids.
     */
    @Override
    public Observable<RuleModel> checkOrbitRound() {
        String projectId, dtId;
        if (Session.getFromFlag().equals("1")) {
            projectId = Session.getPkId();
            dtId = Session.getDtId();
        } else {
            projectId = Session.getProjectId();
            dtId = Session.getDeptId();
        }
        return apiService.checkOrbitRound(Session.getUserToken(), projectId, dtId).compose(RestUtil.applyToT());
    }

    @Override
    public Observable<List<TaskModel>> getAroundTask(String deptId) {
        return apiService.getAroundTask(Session.getUserToken(), deptId).compose(RestUtil.applyToT());
    }

    @Override
    public Observable<List<FloorModel1>> getFloorInfo(String projectId, String keyword) {
        return apiService.getFloorInfo(Session.getUserToken(), projectId, keyword).compose(RestUtil.applyToT());
    }

    @Override
    public Observable<List<MapPointModel>> getFloorArounds(String projectId, String eqCodes, String keyword) {
        return apiService.getFloorArounds(Session.getUserToken(), projectId, eqCodes, keyword).compose(RestUtil.applyToT());
    }

    /**
     * Sends the save bean and path as given, with no session token and no RestUtil.applyToT(), so
     * the caller receives the BaseModel wrapper itself.
     */
    @Override
    public Observable<BaseModel> saveTask(InsresultSaveBean insresultSaveBean, String path) {
        return apiService.saveTask(insresultSaveBean, path);
    }

    /**
     * eqCodes from the caller sits between the flag-chosen project id and dept id in the request.
     */
    @Override
    public Observable<OrbitAroundModel> getAroundOrbits(String eqCodes) {
        String projectId, dtId;
        if (Session.getFromFlag().equals("1")) {
            projectId = Session.getPkId();
            dtId = Session.getDtId();
        } else {
            projectId = Session.getProjectId();
            dtId = Session.getDeptId();
        }
        return apiService.getAroundOrbits(Session.getUserToken(), projectId, eqCodes, dtId).compose(RestUtil.applyToT());
    }

    @Override
    public Observable<List<MapPointModel>> getAroundOrbitAndPic(String pointId) {
        // Only the project id depends on the flag here; no dept id is sent.
        String projectId = Session.getFromFlag().equals("1") ? Session.getPkId() : Session.getProjectId();
        return apiService.getAroundOrbitAndPic(Session.getUserToken(), projectId, pointId).compose(RestUtil.applyToT());
    }

    @Override
    public Observable<FloorModel> getIndoors(String ruleType) {
        return apiService.getIndoors(Session.getUserToken(), ruleType).compose(RestUtil.applyToT());
    }

    @Override
    public Observable<List<RulePointModel>> getIndoorPoint(String deptId, String typeId) {
        return apiService.getIndoorPoint(Session.getUserToken(), deptId, typeId).compose(RestUtil.applyToT());
    }

    /**
     * Always uses Session.getProjectId(), whatever the from-flag value, and needs no caller input.
     */
    @Override
    public Observable<CheckPointModel> checkBegin() {
        return apiService.checkBegin(Session.getUserToken(), Session.getProjectId()).compose(RestUtil.applyToT());
    }

    @Override
    public Observable<VideoModel> getVideoPath(String resultId) {
        return apiService.getVideoPath(Session.getUserToken(), resultId).compose(RestUtil.applyToT());
    }

    @Override
    public Observable<List<LookModel>> getLookProject(String deptId) {
        return apiService.getLookProject(Session.getUserToken(), deptId).compose(RestUtil.applyToT());
    }

    /**
     * All twelve caller values are forwarded after the token in the same order as this signature;
     * none are filled from Session here.
     */
    @Override
    public Observable<SubmitResult> sendLookResult(String targetId, String exceptionInfo, String longitude,
                                                   String latitude, String activityId, String type, String createBy,
                                                   String deptId, String resultType, String projectId, String checkPoint,
                                                   String records) {
        return apiService.sendLookResult(Session.getUserToken(), targetId, exceptionInfo, longitude, latitude, activityId, type,
                createBy, deptId, resultType, projectId, checkPoint, records).compose(RestUtil.applyToT());
    }

    @Override
    public Observable<AroundResultModel> getAroundResult(String type, String pkId, String start, String page, String dataStr) {
        return apiService.getAroundResult(Session.getUserToken(), start, type, pkId, page, dataStr).compose(RestUtil.applyToT());
    }

    /**
     * Overload of getAroundResult without start or page values; it calls a different ApiService
     * overload.
     */
    @Override
    public Observable<AroundResultModel> getAroundResult(String type, String pkId, String dataStr) {
        return apiService.getAroundResult(Session.getUserToken(), type, pkId, dataStr).compose(RestUtil.applyToT());
    }

    @Override
    public Observable<AroundOrbitModel> searchAroundOrbit(String deptId, String typeId, String keyword) {
        return apiService.searchAroundOrbit(Session.getUserToken(), deptId, typeId, keyword).compose(RestUtil.applyToT());
    }

    @Override
    public Observable<ResultDetailModel> getResultDetail(String resultId) {
        return apiService.getResultDetail(Session.getUserToken(), resultId).compose(RestUtil.applyToT());
    }

    /**
     * Sends classify and fileMap to apiService.uploadPic without a token or RestUtil.applyToT(),
     * so the caller receives the BaseModel1 wrapper directly.
     */
    @Override
    public Observable<BaseModel1> uploadPic(RequestBody classify, @PartMap Map<String, RequestBody> fileMap, boolean millSecond) {
        return apiService.uploadPic(classify, fileMap);
    }

    /**
     * Always sends Session.getDeptId() as the department, regardless of the from-flag.
     */
    @Override
    public Observable<SearchPeopleBean> searchPeoples(String keyword, String userId, String type, int index) {
        return apiService.searchPeoples(Session.getUserToken(), Session.getDeptId(), keyword, userId, type).compose(RestUtil.applyToT());
    }

    /**
     * The project id here comes from the caller, not from Session.
     */
    @Override
    public Observable<List<NewTaskModel>> getInsItem(String taskId, String projectId) {
        return apiService.getInsItem(Session.getUserToken(), taskId, projectId).compose(RestUtil.applyToT());
    }
}
