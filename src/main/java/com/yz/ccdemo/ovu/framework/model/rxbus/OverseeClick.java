/*
 * Pairs the string of selected unit ids with an int position, which is stored as given without any
 * range check.
 */
package com.yz.ccdemo.ovu.framework.model.rxbus;

public class OverseeClick {
    private String unitIds;  //选择的机组号
    private int position;   //机组号位置

    public String getUnitIds() {
        return unitIds;
    }

    public void setUnitIds(String unitIds) {
        this.unitIds = unitIds;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public OverseeClick(String unitIds, int position) {
        this.unitIds = unitIds;
        this.position = position;
    }
}
