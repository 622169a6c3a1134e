/*
 * Holds a MSG, CODE and data triple as three strings. Because data is a single String, any count
 * carried inside it must be parsed by the caller.
 */
package com.yz.ccdemo.ovu.framework.model.remote;

import java.io.Serializable;

public class SignCount implements Serializable {

    /**
     * MSG
     * CODE
     * data
     */

    private String MSG;
    private String CODE;
    private String data;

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

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
