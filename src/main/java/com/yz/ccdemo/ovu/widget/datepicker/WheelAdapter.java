package com.yz.ccdemo.ovu.widget.datepicker;

/**
 * The items of a WheelView.
 */
public interface WheelAdapter {

    /**
     * With zero items the wheel draws only its lines and ignores touches; getItem is only asked
     * for indexes 0 to count - 1.
     */
    int getItemsCount();

    /** The text of item index. */
    String getItem(int index);

    /** The longest item text, in characters (used to size the wheel). */
    int getMaximumLength();
}
