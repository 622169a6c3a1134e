/*
 * Wraps the version-check reply: a code, a message and a data part holding a url and an isNew
 * flag. Only the message and the data part have getters.
 */
package com.yz.ccdemo.ovu.framework.model.remote;

import java.io.Serializable;

/**
 * The answer of the version check.
 */
public class Version implements Serializable {

    private String CODE;
    private String MSG;
    private DataBean data;

    public String getMSG() {
        return MSG;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String url;
        private boolean isNew;

        public String getUrl() {
            return url;
        }

        public boolean isNew() {
            return isNew;
        }
    }
}
