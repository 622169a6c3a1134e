/*
 * Carries a reply made of two strings, MSG and CODE, each read and written through a plain getter
 * and setter; both stay null until set.
 */
package com.yz.ccdemo.ovu.framework.model.remote.userinfo;

import java.io.Serializable;

public class DoBean implements Serializable{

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
}
