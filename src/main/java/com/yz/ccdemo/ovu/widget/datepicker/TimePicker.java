/*
 * createWheel builds each looping wheel, adds it to this horizontal layout and registers this
 * picker for its scroll events, so hours appear left of minutes by call order. The constructor
 * then moves both wheels to the current time. No listener can be set yet, so these starting
 * positions are not reported.
 */
package com.yz.ccdemo.ovu.widget.datepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import java.util.Calendar;

/**
 * Hour (0-23) and minute (0-59) wheels, both looping and starting at the current time. When
 * either comes to rest, the listener gets the chosen hour and minute.
 */
public class TimePicker extends LinearLayout implements OnWheelScrollListener {

    public interface OnChangeListener {
        void onChange(int hourOfDay, int minute);
    }

    private final WheelView mHours;
    private final WheelView mMinutes;
    private OnChangeListener mOnChangeListener;

    public TimePicker(Context context) {
        this(context, null);
    }

    public TimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        Calendar now = Calendar.getInstance();
        mHours = createWheel(context, 24, "时");
        mMinutes = createWheel(context, 60, "分");
        // HOUR_OF_DAY is 0 to 23 and MINUTE 0 to 59, matching the wheel indexes one to one.
        mHours.setCurrentItem(now.get(Calendar.HOUR_OF_DAY));
        mMinutes.setCurrentItem(now.get(Calendar.MINUTE));
    }

    private WheelView createWheel(Context context, final int count, final String unit) {
        WheelView wheel = new WheelView(context);
        wheel.setCyclic(true);
        wheel.setAdapter(new WheelAdapter() {
            @Override
            public int getItemsCount() {
                return count;
            }

            @Override
            public String getItem(int index) {
                // Zero-pads values below ten, e.g. 7 gives 07时 and 45 gives 45分, so every label is
                // three characters long.
                return (index < 10 ? "0" + index : String.valueOf(index)) + unit;
            }

            @Override
            public int getMaximumLength() {
                return 3;
            }
        });
        wheel.addScrollingListener(this);
        addView(wheel, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        return wheel;
    }

    public void setOnChangeListener(OnChangeListener onChangeListener) {
        mOnChangeListener = onChangeListener;
    }

    @Override
    public void onScrollingStarted(WheelView wheel) {
    }

    @Override
    public void onScrollingFinished(WheelView wheel) {
        if (mOnChangeListener != null) {
            // Both wheels are read whichever one stopped, so the listener gets a full hour and
            // minute pair.
            mOnChangeListener.onChange(mHours.getCurrentItem(), mMinutes.getCurrentItem());
        }
    }
}
