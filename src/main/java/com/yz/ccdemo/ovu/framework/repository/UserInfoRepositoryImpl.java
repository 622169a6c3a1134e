/*
 * Runs login, account, personnel, sign-in, position, version and step-count requests by forwarding
 * to the injected ApiService. Some methods take the user token as a parameter, while others read
 * it from Session. Most results pass through RestUtil.applyToT, logout and loadPersonPosition use
 * RestUtil.applySchedulers, and the rest return ApiService's Observable unchanged. Some methods
 * adjust their inputs before sending: login fills in device values, updatePwd hashes passwords,
 * and upSetMyStep limits the step count.
 */
package com.yz.ccdemo.ovu.framework.repository;

import android.content.SharedPreferences;

import cn.finalteam.toolsfinal.coder.MD5Coder;

import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.session.Session;
import com.yz.ccdemo.ovu.framework.model.ChooseDeptModel;
import com.yz.ccdemo.ovu.framework.model.plat.PlatModel;
import com.yz.ccdemo.ovu.framework.model.remote.EquipmentList;
import com.yz.ccdemo.ovu.framework.model.remote.PersonInfo;
import com.yz.ccdemo.ovu.framework.model.remote.PersonList;
import com.yz.ccdemo.ovu.framework.model.remote.PersonPos;
import com.yz.ccdemo.ovu.framework.model.remote.SignHistory;
import com.yz.ccdemo.ovu.framework.model.remote.UploadPics;
import com.yz.ccdemo.ovu.framework.model.remote.Version;
import com.yz.ccdemo.ovu.framework.model.remote.userinfo.DoBean;
import com.yz.ccdemo.ovu.framework.model.remote.userinfo.LogOut;
import com.yz.ccdemo.ovu.framework.model.remote.userinfo.LoginUser;
import com.yz.ccdemo.ovu.framework.model.remote.userinfo.ParkInfoById;
import com.yz.ccdemo.ovu.framework.model.remote.userinfo.WorkunitStaticByMonth;
import com.yz.ccdemo.ovu.framework.model.start.StarModel;
import com.yz.ccdemo.ovu.framework.repository.interfaces.UserInfoRepository;
import com.yz.ccdemo.ovu.framework.rest.ApiService;
import com.yz.ccdemo.ovu.framework.rest.BaseModel;
import com.yz.ccdemo.ovu.framework.rest.RestUtil;
import com.yz.ccdemo.ovu.utils.DeviceUtil;
import com.yz.ccdemo.ovu.utils.TDevice;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UserInfoRepositoryImpl implements UserInfoRepository {
    private ApiService apiService;
    /**
     * Assigned only inside login and read only there, so it stays null until login has been called
     * once.
     */
    private SharedPreferences sp;

    @Inject
    public UserInfoRepositoryImpl(ApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public Observable<LoginUser> login(String name, String pwd) {
        // Mode 0 is Android's private mode, and the preferences file is looked up again on every
        // login.
        sp = App.getgAppContext().getSharedPreferences("um", 0);
        // When the stored device token or DeviceUtil's device id is null, an empty string is sent
        // instead, so neither of these two arguments reaches ApiService as null.
        return apiService.login(name, pwd, sp.getString("deviceToken", "") == null ? "" : sp.getString("deviceToken", ""), DeviceUtil.getDEVICE_ID() == null ? "" : DeviceUtil.getDEVICE_ID()).compose(RestUtil.applyToT());
    }

    @Override
    public Observable<List<PlatModel>> getMyChildSystem(String userToken) {
        return apiService.getMyChildSystem(userToken).compose(RestUtil.applyToT());
    }

    @Override
    public Observable<List<ParkInfoById>> getParkInfoById(String userToken, String parkId, String project_Id) {
        return apiService.getParkTreeById(userToken, parkId, project_Id).compose(RestUtil.applyToT());
    }

    @Override
    public Observable<List<ChooseDeptModel>> getDeptsInfo() {
        // The token comes from Session at call time, so a login that has not yet stored a token
        // sends whatever Session currently returns.
        return apiService.getDeptsInfo(Session.getUserToken()).compose(RestUtil.applyToT());
    }

    @Override
    public Observable<EquipmentList> getEquipmentList(Map<String, String> params) {
        return apiService.getEquipmentList(params).compose(RestUtil.applyToT());
    }

    @Override
    public Observable<WorkunitStaticByMonth> getWorkunitStaticByMonth(String month) {
        return apiService.getWorkunitStaticByMonth(month).compose(RestUtil.applyToT());
    }

    @Override
    public Observable<PersonList> getPeopleList(String userToken, int params, int page, Map map) {
        return apiService.getPersonList(userToken, params, page, map).compose(RestUtil.applyToT());
    }

    @Override
    public Observable<PersonList> getPeopleListByName(String userToken, int pageSize, String projectId, Map map) {
        // The fixed value 20 is sent right after the caller's pageSize, and the caller cannot
        // override it.
        return apiService.getPersonListByName(userToken, pageSize, 20, projectId, map).compose(RestUtil.applyToT());
    }

    @Override
    public Observable<DoBean> workunitDistribute(String userToken, String deptId, String userId, String postId, String status, String id) {
        // No compose is applied, so subscribers receive ApiService's DoBean Observable as it is;
        // savePersonSign and uploadPic also forward this way.
        return apiService.distributeWorkOrders(userToken, deptId, userId, postId, status, id);
    }

    @Override
    public Observable<UploadPics> uploadPic(RequestBody description, MultipartBody.Part file) {
        return apiService.uploadPicWork(description, file);
    }

    @Override
    public Observable<DoBean> savePersonSign(Map<String, String> map) {
        return apiService.savePersonSign(map);
    }

    @Override
    public Observable<List<SignHistory>> getSignHistory(String userToken, String person_Id) {
        return apiService.getSignHistory(userToken, person_Id).compose(RestUtil.applyToT());
    }

    @Override
    public Observable<DoBean> updatePwd(String oldPwd, String newPwd, String userToken) {
        // Both passwords are MD5-hashed with MD5Coder and upper-cased before sending, so the raw
        // passwords never reach ApiService, and the token goes last.
        return apiService.updatepwd(MD5Coder.getMD5Code(oldPwd).toUpperCase(),MD5Coder.getMD5Code(newPwd).toUpperCase(), userToken);
    }

    @Override
    public Observable<DoBean> loadPersonPosition(String person_Id, double lat, double lng, String userToken, String project_Id) {
        // ApiService takes the token first, then the person id, latitude, longitude and project
        // id, which is a different order from this method's parameters.
        return apiService.loadPersonPosition(userToken, person_Id, lat, lng, project_Id).compose(RestUtil.applySchedulers());
    }

    @Override
    public Observable<List<PersonPos>> getPersonPosList(String project_Id, String userToken) {
        return apiService.getPersonPosList(userToken, project_Id).compose(RestUtil.applyToT());
    }

    @Override
    public Observable<Version> checkVersion(String userToken) {
        // The request carries the fixed values "android" and "ems", plus the version name that
        // TDevice reads for this app's package name.
        return apiService.getVersion(userToken, "android", TDevice.getVersionName(App.getgAppContext().getPackageName()),"ems");
    }

    @Override
    public Observable<PersonInfo> getPersonInfo(String userToken) {
        return apiService.getPersonInfo(userToken).compose(RestUtil.applyToT());
    }

    @Override
    public Observable<LogOut> logout(String userToken, String deviceToken) {
        return apiService.logout(userToken, deviceToken).compose(RestUtil.applySchedulers());
    }

    @Override
    public Observable<BaseModel> upSetMyStep(String mySteps, String date) {
        // Step counts of 100000 or more are reported as 0
        if (Integer.parseInt(mySteps) >= 100000) {
            // For example, "150000" becomes "0" and "99999" is sent unchanged. A null or
            // non-numeric value makes Integer.parseInt throw NumberFormatException before any
            // request is built.
            mySteps = "0";
        }
        // The token is read from Session, and no compose is applied to the returned Observable.
        return apiService.upStepSteps(Session.getUserToken(), mySteps, date);
    }

    @Override
    public Observable<StarModel> getStartInfo() {
        return apiService.getStartInfo(Session.getUserToken()).compose(RestUtil.applyToT());
    }
}
