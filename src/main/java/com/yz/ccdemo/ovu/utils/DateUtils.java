package com.yz.ccdemo.ovu.utils;

import java.util.Calendar;
import java.util.Date;

public class DateUtils {

    /** Number of days in the month (1 = January) of the year. */
    public static int getDaysByYearMonth(int year, int month) {
        Calendar a = Calendar.getInstance();
        // clear() drops today's day and time. Otherwise, on the 31st, setting February would roll
        // over into March. For example, (2024, 2) gives 29.
        a.clear();
        a.set(Calendar.YEAR, year);
        a.set(Calendar.MONTH, month - 1);
        return a.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /** Now, one month back. */
    public static Date lastMonth() {
        Calendar c = Calendar.getInstance();
        // A day past the end of the previous month is cut back to that month's last day, so March
        // 31 gives February 28 or 29.
        c.add(Calendar.MONTH, -1);
        return c.getTime();
    }
}
