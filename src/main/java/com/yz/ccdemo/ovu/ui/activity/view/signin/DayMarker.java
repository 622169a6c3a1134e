package com.yz.ccdemo.ovu.ui.activity.view.signin;

import com.yz.ccdemo.ovu.framework.model.SignRecordModel;

import java.util.List;

/**
 * One cell of the sign-in calendar: its "yyyy-MM-dd" date and day label, whether it belongs to
 * the shown month (enable), selection, and the sign status (10 = a shift, painted in the colour
 * of shift class number color).
 */
public class DayMarker {

    private String date;
    private String text;
    /**
     * False for the previous and next month's days that CalenderManager adds to fill the first and
     * last week.
     */
    private boolean enable;
    private boolean selected;
    /**
     * 10 marks a shift day, painted with color. This class gives no meaning to other values.
     */
    private int status;
    private int color;
    /**
     * Held with the cell but left out of toString.
     */
    private List<SignRecordModel.DataBean.SignsBean> signs;

    public DayMarker() {
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setSigns(List<SignRecordModel.DataBean.SignsBean> signs) {
        this.signs = signs;
    }

    @Override
    public String toString() {
        return "DayMarker{date='" + date + "', text='" + text + "', enable=" + enable + ", selected=" + selected
                + ", status=" + status + ", color=" + color + "}";
    }
}
