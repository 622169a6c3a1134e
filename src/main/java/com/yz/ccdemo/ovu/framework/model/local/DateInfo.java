/*
 * Holds the display texts for one day and a selected flag, all mutable through setters.
 */
package com.yz.ccdemo.ovu.framework.model.local;

/**
 * A day in the date strip (local state).
 */
public class DateInfo {

    private String dateName;
    /**
     * The accessor names keep the lower-case d, as getDateNamedetail and setDateNamedetail.
     */
    private String dateNamedetail;
    private String weekName;
    /**
     * select starts false, so a new day is unselected. Nothing in this class stops several days
     * from being selected at once.
     */
    private boolean select;

    public String getDateName() {
        return dateName;
    }

    public void setDateName(String dateName) {
        this.dateName = dateName;
    }

    public String getDateNamedetail() {
        return dateNamedetail;
    }

    public void setDateNamedetail(String dateNamedetail) {
        this.dateNamedetail = dateNamedetail;
    }

    public String getWeekName() {
        return weekName;
    }

    public void setWeekName(String weekName) {
        this.weekName = weekName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
