/*
 * Mutable set of three boolean flags, for inspection state, unit selection and select-all. With no
 * constructor, each flag starts false, and setting one flag never changes the others.
 */
package com.yz.ccdemo.ovu.framework.model.rxbus;

public class OverseeStatus {

    private boolean isDo;  //监察状态
    private boolean isSelect;  //机组号选择状态
    private boolean isAllSelect;  //机组号全选状态

    public boolean isDo() {
        return isDo;
    }

    public void setDo(boolean do1) {
        isDo = do1;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public boolean isAllSelect() {
        return isAllSelect;
    }

    public void setAllSelect(boolean allSelect) {
        isAllSelect = allSelect;
    }
}
