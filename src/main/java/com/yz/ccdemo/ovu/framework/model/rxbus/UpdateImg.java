package com.yz.ccdemo.ovu.framework.model.rxbus;

/**
 * The head picture was updated (suc: whether it worked).
 */
public class UpdateImg {

    /**
     * suc is false until setSuc is called.
     */
    private boolean suc;

    public void setSuc(boolean suc) {
        this.suc = suc;
    }
}
