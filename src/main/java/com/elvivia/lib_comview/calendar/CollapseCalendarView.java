package com.elvivia.lib_comview.calendar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvivia.lib_comview.R;
import com.elvivia.lib_comview.calendar.manager.CalendarManager;
import com.elvivia.lib_comview.calendar.widget.DayView;

import org.joda.time.LocalDate;
import org.json.JSONObject;

import java.util.List;

/**
 * 可在月视图与周视图之间切换的日历，由 CalendarManager 提供状态。
 * 标题行：上一页、年月标题（可点击）、下一页、月 / 周切换按钮；其下为星期行和日期格（DayView）。
 * 今天的格子带 state_current 状态，选中的格子为选中状态。
 * setArrayData 传入以 "yyyy-MM-dd" 为键的每日数据，"type"（如 休 / 班）显示在日期下方。
 */
public class CollapseCalendarView extends LinearLayout {

    public interface OnDateSelect {
        void onDateSelected(LocalDate date);
    }

    public interface OnTitleClickListener {
        void onTitleClick();
    }

    public interface OnExchangeListener {
        void onExchange();
    }

    private static final String[] WEEK_DAYS = {"一", "二", "三", "四", "五", "六", "日"};
    private static final int COLOR_TEXT = Color.parseColor("#333333");
    private static final int COLOR_OTHER_MONTH = Color.parseColor("#BBBBBB");
    private static final int COLOR_ACCENT = Color.parseColor("#3F9CF9");

    private CalendarManager mManager;
    private JSONObject mArrayData;
    private OnDateSelect mDateSelectListener;
    private OnTitleClickListener mTitleClickListener;
    private OnExchangeListener mExchangeListener;

    private final TextView mTitleView;
    private final TextView mPrevView;
    private final TextView mNextView;
    private final TextView mExchangeView;
    private final LinearLayout mWeeksView;
    private final int mCellHeight;

    public CollapseCalendarView(Context context) {
        this(context, null);
    }

    public CollapseCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        float density = getResources().getDisplayMetrics().density;
        mCellHeight = (int) (44 * density);
        int rowHeight = (int) (40 * density);

        LinearLayout header = new LinearLayout(context);
        header.setOrientation(HORIZONTAL);
        header.setGravity(Gravity.CENTER_VERTICAL);
        mPrevView = headerText(context, "<");
        mTitleView = headerText(context, "");
        mNextView = headerText(context, ">");
        mExchangeView = headerText(context, "");
        mExchangeView.setTextColor(COLOR_ACCENT);
        header.addView(mPrevView, new LayoutParams(rowHeight, rowHeight));
        header.addView(mTitleView, new LayoutParams(0, rowHeight, 1f));
        header.addView(mNextView, new LayoutParams(rowHeight, rowHeight));
        header.addView(mExchangeView, new LayoutParams(LayoutParams.WRAP_CONTENT, rowHeight));
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        LinearLayout weekDays = new LinearLayout(context);
        weekDays.setOrientation(HORIZONTAL);
        for (String day : WEEK_DAYS) {
            TextView tv = new TextView(context);
            tv.setText(day);
            tv.setGravity(Gravity.CENTER);
            tv.setTextColor(COLOR_OTHER_MONTH);
            weekDays.addView(tv, new LayoutParams(0, (int) (28 * density), 1f));
        }
        addView(weekDays, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        mWeeksView = new LinearLayout(context);
        mWeeksView.setOrientation(VERTICAL);
        addView(mWeeksView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        mPrevView.setOnClickListener(v -> {
            if (mManager != null && mManager.prev()) {
                populateLayout();
            }
        });
        mNextView.setOnClickListener(v -> {
            if (mManager != null && mManager.next()) {
                populateLayout();
            }
        });
        mTitleView.setOnClickListener(v -> {
            if (mTitleClickListener != null) {
                mTitleClickListener.onTitleClick();
            }
        });
        mExchangeView.setOnClickListener(v -> {
            if (mExchangeListener != null) {
                mExchangeListener.onExchange();
            }
        });
    }

    private static TextView headerText(Context context, String text) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(COLOR_TEXT);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, 0, pad, 0);
        return tv;
    }

    public void init(CalendarManager manager) {
        mManager = manager;
        populateLayout();
    }

    public void setDateSelectListener(OnDateSelect listener) {
        mDateSelectListener = listener;
    }

    public void setTitleClickListener(OnTitleClickListener listener) {
        mTitleClickListener = listener;
    }

    public void setExchangeListener(OnExchangeListener listener) {
        mExchangeListener = listener;
    }

    /**
     * 每日数据：键 "yyyy-MM-dd"，值为 {"type": "休" / "班", "list": [...]}
     */
    public void setArrayData(JSONObject arrayData) {
        mArrayData = arrayData;
        if (mManager != null) {
            populateLayout();
        }
    }

    /**
     * 按 CalendarManager 的当前状态重新生成标题和日期格
     */
    public void populateLayout() {
        if (mManager == null) {
            return;
        }
        LocalDate month = mManager.getActiveMonth();
        mTitleView.setText(month.getYear() + "年" + month.getMonthOfYear() + "月");
        mExchangeView.setText(mManager.getState() == CalendarManager.State.MONTH ? "周" : "月");
        mPrevView.setVisibility(mManager.hasPrev() ? VISIBLE : INVISIBLE);
        mNextView.setVisibility(mManager.hasNext() ? VISIBLE : INVISIBLE);

        mWeeksView.removeAllViews();
        LocalDate today = LocalDate.now();
        LocalDate selected = mManager.getSelectedDay();
        List<List<LocalDate>> weeks = mManager.getWeeks();
        for (List<LocalDate> week : weeks) {
            LinearLayout row = new LinearLayout(getContext());
            row.setOrientation(HORIZONTAL);
            for (final LocalDate date : week) {
                DayView cell = new DayView(getContext());
                cell.setGravity(Gravity.CENTER);
                String type = dayType(date);
                cell.setText(type == null ? String.valueOf(date.getDayOfMonth())
                        : date.getDayOfMonth() + "\n" + type);
                cell.setTextColor(mManager.isInActiveMonth(date) ? COLOR_TEXT : COLOR_OTHER_MONTH);
                cell.setBackground(cellBackground());
                cell.setCurrent(date.equals(today));
                cell.setSelected(date.equals(selected));
                boolean enabled = mManager.isInRange(date);
                cell.setEnabled(enabled);
                if (enabled) {
                    cell.setOnClickListener(v -> onDayClick(date));
                }
                row.addView(cell, new LayoutParams(0, mCellHeight, 1f));
            }
            mWeeksView.addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    private void onDayClick(LocalDate date) {
        if (mManager.selectDay(date)) {
            populateLayout();
            if (mDateSelectListener != null) {
                mDateSelectListener.onDateSelected(date);
            }
        }
    }

    private String dayType(LocalDate date) {
        if (mArrayData == null) {
            return null;
        }
        JSONObject day = mArrayData.optJSONObject(date.toString("yyyy-MM-dd"));
        if (day == null) {
            return null;
        }
        String type = day.optString("type", "");
        return type.isEmpty() ? null : type;
    }

    /**
     * 选中：实心圆；今天（state_current）：描边圆；其他：透明
     */
    private StateListDrawable cellBackground() {
        float density = getResources().getDisplayMetrics().density;
        GradientDrawable selected = new GradientDrawable();
        selected.setShape(GradientDrawable.OVAL);
        selected.setColor(Color.parseColor("#663F9CF9"));
        GradientDrawable current = new GradientDrawable();
        current.setShape(GradientDrawable.OVAL);
        current.setStroke((int) (1 * density), COLOR_ACCENT);
        StateListDrawable states = new StateListDrawable();
        states.addState(new int[]{android.R.attr.state_selected}, selected);
        states.addState(new int[]{R.attr.state_current}, current);
        states.addState(new int[0], new ColorDrawable(Color.TRANSPARENT));
        return states;
    }
}
