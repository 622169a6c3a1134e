/*
 * Serializable holder for a CODE string and a urls string, each stored and returned exactly as set
 * and null until assigned.
 */
package com.yz.ccdemo.ovu.framework.model.remote;

import java.io.Serializable;

public class UploadPics implements Serializable{

    private String CODE;
    private String urls;

    public String getCODE() {
        return CODE;
    }

    public void setCODE(String CODE) {
        this.CODE = CODE;
    }

    public String getUrls() {
        return urls;
    }

    public void setUrls(String urls) {
        this.urls = urls;
    }
}
