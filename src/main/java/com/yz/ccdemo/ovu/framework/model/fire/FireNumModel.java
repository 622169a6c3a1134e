/*
 * Serializable wrapper holding one FireNum as amount; getAmount returns null until setAmount is
 * called.
 */
package com.yz.ccdemo.ovu.framework.model.fire;

import java.io.Serializable;

/**
 * Describe:火警计数的MODEL
 */

public class FireNumModel implements Serializable {
    private FireNum amount;

    public FireNum getAmount() {
        return amount;
    }

    public void setAmount(FireNum amount) {
        this.amount = amount;
    }
}
