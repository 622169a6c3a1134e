/*
 * Wraps a list of activities, each with a title, content, begin and end times and a picture url,
 * all read-only Strings. The times are kept as text, so any comparison needs parsing, and the list
 * is null, not empty, when never filled.
 */
package com.yz.ccdemo.ovu.house.bean.response;

import java.util.List;

/**
 * The activities of the community.
 */
public class ActivityResp {

    private List<Item> data;

    public List<Item> getData() {
        return data;
    }

    public static class Item {

        private String title;
        private String content;
        private String timeBegin;
        private String timeEnd;
        private String picurl;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getTimeBegin() {
            return timeBegin;
        }

        public String getTimeEnd() {
            return timeEnd;
        }

        public String getPicurl() {
            return picurl;
        }
    }
}
