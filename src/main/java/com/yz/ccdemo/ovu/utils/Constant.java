/*
 * Collects the app's shared key strings and fixed values in one place: names for stored or passed
 * data, event and broadcast action names, request result codes and a photo directory. Code on both
 * sides of a key reads and writes through these constants. A value can therefore change only if
 * data already saved under the old text may be given up.
 */
package com.yz.ccdemo.ovu.utils;

import android.os.Environment;

import java.io.File;

public class Constant {
    public static final int LOGIN_REDIRECT_INSIDE=999;//登录完成后需要跳转到当前app
    public static final String TOKEN = "token";
    /**
     * Ends in a space so a token can follow directly: BEARER + "abc" gives "Bearer abc".
     */
    public static final String BEARER = "Bearer ";
    public static final String PERSON_ID="personId";
    public static final String USERNAME = "username";
    /**
     * Values keep their own casing, which often differs from the constant name; for example
     * DOMAINID holds "DOMAIN_ID", and readers match the value exactly.
     */
    public static final String DOMAINID = "DOMAIN_ID";
    public static final String REPRE_TYPE = "REPRE_TYPE";
    public static final String USER_NAME = "user_name";
    public static final String USERID = "userid";
    public static final String PARKID = "PARK_ID";
    public static final String AUTO="AUTO";
    public static final String SIGN="SIGN";
    public static final String EXEC_DATE="EXEC_DATE";
    public static final String EXEC_PERSON_ID="EXEC_PERSON_ID";
    public static final String EVENT_SIGN_SUCCESS="event_sign_success";
    public static final String EVENT_SIGN_PHOTO_SUCCESS="event_sign_photo_success";
    //周边事件
    public static final String CUSTOMER_NAME="CUSTOMER_NAME";
    public static final String CUSTOMER_PHONE="CUSTOMER_PHONE";
    public static final String CUSTOMER_ADDR="CUSTOMER_ADDR";
    public static final String EVENT_ADDR="EVENT_ADDR";
    public static final String IMPORTENT_LEVEL="IMPORTENT_LEVEL";
    public static final String SOURCE_PERSON="SOURCE_PERSON";

    public static final String USEICON = "usericon";
    public static final String INTENT_LOCATION="INTENT_LOCATION";
    public static final String INTENT_ACTION_UPDATE_DATA="INTENT_ACTION_UPDATE_DATA";
    public static final String INTENT_ACTION_UPDATE_TIME="INTENT_ACTION_UPDATE_TIME";
    public static final String INTENT_ACTION_UPDATE_DATA_EXTRA_LONGITUDE="INTENT_ACTION_UPDATE_DATA_EXTRA_LONGITUDE";
    public static final String INTENT_ACTION_UPDATE_DATA_EXTRA_LATITUDE="INTENT_ACTION_UPDATE_DATA_EXTRA_LATITUDE";
    public static final String INTENT_ACTION_UPDATE_DATA_EXTRA_NAME="INTENT_ACTION_UPDATE_DATA_EXTRA_NAME";
    public static final String USERGH = "usergh";
    public static final String USERCOUNT="user_count";
    public static final String PERSONTYPE="PERSONTYPE";
    /**
     * 接口返回成功和失败的标识
     */
    public static final String REQUESTSUCCEED = "0";
    /**
     * REQUESTSUCCEED and REQUESTFAIL are strings, so a response code is compared with equals, e.g.
     * "0".equals(code), not with ==.
     */
    public static final String REQUESTFAIL = "-1";
    public static final String EQID = "eqid";
    public static final String ISFIRSTENTER="isfirstenter";
    public static final String ISSELECTPEOPLE="isSelectPeople";
    public static final String SIGNNUM="signnum";
    public static final String SIGNTODETAILS="signtodetails";
    public static final String ISLOGIN="isLogin";
    public static final String UNITSTATUS="unitstatus";
    public static final String WORKUNITID="WORKUNIT_ID";
    public static final String WORKTYPE_ID="WORKTYPE_ID";
    /**
     * The name and the value differ in case; only the value "WorkOrderFiltrate" matters to readers
     * of the key.
     */
    public static final String WORkORDERFILTRATE="WorkOrderFiltrate";
    /**
     * NOTIFATION and NOTIFICATION hold different texts, "notifation" and "Notification", so they
     * are distinct keys.
     */
    public static final String NOTIFATION="notifation";
    public static final String AGREEMENT="agreement";
    public static final String NEEDCALLBACK="needcallback";
    public static final String UNIT_STATUS="UNIT_STATUS";
    //UMENG
    public static final String UMENG_TOKEN="deviceToken";
    //APP通知传输参数
    public static final String NOTIFICATION="Notification";
    public static final String BS_TYPE="BsType";

    /**
     * Not final, so it can be reassigned; it is built when the class first loads, from the
     * external storage root plus /DCIM/Camera.
     */
    public static File PHOTO_DIR = new File(Environment.getExternalStorageDirectory() + "/DCIM/Camera");


}
