package com.yz.ccdemo.ovu.framework.model.test;

/**
 * A test row of the work list.
 */
public class WorkProTest {

    /**
     * status defaults to 0 and has no setter.
     */
    private int status;

    public int getStatus() {
        return status;
    }
}
