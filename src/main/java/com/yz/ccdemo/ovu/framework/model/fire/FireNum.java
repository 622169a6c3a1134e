/*
 * Serializable holder of three counts, total, fireTotal and misinfoTotal, each stored as a String,
 * so callers parse them before doing arithmetic.
 */
package com.yz.ccdemo.ovu.framework.model.fire;

import java.io.Serializable;

public class FireNum implements Serializable{

    /**
     * total	Integer
     * fireTotal	Integer
     * misinfoTotal	Integer
     */

    private String total;
    /**
     * The field is spelled firetotal, while its accessors are named getFireTotal and setFireTotal.
     */
    private String firetotal;
    private String misinfoTotal;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getFireTotal() {
        return firetotal;
    }

    public void setFireTotal(String fireTotal) {
        this.firetotal = fireTotal;
    }

    public String getMisinfoTotal() {
        return misinfoTotal;
    }

    public void setMisinfoTotal(String misinfoTotal) {
        this.misinfoTotal = misinfoTotal;
    }
}
