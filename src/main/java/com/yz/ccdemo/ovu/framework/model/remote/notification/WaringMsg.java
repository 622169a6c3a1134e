/*
 * Holds one warning message as eight fields with plain getters and setters and no other logic. It
 * is Serializable, so the whole object can be passed in serialized form.
 */
package com.yz.ccdemo.ovu.framework.model.remote.notification;

import java.io.Serializable;

/*
* 预警信息推送
* */
public class WaringMsg implements Serializable{

    private String WARN_TITLE;
    private String WARN_CONTENT;
    private String USER_ID;
    private String CREATE_TIME;
    private String ID;
    /**
     * WARN_STATUS is the only int field and reads as 0 when never set; every other field is a
     * String whose unset value is null.
     */
    private int WARN_STATUS;
    private String DOMAIN_ID;
    private String WARN_TYPE;

    public String getWARN_TITLE() {
        return WARN_TITLE;
    }

    public void setWARN_TITLE(String WARN_TITLE) {
        this.WARN_TITLE = WARN_TITLE;
    }

    public String getWARN_CONTENT() {
        return WARN_CONTENT;
    }

    public void setWARN_CONTENT(String WARN_CONTENT) {
        this.WARN_CONTENT = WARN_CONTENT;
    }

    public String getUSER_ID() {
        return USER_ID;
    }

    public void setUSER_ID(String USER_ID) {
        this.USER_ID = USER_ID;
    }

    public String getCREATE_TIME() {
        return CREATE_TIME;
    }

    public void setCREATE_TIME(String CREATE_TIME) {
        this.CREATE_TIME = CREATE_TIME;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public int getWARN_STATUS() {
        return WARN_STATUS;
    }

    public void setWARN_STATUS(int WARN_STATUS) {
        this.WARN_STATUS = WARN_STATUS;
    }

    public String getDOMAIN_ID() {
        return DOMAIN_ID;
    }

    public void setDOMAIN_ID(String DOMAIN_ID) {
        this.DOMAIN_ID = DOMAIN_ID;
    }

    public String getWARN_TYPE() {
        return WARN_TYPE;
    }

    public void setWARN_TYPE(String WARN_TYPE) {
        this.WARN_TYPE = WARN_TYPE;
    }
}
