/*
 * Declares the fire-alarm operations: map points, task counts, an order's status track, filtered
 * lists, status updates, order details, follow-up saves, photo uploads and logout, each returned
 * as an RxJava Observable that callers subscribe to.
 */
package com.yz.ccdemo.ovu.framework.repository.interfaces;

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
 * Most inputs are positional Strings: feedBack takes eight of them, and getFireList mixes four
 * Strings with an int id. A swapped String argument still compiles, so callers must follow the
 * declared order; only logout takes a token.
 */
public interface FireInfoRepository {

    /**
     * 获取地图点位信息
     */
    Observable<FireMapModel> getFireMapPoints();

    /**
     * 火警任务件数
     */
    Observable<FireNumModel> getFireNum();

    /**
     * 火警订单轨迹
     */
    Observable<FireStatusModel> getFireStatus(String id);

    /**
     * 获取火警列表
     */
    Observable<FireListModel> getFireList(String uid, String status, int id,String startTime,String endTime);

    /**
     * 返回状态
     */
    Observable<BaseModel> goFireStatus(String id, String status, String remark);

    /**
     * 火警订单详情
     */
    Observable<FireOrderDetailModel> getFireDetail(String id);

    /**
     * 回访信息保存接口
     */
    Observable<BaseModel> feedBack(String id, String status, String reason, String name, String number, String text, String pt1, String pt3);

    /**
     * 上传图片
     */
    Observable<BaseModel1> uploadPic(RequestBody description, @PartMap Map<String, RequestBody> files,
                                     boolean isOrder);
    /**
     * 注销登录
     */

    Observable<LogOut> logout(String token);


}
