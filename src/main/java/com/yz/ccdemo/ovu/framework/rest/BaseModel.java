/*
 * Generic server response wrapper carrying a status code, two message fields and one typed payload
 * in data.
 */
package com.yz.ccdemo.ovu.framework.rest;

import java.io.Serializable;

public class BaseModel<T> implements Serializable {

    public String CODE;
    public String MSG;
    public String msg;

    public T data;



    /**
     * CODE must be non-null here; success means the code is exactly the string "0", so "00" or "
     * 0" count as failure.
     */
    public boolean isSuccess() {
        return CODE.equals("0");
    }

    /**
     * Reads only the upper-case MSG field; the lower-case msg field is never consulted by these
     * accessors.
     */
    public String getMessage() {
        return MSG;
    }

    public void setMessage(String message) {
        this.MSG = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }




}
