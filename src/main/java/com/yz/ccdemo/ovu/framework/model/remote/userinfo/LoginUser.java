/*
 * Holds a logged-in user's details in camelCase fields while exposing most of them through
 * upper-case accessors such as getLOGIN_NAME and setDEPT_ID, so each accessor name differs from
 * the field it touches. Every getter returns its field unchanged and every setter stores its
 * argument unchanged, with no validation and no shared state. personId is the only field with
 * camelCase accessors.
 */
package com.yz.ccdemo.ovu.framework.model.remote.userinfo;

import java.io.Serializable;

public class LoginUser implements Serializable {
    private String id;//用户ID
    private String personId;//人员ID
    private String loginName;
    private String userIcon;
    private String nickname;
    private String phone;
    private String email;
    private String password;
    private String deptId;
    private String domainId;
    /**
     * isAdmin, isManage, disable, sort and dataStatus are ints defaulting to 0, so a user object
     * left unset reports 0 for each.
     */
    private int isAdmin;
    private int isManage;
    private int disable;
    private String token;
    private String deviceToken;
    private int sort;
    private String createTime;
    private int dataStatus;
    private String adminType;
    private String lateLoginTime;
    private String roleIds;
    private String modules;

    /**
     * Unlike the other accessors, these use the camelCase name and match the field personId
     * directly.
     */
    public String getPersonId() {
        return personId;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    /**
     * Name follows the DATA_STATUS key but reads the camelCase field dataStatus; the same pairing
     * holds for every upper-case accessor below, so renaming a field means editing its accessor
     * pair too.
     */
    public int getDATA_STATUS() {
        return dataStatus;
    }

    public void setDATA_STATUS(int DATA_STATUS) {
        this.dataStatus = DATA_STATUS;
    }

    public String getDEPT_ID() {
        return deptId;
    }

    public void setDEPT_ID(String DEPT_ID) {
        this.deptId = DEPT_ID;
    }

    public String getCREATE_TIME() {
        return createTime;
    }

    public void setCREATE_TIME(String CREATE_TIME) {
        this.createTime = CREATE_TIME;
    }

    public String getLATE_LOGIN_TIME() {
        return lateLoginTime;
    }

    public void setLATE_LOGIN_TIME(String LATE_LOGIN_TIME) {
        this.lateLoginTime = LATE_LOGIN_TIME;
    }

    public String getLOGIN_NAME() {
        return loginName;
    }

    public void setLOGIN_NAME(String LOGIN_NAME) {
        this.loginName = LOGIN_NAME;
    }

    public int getIS_ADMIN() {
        return isAdmin;
    }

    public void setIS_ADMIN(int IS_ADMIN) {
        this.isAdmin = IS_ADMIN;
    }

    public String getNICKNAME() {
        return nickname;
    }

    public void setNICKNAME(String NICKNAME) {
        this.nickname = NICKNAME;
    }

    public String getPHONE() {
        return phone;
    }

    public void setPHONE(String PHONE) {
        this.phone = PHONE;
    }

    public String getDEVICE_TOKEN() {
        return deviceToken;
    }

    public void setDEVICE_TOKEN(String DEVICE_TOKEN) {
        this.deviceToken = DEVICE_TOKEN;
    }

    public int getSORT() {
        return sort;
    }

    public void setSORT(int SORT) {
        this.sort = SORT;
    }

    /**
     * getID and setID work on the field id, which the existing comment marks as the user ID, kept
     * apart from personId.
     */
    public String getID() {
        return id;
    }

    public void setID(String ID) {
        this.id = ID;
    }

    public String getUSER_ICON() {
        return userIcon;
    }

    public void setUSER_ICON(String USER_ICON) {
        this.userIcon = USER_ICON;
    }

    public String getEMAIL() {
        return email;
    }

    public void setEMAIL(String EMAIL) {
        this.email = EMAIL;
    }

    public String getPASSWORD() {
        return password;
    }

    public void setPASSWORD(String PASSWORD) {
        this.password = PASSWORD;
    }

    public String getDOMAIN_ID() {
        return domainId;
    }

    public void setDOMAIN_ID(String DOMAIN_ID) {
        this.domainId = DOMAIN_ID;
    }

    /**
     * Any int is stored as is; no check limits disable to particular values.
     */
    public int getDISABLE() {
        return disable;
    }

    public void setDISABLE(int DISABLE) {
        this.disable = DISABLE;
    }

    /**
     * token and deviceToken are separate fields; setTOKEN never touches deviceToken.
     */
    public String getTOKEN() {
        return token;
    }

    public void setTOKEN(String TOKEN) {
        this.token = TOKEN;
    }

    public int getIS_MANAGE() {
        return isManage;
    }

    public void setIS_MANAGE(int IS_MANAGE) {
        this.isManage = IS_MANAGE;
    }
}
