/*
 * Carries work-unit data in one mutable object: a set of string fields such as parkId, domain_ID
 * and the work-unit name and type, four int paging counters, and a list of ListBean rows. Every
 * member except getList only returns or assigns its field. getList is the one accessor with logic:
 * when no list was set, it creates and stores an empty ArrayList on first read, so callers can add
 * rows to the result without a null check. The outer unit_STATUS is a String while each row's
 * UNIT_STATUS is an int, so comparing the two needs a conversion.
 */
package com.yz.ccdemo.ovu.framework.model.remote;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the fields; changing them breaks
 * reading back copies serialized earlier.
 */
public class WorkunitList implements Serializable{


    private String parkId;
    private String domain_ID;
    private String workunit_ID;
    private String workunit_NAME;
    /**
     * workunitype and workunit_TYPE are separate fields with separate accessors, and setting one
     * leaves the other unchanged.
     */
    private String workunitype;
    private String workunit_TYPE;
    private String person_ID;
    private String name;
    private String source;
    private String unit_STATUS;
    private String source_PERSON;
    private String snippet;
    /**
     * star and end are plain strings; nothing here parses them or checks that one comes before the
     * other.
     */
    private String star;
    private String end;
    /**
     * An int, so an unset sort reads as 0.
     */
    private int sort;
    private String id;

    /**
     * All four paging counters default to 0 and are never checked against each other or against
     * the row count. For example, totalCount can hold 25 while getList().size() is 10, and nothing
     * here reconciles them.
     */
    private int pageSize;
    private int pageIndex;
    private int pageTotal;
    private int totalCount;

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

    public String getParkId() {
        return parkId;
    }

    public void setParkId(String parkId) {
        this.parkId = parkId;
    }

    public String getWorkunitype() {
        return workunitype;
    }

    public void setWorkunitype(String workunitype) {
        this.workunitype = workunitype;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getPerson_ID() {
        return person_ID;
    }

    public void setPerson_ID(String person_ID) {
        this.person_ID = person_ID;
    }

    public String getDomain_ID() {
        return domain_ID;
    }

    public void setDomain_ID(String domain_ID) {
        this.domain_ID = domain_ID;
    }

    public String getWorkunit_NAME() {
        return workunit_NAME;
    }

    public void setWorkunit_NAME(String workunit_NAME) {
        this.workunit_NAME = workunit_NAME;
    }

    public String getWorkunit_TYPE() {
        return workunit_TYPE;
    }

    public void setWorkunit_TYPE(String workunit_TYPE) {
        this.workunit_TYPE = workunit_TYPE;
    }

    public String getWorkunit_ID() {
        return workunit_ID;
    }

    public void setWorkunit_ID(String workunit_ID) {
        this.workunit_ID = workunit_ID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getUnit_STATUS() {
        return unit_STATUS;
    }

    public void setUnit_STATUS(String unit_STATUS) {
        this.unit_STATUS = unit_STATUS;
    }

    public String getSource_PERSON() {
        return source_PERSON;
    }

    public void setSource_PERSON(String source_PERSON) {
        this.source_PERSON = source_PERSON;
    }

    public String getSnippet() {
        return snippet;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
    }

    public String getStar() {
        return star;
    }

    public void setStar(String star) {
        this.star = star;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }


    /**
     * Reached only through getList and setList, so the property name callers use differs from the
     * field name.
     */
    private List<ListBean> data;

    /**
     * On the first call after construction or after setList(null), this stores a new empty list in
     * data and returns it. Later calls return that same instance, so rows added through it persist
     * in this object.
     */
    public List<ListBean> getList() {
        if (data == null) {
            data = new ArrayList<>();
        }
        return data;
    }

    /**
     * Stores the given list by plain assignment, null included; a null is replaced by a fresh
     * empty list on the next getList.
     */
    public void setList(List<ListBean> data) {
        this.data = data;
    }

    /**
     * One row of the result list. It implements Serializable, so a WorkunitList whose list
     * holds rows can be serialized along with them.
     */
    public static class ListBean implements Serializable {

        private String DESCRIPTION;
        private String NAME;
        /**
         * An int here, unlike the outer String unit_STATUS, and 0 when never set.
         */
        private int UNIT_STATUS;
        private String OPERATE_TIME;
        private String CREATE_DATE;
        private String WORKTYPE_NAME;
        private String EXEC_PERSON_ID;
        private String WORKTYPE_ID;
        private String WORKUNIT_TYPE;
        private String ID;
        private String SOURCE_PERSON;
        private String TIME;
        private String REMARKS;
        private String PARK_NAME;
        /**
         * An int flag that reads as 0 when never set; nothing in this class limits it to
         * particular values.
         */
        private int IS_EQUIP;

        public int getIS_EQUIP() {
            return IS_EQUIP;
        }

        public void setIS_EQUIP(int IS_EQUIP) {
            this.IS_EQUIP = IS_EQUIP;
        }

        public String getPARK_NAME() {
            return PARK_NAME;
        }

        public void setPARK_NAME(String PARK_NAME) {
            this.PARK_NAME = PARK_NAME;
        }

        public String getTIME() {
            return TIME;
        }

        public void setTIME(String TIME) {
            this.TIME = TIME;
        }

        public String getREMARKS() {
            return REMARKS;
        }

        public void setREMARKS(String REMARKS) {
            this.REMARKS = REMARKS;
        }

        public int getUNIT_STATUS() {
            return UNIT_STATUS;
        }

        public void setUNIT_STATUS(int UNIT_STATUS) {
            this.UNIT_STATUS = UNIT_STATUS;
        }

        public String getNAME() {
            return NAME;
        }

        public void setNAME(String NAME) {
            this.NAME = NAME;
        }

        public String getOPERATE_TIME() {
            return OPERATE_TIME;
        }

        public void setOPERATE_TIME(String OPERATE_TIME) {
            this.OPERATE_TIME = OPERATE_TIME;
        }

        public String getCREATE_DATE() {
            return CREATE_DATE;
        }

        public void setCREATE_DATE(String CREATE_DATE) {
            this.CREATE_DATE = CREATE_DATE;
        }

        public String getWORKTYPE_NAME() {
            return WORKTYPE_NAME;
        }

        public void setWORKTYPE_NAME(String WORKTYPE_NAME) {
            this.WORKTYPE_NAME = WORKTYPE_NAME;
        }

        public String getEXEC_PERSON_ID() {
            return EXEC_PERSON_ID;
        }

        public void setEXEC_PERSON_ID(String EXEC_PERSON_ID) {
            this.EXEC_PERSON_ID = EXEC_PERSON_ID;
        }

        public String getDESCRIPTION() {
            return DESCRIPTION;
        }

        public void setDESCRIPTION(String DESCRIPTION) {
            this.DESCRIPTION = DESCRIPTION;
        }

        public String getWORKTYPE_ID() {
            return WORKTYPE_ID;
        }

        public void setWORKTYPE_ID(String WORKTYPE_ID) {
            this.WORKTYPE_ID = WORKTYPE_ID;
        }

        public String getWORKUNIT_TYPE() {
            return WORKUNIT_TYPE;
        }

        public void setWORKUNIT_TYPE(String WORKUNIT_TYPE) {
            this.WORKUNIT_TYPE = WORKUNIT_TYPE;
        }

        public String getSOURCE_PERSON() {
            return SOURCE_PERSON;
        }

        public void setSOURCE_PERSON(String SOURCE_PERSON) {
            this.SOURCE_PERSON = SOURCE_PERSON;
        }

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }
    }


}
