/*
 * Wraps a single int unit status, set at construction and replaceable through setUnitstatus; no
 * range is enforced.
 */
package com.yz.ccdemo.ovu.framework.model.rxbus;

public class UnitStatus {
    private int unitstatus;  //机组状态

    public int getUnitstatus() {
        return unitstatus;
    }

    public void setUnitstatus(int unitstatus) {
        this.unitstatus = unitstatus;
    }

    public UnitStatus(int unitstatus) {
        this.unitstatus = unitstatus;
    }
}
