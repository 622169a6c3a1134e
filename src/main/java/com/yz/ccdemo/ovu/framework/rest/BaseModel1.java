/*
 * Response wrapper whose payload sits in list instead of data, with extra success, error and urls
 * strings. Success is decided by CODE alone, exactly as in BaseModel.
 */
package com.yz.ccdemo.ovu.framework.rest;

import java.io.Serializable;

public class BaseModel1<T> implements Serializable {

    public String CODE;
    public String MSG;

    public String success;
    public String error;

    /**
     * Generic payload; the type argument decides what shape the server's list is bound to.
     */
    public T list;

    /**
     * Unlike the other fields, urls is private and reachable only through getUrls and setUrls.
     */
    private String urls;



    /**
     * A null CODE makes this call throw; the success and error strings play no part in the result.
     */
    public boolean isSuccess() {
        return CODE.equals("0");
    }

    /**
     * getMessage and getMSG both return the same MSG field.
     */
    public String getMessage() {
        return MSG;
    }

    /**
     * setMessage and setMSG both write MSG, so whichever runs last wins.
     */
    public void setMessage(String message) {
        this.MSG = message;
    }

    public String getCODE() {
        return CODE;
    }

    public void setCODE(String code) {
        CODE = code;
    }

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public String getMSG() {
        return MSG;
    }

    public void setMSG(String MSG) {
        this.MSG = MSG;
    }

    public T getList() {
        return list;
    }

    public void setList(T list) {
        this.list = list;
    }

    public String getUrls() {
        return urls;
    }

    public void setUrls(String urls) {
        this.urls = urls;
    }
}
