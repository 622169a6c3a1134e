/*
 * Serializable response envelope holding an act value, a status code, a message and a typed
 * payload. HandleRetCode acts on CODE values -1, 500 and 403. Serialization succeeds only if the
 * runtime data object is also serializable.
 */
package com.yz.ccdemo.ovu.base.http;

import java.io.Serializable;

public class ResponseData<T> implements Serializable {
    private int act;
    private int CODE;  // 状态码
    private String MSG;  // 错误信息
    private T data;

    public int getAct() {
        return act;
    }

    public void setAct(int act) {
        this.act = act;
    }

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

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
