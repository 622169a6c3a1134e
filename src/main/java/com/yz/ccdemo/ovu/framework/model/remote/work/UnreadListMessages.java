package com.yz.ccdemo.ovu.framework.model.remote.work;

import java.io.Serializable;

/**
 * Holder of the per-project to-do counts (DataBean).
 */
public class UnreadListMessages implements Serializable {


    public static class DataBean implements Serializable {

        private String parkId;
        private String parkName;
        private String deptId;
        /**
         * Null when never filled, so check it before reading the counts.
         */
        private TodoDetailBean todoDetail;

        public String getParkId() {
            return parkId;
        }

        public String getParkName() {
            return parkName;
        }

        public String getDeptId() {
            return deptId;
        }

        public TodoDetailBean getTodoDetail() {
            return todoDetail;
        }

        public static class TodoDetailBean implements Serializable {

            /**
             * Each count stays 0 when never filled.
             */
            private int dbWorkunitCount;
            private int gbpjWorkunitCount;
            private int xclxCount;

            public int getDbWorkunitCount() {
                return dbWorkunitCount;
            }

            public int getGbpjWorkunitCount() {
                return gbpjWorkunitCount;
            }

            public int getXclxCount() {
                return xclxCount;
            }
        }
    }
}
