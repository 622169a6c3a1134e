/*
 * Wraps a list of complaints, each with a type, a description, a source and a creation date, all
 * read-only Strings that stay null when never filled; the list itself is then null, not empty.
 */
package com.yz.ccdemo.ovu.house.bean.response;

import java.util.List;

/**
 * The complaints.
 */
public class ComplainResp {

    private List<Item> data;

    public List<Item> getData() {
        return data;
    }

    public static class Item {

        private String complaintType;
        private String description;
        private String source;
        private String createDate;

        public String getComplaintType() {
            return complaintType;
        }

        public String getDescription() {
            return description;
        }

        public String getSource() {
            return source;
        }

        public String getCreateDate() {
            return createDate;
        }
    }
}
