package com.elvivia.lib_comview.calendar.manager;

import org.joda.time.DateTimeConstants;
import org.joda.time.LocalDate;

import java.util.ArrayList;
import java.util.List;

/**
 * 日历状态：选中的日期、可选范围、月 / 周视图，以及当前显示的月份或星期（周一为一周的第一天）。
 */
public class CalendarManager {

    public enum State {
        MONTH, WEEK
    }

    public interface OnMonthChangeListener {
        void onMonthChange(CalendarManager manager, LocalDate oldMonth);
    }

    private State mState;
    private LocalDate mSelected;
    private final LocalDate mMinDate;
    private final LocalDate mMaxDate;
    /** MONTH：当前显示月份的 1 号；WEEK：当前显示星期的周一 */
    private LocalDate mActive;
    private OnMonthChangeListener mMonthChangeListener;

    public CalendarManager(LocalDate selected, State state, LocalDate minDate, LocalDate maxDate) {
        mSelected = selected;
        mState = state;
        mMinDate = minDate;
        mMaxDate = maxDate;
        mActive = state == State.MONTH ? firstOfMonth(selected) : mondayOf(selected);
    }

    public void setMonthChangeListener(OnMonthChangeListener listener) {
        mMonthChangeListener = listener;
    }

    public State getState() {
        return mState;
    }

    public LocalDate getSelectedDay() {
        return mSelected;
    }

    /**
     * 当前显示的月份（1 号）；周视图时为该周周一所在月份
     */
    public LocalDate getActiveMonth() {
        return firstOfMonth(mActive);
    }

    /**
     * 月视图与周视图互相切换。切到周视图时显示选中日期所在的周（选中日期不在当前月时显示当前月第一周）；
     * 切到月视图时显示当前周所在的月。
     */
    public void toggleView() {
        if (mState == State.MONTH) {
            mState = State.WEEK;
            if (firstOfMonth(mSelected).equals(mActive)) {
                mActive = mondayOf(mSelected);
            } else {
                mActive = mondayOf(mActive);
            }
        } else {
            mState = State.MONTH;
            LocalDate sunday = mActive.plusDays(6);
            // 选中日期在本周内时显示它所在的月，否则显示周一所在的月
            if (!mSelected.isBefore(mActive) && !mSelected.isAfter(sunday)) {
                mActive = firstOfMonth(mSelected);
            } else {
                mActive = firstOfMonth(mActive);
            }
        }
    }

    public boolean isInRange(LocalDate date) {
        return !date.isBefore(mMinDate) && !date.isAfter(mMaxDate);
    }

    /**
     * 选中一天；不在可选范围内时不变并返回 false
     */
    public boolean selectDay(LocalDate date) {
        if (!isInRange(date)) {
            return false;
        }
        LocalDate oldMonth = getActiveMonth();
        mSelected = date;
        mActive = mState == State.MONTH ? firstOfMonth(date) : mondayOf(date);
        notifyMonthChange(oldMonth);
        return true;
    }

    public boolean hasNext() {
        LocalDate next = mState == State.MONTH ? mActive.plusMonths(1) : mActive.plusWeeks(1);
        return !next.isAfter(mMaxDate);
    }

    public boolean hasPrev() {
        LocalDate lastOfPrev = mActive.minusDays(1);
        return !lastOfPrev.isBefore(mMinDate);
    }

    /**
     * 下一个月 / 下一周
     */
    public boolean next() {
        if (!hasNext()) {
            return false;
        }
        LocalDate oldMonth = getActiveMonth();
        mActive = mState == State.MONTH ? mActive.plusMonths(1) : mActive.plusWeeks(1);
        notifyMonthChange(oldMonth);
        return true;
    }

    /**
     * 上一个月 / 上一周
     */
    public boolean prev() {
        if (!hasPrev()) {
            return false;
        }
        LocalDate oldMonth = getActiveMonth();
        mActive = mState == State.MONTH ? mActive.minusMonths(1) : mActive.minusWeeks(1);
        notifyMonthChange(oldMonth);
        return true;
    }

    /**
     * 要显示的各行（每行周一到周日 7 天）：月视图为覆盖整月的各周，周视图只有一行
     */
    public List<List<LocalDate>> getWeeks() {
        List<List<LocalDate>> weeks = new ArrayList<>();
        if (mState == State.WEEK) {
            weeks.add(weekFrom(mActive));
            return weeks;
        }
        LocalDate lastOfMonth = mActive.plusMonths(1).minusDays(1);
        for (LocalDate monday = mondayOf(mActive); !monday.isAfter(lastOfMonth); monday = monday.plusWeeks(1)) {
            weeks.add(weekFrom(monday));
        }
        return weeks;
    }

    /**
     * 是否属于当前显示的月份（月视图里其他月份的日期显示为灰色）
     */
    public boolean isInActiveMonth(LocalDate date) {
        return mState == State.WEEK || firstOfMonth(date).equals(mActive);
    }

    private void notifyMonthChange(LocalDate oldMonth) {
        if (mMonthChangeListener != null && !oldMonth.equals(getActiveMonth())) {
            mMonthChangeListener.onMonthChange(this, oldMonth);
        }
    }

    private static List<LocalDate> weekFrom(LocalDate monday) {
        List<LocalDate> days = new ArrayList<>(7);
        for (int i = 0; i < 7; i++) {
            days.add(monday.plusDays(i));
        }
        return days;
    }

    private static LocalDate firstOfMonth(LocalDate date) {
        return date.withDayOfMonth(1);
    }

    private static LocalDate mondayOf(LocalDate date) {
        return date.withDayOfWeek(DateTimeConstants.MONDAY);
    }
}
