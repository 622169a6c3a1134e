/*
 * Models a reply that pairs the same MSG and CODE strings as DoBean with a nested DataBean record
 * of user fields. Each class is a passive holder: setters store the given reference or number as
 * is and getters hand it back, with no checks, conversion or shared state, so any order of calls
 * works. Field and accessor names keep the upper-case keys, so the getter for DEPT_ID is
 * getDEPT_ID, while admin_type and role_ids keep their lower-case form in getAdmin_type and
 * getRole_ids.
 */
package com.yz.ccdemo.ovu.framework.model.remote.userinfo;

import java.io.Serializable;

public class LogOut implements Serializable{

    /**
     * Null until setData is called, so callers reading getData must allow for a reply without a
     * user record.
     */
    private DataBean data;
    private String MSG;
    private String CODE;

    public String getMSG() {
        return MSG;
    }

    public void setMSG(String MSG) {
        this.MSG = MSG;
    }

    public String getCODE() {
        return CODE;
    }

    public void setCODE(String CODE) {
        this.CODE = CODE;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static, so a DataBean needs no enclosing LogOut instance and can be created and filled on
     * its own.
     */
    public static class DataBean {

        private String DEPT_ID;
        /**
         * The int fields DISABLE, IS_MANAGE, DATA_STATUS, IS_ADMIN and SORT default to 0, so an
         * unset value reads the same as an explicit 0.
         */
        private int DISABLE;
        private String PHONE;
        private String DOMAIN_ID;
        private int IS_MANAGE;
        private String admin_type;
        private String EMAIL;
        private String role_ids;
        /**
         * Times such as LATE_LOGIN_TIME and CREATE_TIME are kept as strings; no parsing or format
         * check happens here.
         */
        private String LATE_LOGIN_TIME;
        /**
         * UMENG_TOKEN, DEVICE_TOKEN and TOKEN are three separate strings; setting one leaves the
         * others untouched.
         */
        private String UMENG_TOKEN;
        private int DATA_STATUS;
        private int IS_ADMIN;
        private String DEVICE_TOKEN;
        private String NICKNAME;
        private String PASSWORD;
        private int SORT;
        /**
         * ID, DEPT_ID and DOMAIN_ID are strings, so comparing them between records needs equals
         * rather than ==.
         */
        private String ID;
        private String CREATE_TIME;
        private String TOKEN;
        private String LOGIN_NAME;
        private String USER_ICON;

        public String getDEPT_ID() {
            return DEPT_ID;
        }

        public void setDEPT_ID(String DEPT_ID) {
            this.DEPT_ID = DEPT_ID;
        }

        public int getDISABLE() {
            return DISABLE;
        }

        /**
         * Stores any int as given; no range is enforced, so values other than 0 and 1 pass through
         * unchanged.
         */
        public void setDISABLE(int DISABLE) {
            this.DISABLE = DISABLE;
        }

        public String getPHONE() {
            return PHONE;
        }

        public void setPHONE(String PHONE) {
            this.PHONE = PHONE;
        }

        public String getDOMAIN_ID() {
            return DOMAIN_ID;
        }

        public void setDOMAIN_ID(String DOMAIN_ID) {
            this.DOMAIN_ID = DOMAIN_ID;
        }

        public int getIS_MANAGE() {
            return IS_MANAGE;
        }

        public void setIS_MANAGE(int IS_MANAGE) {
            this.IS_MANAGE = IS_MANAGE;
        }

        /**
         * Keeps the field's lower-case spelling after get and set, unlike the upper-case accessors
         * around it.
         */
        public String getAdmin_type() {
            return admin_type;
        }

        public void setAdmin_type(String admin_type) {
            this.admin_type = admin_type;
        }

        public String getEMAIL() {
            return EMAIL;
        }

        public void setEMAIL(String EMAIL) {
            this.EMAIL = EMAIL;
        }

        public String getRole_ids() {
            return role_ids;
        }

        public void setRole_ids(String role_ids) {
            this.role_ids = role_ids;
        }

        public String getLATE_LOGIN_TIME() {
            return LATE_LOGIN_TIME;
        }

        public void setLATE_LOGIN_TIME(String LATE_LOGIN_TIME) {
            this.LATE_LOGIN_TIME = LATE_LOGIN_TIME;
        }

        public String getUMENG_TOKEN() {
            return UMENG_TOKEN;
        }

        public void setUMENG_TOKEN(String UMENG_TOKEN) {
            this.UMENG_TOKEN = UMENG_TOKEN;
        }

        public int getDATA_STATUS() {
            return DATA_STATUS;
        }

        public void setDATA_STATUS(int DATA_STATUS) {
            this.DATA_STATUS = DATA_STATUS;
        }

        public int getIS_ADMIN() {
            return IS_ADMIN;
        }

        public void setIS_ADMIN(int IS_ADMIN) {
            this.IS_ADMIN = IS_ADMIN;
        }

        public String getDEVICE_TOKEN() {
            return DEVICE_TOKEN;
        }

        public void setDEVICE_TOKEN(String DEVICE_TOKEN) {
            this.DEVICE_TOKEN = DEVICE_TOKEN;
        }

        public String getNICKNAME() {
            return NICKNAME;
        }

        public void setNICKNAME(String NICKNAME) {
            this.NICKNAME = NICKNAME;
        }

        public String getPASSWORD() {
            return PASSWORD;
        }

        public void setPASSWORD(String PASSWORD) {
            this.PASSWORD = PASSWORD;
        }

        public int getSORT() {
            return SORT;
        }

        public void setSORT(int SORT) {
            this.SORT = SORT;
        }

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getCREATE_TIME() {
            return CREATE_TIME;
        }

        public void setCREATE_TIME(String CREATE_TIME) {
            this.CREATE_TIME = CREATE_TIME;
        }

        public String getTOKEN() {
            return TOKEN;
        }

        public void setTOKEN(String TOKEN) {
            this.TOKEN = TOKEN;
        }

        public String getLOGIN_NAME() {
            return LOGIN_NAME;
        }

        public void setLOGIN_NAME(String LOGIN_NAME) {
            this.LOGIN_NAME = LOGIN_NAME;
        }

        public String getUSER_ICON() {
            return USER_ICON;
        }

        public void setUSER_ICON(String USER_ICON) {
            this.USER_ICON = USER_ICON;
        }
    }
}
