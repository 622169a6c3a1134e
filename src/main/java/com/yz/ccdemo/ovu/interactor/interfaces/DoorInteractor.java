package com.yz.ccdemo.ovu.interactor.interfaces;

import com.yz.ccdemo.ovu.framework.model.blue.BlueDoorModel;
import com.yz.ccdemo.ovu.framework.model.blue.QrCodeM;
import com.yz.ccdemo.ovu.framework.model.blue.QrCodeModel;
import com.yz.ccdemo.ovu.framework.rest.BaseModel;

import io.reactivex.Observable;

import java.util.List;

/**
 * Describe：门禁相关
 */

public interface DoorInteractor {

    //NFC开门请求接口
    Observable<BaseModel> openDoor(String uuid);

    //蓝牙开门请求接口
    Observable<List<BlueDoorModel>> blueOpenDoor(String uid);

    //动态变更蓝牙开门密钥
    Observable<BlueDoorModel> getChangeCode(String uid);

    //获取用户二维码信息
    Observable<QrCodeM> getQRCodes(String devId, String userId, String phone);

    //二维码开门请求接口
    Observable<QrCodeModel> openQRCode(String qrCode);
}
