/* Stand-in for haibin CalendarView's CalendarLayout (the library is not served here): the vertical
   container of the calendar and the content below it. The library lets the user shrink the month to
   one week; this stand-in always shows the whole month, so it is always expanded. */
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CalendarLayout extends LinearLayout {
    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public boolean isExpand() {
        return true;
    }
}
