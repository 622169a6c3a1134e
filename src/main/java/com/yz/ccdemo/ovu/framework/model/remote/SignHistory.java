/*
 * Describes one sign-in record: who signed and when, where it happened as coordinates and an
 * address, a picture string, a description, a status, an equipment id and a numeric type. Every
 * value is stored and returned exactly as given, with no checks.
 */
package com.yz.ccdemo.ovu.framework.model.remote;

import java.io.Serializable;

public class SignHistory implements Serializable {

    /**
     * MAP_LAT
     * SIGN_USER_ID
     * SIGN_TIME
     * PICTURE
     * DESCRIPTION
     * ADDRESS
     * ID
     * MAP_LNG
     * SIGN_STATU
     * EQUIPMENT_ID
     */

    private String MAP_LAT;
    /**
     * Here the fields themselves are upper-case and match their accessor names, unlike the
     * camel-case fields behind the upper-case accessors of ParkDescription and PersonPos.
     */
    private String SIGN_USER_ID;
    /**
     * The time is a string, so sorting records by time requires parsing by the caller.
     */
    private String SIGN_TIME;
    private String PICTURE;
    private String DESCRIPTION;
    private String ADDRESS;
    private String ID;
    private String MAP_LNG;
    /**
     * SIGN_STATU is text while SIGN_TYPE is an int, so callers test one with string equality and
     * the other numerically.
     */
    private String SIGN_STATU;
    private String EQUIPMENT_ID;

    /**
     * These accessors sit before the SIGN_TYPE field they use, which Java permits.
     */
    public int getSIGN_TYPE() {
        return SIGN_TYPE;
    }

    public void setSIGN_TYPE(int SIGN_TYPE) {
        this.SIGN_TYPE = SIGN_TYPE;
    }

    /**
     * Defaults to 0 when never set, so an unset type cannot be told apart from a type of 0.
     */
    private int SIGN_TYPE;

    public String getMAP_LAT() {
        return MAP_LAT;
    }

    public void setMAP_LAT(String MAP_LAT) {
        this.MAP_LAT = MAP_LAT;
    }

    public String getSIGN_USER_ID() {
        return SIGN_USER_ID;
    }

    public void setSIGN_USER_ID(String SIGN_USER_ID) {
        this.SIGN_USER_ID = SIGN_USER_ID;
    }

    public String getSIGN_TIME() {
        return SIGN_TIME;
    }

    public void setSIGN_TIME(String SIGN_TIME) {
        this.SIGN_TIME = SIGN_TIME;
    }

    public String getPICTURE() {
        return PICTURE;
    }

    public void setPICTURE(String PICTURE) {
        this.PICTURE = PICTURE;
    }

    public String getDESCRIPTION() {
        return DESCRIPTION;
    }

    public void setDESCRIPTION(String DESCRIPTION) {
        this.DESCRIPTION = DESCRIPTION;
    }

    public String getADDRESS() {
        return ADDRESS;
    }

    public void setADDRESS(String ADDRESS) {
        this.ADDRESS = ADDRESS;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getMAP_LNG() {
        return MAP_LNG;
    }

    public void setMAP_LNG(String MAP_LNG) {
        this.MAP_LNG = MAP_LNG;
    }

    public String getSIGN_STATU() {
        return SIGN_STATU;
    }

    public void setSIGN_STATU(String SIGN_STATU) {
        this.SIGN_STATU = SIGN_STATU;
    }

    public String getEQUIPMENT_ID() {
        return EQUIPMENT_ID;
    }

    public void setEQUIPMENT_ID(String EQUIPMENT_ID) {
        this.EQUIPMENT_ID = EQUIPMENT_ID;
    }
}
