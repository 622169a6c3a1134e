/*
 * One report row with id, title, person name and creation time, all read-only Strings, so
 * createTime needs parsing before any date sorting or formatting.
 */
package com.yz.ccdemo.ovu.framework.model.weekly;

import java.io.Serializable;

/**
 * A weekly report in the list.
 */
public class WeekLyItemModel implements Serializable {

    private String id;
    private String reportTitle;
    private String personName;
    private String createTime;

    public String getId() {
        return id;
    }

    public String getReportTitle() {
        return reportTitle;
    }

    public String getPersonName() {
        return personName;
    }

    public String getCreateTime() {
        return createTime;
    }
}
