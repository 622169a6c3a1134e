/*
 * Declares weekly report queries and saves, person order statistics, equipment and sensor lookups
 * and a picture upload. Each returns an RxJava Observable. Several report calls take a token
 * String as their first argument, so the caller supplies it on every call rather than the
 * interface holding it.
 */
package com.yz.ccdemo.ovu.framework.repository.interfaces;

import com.yz.ccdemo.ovu.framework.model.equipment.EquipmentModel;
import com.yz.ccdemo.ovu.framework.model.equipment.EquipmentTypeModel;
import com.yz.ccdemo.ovu.framework.model.equipment.SensorDataModel;
import com.yz.ccdemo.ovu.framework.model.equipment.SensorHistoryDataModel;
import com.yz.ccdemo.ovu.framework.model.equipment.VideoEquipmentModel;
import com.yz.ccdemo.ovu.framework.model.remote.EquipmentDetail;
import com.yz.ccdemo.ovu.framework.model.weekly.PersonItemModel;
import com.yz.ccdemo.ovu.framework.model.weekly.PersonOrderDetailModel;
import com.yz.ccdemo.ovu.framework.model.weekly.StatisticsWeekLyData;
import com.yz.ccdemo.ovu.framework.model.weekly.WeekLyItemList;
import com.yz.ccdemo.ovu.framework.model.weekly.WeekLyLightSpotData;
import com.yz.ccdemo.ovu.framework.rest.BaseModel;
import com.yz.ccdemo.ovu.framework.rest.BaseModel1;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.PartMap;

public interface WeekLyInfoRepository {

    Observable<StatisticsWeekLyData> SearchStatisticsWeekLy(String title, String params);

    Observable<WeekLyLightSpotData> showWeekLyInfo(String token, String params, String uploadTime, String roleId);

    Observable<WeekLyItemList> searchWeekLyList(String token, String roleIds, String params, String uploadTimeBegin, String uploadTimeEnd);

    /**
     * The whole payload is one params String built by the caller, and the result is a raw
     * BaseModel.
     */
    Observable<BaseModel> AddOrModifyWeekLyInfo(String params);

    Observable<PersonItemModel> getPersonList(String token);

    Observable<PersonOrderDetailModel> searchPersonOrderDetails(String token, String beginTime, String endTime);


    Observable<List<EquipmentTypeModel>> getEquipmentType(String data);

    Observable<List<VideoEquipmentModel>> getVideos(String data);

    Observable<EquipmentModel> getEquipmentRoomList(String data, String projectId, String building, String floor, String type, String roomNo);

    /**
     * time is a primitive long, so it can never be null. WorkUnitRepository declares an identical
     * method.
     */
    Observable<EquipmentDetail> getEquipmentDetailInfo(String equipmentId, long time);


    Observable<List<SensorDataModel>> getSensorInfo(String equipmentId);

    /**
     * Has the same signature as LogInfoRepository.uploadPic.
     */
    Observable<BaseModel1> uploadPic(RequestBody type, @PartMap Map<String, RequestBody> multipartStringRequestBody, boolean isUp);



    /**
     * The list arrives wrapped in a typed BaseModel rather than bare, as it does in getSensorInfo.
     */
    Observable<BaseModel<List<SensorHistoryDataModel>>> getSensorHistoryData(String token, String startTime, String endTime);

}
