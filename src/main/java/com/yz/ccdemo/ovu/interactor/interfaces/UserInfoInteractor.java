package com.yz.ccdemo.ovu.interactor.interfaces;

import com.yz.ccdemo.ovu.framework.model.ChooseDeptModel;
import com.yz.ccdemo.ovu.framework.model.plat.PlatModel;
import com.yz.ccdemo.ovu.framework.model.remote.EquipmentList;
import com.yz.ccdemo.ovu.framework.model.remote.PersonInfo;
import com.yz.ccdemo.ovu.framework.model.remote.PersonList;
import com.yz.ccdemo.ovu.framework.model.remote.PersonPos;
import com.yz.ccdemo.ovu.framework.model.remote.SignHistory;
import com.yz.ccdemo.ovu.framework.model.remote.Version;
import com.yz.ccdemo.ovu.framework.model.remote.userinfo.DoBean;
import com.yz.ccdemo.ovu.framework.model.remote.userinfo.LoginUser;
import com.yz.ccdemo.ovu.framework.model.remote.userinfo.ParkInfoById;
import com.yz.ccdemo.ovu.framework.model.remote.userinfo.WorkunitStaticByMonth;
import com.yz.ccdemo.ovu.framework.rest.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * Describe：用户信息相关
 */

public interface UserInfoInteractor {
    //登陆
    Observable<LoginUser> login(String userAccount, String password);

    //修改密码
    Observable<DoBean> updatePwd(String id, String oldPwd, String newPwd);

    //获取所有用户
    Observable<PersonList> getPeopleList(String proId, int pageNo, int sex, Map keyword);

    //获取当前项目的指定用户
    Observable<PersonList> getPeopleListByName(String keyword, int type, String deptId, Map pageNo);

    //人员信息详情
    Observable<PersonInfo> getPersonInfo(String userId);

    //获取部门信息
    Observable<List<ChooseDeptModel>> getDeptsInfo();

    //查询签到记录
    Observable<List<SignHistory>> getSignHistory(String userId, String date);

    //获取园区信息
    Observable<List<ParkInfoById>> getParkInfoById(String userId, String index2, String pageNoDetail);

    //上传经纬度
    Observable<DoBean> loadPersonPosition(String proId, double longitude, double latitude, String userId, String gpsTime);

    //写入打卡数据
    Observable<DoBean> savePersonSign(Map<String ,String> log);

    //获取当前项目的所有人资料
    Observable<List<PersonPos>> getPersonPosList(String proId, String date);

    //检查版本
    Observable<Version> checkVersion(String oldversion);

    //获取设备资料
    Observable<EquipmentList> getEquipmentList(Map<String, String> orbitObject);

    //上传图片
    Observable<List<String>> uploadPic(String url, List<String> files);

    //获取子系统
    Observable<List<PlatModel>> getMyChildSystem(String userId);

    //上传步数
    Observable<BaseModel> upSetMyStep(String token, String index);

    //工单分派
    Observable<DoBean> workunitDistribute(String workunitId, String userId, String assignDept, String result, String content,String type);

    //按月工单统计
    Observable<WorkunitStaticByMonth> getWorkunitStaticByMonth(String dateDays);
}
