/*
 * Callback contract for reacting to a tapped date, which receives its DayMarker.
 */
package com.yz.ccdemo.ovu.ui.activity.view.signin;

/**
 * 条目的点击监听
 */
public interface OnDateItemClickListener {
    void onDateItemClick(DayMarker data);
}
