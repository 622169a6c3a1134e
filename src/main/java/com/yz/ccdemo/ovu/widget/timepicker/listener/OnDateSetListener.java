package com.yz.ccdemo.ovu.widget.timepicker.listener;

import com.yz.ccdemo.ovu.widget.timepicker.TimePickerDialog;

/**
 * Gets the date confirmed in a TimePickerDialog.
 */
public interface OnDateSetListener {

    /**
     * millseconds is the chosen day at local midnight, in epoch milliseconds.
     */
    void onDateSet(TimePickerDialog timePickerView, long millseconds);
}
