/*
 * Passes door requests to DoorInfoRepository: listing the doors a project can open, opening a door
 * by id, fetching a change code, opening by QR code and fetching QR codes. Each method composes
 * the returned Observable with RestUtil.applySchedulers. The repository is the only state and is
 * set once at injection.
 */
package com.yz.ccdemo.ovu.interactor;

import com.yz.ccdemo.ovu.framework.model.blue.BlueDoorModel;
import com.yz.ccdemo.ovu.framework.model.blue.QrCodeM;
import com.yz.ccdemo.ovu.framework.model.blue.QrCodeModel;
import com.yz.ccdemo.ovu.framework.repository.interfaces.DoorInfoRepository;
import com.yz.ccdemo.ovu.framework.rest.BaseModel;
import com.yz.ccdemo.ovu.framework.rest.RestUtil;
import com.yz.ccdemo.ovu.interactor.interfaces.DoorInteractor;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class DoorInteractorImpl implements DoorInteractor {
    private DoorInfoRepository mDoorInfoRepository;

    @Inject
    public DoorInteractorImpl(DoorInfoRepository doorInfoRepository) {
        // Set only here, through the @Inject constructor that DoorInteractorImpl_Factory calls.
        this.mDoorInfoRepository = doorInfoRepository;
    }


    @Override
    public Observable<List<BlueDoorModel>> blueOpenDoor(String projectId) {
        return mDoorInfoRepository.blueOpenDoor(projectId)
                .compose(RestUtil.applySchedulers());
    }

    @Override
    public Observable<BaseModel> openDoor(String id) {
        // The door id goes to the repository unchanged; the BaseModel reply is passed on as it is.
        return mDoorInfoRepository.openDoor(id)
                .compose(RestUtil.applySchedulers());
    }

    @Override
    public Observable<BlueDoorModel> getChangeCode(String id) {
        // Like openDoor and openQRCode, this takes a single id but emits a BlueDoorModel.
        return mDoorInfoRepository.getChangeCode(id)
                .compose(RestUtil.applySchedulers());
    }

    @Override
    public Observable<QrCodeModel> openQRCode(String id) {
        return mDoorInfoRepository.openQRCode(id)
                .compose(RestUtil.applySchedulers());
    }

    @Override
    public Observable<QrCodeM> getQRCodes(String projectID, String partID, String userID) {
        // The project, part and user ids are positional strings, so the caller must keep this
        // order.
        return mDoorInfoRepository.getQRCodes(projectID, partID, userID)
                .compose(RestUtil.applySchedulers());
    }
}
