/*
 * Serializable wrapper that holds one StartsModel as scoreDetail, which is null until
 * setScoreDetail is called.
 */
package com.yz.ccdemo.ovu.framework.model.start;

import java.io.Serializable;

public class StarModel implements Serializable {

    private StartsModel scoreDetail;

    public StartsModel getScoreDetail() {
        return scoreDetail;
    }

    public void setScoreDetail(StartsModel scoreDetail) {
        this.scoreDetail = scoreDetail;
    }
}
