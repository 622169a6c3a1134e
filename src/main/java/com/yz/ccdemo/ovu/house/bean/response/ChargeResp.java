/*
 * Wraps a list of charge items, each with an item name, a count, a time and a pay time as
 * read-only Strings; the count is text too, so it must be parsed before any sum.
 */
package com.yz.ccdemo.ovu.house.bean.response;

import java.util.List;

/**
 * The charges paid.
 */
public class ChargeResp {

    private List<Item> data;

    public List<Item> getData() {
        return data;
    }

    public static class Item {

        private String itemName;
        private String count;
        private String time;
        private String payTime;

        public String getItemName() {
            return itemName;
        }

        public String getCount() {
            return count;
        }

        public String getTime() {
            return time;
        }

        public String getPayTime() {
            return payTime;
        }
    }
}
