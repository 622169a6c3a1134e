/*
 * Holds four int counters and a PERCENTAGE string, each with a plain getter and setter; the
 * counters default to 0 and nothing here computes TOTAL_ALL or PERCENTAGE from the others.
 */
package com.yz.ccdemo.ovu.framework.model.remote.userinfo;

import java.io.Serializable;

public class WorkunitStaticByMonth implements Serializable {
    private int TOTAL_BDB;
    private int TOTAL_YPX;
    private int TOTAL_YTH;
    private int TOTAL_ALL;
    /**
     * Kept as a String, so no rounding or number format is applied here; callers must parse it
     * before any arithmetic.
     */
    private String PERCENTAGE;

    public int getTOTAL_BDB() {
        return TOTAL_BDB;
    }

    public void setTOTAL_BDB(int TOTAL_BDB) {
        this.TOTAL_BDB = TOTAL_BDB;
    }

    public int getTOTAL_YPX() {
        return TOTAL_YPX;
    }

    public void setTOTAL_YPX(int TOTAL_YPX) {
        this.TOTAL_YPX = TOTAL_YPX;
    }

    public int getTOTAL_YTH() {
        return TOTAL_YTH;
    }

    public void setTOTAL_YTH(int TOTAL_YTH) {
        this.TOTAL_YTH = TOTAL_YTH;
    }

    public int getTOTAL_ALL() {
        return TOTAL_ALL;
    }

    public void setTOTAL_ALL(int TOTAL_ALL) {
        this.TOTAL_ALL = TOTAL_ALL;
    }

    public String getPERCENTAGE() {
        return PERCENTAGE;
    }

    public void setPERCENTAGE(String PERCENTAGE) {
        this.PERCENTAGE = PERCENTAGE;
    }
}
