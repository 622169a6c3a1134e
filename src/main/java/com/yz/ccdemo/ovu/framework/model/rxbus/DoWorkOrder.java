/*
 * Mutable holder of one boolean, isDoSus, set at construction and changeable later through
 * setDoSus.
 */
package com.yz.ccdemo.ovu.framework.model.rxbus;

public class DoWorkOrder {
    private  boolean isDoSus;

    public DoWorkOrder(boolean isDoSus) {
        this.isDoSus = isDoSus;
    }

    public boolean isDoSus() {
        return isDoSus;
    }

    public void setDoSus(boolean doSus) {
        isDoSus = doSus;
    }
}
