/*
 * Holds a single total amount as a string, with a toString that prints it for debugging.
 */
package com.yz.ccdemo.ovu.house.bean.response;

public class TotalChargeResp {


    /**
     * Kept as text. Callers that need a number must parse it themselves and check it first.
     */
    private String totalMoney;

    @Override
    public String toString() {
        return "TotalChargeResp{" +
                "totalMoney='" + totalMoney + '\'' +
                '}';
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }
}
