package com.yz.ccdemo.ovu.widget.timepicker.data;

/**
 * The wheels a TimePickerDialog shows.
 */
public enum Type {
    /** year, month and day */
    YEAR_MONTH_DAY,
    /** year and month */
    YEAR_MONTH
}
