/*
 * Exposes the around data calls: types, rules, map points, floors, tasks, orbits, check results,
 * videos, uploads and people search. Each method passes its arguments unchanged and in the same
 * order to the same-named AroundInfoRepository method. It then applies the transformer from
 * RestUtil.applySchedulers to the returned Observable. No state is kept besides the injected
 * repository, so calls are independent and may be made in any order. Validation, paging and error
 * handling are left to the repository, the transformer or the subscriber.
 */
package com.yz.ccdemo.ovu.interactor;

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
import com.yz.ccdemo.ovu.framework.rest.BaseModel;
import com.yz.ccdemo.ovu.framework.rest.BaseModel1;
import com.yz.ccdemo.ovu.framework.rest.RestUtil;
import com.yz.ccdemo.ovu.interactor.interfaces.AroundInteractor;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

import retrofit2.http.PartMap;

public class AroundInfoInteractoryImpl implements AroundInteractor {

    /**
     * The only collaborator. It is assigned once by the constructor and read by every method.
     */
    private AroundInfoRepository aroundRepository;

    /**
     * Dagger calls this through AroundInfoInteractoryImpl_Factory, which supplies the repository
     * from its provider.
     */
    @Inject
    public AroundInfoInteractoryImpl(AroundInfoRepository aroundRepository) {
        this.aroundRepository = aroundRepository;
    }

    /**
     * 获取所有的巡更任务
     */
    @Override
    public Observable<List<AroundProjectModel>> getAllAroundType(String projectID, String itemType) {
        // projectID and itemType are handed over as they are; a null or empty value is not checked
        // here, so its meaning is decided downstream.
        return aroundRepository.getAllAroundType(projectID, itemType)
                .compose(RestUtil.applySchedulers());
    }

    @Override
    public Observable<List<AroundTypeModel>> getAroundType() {
        // The parameterless call emits AroundTypeModel lists from its own repository method; it is
        // not a default form of the call above.
        return aroundRepository.getAroundType()
                .compose(RestUtil.applySchedulers());
    }

    /**
     * 巡更的规则
     */
    @Override
    public Observable<List<AroundProjectModel>> getAllAroundRule(String projectID, String itemTypeId, String floor) {
        // The floor argument narrows the rule query on the repository side; this layer only
        // forwards it.
        return aroundRepository.getAllAroundRule(projectID, itemTypeId, floor)
                .compose(RestUtil.applySchedulers());
    }

    @Override
    public Observable<List<DeptModel>> getAroundRule() {
        // The result type is a list of DeptModel, matching the repository method of the same name.
        return aroundRepository.getAroundRule()
                .compose(RestUtil.applySchedulers());
    }

    /**
     * 巡更规则的搜索
     */
    @Override
    public Observable<List<AroundRuleModel>> searchRuleByIf(String projectID, String typeId, String floorId, String keyword) {
        // Searches with project, type, floor and keyword together; searchRules below takes only
        // project and keyword and yields RulesModel lists.
        return aroundRepository.searchRuleByIf(projectID, typeId, floorId, keyword)
                .compose(RestUtil.applySchedulers());
    }

    @Override
    public Observable<List<RulesModel>> searchRules(String projectID, String keyword) {
        return aroundRepository.searchRules(projectID, keyword)
                .compose(RestUtil.applySchedulers());
    }

    /**
     * 获取所有的点
     */
    @Override
    public Observable<List<RulePointModel>> getAllMapPoint(String projectID) {
        // This call uses the project alone and yields RulePointModel lists; getMapPoints adds a
        // floor id and yields MapPointModel lists.
        return aroundRepository.getAllMapPoint(projectID)
                .compose(RestUtil.applySchedulers());
    }

    @Override
    public Observable<List<MapPointModel>> getMapPoints(String projectId, String floorId) {
        return aroundRepository.getMapPoints(projectId, floorId)
                .compose(RestUtil.applySchedulers());
    }

    @Override
    public Observable<List<RuleModel>> getRuleByPoint(String pointId) {
        // Returns the rules tied to a single point id.
        return aroundRepository.getRuleByPoint(pointId)
                .compose(RestUtil.applySchedulers());
    }

    @Override
    public Observable<RuleModel> checkOrbitRound() {
        // Takes no arguments, as checkBegin does, so any user or project context must come from
        // the repository or the request layer.
        return aroundRepository.checkOrbitRound()
                .compose(RestUtil.applySchedulers());
    }

    @Override
    public Observable<List<TaskModel>> getAroundTask(String projectId) {
        return aroundRepository.getAroundTask(projectId)
                .compose(RestUtil.applySchedulers());
    }

    @Override
    public Observable<List<FloorModel1>> getFloorInfo(String projectId, String buildingID) {
        return aroundRepository.getFloorInfo(projectId, buildingID)
                .compose(RestUtil.applySchedulers());
    }

    @Override
    public Observable<List<MapPointModel>> getFloorArounds(String projectId, String floorId, String taskRule) {
        // The taskRule string is the third filter after project and floor and is passed as is.
        return aroundRepository.getFloorArounds(projectId, floorId, taskRule)
                .compose(RestUtil.applySchedulers());
    }

    @Override
    public Observable<BaseModel> saveTask(InsresultSaveBean insresultSaveBean, String resultId) {
        // The result id travels beside the bean rather than inside it, and both go to the
        // repository untouched.
        return aroundRepository.saveTask(insresultSaveBean, resultId)
                .compose(RestUtil.applySchedulers());
    }

    @Override
    public Observable<OrbitAroundModel> getAroundOrbits(String projectId) {
        return aroundRepository.getAroundOrbits(projectId)
                .compose(RestUtil.applySchedulers());
    }

    @Override
    public Observable<List<MapPointModel>> getAroundOrbitAndPic(String floorId) {
        // Looked up by floor only, unlike getFloorArounds, which also needs project and task rule.
        return aroundRepository.getAroundOrbitAndPic(floorId)
                .compose(RestUtil.applySchedulers());
    }

    @Override
    public Observable<FloorModel> getIndoors(String projectId) {
        return aroundRepository.getIndoors(projectId)
                .compose(RestUtil.applySchedulers());
    }

    @Override
    public Observable<List<RulePointModel>> getIndoorPoint(String projectId, String floorId) {
        return aroundRepository.getIndoorPoint(projectId, floorId)
                .compose(RestUtil.applySchedulers());
    }

    @Override
    public Observable<CheckPointModel> checkBegin() {
        return aroundRepository.checkBegin()
                .compose(RestUtil.applySchedulers());
    }

    @Override
    public Observable<VideoModel> getVideoPath(String recordId) {
        return aroundRepository.getVideoPath(recordId)
                .compose(RestUtil.applySchedulers());
    }

    @Override
    public Observable<List<LookModel>> getLookProject(String id) {
        return aroundRepository.getLookProject(id)
                .compose(RestUtil.applySchedulers());
    }

    @Override
    public Observable<SubmitResult> sendLookResult(String projectId, String buildingId, String deviceId, String checkItem, String submitTime, String fileIds, String resultType, String remark, String bleCode, String bleTime, String bleMac, String planId) {
        // Twelve strings are passed by position in the same order as the repository signature.
        // Swapping two same-typed arguments compiles without error, so callers must keep the
        // order.
        return aroundRepository.sendLookResult(projectId, buildingId, deviceId, checkItem, submitTime, fileIds, resultType, remark, bleCode, bleTime, bleMac, planId)
                .compose(RestUtil.applySchedulers());
    }

    @Override
    public Observable<AroundResultModel> getAroundResult(String projectId, String taskType, String taskVersion, String nfcNum, String pageIndex) {
        // Of the two getAroundResult overloads, this one queries by task type, version, NFC number
        // and a page index passed as a string, so any page arithmetic belongs to the caller.
        return aroundRepository.getAroundResult(projectId, taskType, taskVersion, nfcNum, pageIndex)
                .compose(RestUtil.applySchedulers());
    }

    @Override
    public Observable<AroundResultModel> getAroundResult(String projectId, String deviceId, String planId) {
        // The other overload queries by device and plan; both emit AroundResultModel.
        return aroundRepository.getAroundResult(projectId, deviceId, planId)
                .compose(RestUtil.applySchedulers());
    }

    @Override
    public Observable<AroundOrbitModel> searchAroundOrbit(String projectId, String floorId, String keyword) {
        return aroundRepository.searchAroundOrbit(projectId, floorId, keyword)
                .compose(RestUtil.applySchedulers());
    }

    @Override
    public Observable<ResultDetailModel> getResultDetail(String resultId) {
        return aroundRepository.getResultDetail(resultId)
                .compose(RestUtil.applySchedulers());
    }

    @Override
    public Observable<BaseModel1> uploadPic(RequestBody requestBody, @PartMap Map<String, RequestBody> map, boolean b) {
        // The request body, the part map and the boolean flag are forwarded as they are. This
        // layer does not copy the map, so entries changed before the repository reads it are seen
        // there.
        return aroundRepository.uploadPic(requestBody, map, b)
                .compose(RestUtil.applySchedulers());
    }

    @Override
    public Observable<SearchPeopleBean> searchPeoples(String projectId, String type, String searchText, int mCurrentCounter) {
        // mCurrentCounter is the only int argument in this class and is forwarded unchanged with
        // the search text and type.
        return aroundRepository.searchPeoples(projectId, type, searchText, mCurrentCounter)
                .compose(RestUtil.applySchedulers());
    }

    @Override
    public Observable<List<NewTaskModel>> getInsItem(String deptId, String classification) {
        // Items are fetched by department id and classification rather than by project.
        return aroundRepository.getInsItem(deptId, classification)
                .compose(RestUtil.applySchedulers());
    }


}
