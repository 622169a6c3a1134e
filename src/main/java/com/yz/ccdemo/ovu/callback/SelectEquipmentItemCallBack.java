/*
 * Reports only the list position, so the receiver must look up the chosen equipment itself.
 */
package com.yz.ccdemo.ovu.callback;

public interface SelectEquipmentItemCallBack {
    // 选择设备回调
    void selectEquipment(int position);
}
