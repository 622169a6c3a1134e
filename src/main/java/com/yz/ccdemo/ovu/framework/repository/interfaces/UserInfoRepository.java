/*
 * Declares user operations: login and logout, signing and position reporting, people and
 * department lookups, a version check and a password update. Each returns an RxJava Observable.
 * Four methods repeat signatures from LogInfoRepository: getDeptsInfo, getMyChildSystem,
 * getStartInfo and upSetMyStep. Changing one of them means checking its twin as well.
 */
package com.yz.ccdemo.ovu.framework.repository.interfaces;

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
import com.yz.ccdemo.ovu.framework.rest.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface UserInfoRepository {

    Observable<LoginUser> login(String userName, String password);

    /**
     * Takes one RequestBody plus one part and returns UploadPics, a different shape from
     * LogInfoRepository.uploadPic.
     */
    Observable<UploadPics> uploadPic(RequestBody bodys, MultipartBody.Part multipartBody);

    Observable<List<SignHistory>> getSignHistory(String parkId, String personId);

    Observable<PersonInfo> getPersonInfo(String personId);

    Observable<List<PersonPos>> getPersonPosList(String parkId, String personId);

    /**
     * The Map is a raw type, so its key and value types go unchecked at compile time.
     */
    Observable<PersonList> getPeopleList(String deptId, int pageNo, int pageSize, Map map);


    Observable<List<ParkInfoById>> getParkInfoById(String parkId, String pageNo, String pageSize);
    Observable<LogOut> logout(String userName,String basicPersonId);

    Observable<EquipmentList> getEquipmentList(Map<String, String> map);

    /**
     * currentPersonId is an int and pageSize a String here, while getPeopleList takes int pageNo
     * and pageSize; this Map is raw as well.
     */
    Observable<PersonList> getPeopleListByName(String personName, int currentPersonId, String pageSize, Map map);

    Observable<List<ChooseDeptModel>> getDeptsInfo();

    Observable<DoBean> savePersonSign(Map<String, String> map);

    /**
     * The two doubles sit between params and address. Swapping them still compiles, so keep the
     * declared order.
     */
    Observable<DoBean> loadPersonPosition(String params, double jingdu, double weidu,String address, String time);

    /**
     * Takes six positional Strings, so an argument in the wrong slot compiles without error.
     */
    Observable<DoBean> workunitDistribute(String workunitId, String id, String role, String beizhu, String sex, String time);

    Observable<List<PlatModel>> getMyChildSystem(String parentId);

    Observable<StarModel> getStartInfo();

    Observable<Version> checkVersion(String version);

    Observable<WorkunitStaticByMonth> getWorkunitStaticByMonth(String yearAndMonth);

    /**
     * Matches LogInfoRepository.upSetMyStep, whose first parameter is named userId. Java binds
     * arguments by position, so the differing names do not change what is passed.
     */
    Observable<BaseModel> upSetMyStep(String myParkId, String j);

    Observable<DoBean> updatePwd(String id, String name, String oldPwd);
}
