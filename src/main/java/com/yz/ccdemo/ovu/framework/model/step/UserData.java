/*
 * Holds a step count and a date string; id is not set by the constructor and stays 0.
 */
package com.yz.ccdemo.ovu.framework.model.step;

public class UserData {
    long id;
    public int stepNum;
    public String stepDate;

    public UserData(int stepNum, String stepDate) {
        this.stepNum = stepNum;
        this.stepDate = stepDate;
    }
}
