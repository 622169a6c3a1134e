package com.yz.ccdemo.ovu.framework.model.rxbus;

/**
 * A check box changed in a list; isType "all" means the select-all box.
 */
public class CheckBoxSelect {

    private int position;
    private boolean select;
    private String isType;

    /**
     * All three values are fixed here and there are no setters, so each change posts a new event.
     */
    public CheckBoxSelect(int position, boolean select, String isType) {
        this.position = position;
        this.select = select;
        this.isType = isType;
    }

    public int getPosition() {
        return position;
    }

    public boolean isSelect() {
        return select;
    }

    public String getIsType() {
        return isType;
    }
}
