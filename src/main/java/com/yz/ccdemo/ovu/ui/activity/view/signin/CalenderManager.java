package com.yz.ccdemo.ovu.ui.activity.view.signin;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Builds the cells of one month page, weeks starting on Sunday: the trailing days of the previous
 * month that share the first week, the days of the month, and the leading days of the next month
 * that complete the last week. Only the month's own days are enabled.
 */
public class CalenderManager {

    private final SimpleDateFormat mFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * The 1st of the month at midnight. Every builder works on a clone, so this value never moves.
     */
    private final Calendar mMonthStart;
    private final List<DayMarker> mCurrList = new ArrayList<>();
    private final List<DayMarker> mLastList = new ArrayList<>();
    private final List<DayMarker> mNextList = new ArrayList<>();

    public CalenderManager(Date compareDate) {
        mMonthStart = Calendar.getInstance();
        mMonthStart.setTime(compareDate);
        mMonthStart.set(Calendar.DAY_OF_MONTH, 1);
        mMonthStart.set(Calendar.HOUR_OF_DAY, 0);
        mMonthStart.set(Calendar.MINUTE, 0);
        mMonthStart.set(Calendar.SECOND, 0);
        mMonthStart.set(Calendar.MILLISECOND, 0);
    }

    /** The days of the month itself. */
    public void createCurrMonthDate() {
        mCurrList.clear();
        Calendar c = (Calendar) mMonthStart.clone();
        // The month's length, e.g. 29 for a leap-year February.
        int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int i = 0; i < days; i++) {
            mCurrList.add(create(c, true));
            c.add(Calendar.DAY_OF_MONTH, 1);
        }
    }

    /** The previous month's days before the 1st in its week. */
    public void createLastMonthDate() {
        mLastList.clear();
        // Cells needed before the 1st. A month starting on a Wednesday (DAY_OF_WEEK 4) gets 4 - 1
        // = 3 days of the previous month, and a Sunday start gets none.
        int before = mMonthStart.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        Calendar c = (Calendar) mMonthStart.clone();
        c.add(Calendar.DAY_OF_MONTH, -before);
        for (int i = 0; i < before; i++) {
            mLastList.add(create(c, false));
            c.add(Calendar.DAY_OF_MONTH, 1);
        }
    }

    /** The next month's days after the last day in its week. */
    public void createPreMonthDate() {
        mNextList.clear();
        Calendar c = (Calendar) mMonthStart.clone();
        c.add(Calendar.MONTH, 1);
        // Weekday of the next month's 1st. If it is a Saturday (7), before is 6 and one cell
        // completes the row. A Sunday start means the last week is already full.
        int before = c.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int after = before == 0 ? 0 : 7 - before;
        for (int i = 0; i < after; i++) {
            mNextList.add(create(c, false));
            c.add(Calendar.DAY_OF_MONTH, 1);
        }
    }

    /** All cells in grid order. */
    public List<DayMarker> combineAll() {
        // Each list holds what its create method built last, and a list not yet built adds
        // nothing. With all three built, the cell count is a multiple of 7.
        List<DayMarker> all = new ArrayList<>(mLastList);
        all.addAll(mCurrList);
        all.addAll(mNextList);
        return all;
    }

    private DayMarker create(Calendar c, boolean enable) {
        DayMarker marker = new DayMarker();
        marker.setDate(mFormat.format(c.getTime()));
        marker.setText(String.valueOf(c.get(Calendar.DAY_OF_MONTH)));
        marker.setEnable(enable);
        return marker;
    }
}
