/*
 * Wraps the DepositItem list; it is null when never filled.
 */
package com.yz.ccdemo.ovu.house.bean.response;

import java.util.List;

/**
 * The deposits.
 */
public class DepositResp {

    private List<DepositItem> data;

    public List<DepositItem> getData() {
        return data;
    }
}
