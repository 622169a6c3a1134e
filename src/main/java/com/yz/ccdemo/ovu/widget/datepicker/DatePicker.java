/*
 * Builds a one-column day wheel. The constructor fixes the day list once, so "today" is the day
 * the picker was built. The wheel's adapter turns each stored Calendar into its label, and the
 * scroll callback maps the resting index back to the same list.
 */
package com.yz.ccdemo.ovu.widget.datepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * A wheel of the next DAYS days starting today, shown as "M月d日 星期X". When the wheel comes to
 * rest, the listener gets the chosen day (month 1-based), its index in the wheel and its weekday
 * character ("一" … "日").
 */
public class DatePicker extends LinearLayout implements OnWheelScrollListener {

    /**
     * Also the wheel's item count, through mDays.size().
     */
    private static final int DAYS = 30;
    private static final String[] WEEK_CN = {"日", "一", "二", "三", "四", "五", "六"};

    public interface OnChangeListener {
        void onChange(int year, int month, int day, int index, String dayCn);
    }

    private final List<Calendar> mDays = new ArrayList<>();
    private final WheelView mWheel;
    private OnChangeListener mOnChangeListener;

    public DatePicker(Context context) {
        this(context, null);
    }

    public DatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        Calendar day = Calendar.getInstance();
        for (int i = 0; i < DAYS; i++) {
            // The clone is needed because day keeps moving forward; storing day itself would leave
            // every entry pointing at one Calendar. Adding to DAY_OF_MONTH rolls over months and
            // years, e.g. 31 January is followed by 1 February.
            mDays.add((Calendar) day.clone());
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        mWheel = new WheelView(context);
        mWheel.setAdapter(new WheelAdapter() {
            @Override
            public int getItemsCount() {
                return mDays.size();
            }

            @Override
            public String getItem(int index) {
                Calendar c = mDays.get(index);
                // Calendar.MONTH is 0-based, hence the +1.
                return (c.get(Calendar.MONTH) + 1) + "月" + c.get(Calendar.DAY_OF_MONTH) + "日 "
                        + getDayOfWeekCN(c.get(Calendar.DAY_OF_WEEK));
            }

            @Override
            public int getMaximumLength() {
                return 12;
            }
        });
        mWheel.addScrollingListener(this);
        addView(mWheel, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnChangeListener(OnChangeListener onChangeListener) {
        mOnChangeListener = onChangeListener;
    }

    /** "星期" plus the weekday character of a Calendar.DAY_OF_WEEK value (1 = Sunday). */
    public static String getDayOfWeekCN(int dayOfWeek) {
        // Example: 1 (Sunday) gives index 0, 日; 7 (Saturday) gives 6, 六; the +7 keeps the index at
        // 6 for an input of 0.
        return "星期" + WEEK_CN[(dayOfWeek - 1 + 7) % 7];
    }

    @Override
    public void onScrollingStarted(WheelView wheel) {
    }

    @Override
    public void onScrollingFinished(WheelView wheel) {
        if (mOnChangeListener != null) {
            int index = wheel.getCurrentItem();
            Calendar c = mDays.get(index);
            // DAY_OF_WEEK runs 1 to 7, so minus one indexes WEEK_CN directly and gives the bare
            // character without 星期.
            mOnChangeListener.onChange(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH),
                    index, WEEK_CN[c.get(Calendar.DAY_OF_WEEK) - 1]);
        }
    }
}
