/*
 * Serializable holder of two Strings, CODE and MSG, whose upper-case names carry over into the
 * accessors getCODE, setCODE, getMSG and setMSG.
 */
package com.yz.ccdemo.ovu.framework.model.knowledge;

import java.io.Serializable;

public class StartExamModel implements Serializable {

    /**
     * CODE	String
     * MSG	String	描述信息
     */

    private String CODE;
    private String MSG;

    public String getCODE() {
        return CODE;
    }

    public void setCODE(String CODE) {
        this.CODE = CODE;
    }

    public String getMSG() {
        return MSG;
    }

    public void setMSG(String MSG) {
        this.MSG = MSG;
    }
}
