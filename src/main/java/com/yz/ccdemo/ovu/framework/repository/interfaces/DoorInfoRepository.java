/*
 * Declares door-access operations: opening a door by id, fetching a QR code by type, id and uid,
 * redeeming a scanned code, listing Bluetooth doors and getting a change code for a key, each
 * returned as an RxJava Observable; only blueOpenDoor takes a token.
 */
package com.yz.ccdemo.ovu.framework.repository.interfaces;

import com.yz.ccdemo.ovu.framework.model.blue.BlueDoorModel;
import com.yz.ccdemo.ovu.framework.model.blue.QrCodeM;
import com.yz.ccdemo.ovu.framework.model.blue.QrCodeModel;
import com.yz.ccdemo.ovu.framework.rest.BaseModel;

import io.reactivex.Observable;

import java.util.List;

public interface DoorInfoRepository {

    /**
     * 手机开门
     */
    Observable<BaseModel> openDoor(String id);

    /**
     * 获取二维码
     */
    Observable<QrCodeM> getQRCodes(String type, String id, String uid);
    /**
     * 扫码开门
     */
    Observable<QrCodeModel> openQRCode(String code);

    /**
     * 蓝牙开门
     */
    Observable<List<BlueDoorModel>> blueOpenDoor(String token);
    /**
     * 蓝牙获取验证码SessionCode
     */
    Observable<BlueDoorModel> getChangeCode(String keyy);
}
