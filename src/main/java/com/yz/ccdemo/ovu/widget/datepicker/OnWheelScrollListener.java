package com.yz.ccdemo.ovu.widget.datepicker;

/**
 * Told when a WheelView starts turning and when it has come to rest on an item.
 */
public interface OnWheelScrollListener {

    /**
     * Called once per turn, before the first movement.
     */
    void onScrollingStarted(WheelView wheel);

    /**
     * Called after the current item has been updated.
     */
    void onScrollingFinished(WheelView wheel);
}
