/*
 * Groups weekly-report and equipment queries, each returning an RxJava Observable. The report side
 * uploads pictures, adds or modifies a weekly report, and searches report lists, statistics and
 * per-person order details. The equipment side reads a project's equipment types, rooms, details,
 * sensors, sensor history and video devices.
 */
package com.yz.ccdemo.ovu.interactor.interfaces;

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

public interface WeekLyInteractor {
    //上传图片接口
    Observable<BaseModel1> uploadPic(RequestBody descriptionfile, @PartMap Map<String, RequestBody> map, boolean iscreateid);

    //添加修改周报请求数据
    Observable<BaseModel> AddOrModifyWeekLyInfo(String createTime);

    //统计分析
    Observable<StatisticsWeekLyData> SearchStatisticsWeekLy(String startTime, String endTime);

    //周报列表
    Observable<WeekLyItemList> searchWeekLyList(String proId, String nameInfo, String startTime, String keyword, String pageNo);
    /**
     * Emits the equipment types for a project id as a bare list rather than inside a BaseModel
     * wrapper.
     */
    Observable<List<EquipmentTypeModel>> getEquipmentType(String proId);
    //周报信息
    Observable<WeekLyLightSpotData> showWeekLyInfo(String proId, String nameInfo, String startTime, String keyword);

    Observable<PersonOrderDetailModel> searchPersonOrderDetails(String userId, String startTime, String endTime);

    /**
     * The first parameter is named s. Paging goes through the pageNoDetail String, alongside the
     * house type, order status and clc filters.
     */
    Observable<EquipmentModel> getEquipmentRoomList(String s, String proId, String pageNoDetail, String houseType, String orderStatus, String clc);

    /**
     * index is a boxed Long, unlike the String ids used elsewhere in this interface.
     */
    Observable<EquipmentDetail> getEquipmentDetailInfo(String equipmentId, Long index);

    Observable<PersonItemModel> getPersonList(String proId);

    Observable<List<SensorDataModel>> getSensorInfo(String proId);

    /**
     * Unlike getSensorInfo, this wraps its history list in BaseModel, so the caller reads the list
     * out of the wrapper. The start and end times are Strings whose format the signature does not
     * fix.
     */
    Observable<BaseModel<List<SensorHistoryDataModel>> > getSensorHistoryData(String deviceId, String startTime, String endTime);

    Observable<List<VideoEquipmentModel>> getVideos(String proId);
}
