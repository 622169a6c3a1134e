/*
 * Holds one page of notification records: four int paging counters plus a list of DataBean
 * entries. Each DataBean is a mutable record of string fields, an int isTop and two attachment
 * strings. Every accessor only returns or assigns its field, and the one piece of logic is
 * DataBean.toString, which builds a one-line text form of a record. Unlike WorkunitList.getList,
 * getData creates no list and returns null when none was set, so callers must check before
 * iterating.
 */
package com.yz.ccdemo.ovu.framework.model.remote.notification;

import java.io.Serializable;
import java.util.List;

public class SystemNotificationList implements Serializable {

    /**
     * The counters default to 0, and nothing relates them to each other or to the size of data.
     */
    private int pageSize;
    private int pageIndex;
    private int pageTotal;
    private int totalCount;
    /**
     * Null until setData is called, and setData stores the given list by plain assignment.
     */
    private List<DataBean> data;

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageTotal() {
        return pageTotal;
    }

    public void setPageTotal(int pageTotal) {
        this.pageTotal = pageTotal;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * A static nested class, so records can be built without an outer instance. It declares no
     * serialVersionUID, so its field set determines the computed one.
     */
    public static class DataBean implements Serializable {

        private String SENDER_ID;
        private String USER_ID;
        private String DATA_STATE;
        private String SEND_TIME;
        private String MESSAGE_ID;
        private String TITLE;
        private String ID;
        private String CONTENT;
        private String CREATE_TIME;
        private String PHOTOS;
        /**
         * An int that reads as 0 when never set.
         */
        private int isTop;
        private String attachmentUrls;//附件URL
        private String attachmentNames;//附件名

        public String getAttachmentNames() {
            return attachmentNames;
        }

        public void setAttachmentNames(String attachmentNames) {
            this.attachmentNames = attachmentNames;
        }

        public String getAttachmentUrls() {
            return attachmentUrls;
        }

        public void setAttachmentUrls(String attachmentUrls) {
            this.attachmentUrls = attachmentUrls;
        }

        public String getSENDER_ID() {
            return SENDER_ID;
        }

        public void setSENDER_ID(String SENDER_ID) {
            this.SENDER_ID = SENDER_ID;
        }

        public String getUSER_ID() {
            return USER_ID;
        }

        public void setUSER_ID(String USER_ID) {
            this.USER_ID = USER_ID;
        }

        public String getDATA_STATE() {
            return DATA_STATE;
        }

        public void setDATA_STATE(String DATA_STATE) {
            this.DATA_STATE = DATA_STATE;
        }

        public String getSEND_TIME() {
            return SEND_TIME;
        }

        public void setSEND_TIME(String SEND_TIME) {
            this.SEND_TIME = SEND_TIME;
        }

        public String getMESSAGE_ID() {
            return MESSAGE_ID;
        }

        public void setMESSAGE_ID(String MESSAGE_ID) {
            this.MESSAGE_ID = MESSAGE_ID;
        }

        public String getTITLE() {
            return TITLE;
        }

        public void setTITLE(String TITLE) {
            this.TITLE = TITLE;
        }

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getCONTENT() {
            return CONTENT;
        }

        public void setCONTENT(String CONTENT) {
            this.CONTENT = CONTENT;
        }

        public String getCREATE_TIME() {
            return CREATE_TIME;
        }

        public void setCREATE_TIME(String CREATE_TIME) {
            this.CREATE_TIME = CREATE_TIME;
        }

        public String getPHOTOS() {
            return PHOTOS;
        }

        /**
         * The parameter pHOTOS differs from the field PHOTOS only in the case of its first letter;
         * Java treats them as distinct names, so the value is stored in the field.
         */
        public void setPHOTOS(String pHOTOS) {
            this.PHOTOS = pHOTOS;
        }

        public int getIsTop() {
            return isTop;
        }

        public void setIsTop(int isTop) {
            this.isTop = isTop;
        }

        @Override
        public String toString() {
            // Joins eleven fields in declaration order, with string values wrapped in single
            // quotes and isTop left bare; attachmentUrls and attachmentNames are not included. For
            // example, a record with only TITLE set to "A" and isTop set to 1 yields text
            // containing TITLE='A', CONTENT='null' and isTop=1, because string concatenation
            // prints a null reference as null.
            return "DataBean{" +
                    "SENDER_ID='" + SENDER_ID + '\'' +
                    ", USER_ID='" + USER_ID + '\'' +
                    ", DATA_STATE='" + DATA_STATE + '\'' +
                    ", SEND_TIME='" + SEND_TIME + '\'' +
                    ", MESSAGE_ID='" + MESSAGE_ID + '\'' +
                    ", TITLE='" + TITLE + '\'' +
                    ", ID='" + ID + '\'' +
                    ", CONTENT='" + CONTENT + '\'' +
                    ", CREATE_TIME='" + CREATE_TIME + '\'' +
                    ", PHOTOS='" + PHOTOS + '\'' +
                    ", isTop=" + isTop +
                    '}';
        }
    }
}
