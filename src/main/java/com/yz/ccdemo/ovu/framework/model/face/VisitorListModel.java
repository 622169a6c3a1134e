/*
 * Holds one visitor's details as strings plus a nested SubjectBean. Almost every field is
 * read-only here; only firstLetter and month have setters, so they are the fields that can change
 * after the object is filled.
 */
package com.yz.ccdemo.ovu.framework.model.face;

import java.io.Serializable;

/**
 * A visitor (or a visit record).
 */
public class VisitorListModel implements Serializable {

    private String id;
    private String name;
    private String avatar;
    private String photo;
    private String pinyin;
    private String startTime;
    private String endTime;
    private String time;
    private String purpose;
    private String welcome;
    private String phone;
    private String company;
    private String remark;
    /**
     * enabled is a string, not a boolean, so any check on it has to compare text.
     */
    private String enabled;
    /**
     * SubjectBean must stay Serializable because it is a field of this Serializable class; it is
     * null until filled.
     */
    private SubjectBean subject;
    /**
     * firstLetter and month start null and change only through their setters.
     */
    private String firstLetter;
    private String month;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getPhoto() {
        return photo;
    }

    public String getPinyin() {
        return pinyin;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getTime() {
        return time;
    }

    public String getPurpose() {
        return purpose;
    }

    public String getWelcome() {
        return welcome;
    }

    public String getPhone() {
        return phone;
    }

    public String getCompany() {
        return company;
    }

    public String getRemark() {
        return remark;
    }

    public String getEnabled() {
        return enabled;
    }

    public SubjectBean getSubject() {
        return subject;
    }

    public String getFirstLetter() {
        return firstLetter;
    }

    public void setFirstLetter(String firstLetter) {
        this.firstLetter = firstLetter;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    /**
     * Nested id and name pair. Both fields are read-only here and null until filled.
     */
    public static class SubjectBean implements Serializable {

        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
