package com.yz.ccdemo.ovu.framework.model.test;

/**
 * A test row of the oversee list.
 */
public class OverseeTest {

    private int id;
    private boolean check;

    public int getId() {
        return id;
    }

    /**
     * The getter is spelled ischeck, all in lower case.
     */
    public boolean ischeck() {
        return check;
    }
}
