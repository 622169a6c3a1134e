/*
 * One deposit with name, amount, time and status as read-only Strings, so the amount must be
 * parsed before any arithmetic.
 */
package com.yz.ccdemo.ovu.house.bean.response;

/**
 * A deposit.
 */
public class DepositItem {

    private String depositName;
    private String amount;
    private String time;
    private String status;

    public String getDepositName() {
        return depositName;
    }

    public String getAmount() {
        return amount;
    }

    public String getTime() {
        return time;
    }

    public String getStatus() {
        return status;
    }
}
