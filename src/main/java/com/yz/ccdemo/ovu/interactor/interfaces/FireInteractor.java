/*
 * Declares fire-alarm calls, each returning an RxJava Observable: an alarm count, a paged alarm
 * list, an alarm's status and details, submitting whether an alarm is a real fire along with its
 * cause, feedback on handling, and the alarm map points. It also carries logout and an uploadPic
 * with the same parameter types as in the other interactors.
 */
package com.yz.ccdemo.ovu.interactor.interfaces;

import com.yz.ccdemo.ovu.framework.model.fire.FireListModel;
import com.yz.ccdemo.ovu.framework.model.fire.FireMapModel;
import com.yz.ccdemo.ovu.framework.model.fire.FireNumModel;
import com.yz.ccdemo.ovu.framework.model.fire.FireOrderDetailModel;
import com.yz.ccdemo.ovu.framework.model.fire.FireStatusModel;
import com.yz.ccdemo.ovu.framework.model.remote.userinfo.LogOut;
import com.yz.ccdemo.ovu.framework.rest.BaseModel;
import com.yz.ccdemo.ovu.framework.rest.BaseModel1;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.PartMap;

/**
 * getFireList takes page as an int while its time, status and building filters are Strings.
 * feedBack takes the image ids as one String together with the creator's id, name, phone and
 * department name.
 */
public interface FireInteractor {
    //火警数量
    Observable<FireNumModel> getFireNum();

    //火警列表
    Observable<FireListModel> getFireList(String id, String alarmTime, int page, String orderStatus, String alarmBuildId);

    //火警状态
    Observable<FireStatusModel> getFireStatus(String alarmId);

    //提交火警状态
    Observable<BaseModel> goFireStatus(String id, String isRealFire, String fireAlarmCause);

    //火警详情
    Observable<FireOrderDetailModel> getFireDetails(String id);

    //上传图片接口
    Observable<BaseModel1> uploadPic(RequestBody body, @PartMap Map<String, RequestBody> map, boolean isLast);

    //火警反馈信息
    Observable<BaseModel> feedBack(String id, String maintainImgIds, String maintainDescribe, String maintainEndCause, String createUserId, String createUserName, String createUserPhone, String createUserDeptName);

    //退出登陆
    Observable<LogOut> logout(String userId);

    //火警地图
    Observable<FireMapModel> getFireMapPoint();
}
