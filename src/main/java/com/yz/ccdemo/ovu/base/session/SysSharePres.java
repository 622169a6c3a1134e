/*
 * Stores the signed-in user's profile, session tokens, login and first-install flags, and the
 * chosen department, project and search selections in one private SharedPreferences file, with one
 * getter and setter pair per key. All callers reach it through the single lazily created instance
 * from getInstance. Every setter commits synchronously, so the value is written before the setter
 * returns and a later getter sees it. When a key was never written, each getter returns its own
 * default, mostly an empty string or false, which callers must read as "not set".
 */
package com.yz.ccdemo.ovu.base.session;

import android.content.SharedPreferences;

import com.yz.ccdemo.ovu.base.App;

import java.util.Set;

public class SysSharePres {
    /**
     * The key strings below are the names stored in the file, and they are the only link between
     * each setter and its getter. Renaming one leaves values saved under the old name unreadable.
     */
    private static final String USER_ID = "userid";
    private static final String PERSON_ID = "person_id";
    private static final String USER_TOKEN = "token";
    private static final String USER_HIS_TOKEN = "user_his_token";
    private static final String USER_LOGIN = "isLogin";
    private static final String USER_HEAD = "usericon";
    private static final String DOMAIN_ID = "DOMAIN_ID";
    private static final String USER_NAME = "username";
    private static final String USER_SIGN = "user_sign";
    private static final String USER_PHONE = "user_phone";
    private static final String USER_SEX = "user_sex";
    private static final String IS_SAVE_CHECK = "is__save_check";
    private static final String USER_PROVINCE = "user_province";
    private static final String USER_CITY = "user_city";
    private static final String USER_DISTRICT = "user_district";
    private static final String IS_ONE_PLAT = "is_one_plat";
    private static final String SAVE_DEPT_NAME = "save_dept_name";
    private static final String SAVE_DEPT_ID = "save_dept_id";
    private static final String SAVE_FQR = "save_fqr";
    private static final String SAVE_DT_ID = "save_dt_id";
    private static final String SAVE_PROJECT_NAME = "save_project_name";
    private static final String SAVE_PROJECT_ID = "save_project_id";
    private static final String SAVE_PK_ID = "save_pk_id";
    private static final String IS_CLOSE_PUSH = "is_close_push";
    private static final String USER_FIRST_INSTALL = "user_first_install";
    /**
     * Unlike the other keys this one is public, so code outside this class can use the version key
     * directly.
     */
    public static final String APP_VERSION = "app_version";
    /**
     * Name of the preferences file. Every key of this class lives in this one file.
     */
    private static final String PRES_NAME = "user_count";
    /**
     * Opened once in the constructor and used by every accessor below.
     */
    private SharedPreferences mSharePres;

    /**
     * The holder class, and with it the file handle, is only initialized on the first call. The
     * JVM runs that class initialization once, even if several threads make the first call at the
     * same time.
     */
    public static SysSharePres getInstance() {
        return SysSharePresHolder.INSTANCE;
    }

    /**
     * Mode 0 is Context.MODE_PRIVATE, so the file is private to this app. The constructor is
     * public, so other instances can be created, and each one opens the same file by name.
     */
    public SysSharePres() {
        mSharePres = App.getgAppContext().getSharedPreferences(PRES_NAME, 0);
    }

    public String getAppVersion() {
        // Returns an empty string when no version has been stored yet.
        return mSharePres.getString(APP_VERSION, "");
    }

    public void setAppVersion(String version) {
        // commit writes synchronously and blocks the calling thread until the write finishes. Its
        // boolean result is ignored here, as in every setter except setSaveCheck.
        mSharePres.edit().putString(APP_VERSION, version).commit();
    }

    public void setUserFirstInstall(boolean isFirst) {
        mSharePres.edit().putBoolean(USER_FIRST_INSTALL, isFirst).commit();
    }

    public boolean getUserFirstInstall() {
        // Defaults to true, so a fresh install reads as a first install until
        // setUserFirstInstall(false) is stored.
        return mSharePres.getBoolean(USER_FIRST_INSTALL, true);
    }

    public String getUserId() {
        return mSharePres.getString(USER_ID, "");
    }

    public void setUserId(String userId) {
        mSharePres.edit().putString(USER_ID, userId).commit();
    }

    public String getPersonId(){

        return mSharePres.getString(PERSON_ID, "");

    }



    public void setPersonId(String pId) {
        mSharePres.edit().putString(PERSON_ID, pId).commit();
    }



    public String getUserToken() {
        return mSharePres.getString(USER_TOKEN, "");
    }

    public void setUserToken(String token) {
        mSharePres.edit().putString(USER_TOKEN, token).commit();
    }

    /**
     * Kept under its own key, separate from the current token, so writing one never overwrites the
     * other.
     */
    public String getUserHisToken() {
        return mSharePres.getString(USER_HIS_TOKEN, "");
    }

    public void setUserHisToken(String token) {
        mSharePres.edit().putString(USER_HIS_TOKEN, token).commit();
    }

    public void setUserIsLogin(boolean isLogin) {
        mSharePres.edit().putBoolean(USER_LOGIN, isLogin).commit();
    }

    public boolean getUserIsLogin() {
        // False until a login is recorded, so a fresh install starts logged out.
        return mSharePres.getBoolean(USER_LOGIN, false);
    }


    public String  getUserHead() {

        return mSharePres.getString(USER_HEAD,"");
    }

    public void  setUserHead(String url) {

         mSharePres.edit().putString(USER_HEAD,url).commit();
    }


    public String  getUserDomainId() {

        return mSharePres.getString(DOMAIN_ID,"");
    }

    public void  setUserDomainId(String id) {

        mSharePres.edit().putString(DOMAIN_ID,id).commit();
    }


    public String  getUserName() {

        return mSharePres.getString(USER_NAME,"");
    }

    public void  setUserName(String name) {

        mSharePres.edit().putString(USER_NAME,name).commit();
    }



    public String  getUserSign() {

        return mSharePres.getString(USER_SIGN,"");
    }

    public void  setUserSign(String sign) {

        mSharePres.edit().putString(USER_SIGN,sign).commit();
    }


    public String  getUserPhone() {

        return mSharePres.getString(USER_PHONE,"");
    }

    public void  setUserPhone(String phone) {

        mSharePres.edit().putString(USER_PHONE,phone).commit();
    }



    public String  getUserSex() {

        // Unlike the other string getters, this one returns "1" instead of an empty string when
        // nothing is stored.
        return mSharePres.getString(USER_SEX,"1");
    }

    public void  setUserSex(String sex) {

        mSharePres.edit().putString(USER_SEX,sex).commit();
    }




    /**
     * Returns the result of commit: true when the value was written, false when the write failed.
     */
    public boolean setSaveCheck(boolean isCheck) {


        return  mSharePres.edit().putBoolean(IS_SAVE_CHECK, isCheck).commit();

    }



    public boolean  getSaveCheck() {


        return mSharePres.getBoolean(IS_SAVE_CHECK,false);
    }



    public String  getUserProvince() {

        return mSharePres.getString(USER_PROVINCE,"");
    }

    public void  setUserProvince(String province) {

        mSharePres.edit().putString(USER_PROVINCE,province).commit();
    }


    public String  getUserCity() {

        return mSharePres.getString(USER_CITY,"");
    }

    public void  setUserCity(String city) {

        mSharePres.edit().putString(USER_CITY,city).commit();
    }



    public String  getUserDistrict() {

        return mSharePres.getString(USER_DISTRICT,"");
    }

    public void  setUserDistrict(String district) {

        mSharePres.edit().putString(USER_DISTRICT,district).commit();
    }

    public boolean  getIsOnePlat() {

        return mSharePres.getBoolean(IS_ONE_PLAT,false);
    }


    public void  setIsOnePlat(boolean isOne) {

        mSharePres.edit().putBoolean(IS_ONE_PLAT,isOne).commit();
    }


    public void setDeptName(String deptName) {
        mSharePres.edit().putString(SAVE_DEPT_NAME, deptName).commit();
    }
    public String getDeptName() {
        return mSharePres.getString(SAVE_DEPT_NAME, "");
    }

    public void setDeptId(String deptId) {
        mSharePres.edit().putString(SAVE_DEPT_ID, deptId).commit();
    }
    public String getDeptId() {
        return mSharePres.getString(SAVE_DEPT_ID, "");
    }



    public void setFqr(String fqr) {
        mSharePres.edit().putString(SAVE_FQR, fqr).commit();
    }

    public String getFqr() {
        return mSharePres.getString(SAVE_FQR, "");
    }
    public String  getDtId() {

        return mSharePres.getString(SAVE_DT_ID,"");
    }


    public void  setDtId(String id) {

        mSharePres.edit().putString(SAVE_DT_ID,id).commit();
    }

    public String  getProjectName() {

        return mSharePres.getString(SAVE_PROJECT_NAME,"");
    }


    public void  setProjectName(String  name) {

        mSharePres.edit().putString(SAVE_PROJECT_NAME,name).commit();
    }


    public String  getProjectId() {

        return mSharePres.getString(SAVE_PROJECT_ID,"");
    }


    public void  setProjectId(String  id) {

        mSharePres.edit().putString(SAVE_PROJECT_ID,id).commit();
    }

    /**
     * Reads the key that both setParkId and setPkId write, so whichever of those two was called
     * last decides the result.
     */
    public String  getPkId() {

        return mSharePres.getString(SAVE_PK_ID,"");
    }

    /**
     * Writes the same key as setPkId, so the two setters have the same effect.
     */
    public void setParkId(String parkId) {

        mSharePres.edit().putString(SAVE_PK_ID,parkId).commit();
    }

    public void setPkId(String pkId) {
        mSharePres.edit().putString(SAVE_PK_ID, pkId).commit();
    }


    private static final String FROM_FLAG = "from_flag";

    public String getFromFlag() {

        return mSharePres.getString(FROM_FLAG,"");
    }

    public void  setFromFlag(String flag) {

        mSharePres.edit().putString(FROM_FLAG,flag).commit();
    }

    private static final String SAVE_SEARCH_PROJECT_NAME = "save_search_project_name";
    private static final String SAVE_SEARCH_PROJECT_ID = "save_search_project_id";

    public String getSearchProjectName() {
        return mSharePres.getString(SAVE_SEARCH_PROJECT_NAME, "");
    }

    public void setSearchProjectName(String name) {

        mSharePres.edit().putString(SAVE_SEARCH_PROJECT_NAME, name).commit();
    }

    public String  getSearchProjectId() {

        return mSharePres.getString(SAVE_SEARCH_PROJECT_ID,"");
    }


    public void  setSearchProjectId(String  id) {

        mSharePres.edit().putString(SAVE_SEARCH_PROJECT_ID,id).commit();
    }



    private static final String SAVE_DEPT_PID = "save_dept_pid";

    /**
     * Returns null, not an empty set, when no set was ever stored, so callers must check for null
     * before iterating.
     */
    public Set<String>  getDeptsId() {

        return mSharePres.getStringSet(SAVE_DEPT_PID,null);
    }

    public void  setDeptsId(Set<String>  data) {

        mSharePres.edit().putStringSet(SAVE_DEPT_PID,data).commit();
    }



    private static final String SAVE_STEP = "save_step";
    private static final String SAVE_DATA = "save_data";

    public long getSaveStep() {

        // Returns 0 when no step value has been stored.
        return mSharePres.getLong(SAVE_STEP, 0);
    }

    public void setSaveStep(long data) {

        mSharePres.edit().putLong(SAVE_STEP, data).commit();
    }

    public String getSaveData(){

        return mSharePres.getString(SAVE_DATA, "");

    }

    public void setSaveData(String pId) {
        mSharePres.edit().putString(SAVE_DATA, pId).commit();
    }



    /**
     * A second step and data pair under separate keys, so it is kept alongside the pair above
     * without overwriting it.
     */
    private static final String SAVE_YES_STEP = "save_yes_step";
    private static final String SAVE_YES_DATA = "save_yes_data";

    public long getSaveYesStep() {

        return mSharePres.getLong(SAVE_YES_STEP, 0);
    }

    public void setSaveYesStep(long data) {

        mSharePres.edit().putLong(SAVE_YES_STEP, data).commit();
    }

    public String getSaveYesData(){

        return mSharePres.getString(SAVE_YES_DATA, "");

    }

    public void setSaveYesData(String pId) {
        mSharePres.edit().putString(SAVE_YES_DATA, pId).commit();
    }


    public boolean isClosePush() {
        // Defaults to true, so push reads as closed until setIsClosePush(false) is stored.
        return mSharePres.getBoolean(IS_CLOSE_PUSH, true);
    }

    public void setIsClosePush(boolean state) {
        mSharePres.edit().putBoolean(IS_CLOSE_PUSH,state).commit();
    }


    /**
     * Holds the single instance. This nested class is loaded only on the first getInstance call,
     * and that is what delays creating the instance.
     */
    private static class SysSharePresHolder {
        static final SysSharePres INSTANCE = new SysSharePres();
    }


}
