/*
 * Holds one page of work orders for one equipment item, with the page number and page count. Each
 * order has an id, description, execution date, executing person's id and name, a type string and
 * two int codes. Every field has only a getter, so a screen can read an order but not change it.
 */
package com.yz.ccdemo.ovu.framework.model.remote.work;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the work orders of a piece of equipment.
 */
public class EquipmentWorkunit implements Serializable {

    private List<DataBean> data;
    private int pageIndex;
    private int pageTotal;

    public List<DataBean> getData() {
        return data;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageTotal() {
        return pageTotal;
    }

    public static class DataBean implements Serializable {

        private String ID;
        private String DESCRIPTION;
        /**
         * Kept as a String; any date handling must parse it first.
         */
        private String EXEC_DATE;
        private String EXEC_PERSON_ID;
        private String EXEC_PERSON_NAME;
        private String WORKUNIT_TYPE;
        /**
         * Both codes are plain ints that stay 0 when never filled, so 0 cannot be told apart from
         * an absent value.
         */
        private int UNIT_STATUS;
        private int DCL;

        public String getID() {
            return ID;
        }

        public String getDESCRIPTION() {
            return DESCRIPTION;
        }

        public String getEXEC_DATE() {
            return EXEC_DATE;
        }

        public String getEXEC_PERSON_ID() {
            return EXEC_PERSON_ID;
        }

        public String getEXEC_PERSON_NAME() {
            return EXEC_PERSON_NAME;
        }

        public String getWORKUNIT_TYPE() {
            return WORKUNIT_TYPE;
        }

        public int getUNIT_STATUS() {
            return UNIT_STATUS;
        }

        public int getDCL() {
            return DCL;
        }
    }
}
