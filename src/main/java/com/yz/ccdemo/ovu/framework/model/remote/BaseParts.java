/*
 * Holds a remote reply made of an int CODE, a MSG string and a PartsList payload, set and read
 * through plain accessors; serializing it also writes data, whose runtime object must be
 * serializable.
 */
package com.yz.ccdemo.ovu.framework.model.remote;

import java.io.Serializable;

public class BaseParts implements Serializable {
    private int CODE;
    private String MSG;
    private PartsList data;

    public int getCODE() {
        return CODE;
    }

    public void setCODE(int CODE) {
        this.CODE = CODE;
    }

    public String getMSG() {
        return MSG;
    }

    public void setMSG(String MSG) {
        this.MSG = MSG;
    }

    public PartsList getData() {
        return data;
    }

    public void setData(PartsList data) {
        this.data = data;
    }
}
