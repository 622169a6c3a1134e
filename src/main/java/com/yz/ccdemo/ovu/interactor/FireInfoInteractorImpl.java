/*
 * Serves fire task screens: counts, lists, details, map points, status reads and changes,
 * feedback, uploads and logout. Each call is forwarded to FireInfoRepository with its arguments
 * unchanged. The repository is the only state, injected once, so the methods need no particular
 * call order.
 */
package com.yz.ccdemo.ovu.interactor;

import com.yz.ccdemo.ovu.framework.model.fire.FireListModel;
import com.yz.ccdemo.ovu.framework.model.fire.FireMapModel;
import com.yz.ccdemo.ovu.framework.model.fire.FireNumModel;
import com.yz.ccdemo.ovu.framework.model.fire.FireOrderDetailModel;
import com.yz.ccdemo.ovu.framework.model.fire.FireStatusModel;
import com.yz.ccdemo.ovu.framework.model.remote.userinfo.LogOut;
import com.yz.ccdemo.ovu.framework.repository.interfaces.FireInfoRepository;
import com.yz.ccdemo.ovu.framework.rest.BaseModel;
import com.yz.ccdemo.ovu.framework.rest.BaseModel1;
import com.yz.ccdemo.ovu.framework.rest.RestUtil;
import com.yz.ccdemo.ovu.interactor.interfaces.FireInteractor;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

/**
 * Fire tasks layer; all calls apply the shared schedulers.
 */
public class FireInfoInteractorImpl implements FireInteractor {
    private FireInfoRepository fireRepository;

    @Inject
    public FireInfoInteractorImpl(FireInfoRepository repository) {
        // Called by FireInfoInteractorImpl_Factory, which takes the repository from its provider.
        this.fireRepository = repository;
    }

    @Override
    public Observable<FireNumModel> getFireNum() {
        return fireRepository.getFireNum()
                .compose(RestUtil.applySchedulers());
    }

    @Override
    public Observable<LogOut> logout(String userID) {
        // Logout goes through the same repository as the fire calls, keyed only by user id.
        return fireRepository.logout(userID)
                .compose(RestUtil.applySchedulers());
    }

    @Override
    public Observable<FireListModel> getFireList(String projectID, String userID, int taskLevel, String taskGroup, String taskType) {
        // taskLevel is the only int filter; the group and type strings are forwarded as given,
        // null included.
        return fireRepository.getFireList(projectID, userID, taskLevel, taskGroup, taskType)
                .compose(RestUtil.applySchedulers());
    }

    @Override
    public Observable<FireOrderDetailModel> getFireDetails(String workId) {
        // The interactor's getFireDetails maps to the repository's getFireDetail, so a search for
        // one name will not find the other.
        return fireRepository.getFireDetail(workId)
                .compose(RestUtil.applySchedulers());
    }

    @Override
    public Observable<FireMapModel> getFireMapPoint() {
        // Likewise getFireMapPoint maps to the plural getFireMapPoints.
        return fireRepository.getFireMapPoints()
                .compose(RestUtil.applySchedulers());
    }

    @Override
    public Observable<FireStatusModel> getFireStatus(String code) {
        return fireRepository.getFireStatus(code)
                .compose(RestUtil.applySchedulers());
    }

    @Override
    public Observable<BaseModel> goFireStatus(String code, String type, String userID) {
        // The code, type and user id go to the repository in this order; the BaseModel reply is
        // returned as it is.
        return fireRepository.goFireStatus(code, type, userID)
                .compose(RestUtil.applySchedulers());
    }

    @Override
    public Observable<BaseModel> feedBack(String taskId, String linkManRecord, String linkManName,
                                          String linkManPhone, String taskFinishTime, String handleDescribe, String isSupplement, String finishDocuId) {
        // Eight strings are passed by position, so swapping two compiles silently; isSupplement
        // and finishDocuId stay strings here.
        return fireRepository.feedBack(taskId, linkManRecord, linkManName, linkManPhone, taskFinishTime, handleDescribe, isSupplement, finishDocuId)
                .compose(RestUtil.applySchedulers());
    }

    @Override
    public Observable<BaseModel1> uploadPic(RequestBody requestBody, Map<String, RequestBody> map, boolean withToken) {
        // The withToken flag and the part map are forwarded untouched; this layer does not copy
        // the map.
        return fireRepository.uploadPic(requestBody, map, withToken)
                .compose(RestUtil.applySchedulers());
    }

}
