/*
 * Wraps a list of entries, each with a title, content, a type and a time as read-only Strings;
 * type is text, not a number, so matching on it compares strings.
 */
package com.yz.ccdemo.ovu.house.bean.response;

import java.util.List;

/**
 * The neighbourhood relation entries.
 */
public class NeighbourResp {

    private List<Item> data;

    public List<Item> getData() {
        return data;
    }

    public static class Item {

        private String title;
        private String content;
        private String type;
        private String time;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getType() {
            return type;
        }

        public String getTime() {
            return time;
        }
    }
}
