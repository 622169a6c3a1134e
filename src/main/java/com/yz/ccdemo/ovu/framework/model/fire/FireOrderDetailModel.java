/*
 * Serializable wrapper holding one FireOrderDetail as workunit, returned unchanged by getWorkunit
 * and null until set.
 */
package com.yz.ccdemo.ovu.framework.model.fire;

import java.io.Serializable;

public class FireOrderDetailModel implements Serializable{

    /**
     * workunit	Map
     */
    private FireOrderDetail workunit;

    public FireOrderDetail getWorkunit() {
        return workunit;
    }

    public void setWorkunit(FireOrderDetail workunit) {
        this.workunit = workunit;
    }
}
