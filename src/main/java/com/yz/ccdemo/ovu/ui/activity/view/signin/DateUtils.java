package com.yz.ccdemo.ovu.ui.activity.view.signin;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Date strings of the sign-in calendar: days as "yyyy-MM-dd", months as "yyyy-MM".
 */
public class DateUtils {

    public static String getCurrentDate() {
        return formatYMD(new Date());
    }

    /**
     * A new formatter is made per call, so callers never share one SimpleDateFormat across
     * threads.
     */
    public static String formatYMD(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

    public static String getYM(Date date) {
        return new SimpleDateFormat("yyyy-MM").format(date);
    }

    /** The first day of a "yyyy-MM" month; null when the text does not parse. */
    public static Date parseYM(String yearMonth) {
        // A parse error is printed and swallowed, so callers must handle a null result.
        try {
            return new SimpleDateFormat("yyyy-MM").parse(yearMonth);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }
}
