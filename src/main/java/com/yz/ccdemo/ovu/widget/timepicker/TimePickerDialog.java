/*
 * Builds a bottom date picker in code from two or three WheelViews. Each wheel is driven by a
 * RangeAdapter whose start..end range narrows at the bounds. createView clamps today into [min,
 * max] and fills the wheels in year, month, day order, because each later range depends on the
 * values already chosen. When a wheel stops, onScrollingFinished recomputes the ranges that depend
 * on it. The confirm button turns the current values into epoch milliseconds for the callback.
 */
package com.yz.ccdemo.ovu.widget.timepicker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yz.ccdemo.ovu.widget.datepicker.OnWheelScrollListener;
import com.yz.ccdemo.ovu.widget.datepicker.WheelAdapter;
import com.yz.ccdemo.ovu.widget.datepicker.WheelView;
import com.yz.ccdemo.ovu.widget.timepicker.data.Type;
import com.yz.ccdemo.ovu.widget.timepicker.listener.OnDateSetListener;

import java.util.Calendar;

/**
 * A bottom dialog with year, month (and day) wheels limited to [min, max]. "确定" hands the
 * chosen day (at 00:00; the 1st for YEAR_MONTH) to the callback and closes; "取消" just closes.
 * Built with TimePickerDialog.Builder; without bounds the range is ten years either side of now.
 */
public class TimePickerDialog extends DialogFragment implements OnWheelScrollListener {

    private Type mType = Type.YEAR_MONTH_DAY;
    private OnDateSetListener mCallBack;
    /**
     * The wheels wrap around by default.
     */
    private boolean mCyclic = true;
    /**
     * Raw bounds from the Builder; they are copied into mMin and mMax when the view is created.
     */
    private long mMinMillseconds;
    private long mMaxMillseconds;

    private final Calendar mMin = Calendar.getInstance();
    private final Calendar mMax = Calendar.getInstance();
    private WheelView mYearWheel;
    private WheelView mMonthWheel;
    private WheelView mDayWheel;
    private final RangeAdapter mYears = new RangeAdapter("年");
    private final RangeAdapter mMonths = new RangeAdapter("月");
    private final RangeAdapter mDays = new RangeAdapter("日");

    /**
     * Writes straight into one dialog instance, and build returns that same instance.
     */
    public static class Builder {
        private final TimePickerDialog mDialog = new TimePickerDialog();

        public Builder() {
            Calendar c = Calendar.getInstance();
            c.add(Calendar.YEAR, -10);
            mDialog.mMinMillseconds = c.getTimeInMillis();
            // Adds 20 because c is already 10 years back, so the maximum lands 10 years ahead.
            c.add(Calendar.YEAR, 20);
            mDialog.mMaxMillseconds = c.getTimeInMillis();
        }

        public Builder setType(Type type) {
            mDialog.mType = type;
            return this;
        }

        public Builder setCallBack(OnDateSetListener listener) {
            mDialog.mCallBack = listener;
            return this;
        }

        public Builder setCyclic(boolean cyclic) {
            mDialog.mCyclic = cyclic;
            return this;
        }

        public Builder setMinMillseconds(long millseconds) {
            mDialog.mMinMillseconds = millseconds;
            return this;
        }

        public Builder setMaxMillseconds(long millseconds) {
            mDialog.mMaxMillseconds = millseconds;
            return this;
        }

        public TimePickerDialog build() {
            return mDialog;
        }
    }

    /** Numbers from start to end with a unit, e.g. "3月". */
    private static class RangeAdapter implements WheelAdapter {
        private final String unit;
        /**
         * Inclusive range bounds; before setRange both are 0, which gives a single item.
         */
        int start;
        int end;

        RangeAdapter(String unit) {
            this.unit = unit;
        }

        @Override
        public int getItemsCount() {
            // Inclusive count: a range of 3..12 gives 10 items.
            return end - start + 1;
        }

        @Override
        public String getItem(int index) {
            int value = start + index;
            // Pads one-digit values, so 3 becomes 03, followed by the unit.
            return (value < 10 ? "0" + value : String.valueOf(value)) + unit;
        }

        @Override
        public int getMaximumLength() {
            // A fixed width of five characters, enough for a four-digit year and its unit.
            return 5;
        }

        int valueAt(WheelView wheel) {
            // Maps the wheel's position back to a value by adding start.
            return start + wheel.getCurrentItem();
        }

        /** Sets the range and keeps the wheel on value (clamped into the range). */
        void setRange(WheelView wheel, int from, int to, int value) {
            start = from;
            end = to;
            // First re-normalises the wheel against the new count, then moves it to the clamped
            // value. For example, range 3..12 with value 1 selects index 0, which is month 3.
            // setCurrentItem does not notify, so this cannot re-enter onScrollingFinished.
            wheel.invalidateLayouts();
            wheel.setCurrentItem(Math.max(from, Math.min(to, value)) - from);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = getActivity();
        Dialog dialog = new Dialog(context);
        // Removes the title bar, so only the built view shows.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(createView(context));
        Window window = dialog.getWindow();
        if (window != null) {
            // Pins the dialog to the bottom at full screen width.
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }

    private View createView(Context context) {
        mMin.setTimeInMillis(mMinMillseconds);
        // The maximum is never below the minimum, so each range below has at least one value.
        mMax.setTimeInMillis(Math.max(mMinMillseconds, mMaxMillseconds));
        Calendar current = Calendar.getInstance();
        // The initial selection is today, moved to the nearest bound when it falls outside the
        // range.
        if (current.before(mMin)) {
            current.setTimeInMillis(mMin.getTimeInMillis());
        } else if (current.after(mMax)) {
            current.setTimeInMillis(mMax.getTimeInMillis());
        }

        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        TextView cancel = new TextView(context);
        cancel.setText("取消");
        cancel.setPadding(pad, pad, pad, pad);
        cancel.setOnClickListener(v -> dismiss());
        TextView sure = new TextView(context);
        sure.setText("确定");
        sure.setTextColor(Color.parseColor("#2CACEB"));
        sure.setPadding(pad, pad, pad, pad);
        sure.setOnClickListener(v -> {
            if (mCallBack != null) {
                mCallBack.onDateSet(this, getSelectedMillseconds());
            }
            dismiss();
        });
        // Weight 1 lets the cancel text take the spare width, which pushes the confirm text to the
        // right edge.
        bar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(sure);
        root.addView(bar);

        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setGravity(Gravity.CENTER);
        mYearWheel = addWheel(context, wheels, mYears);
        mMonthWheel = addWheel(context, wheels, mMonths);
        if (mType == Type.YEAR_MONTH_DAY) {
            mDayWheel = addWheel(context, wheels, mDays);
        }
        root.addView(wheels);

        // Years are set first because updateMonths and updateDays read the year and month wheels.
        // Calendar.MONTH counts from 0, hence the +1.
        mYears.setRange(mYearWheel, mMin.get(Calendar.YEAR), mMax.get(Calendar.YEAR), current.get(Calendar.YEAR));
        updateMonths(current.get(Calendar.MONTH) + 1);
        if (mDayWheel != null) {
            updateDays(current.get(Calendar.DAY_OF_MONTH));
        }
        return root;
    }

    private WheelView addWheel(Context context, LinearLayout parent, RangeAdapter adapter) {
        WheelView wheel = new WheelView(context);
        wheel.setCyclic(mCyclic);
        wheel.setVisibleItems(5);
        wheel.setAdapter(adapter);
        wheel.addScrollingListener(this);
        parent.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    private void updateMonths(int month) {
        int year = mYears.valueAt(mYearWheel);
        // Months start at the minimum's month only in the minimum's year; a minimum in March 2015
        // gives 3..12 for 2015 and 1..12 for later years.
        int from = year == mMin.get(Calendar.YEAR) ? mMin.get(Calendar.MONTH) + 1 : 1;
        int to = year == mMax.get(Calendar.YEAR) ? mMax.get(Calendar.MONTH) + 1 : 12;
        mMonths.setRange(mMonthWheel, from, to, month);
    }

    private void updateDays(int day) {
        int year = mYears.valueAt(mYearWheel);
        int month = mMonths.valueAt(mMonthWheel);
        Calendar c = Calendar.getInstance();
        // clear() drops the time fields, so only year, month and day are set.
        c.clear();
        c.set(year, month - 1, 1);
        boolean minMonth = year == mMin.get(Calendar.YEAR) && month == mMin.get(Calendar.MONTH) + 1;
        boolean maxMonth = year == mMax.get(Calendar.YEAR) && month == mMax.get(Calendar.MONTH) + 1;
        int from = minMonth ? mMin.get(Calendar.DAY_OF_MONTH) : 1;
        // getActualMaximum gives the month's length (29 for February 2024), unless this is the
        // maximum's month.
        int to = maxMonth ? mMax.get(Calendar.DAY_OF_MONTH) : c.getActualMaximum(Calendar.DAY_OF_MONTH);
        mDays.setRange(mDayWheel, from, to, day);
    }

    /** The chosen day at 00:00 (the 1st of the month for YEAR_MONTH). */
    private long getSelectedMillseconds() {
        Calendar c = Calendar.getInstance();
        // clear() leaves the time at 00:00:00.000 in the default time zone.
        c.clear();
        c.set(mYears.valueAt(mYearWheel), mMonths.valueAt(mMonthWheel) - 1,
                mDayWheel == null ? 1 : mDays.valueAt(mDayWheel));
        return c.getTimeInMillis();
    }

    @Override
    public void onScrollingStarted(WheelView wheel) {
    }

    @Override
    public void onScrollingFinished(WheelView wheel) {
        // A year change can narrow the month range, so months are recomputed first, keeping the
        // current month where it fits. Days then follow from both. A change of the day wheel needs
        // no update.
        if (wheel == mYearWheel) {
            updateMonths(mMonths.valueAt(mMonthWheel));
        }
        if ((wheel == mYearWheel || wheel == mMonthWheel) && mDayWheel != null) {
            updateDays(mDays.valueAt(mDayWheel));
        }
    }
}
