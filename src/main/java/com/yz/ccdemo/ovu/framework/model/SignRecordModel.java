/*
 * Holds a sign-record result: a totalSignTimes value and a list of DataBean entries, each
 * describing one person's signing on one day together with its individual SignsBean records.
 * DataBean also offers a flat, list-like view through size() and getItem(), in which the day comes
 * first and each sign follows in list order, so a caller can walk one day as a single sequence of
 * rows. Apart from that view, the classes only store and return values as given, and every count,
 * time and coordinate is kept as a String.
 */
package com.yz.ccdemo.ovu.framework.model;

import java.util.List;

public class SignRecordModel {

    /**
     * Kept as a String, so any arithmetic on the total needs parsing by the caller; nothing here
     * checks that it matches the number of entries in data.
     */
    private String totalSignTimes;
    /**
     * Null until setData is called; getData returns this same list reference.
     */
    private List<DataBean> data;

    public String getTotalSignTimes() {
        return totalSignTimes;
    }

    public void setTotalSignTimes(String totalSignTimes) {
        this.totalSignTimes = totalSignTimes;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One day's record, whose size() and getItem() must be used as a pair, with positions running
     * from 0 to size() - 1.
     */
    public static class DataBean {

        private String id;
        private String personId;
        private String signDay;
        private String firstSignTime;
        private String lastSignTime;
        private String signRecord;
        private String signState;
        /**
         * signCount and reportCount are Strings like the other fields, and neither is kept in step
         * with the length of signs.
         */
        private String signCount;
        private String reportCount;
        private String planState;
        /**
         * Must be set before size() is called, or getItem() with any position other than 0,
         * because both dereference it without a null check.
         */
        private List<SignsBean> signs;

        // The day header occupies position 0, followed by the individual signs.
        public int size() {
            // With an empty signs list the result is 1, for the day alone; with three signs it is
            // 4. If signs is null, this line throws a NullPointerException.
            return signs.size() + 1;
        }

        /**
         * Returns either a String or a SignsBean depending on position, so callers must check the
         * type before casting. With three signs, getItem(0) gives signDay, getItem(1) gives
         * signs.get(0) and getItem(3) gives signs.get(2).
         */
        public Object getItem(int position) {
            // Position 0 is answered without touching signs, so it works even when signs is null,
            // though it still returns null if signDay was never set.
            if (position == 0) {
                return signDay;
            } else {
                // Subtracts one to skip the header. A negative position, or one at or beyond
                // size(), reaches List.get with an out-of-range index, which the List contract
                // answers with IndexOutOfBoundsException.
                return signs.get(position - 1);
            }
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPersonId() {
            return personId;
        }

        public void setPersonId(String personId) {
            this.personId = personId;
        }

        public String getSignDay() {
            return signDay;
        }

        public void setSignDay(String signDay) {
            this.signDay = signDay;
        }

        public String getFirstSignTime() {
            return firstSignTime;
        }

        public void setFirstSignTime(String firstSignTime) {
            this.firstSignTime = firstSignTime;
        }

        public String getLastSignTime() {
            return lastSignTime;
        }

        public void setLastSignTime(String lastSignTime) {
            this.lastSignTime = lastSignTime;
        }

        public String getSignRecord() {
            return signRecord;
        }

        public void setSignRecord(String signRecord) {
            this.signRecord = signRecord;
        }

        public String getSignState() {
            return signState;
        }

        public void setSignState(String signState) {
            this.signState = signState;
        }

        public String getSignCount() {
            return signCount;
        }

        public void setSignCount(String signCount) {
            this.signCount = signCount;
        }

        public String getReportCount() {
            return reportCount;
        }

        public void setReportCount(String reportCount) {
            this.reportCount = reportCount;
        }

        public String getPlanState() {
            return planState;
        }

        public void setPlanState(String planState) {
            this.planState = planState;
        }

        public List<SignsBean> getSigns() {
            return signs;
        }

        public void setSigns(List<SignsBean> signs) {
            this.signs = signs;
        }

        /**
         * Lists every field. signs is appended through string concatenation, which uses the list's
         * own toString and, for the standard collection types, each SignsBean's toString.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "id='" + id + '\'' +
                    ", personId='" + personId + '\'' +
                    ", signDay='" + signDay + '\'' +
                    ", firstSignTime='" + firstSignTime + '\'' +
                    ", lastSignTime='" + lastSignTime + '\'' +
                    ", signRecord='" + signRecord + '\'' +
                    ", signState='" + signState + '\'' +
                    ", signCount='" + signCount + '\'' +
                    ", reportCount='" + reportCount + '\'' +
                    ", planState='" + planState + '\'' +
                    ", signs=" + signs +
                    '}';
        }

        /**
         * One sign event, holding its fields exactly as received under upper-case names. Accessor
         * names repeat the field names, so getMAP_LNG reads MAP_LNG and getDomain_Id reads
         * domain_Id.
         */
        public static class SignsBean {

            private String domain_Id;
            /**
             * MAP_LNG and MAP_LAT are Strings, so any numeric use requires parsing by the caller.
             */
            private String MAP_LNG;
            private String MAP_LAT;
            private String DESCRIPTION;
            private String PICTURE;
            /**
             * SIGN_TIME is stored as a plain String, and no format is checked here.
             */
            private String SIGN_TIME;
            private String SIGN_USER_ID;
            private String ADDRESS;
            private String SIGN_TYPE;
            private String SIGN_STATU;
            private String EQUIPMENT_ID;
            private String DEVICE_CODE;
            private String DEVICE_MODEL;
            private String ID;

            public String getDomain_Id() {
                return domain_Id;
            }

            public void setDomain_Id(String domain_Id) {
                this.domain_Id = domain_Id;
            }

            public String getMAP_LNG() {
                return MAP_LNG;
            }

            public void setMAP_LNG(String MAP_LNG) {
                this.MAP_LNG = MAP_LNG;
            }

            public String getMAP_LAT() {
                return MAP_LAT;
            }

            public void setMAP_LAT(String MAP_LAT) {
                this.MAP_LAT = MAP_LAT;
            }

            public String getDESCRIPTION() {
                return DESCRIPTION;
            }

            public void setDESCRIPTION(String DESCRIPTION) {
                this.DESCRIPTION = DESCRIPTION;
            }

            public String getPICTURE() {
                return PICTURE;
            }

            public void setPICTURE(String PICTURE) {
                this.PICTURE = PICTURE;
            }

            public String getSIGN_TIME() {
                return SIGN_TIME;
            }

            public void setSIGN_TIME(String SIGN_TIME) {
                this.SIGN_TIME = SIGN_TIME;
            }

            public String getSIGN_USER_ID() {
                return SIGN_USER_ID;
            }

            public void setSIGN_USER_ID(String SIGN_USER_ID) {
                this.SIGN_USER_ID = SIGN_USER_ID;
            }

            public String getADDRESS() {
                return ADDRESS;
            }

            public void setADDRESS(String ADDRESS) {
                this.ADDRESS = ADDRESS;
            }

            public String getSIGN_TYPE() {
                return SIGN_TYPE;
            }

            public void setSIGN_TYPE(String SIGN_TYPE) {
                this.SIGN_TYPE = SIGN_TYPE;
            }

            public String getSIGN_STATU() {
                return SIGN_STATU;
            }

            public void setSIGN_STATU(String SIGN_STATU) {
                this.SIGN_STATU = SIGN_STATU;
            }

            public String getEQUIPMENT_ID() {
                return EQUIPMENT_ID;
            }

            public void setEQUIPMENT_ID(String EQUIPMENT_ID) {
                this.EQUIPMENT_ID = EQUIPMENT_ID;
            }

            public String getDEVICE_CODE() {
                return DEVICE_CODE;
            }

            public void setDEVICE_CODE(String DEVICE_CODE) {
                this.DEVICE_CODE = DEVICE_CODE;
            }

            public String getDEVICE_MODEL() {
                return DEVICE_MODEL;
            }

            public void setDEVICE_MODEL(String DEVICE_MODEL) {
                this.DEVICE_MODEL = DEVICE_MODEL;
            }

            public String getID() {
                return ID;
            }

            public void setID(String ID) {
                this.ID = ID;
            }

            /**
             * Prints all fourteen fields in declaration order, with null shown for any field that
             * was never set.
             */
            @Override
            public String toString() {
                return "SignsBean{" +
                        "domain_Id='" + domain_Id + '\'' +
                        ", MAP_LNG='" + MAP_LNG + '\'' +
                        ", MAP_LAT='" + MAP_LAT + '\'' +
                        ", DESCRIPTION='" + DESCRIPTION + '\'' +
                        ", PICTURE='" + PICTURE + '\'' +
                        ", SIGN_TIME='" + SIGN_TIME + '\'' +
                        ", SIGN_USER_ID='" + SIGN_USER_ID + '\'' +
                        ", ADDRESS='" + ADDRESS + '\'' +
                        ", SIGN_TYPE='" + SIGN_TYPE + '\'' +
                        ", SIGN_STATU='" + SIGN_STATU + '\'' +
                        ", EQUIPMENT_ID='" + EQUIPMENT_ID + '\'' +
                        ", DEVICE_CODE='" + DEVICE_CODE + '\'' +
                        ", DEVICE_MODEL='" + DEVICE_MODEL + '\'' +
                        ", ID='" + ID + '\'' +
                        '}';
            }
        }
    }
}
