/*
 * Connects the date picker to the schedule screen. The picked instant becomes a yyyy-MM-dd day
 * string, which is stored on the activity and used to reload that day's plan.
 */
package com.yz.ccdemo.ovu.ui.activity.view.signin;

import com.yz.ccdemo.ovu.widget.timepicker.TimePickerDialog;
import com.yz.ccdemo.ovu.widget.timepicker.listener.OnDateSetListener;

import java.text.SimpleDateFormat;
import java.util.Date;

class ArrangeDateSetListener implements OnDateSetListener {
    private final SignArrangeActivity activity;

    ArrangeDateSetListener(SignArrangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date(millseconds);
        // The day is taken in the device's default time zone.
        activity.format = sdf.format(date);
        activity.initHttp(activity.format);
    }
}
