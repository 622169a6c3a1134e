/*
 * Hands weekly-report, personnel-order, equipment, sensor and video calls to callers as
 * Observables backed by the injected WeekLyInfoRepository. Most methods delegate one-to-one and
 * pass the repository's Observable through RestUtil.applySchedulers. AddOrModifyWeekLyInfo and
 * uploadPic are the two exceptions: they return the repository's Observable with no compose step,
 * so any scheduling they need must come from the repository or the caller. No state beyond the
 * repository is kept, so one instance can serve any number of calls.
 */
package com.yz.ccdemo.ovu.interactor;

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
import com.yz.ccdemo.ovu.framework.rest.BaseModel;
import com.yz.ccdemo.ovu.framework.rest.BaseModel1;
import com.yz.ccdemo.ovu.framework.rest.RestUtil;
import com.yz.ccdemo.ovu.interactor.interfaces.WeekLyInteractor;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

import retrofit2.http.PartMap;

public class WeekLyInfoInteractorImpl implements WeekLyInteractor {

    /**
     * Set once by the injected constructor and read by every method.
     */
    private WeekLyInfoRepository weekLyRepository;

    @Inject
    public WeekLyInfoInteractorImpl(WeekLyInfoRepository weekLyRepository) {
        this.weekLyRepository = weekLyRepository;
    }

    @Override
    public Observable<WeekLyItemList> searchWeekLyList(String token, String startWeekDate, String endWeekDate, String parkId, String type) {
        return weekLyRepository.searchWeekLyList(token, startWeekDate, endWeekDate, parkId, type).compose(RestUtil.<WeekLyItemList>applySchedulers());
    }

    @Override
    public Observable<BaseModel> AddOrModifyWeekLyInfo(String mapParams) {
        // The whole payload arrives as one String and is forwarded unparsed. Unlike most methods
        // here, no scheduler transformer is applied to the result.
        return weekLyRepository.AddOrModifyWeekLyInfo(mapParams);
    }

    @Override
    public Observable<WeekLyLightSpotData> showWeekLyInfo(String token, String weekLyId, String parkId, String type) {
        return weekLyRepository.showWeekLyInfo(token, weekLyId, parkId, type).compose(RestUtil.<WeekLyLightSpotData>applySchedulers());
    }

    @Override
    public Observable<StatisticsWeekLyData> SearchStatisticsWeekLy(String token, String parkId) {
        return weekLyRepository.SearchStatisticsWeekLy(token, parkId).compose(RestUtil.<StatisticsWeekLyData>applySchedulers());
    }

    @Override
    public Observable<PersonItemModel> getPersonList(String token) {
        return weekLyRepository.getPersonList(token).compose(RestUtil.<PersonItemModel>applySchedulers());
    }

    @Override
    public Observable<PersonOrderDetailModel> searchPersonOrderDetails(String token, String personId, String startDate) {
        return weekLyRepository.searchPersonOrderDetails(token, personId, startDate).compose(RestUtil.<PersonOrderDetailModel>applySchedulers());
    }

    @Override
    public Observable<BaseModel1> uploadPic(RequestBody token_rb, @PartMap Map<String, RequestBody> rdfilems, boolean hasPic) {
        return weekLyRepository.uploadPic(token_rb, rdfilems, hasPic);
    }

    @Override
    public Observable<List<EquipmentTypeModel>> getEquipmentType(String token) {
        return weekLyRepository.getEquipmentType(token).compose(RestUtil.<List<EquipmentTypeModel>>applySchedulers());
    }

    @Override
    public Observable<EquipmentModel> getEquipmentRoomList(String token, String parkingId, String workunitLevel, String vEquipmentName, String selectVal, String equipmentType) {
        // All six filters are forwarded in the same order; none is checked or given a default
        // here.
        return weekLyRepository.getEquipmentRoomList(token, parkingId, workunitLevel, vEquipmentName, selectVal, equipmentType).compose(RestUtil.<EquipmentModel>applySchedulers());
    }

    @Override
    public Observable<List<SensorDataModel>> getSensorInfo(String token) {
        return weekLyRepository.getSensorInfo(token).compose(RestUtil.<List<SensorDataModel>>applySchedulers());
    }


    @Override
    public Observable<List<VideoEquipmentModel>> getVideos(String token) {
        return weekLyRepository.getVideos(token).compose(RestUtil.<List<VideoEquipmentModel>>applySchedulers());
    }

    @Override
    public Observable<BaseModel<List<SensorHistoryDataModel>>> getSensorHistoryData(String token, String strattime, String endtime) {
        // The result stays wrapped in BaseModel with the list inside, so the caller reads the list
        // from that model.
        return weekLyRepository.getSensorHistoryData(token, strattime, endtime).compose(RestUtil.<BaseModel<List<SensorHistoryDataModel>>>applySchedulers());
    }

    @Override
    public Observable<EquipmentDetail> getEquipmentDetailInfo(String token, Long equipmentid) {
        // equipmentid is a boxed Long, so a null id reaches the repository unchanged.
        return weekLyRepository.getEquipmentDetailInfo(token, equipmentid).compose(RestUtil.<EquipmentDetail>applySchedulers());
    }
}
