/*
 * Serves weekly-report, personnel-order, upload, equipment, sensor and video requests by
 * forwarding to the injected ApiService. Most methods put the Session user token first, and many
 * also add the Session project id ahead of the caller's arguments. Two equipment queries choose
 * between different endpoints depending on whether one argument is empty. Most results pass
 * through RestUtil.applyToT; the save, upload and sensor-history calls return ApiService's
 * Observable unchanged.
 */
package com.yz.ccdemo.ovu.framework.repository;

import com.elvivia.lib_comview.utils.StringUtils;
import com.yz.ccdemo.ovu.base.session.Session;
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
import com.yz.ccdemo.ovu.framework.repository.interfaces.WeekLyInfoRepository;
import com.yz.ccdemo.ovu.framework.rest.ApiService;
import com.yz.ccdemo.ovu.framework.rest.BaseModel;
import com.yz.ccdemo.ovu.framework.rest.BaseModel1;
import com.yz.ccdemo.ovu.framework.rest.RestUtil;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

import retrofit2.http.PartMap;

public class WeekLyInfoRepositoryImpl implements WeekLyInfoRepository {
    private ApiService apiService;

    @Inject
    public WeekLyInfoRepositoryImpl(ApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public Observable<WeekLyItemList> searchWeekLyList(String startTime, String endTime, String deptId, String searchWord, String type) {
        // Session supplies the token and the project id at call time, and the caller's five
        // filters follow in the same order.
        return apiService.searchWeekLyList(Session.getUserToken(), Session.getProjectId(), startTime, endTime, deptId, searchWord, type).compose(RestUtil.applyToT());
    }

    @Override
    public Observable<BaseModel> AddOrModifyWeekLyInfo(String weekItemDetailJSON) {
        // The report travels as a single JSON string, and the response is returned without
        // applyToT, still wrapped as a BaseModel.
        return apiService.AddOrModifyWeekLyInfo(Session.getUserToken(), weekItemDetailJSON);
    }

    @Override
    public Observable<WeekLyLightSpotData> showWeekLyInfo(String reportId, String deptId, String startTime, String endTime) {
        return apiService.showWeekLyInfo(Session.getUserToken(), Session.getProjectId(), reportId , deptId,  startTime, endTime).compose(RestUtil.applyToT());
    }

    @Override
    public Observable<StatisticsWeekLyData> SearchStatisticsWeekLy(String wStartDate, String wEndDate) {
        return apiService.SearchStatisticsWeekLy(Session.getUserToken() , Session.getProjectId() ,wStartDate ,wEndDate ).compose(RestUtil.applyToT());
    }

    @Override
    public Observable<PersonItemModel> getPersonList(String pDepartId) {
        return apiService.getPersonList(Session.getUserToken(),Session.getProjectId(),pDepartId).compose(RestUtil.applyToT());
    }

    @Override
    public Observable<PersonOrderDetailModel> searchPersonOrderDetails(String pPersonId, String pStartTime, String pEndTime) {
        return apiService.searchPersonOrderDetails(Session.getUserToken(),Session.getProjectId(),pPersonId,pStartTime,pEndTime).compose(RestUtil.applyToT());
    }

    @Override
    public Observable<BaseModel1> uploadPic(RequestBody description, @PartMap Map<String, RequestBody> map ,boolean isFile) {
        // Only the description and the part map are forwarded to uploadPic1.
        return apiService.uploadPic1(description,map);
    }

    @Override
    public Observable<List<EquipmentTypeModel>> getEquipmentType(String pParentEquipmentId) {
        // When StringUtils.isEmpty reports the parent id empty, the general type endpoint is used
        // with only the token; otherwise the house variant also receives the parent id.
        if (StringUtils.isEmpty(pParentEquipmentId)) {
            return apiService.getEquipmentType(Session.getUserToken()).compose(RestUtil.applyToT());
        } else {
            return apiService.getEquipmentTypeHouse(Session.getUserToken(),pParentEquipmentId).compose(RestUtil.applyToT());
        }
    }

    @Override
    public Observable<EquipmentModel> getEquipmentRoomList(String pParentEquipmentId , String pRoomId ,String pType, String pName, String pStartPage, String pPageSize) {
        // The endpoint is chosen by pType. When it is empty, the project id is sent, and pType and
        // pName are dropped. When it is set, the house endpoint receives the type and name but no
        // project id.
        if (StringUtils.isEmpty(pType)) {
            return apiService.getEquipmentRoomList(Session.getUserToken(),Session.getProjectId(),pParentEquipmentId ,pRoomId , pStartPage, pPageSize).compose(RestUtil.applyToT());
        } else {
            return apiService.getEquipmentRoomListHouse(Session.getUserToken(),pParentEquipmentId ,pRoomId,pType,pName, pStartPage, pPageSize).compose(RestUtil.applyToT());
        }
    }

    @Override
    public Observable<List<SensorDataModel>> getSensorInfo(String pEquipmentId) {
        return apiService.getSensorInfo(Session.getUserToken(),pEquipmentId).compose(RestUtil.applyToT());
    }

    @Override
    public Observable<List<VideoEquipmentModel>> getVideos(String pEquipmentId) {
        return apiService.getVideos(Session.getUserToken(),pEquipmentId).compose(RestUtil.applyToT());
    }

    @Override
    public Observable<BaseModel<List<SensorHistoryDataModel>>> getSensorHistoryData(String sensorId, String startDate, String endDate) {
        // No token is sent, and because applyToT is not applied, callers get the BaseModel wrapper
        // around the history list.
        return apiService.getSensorHistoryData(sensorId,startDate,endDate);
    }

    @Override
    public Observable<EquipmentDetail>getEquipmentDetailInfo(String userToken, long detailId) {
        // Unlike its neighbours, this method takes the token from the caller rather than from
        // Session, and the detail id is passed as a long.
        return apiService.getEquipmentDetail(userToken,detailId).compose(RestUtil.applyToT());
    }
}
