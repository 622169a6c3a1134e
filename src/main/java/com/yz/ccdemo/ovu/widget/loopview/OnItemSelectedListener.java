package com.yz.ccdemo.ovu.widget.loopview;

/**
 *
 * 选择监听接口
 *
 */
public interface OnItemSelectedListener {

    //选择回调方法
    void onItemSelected(int index);
}
