/*
 * Holds the number of floors above and below ground as ints.
 */
package com.yz.ccdemo.ovu.framework.model.around;

import java.io.Serializable;

public class FloorModel1 implements Serializable {

    /**
     * Both counts read 0 when never set, so no basement and an unfilled value look the same.
     */
    private int oGroundNum; //地上层
    private int uGroundNum; //地下层

    public int getoGroundNum() {
        return oGroundNum;
    }

    public void setoGroundNum(int oGroundNum) {
        this.oGroundNum = oGroundNum;
    }

    public int getuGroundNum() {
        return uGroundNum;
    }

    public void setuGroundNum(int uGroundNum) {
        this.uGroundNum = uGroundNum;
    }
}
