/*
 * Holds string identifiers along with feedback, score and image-path values, plus a list of
 * WorkunitListBean entries. All values go in and come out through plain accessors, with no checks
 * or conversion. There is no constructor, so every field stays null until its setter is called.
 */
package com.yz.ccdemo.ovu.framework.model;

import java.util.List;

public class InsresultSaveBean {
    private String buttonStatus1;
    private String insTaskId;
    private String insOrbitId;
    private String insPointId;
    private String deptId;
    private String insWayId;
    private String insItemId;
    /**
     * The outer workunitTypeId is independent of the workunitTypeId held by each WorkunitListBean,
     * and setting one does not change the other.
     */
    private String workunitTypeId;
    private String parkId;
    private String feedback;
    /**
     * score is a String like every other scalar field here, so a caller that needs a number must
     * parse it.
     */
    private String score;
    /**
     * imgPaths is a single String rather than a list; any splitting into several paths is left to
     * the code that fills or reads it.
     */
    private String imgPaths;

    public String getParkId() {
        return parkId;
    }

    public void setParkId(String parkId) {
        this.parkId = parkId;
    }

    public String getFeedback() {
        return feedback;
    }

    public void setFeedback(String feedback) {
        this.feedback = feedback;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getImgPaths() {
        return imgPaths;
    }

    public void setImgPaths(String imgPaths) {
        this.imgPaths = imgPaths;
    }

    public String getButtonStatus1() {
        return buttonStatus1;
    }

    public void setButtonStatus1(String buttonStatus1) {
        this.buttonStatus1 = buttonStatus1;
    }

    public String getInsTaskId() {
        return insTaskId;
    }

    public void setInsTaskId(String insTaskId) {
        this.insTaskId = insTaskId;
    }

    public String getInsOrbitId() {
        return insOrbitId;
    }

    public void setInsOrbitId(String insOrbitId) {
        this.insOrbitId = insOrbitId;
    }

    public String getInsPointId() {
        return insPointId;
    }

    public void setInsPointId(String insPointId) {
        this.insPointId = insPointId;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getInsWayId() {
        return insWayId;
    }

    public void setInsWayId(String insWayId) {
        this.insWayId = insWayId;
    }

    public String getInsItemId() {
        return insItemId;
    }

    public void setInsItemId(String insItemId) {
        this.insItemId = insItemId;
    }

    public String getWorkunitTypeId() {
        return workunitTypeId;
    }

    public void setWorkunitTypeId(String workunitTypeId) {
        this.workunitTypeId = workunitTypeId;
    }

    /**
     * Returns the stored list reference itself, so changes made through it show up in this bean;
     * it is null until setWorkunitList is called.
     */
    public List<WorkunitListBean> getWorkunitList() {
        return workunitList;
    }

    public void setWorkunitList(List<WorkunitListBean> workunitList) {
        this.workunitList = workunitList;
    }

    /**
     * Declared after its accessors, which makes no difference, since a field is visible throughout
     * its class.
     */
    private List<WorkunitListBean> workunitList;

    /**
     * One entry of workunitList, holding a type id, a desp text and an imagePaths string, each
     * stored exactly as given.
     */
    public static class WorkunitListBean {
        private String workunitTypeId;
        private String desp;
        private String imagePaths;

        public String getWorkunitTypeId() {
            return workunitTypeId;
        }

        public void setWorkunitTypeId(String workunitTypeId) {
            this.workunitTypeId = workunitTypeId;
        }

        public String getDesp() {
            return desp;
        }

        public void setDesp(String desp) {
            this.desp = desp;
        }

        public String getImagePaths() {
            return imagePaths;
        }

        public void setImagePaths(String imagePaths) {
            this.imagePaths = imagePaths;
        }
    }
}
