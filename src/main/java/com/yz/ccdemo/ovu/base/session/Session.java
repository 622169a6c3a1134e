/*
 * Static facade over stored user and session settings. Every getter reads from the SysSharePres
 * singleton and every setter writes to it, so values persist across app restarts. Some setters
 * (login flag, user id, person id, token, history token, name) also copy the value into a public
 * static field; the getters never read those fields. clearMust and clearExit reset two different
 * groups of entries to fixed values.
 */
package com.yz.ccdemo.ovu.base.session;

import android.util.Log;

import java.util.Set;

public class Session {

    // 是否第一次安装APP
    public static boolean user_first_install = false;
    // 是否已登录
    public static boolean user_islogin = false;
    // 用户Id
    public static String user_id;
    /**
     * Holds the last value passed to setPersonId in this process; it stays null until that setter
     * runs.
     */
    public static String person_id;
    // 用户Token
    public static String user_token;
    // 用户历史Token
    public static String user_his_token;
    // Domain_id
    public static String domain_id;
    // 用户头像
    public static String user_head;
    // 用户姓名
    public static String user_name;
    // 用户个性签名
    public static String user_sign;
    // 用户电话
    public static String user_phone;
    // 用户性别
    public static String user_sex;
    //所在地区 - 省
    public static String user_province;
    //所在地区 - 市
    public static String user_city;
    //所在地区 - 区
    public static String user_district;
    // APP版本
    public static String app_version;
    /**
     * setIsOnePlat stores the flag only through SysSharePres and does not assign this field.
     */
    public static boolean is_one_plat;
    private static String is_close_push;
    //历史保存项目信息
    private static String save_project_id;
    private static String save_project_name;
    private static long save_step;
    private static String save_data;

    /**
     * The save_yes_* pair parallels save_step and save_data; the methods below keep both pairs in
     * SysSharePres rather than in these fields.
     */
    private static long save_yes_step;
    private static String save_yes_data;

    /**
     * Always reads the stored value; app_version is not assigned here.
     */
    public static String getAppVersion() {
        return SysSharePres.getInstance().getAppVersion();
    }

    public static void setAppVersion(String appVersion) {
        SysSharePres.getInstance().setAppVersion(appVersion);
    }

    public static boolean getUserFirstInstall() {
        return SysSharePres.getInstance().getUserFirstInstall();
    }

    public static boolean getSaveChecke() {
        return SysSharePres.getInstance().getSaveCheck();
    }

    /**
     * Returns whatever SysSharePres.setSaveCheck returns, unchanged.
     */
    public static boolean setSaveChecke(boolean mbl) {
        return SysSharePres.getInstance().setSaveCheck(mbl);
    }


    public static void setUserFirstInstall(boolean userFirstInstall) {
        SysSharePres.getInstance().setUserFirstInstall(userFirstInstall);
    }

    public static boolean getUserIsLogin() {
        return SysSharePres.getInstance().getUserIsLogin();
    }

    /**
     * Updates the in-memory mirror before persisting, so code reading user_islogin sees the new
     * value at once.
     */
    public static void setUserIsLogin(boolean userIsLogin) {
        Session.user_islogin = userIsLogin;
        SysSharePres.getInstance().setUserIsLogin(userIsLogin);
    }

    public static String getUserId() {
        return SysSharePres.getInstance().getUserId();
    }

    public static void setUserId(String userId) {
        Session.user_id = userId;
        SysSharePres.getInstance().setUserId(userId);
    }

    public static String getPersonId() {
        return SysSharePres.getInstance().getPersonId();
    }

    public static void setPersonId(String person_id) {
        Session.person_id = person_id;
        SysSharePres.getInstance().setPersonId(person_id);
    }


    /**
     * Read on every HTTP request by Http's header interceptor, so this call must stay cheap and
     * must not return null.
     */
    public static String getUserToken() {
        return SysSharePres.getInstance().getUserToken();
    }

    public static void setUserToken(String userToken) {
        Session.user_token = userToken;
        SysSharePres.getInstance().setUserToken(userToken);
    }

    public static String getUserHisToken() {
        return SysSharePres.getInstance().getUserHisToken();
    }

    /**
     * clearMust resets this to "" while leaving the current token unchanged.
     */
    public static void setUserHisToken(String userHisToken) {
        Session.user_his_token = userHisToken;
        SysSharePres.getInstance().setUserHisToken(userHisToken);
    }

    public static String getUserHead() {
        return SysSharePres.getInstance().getUserHead();
    }

    /**
     * Unlike setUserName, this persists only and leaves the static user_head field as it was.
     */
    public static void setUserHead(String userHead) {
        SysSharePres.getInstance().setUserHead(userHead);
    }

    public static String getUserDomainId() {
        return SysSharePres.getInstance().getUserDomainId();
    }

    /**
     * The parameter named userId carries the domain id that getUserDomainId returns.
     */
    public static void setUserDomainId(String userId) {
        SysSharePres.getInstance().setUserDomainId(userId);
    }

    public static String getUserName() {
        return SysSharePres.getInstance().getUserName();
    }

    public static void setUserName(String userName) {
        Session.user_name = userName;
        SysSharePres.getInstance().setUserName(userName);
    }

    public static String getUserSign() {
        return SysSharePres.getInstance().getUserSign();
    }

    public static void setUserSign(String userSign) {
        SysSharePres.getInstance().setUserSign(userSign);
    }

    public static String getUserPhone() {
        return SysSharePres.getInstance().getUserPhone();
    }

    public static void setUserPhone(String userPhone) {
        SysSharePres.getInstance().setUserPhone(userPhone);
    }

    public static String getUserSex() {
        return SysSharePres.getInstance().getUserSex();
    }

    public static void setUserSex(String userSex) {
        SysSharePres.getInstance().setUserSex(userSex);
    }

    public static String getUserProvince() {
        return SysSharePres.getInstance().getUserProvince();
    }

    public static void setUserProvince(String userProvince) {
        SysSharePres.getInstance().setUserProvince(userProvince);
    }

    public static String getUserCity() {
        return SysSharePres.getInstance().getUserCity();
    }

    public static void setUserCity(String userCity) {
        SysSharePres.getInstance().setUserCity(userCity);
    }

    public static String getUserDistrict() {
        return SysSharePres.getInstance().getUserDistrict();
    }

    public static void setUserDistrict(String userDistrict) {
        SysSharePres.getInstance().setUserDistrict(userDistrict);
    }

    public static boolean getIsOnePlat() {
        return SysSharePres.getInstance().getIsOnePlat();
    }

    /**
     * The parameter named userDistrict carries the is-one-plat flag.
     */
    public static void setIsOnePlat(boolean userDistrict) {
        SysSharePres.getInstance().setIsOnePlat(userDistrict);
    }

    public static String getDeptName() {
        return SysSharePres.getInstance().getDeptName();
    }

    public static void setDeptName(String dept) {
        SysSharePres.getInstance().setDeptName(dept);
    }

    public static String getDeptId() {
        return SysSharePres.getInstance().getDeptId();
    }

    public static void setDeptId(String id) {
        SysSharePres.getInstance().setDeptId(id);
    }

    public static void setFqr(String fqr) {
        SysSharePres.getInstance().setFqr(fqr);
    }

    public static String getFqr() {
        return SysSharePres.getInstance().getFqr();
    }

    public static String getDtId() {
        return SysSharePres.getInstance().getDtId();
    }

    /**
     * The parameter named fqr carries the value that getDtId returns.
     */
    public static void setDtId(String fqr) {
        SysSharePres.getInstance().setDtId(fqr);
    }

    public static Set<String> getDeptsId() {
        return SysSharePres.getInstance().getDeptsId();
    }

    /**
     * Stores the whole set as one preference; getDeptsId returns what SysSharePres holds for it.
     */
    public static void setDeptsId(Set<String> strings) {
        SysSharePres.getInstance().setDeptsId(strings);
    }


    public static String getProjectName() {
        return SysSharePres.getInstance().getProjectName();
    }

    public static void setProjectName(String name) {
        SysSharePres.getInstance().setProjectName(name);
    }

    public static String getProjectId() {
        return SysSharePres.getInstance().getProjectId();
    }

    public static void setProjectId(String id) {
        SysSharePres.getInstance().setProjectId(id);
    }

    public static String getPkId() {
        return SysSharePres.getInstance().getPkId();
    }

    public static String getFromFlag() {
        return SysSharePres.getInstance().getFromFlag();
    }

    public static void setPkId(String id) {
        SysSharePres.getInstance().setPkId(id);
    }

    public static void setFromFlag(String id) {
        SysSharePres.getInstance().setFromFlag(id);
    }


    /**
     * A separate pair from getProjectName and getProjectId, so setting one pair leaves the other
     * untouched.
     */
    public static String getSearchProjectName() {
        return SysSharePres.getInstance().getSearchProjectName();
    }

    public static void setSearchProjectName(String name) {
        SysSharePres.getInstance().setSearchProjectName(name);
    }

    public static String getSearchProjectId() {
        return SysSharePres.getInstance().getSearchProjectId();
    }

    public static void setSearchProjectId(String id) {
        SysSharePres.getInstance().setSearchProjectId(id);
    }

    /**
     * Paired with getSaveData; the save_yes pair below keeps a second step and data pair under
     * separate keys.
     */
    public static long getSaveStep() {
        return SysSharePres.getInstance().getSaveStep();
    }

    public static void setSaveStep(long id) {
        SysSharePres.getInstance().setSaveStep(id);
    }

    public static String getSaveData() {
        return SysSharePres.getInstance().getSaveData();
    }

    public static void setSaveData(String data) {
        SysSharePres.getInstance().setSaveData(data);
    }

    public static long getSaveYesStep() {
        return SysSharePres.getInstance().getSaveYesStep();
    }

    public static void setSaveYesStep(long id) {
        SysSharePres.getInstance().setSaveYesStep(id);
    }

    public static String getSaveYesData() {
        return SysSharePres.getInstance().getSaveYesData();
    }

    public static void setSaveYesData(String data) {
        SysSharePres.getInstance().setSaveYesData(data);
    }

    public static boolean isClosePush() {
        return SysSharePres.getInstance().isClosePush();
    }

    /**
     * Stores the flag that isClosePush returns.
     */
    public static void setIsClosePush(boolean id) {
        SysSharePres.getInstance().setIsClosePush(id);
    }

    /**
     * 清除有必须指定默认值的数据
     */
    public static void clearMust() {
        setUserFirstInstall(false);
        setAppVersion("");
        setProjectName("");
        setProjectId("");
        setUserHisToken("");
        setDeptId("");
        setDeptName("");
        // Logs the stored sex value at error level after the reset; this group does not change it.
        Log.e("devuser: ", "getUserSex" + Session.getUserSex() + "--");
    }

    /**
     * 退出登录清除数据
     */
    public static void clearExit() {
        // Resets per-user profile entries on logout; project, department and other entries cleared
        // by clearMust are left alone.
        setUserIsLogin(false);
        setUserId("");
        setUserHead("");
        setUserName("");
        setUserSign("");
        setUserPhone("");
        // Sex is reset to "1" rather than "", so getUserSex returns "1" after logout.
        setUserSex("1");
        setUserProvince("");
        setUserCity("");
        setUserDistrict("");
    }

}
