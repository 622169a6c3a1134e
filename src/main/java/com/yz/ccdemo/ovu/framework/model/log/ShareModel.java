/*
 * Serializable pair of strings, url and commonUrl, with plain accessors that store and return
 * values unchanged, null included.
 */
package com.yz.ccdemo.ovu.framework.model.log;

import java.io.Serializable;

public class ShareModel implements Serializable {

    private String url;
    private String commonUrl;

    public String getCommonUrl() {
        return commonUrl;
    }

    public void setCommonUrl(String commonUrl) {
        this.commonUrl = commonUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
