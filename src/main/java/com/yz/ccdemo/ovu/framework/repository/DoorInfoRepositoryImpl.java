/*
 * Forwards door-opening and QR-code requests to ApiService as RxJava Observables, always sending
 * Session.getUserToken() first. Four of the five methods pass the result through
 * RestUtil.applyToT(); openDoor returns the ApiService BaseModel Observable unchanged, so its
 * callers see the wrapper itself. getQRCodes is the only method that also reads
 * Session.getProjectId(); the others send only caller values.
 */
package com.yz.ccdemo.ovu.framework.repository;

import com.yz.ccdemo.ovu.base.session.Session;
import com.yz.ccdemo.ovu.framework.model.blue.BlueDoorModel;
import com.yz.ccdemo.ovu.framework.model.blue.QrCodeM;
import com.yz.ccdemo.ovu.framework.model.blue.QrCodeModel;
import com.yz.ccdemo.ovu.framework.repository.interfaces.DoorInfoRepository;
import com.yz.ccdemo.ovu.framework.rest.ApiService;
import com.yz.ccdemo.ovu.framework.rest.BaseModel;
import com.yz.ccdemo.ovu.framework.rest.RestUtil;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class DoorInfoRepositoryImpl implements DoorInfoRepository {

    /**
     * Set only by the injected constructor and used by every request.
     */
    private ApiService apiService;

    @Inject
    public DoorInfoRepositoryImpl(ApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public Observable<List<BlueDoorModel>> blueOpenDoor(String deptId) {
        return apiService.blueOpenDoor(Session.getUserToken(), deptId).compose(RestUtil.applyToT());
    }

    /**
     * No RestUtil.applyToT() here, so success and failure must be read from the BaseModel the
     * caller receives.
     */
    @Override
    public Observable<BaseModel> openDoor(String pkId) {
        return apiService.openDoor(Session.getUserToken(), pkId);
    }

    @Override
    public Observable<BlueDoorModel> getChangeCode(String pkId) {
        return apiService.getChangeCode(Session.getUserToken(), pkId).compose(RestUtil.applyToT());
    }

    @Override
    public Observable<QrCodeModel> openQRCode(String codeId) {
        return apiService.openQRCode(Session.getUserToken(), codeId).compose(RestUtil.applyToT());
    }

    /**
     * Session project id goes before the caller's codeId, keyword and pkId; it is read at call
     * time, so a project switch affects only later calls.
     */
    @Override
    public Observable<QrCodeM> getQRCodes(String codeId, String keyword, String pkId) {
        return apiService.getQRCodes(Session.getUserToken(), Session.getProjectId(), codeId, keyword, pkId).compose(RestUtil.applyToT());
    }
}
