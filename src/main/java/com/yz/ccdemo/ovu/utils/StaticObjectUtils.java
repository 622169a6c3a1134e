/*
 * Keeps process-wide state in static fields that code anywhere in the app can read and write:
 * saved exam answers, a work order with its image URLs, module lists, a coordinate pair, update
 * info and several flags. Setters store the given reference and getters return the stored one,
 * except setSaveAnswerExam, which refills a single list that lasts for the class's lifetime.
 * Values persist until they are overwritten or the process ends.
 */
package com.yz.ccdemo.ovu.utils;

import com.yz.ccdemo.ovu.framework.model.Modules;
import com.yz.ccdemo.ovu.framework.model.knowledge.QuestionModel;
import com.yz.ccdemo.ovu.framework.model.remote.WorkOrderDetail;

import java.util.ArrayList;
import java.util.List;

public class StaticObjectUtils {
     public static String IS_GROUP = "-1";
    public static  String  mPlatId="-2";

    private static  boolean notification;
  private static  String workuintid="";

    private static boolean isdb;



    //下载的地址
    private static String apkUrl = "";
    private static boolean isHavaNewVersion = false;
    public static List<QuestionModel.SubjectDetail> getSaveAnswerExam() {
        return mSaveAnswerExam;
    }

    /**
     * Clears and refills the existing list rather than replacing it, so a list already returned by
     * getSaveAnswerExam shows the new contents. A null argument makes addAll throw
     * NullPointerException after the list has already been cleared.
     */
    public static void setSaveAnswerExam(List<QuestionModel.SubjectDetail> saveAnswerExam) {
        mSaveAnswerExam.clear();
        mSaveAnswerExam.addAll(saveAnswerExam);
    }

    //保存的作答
    private static List<QuestionModel.SubjectDetail> mSaveAnswerExam = new ArrayList<>();
    //报修单详情
    private static WorkOrderDetail mWorkOrderDetail;
    //报修单图片
    private static ArrayList<String> mImageUrls;
    //应用模块
    private static List<Modules> modules = null;
    //顶部模块
    private static List<Modules> topModules = null;
    //底部模块
    private static List<Modules> bottomModules = null;

    private static double lai = 0;
    private static double lon = 0;

    public static WorkOrderDetail getWorkOrderDetail() {
        return mWorkOrderDetail;
    }

    public static void setWorkOrderDetail(WorkOrderDetail workOrderDetail) {
        mWorkOrderDetail = workOrderDetail;
    }

    /**
     * Returns the stored reference itself, so changes made by the caller alter the shared list; it
     * is null until setImageUrls is called.
     */
    public static ArrayList<String> getImageUrls() {
        return mImageUrls;
    }

    public static void setImageUrls(ArrayList<String> imageUrls) {
        mImageUrls = imageUrls;
    }

    /**
     * Substitutes an empty list on first use and keeps it, so this never returns null, even after
     * setTopModules(null), and items added to the returned list stay stored. getBottomModules
     * works the same way, while getModules does not create a list and returns null until
     * setModules runs.
     */
    public static List<Modules> getTopModules() {

        if (topModules == null) {
            topModules = new ArrayList<Modules>();
        }
        return topModules;
    }

    public static void setTopModules(List<Modules> topModules) {
        StaticObjectUtils.topModules = topModules;
    }

    public static List<Modules> getBottomModules() {

        if (bottomModules == null) {
            bottomModules = new ArrayList<Modules>();
        }
        return bottomModules;
    }

    public static void setBottomModules(List<Modules> bottomModules) {
        StaticObjectUtils.bottomModules = bottomModules;
    }

    public static List<Modules> getModules() {
        return modules;
    }

    public static void setModules(List<Modules> modules) {
        StaticObjectUtils.modules = modules;
    }


    public static String getApkUrl() {
        return apkUrl;
    }

    public static void setApkUrl(String apkUrl) {
        StaticObjectUtils.apkUrl = apkUrl;
    }

    public static double getLai() {
        return lai;
    }

    public static void setLai(double lai) {
        StaticObjectUtils.lai = lai;
    }

    public static double getLon() {
        return lon;
    }

    public static void setLon(double lon) {
        StaticObjectUtils.lon = lon;
    }

    public static boolean isIsHavaNewVersion() {
        return isHavaNewVersion;
    }

    public static void setIsHavaNewVersion(boolean isHavaNewVersion) {
        StaticObjectUtils.isHavaNewVersion = isHavaNewVersion;
    }

    public static boolean isNotification() {
        return notification;
    }

    public static void setNotification(boolean notification) {
        StaticObjectUtils.notification = notification;
    }

    public static String getWorkuintid() {
        return workuintid;
    }

    public static void setWorkuintid(String workuintid) {
        StaticObjectUtils.workuintid = workuintid;
    }

    public static boolean isIsdb() {
        return isdb;
    }

    public static void setIsdb(boolean isdb) {
        StaticObjectUtils.isdb = isdb;
    }






}
