/*
 * Wraps a list of vote items, each with a title id, a title and a cort value, all read-only
 * Strings that stay null when never filled.
 */
package com.yz.ccdemo.ovu.house.bean.response;

import java.util.List;

/**
 * The satisfaction votes.
 */
public class SatisfyResp {

    private List<Item> data;

    public List<Item> getData() {
        return data;
    }

    public static class Item {

        private String titleId;
        private String title;
        private String cort;

        public String getTitleId() {
            return titleId;
        }

        public String getTitle() {
            return title;
        }

        public String getCort() {
            return cort;
        }
    }
}
