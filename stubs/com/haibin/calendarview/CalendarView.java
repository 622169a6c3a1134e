/* Stand-in for haibin CalendarView 3.x (the library is not served here). A View that draws one month
   (weeks start on Sunday, 6 rows): today's number in blue, the selected day on a blue disc, marked days
   (setSchemeDate; map keys are Calendar.toString(), yyyyMMdd) with a dot in their scheme colour. A tap on
   a day selects it (onCalendarSelect(day, true)); a horizontal fling shows the next/previous month
   (onYearChange when the year changes). showYearSelectLayout(year) shows the 12 months of that year; a
   tap on one shows that month. scrollToCurrent shows and selects today (onCalendarSelect(today, false)). */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class CalendarView extends View {
    public interface OnCalendarSelectListener {
        /**
         * This stub never calls this, because it has no selectable date range. The library calls
         * it for a date outside its set range.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    private static final String WEEK = "日一二三四五六";
    private static final int BLUE = Color.rgb(0x04, 0x6c, 0xea);

    private final Calendar today = new Calendar();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestures;
    private Map<String, Calendar> schemes = new HashMap<>();
    private Calendar selected;
    private int shownYear, shownMonth;
    private boolean yearMode;
    private OnCalendarSelectListener selectListener;
    private OnYearChangeListener yearChangeListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        java.util.Calendar now = java.util.Calendar.getInstance();
        today.setYear(now.get(java.util.Calendar.YEAR));
        today.setMonth(now.get(java.util.Calendar.MONTH) + 1);
        today.setDay(now.get(java.util.Calendar.DAY_OF_MONTH));
        selected = today;
        shownYear = today.getYear();
        shownMonth = today.getMonth();
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                tap(e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                // This stub changes the month on a fling with no sliding animation, while the
                // library pages months in a ViewPager as the finger drags.
                if (Math.abs(vx) > Math.abs(vy)) {
                    int step = vx < 0 ? 1 : -1;
                    if (yearMode) {
                        show(shownYear + step, shownMonth);
                    } else {
                        show(shownYear + (shownMonth + step - 1 + 12) / 12 - 1, (shownMonth + step + 11) % 12 + 1);
                    }
                }
                return true;
            }
        });
    }

    public int getCurYear() {
        return today.getYear();
    }

    public int getCurMonth() {
        return today.getMonth();
    }

    public int getCurDay() {
        return today.getDay();
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        yearChangeListener = listener;
    }

    public void setSchemeDate(Map<String, Calendar> schemes) {
        this.schemes = schemes == null ? new HashMap<String, Calendar>() : schemes;
        invalidate();
    }

    public void scrollToCurrent() {
        yearMode = false;
        show(today.getYear(), today.getMonth());
        select(today, false);
    }

    public void showYearSelectLayout(int year) {
        yearMode = true;
        show(year, shownMonth);
    }

    private void show(int year, int month) {
        int oldYear = shownYear;
        shownYear = year;
        shownMonth = month;
        invalidate();
        if (year != oldYear && yearChangeListener != null) {
            yearChangeListener.onYearChange(year);
        }
    }

    private void select(Calendar day, boolean isClick) {
        selected = day;
        invalidate();
        if (selectListener != null) {
            selectListener.onCalendarSelect(day, isClick);
        }
    }

    /** Weekday column (0 = Sunday) of the month's first day, and the month's length. */
    private int[] monthLayout() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(shownYear, shownMonth - 1, 1);
        return new int[]{c.get(java.util.Calendar.DAY_OF_WEEK) - 1, c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH)};
    }

    private void tap(float x, float y) {
        if (yearMode) {
            int col = (int) (x / (getWidth() / 3f)), row = (int) ((y - rowHeight()) / ((getHeight() - rowHeight()) / 4f));
            if (row >= 0 && row < 4 && col >= 0 && col < 3) {
                yearMode = false;
                show(shownYear, row * 3 + col + 1);
            }
            return;
        }
        int col = (int) (x / (getWidth() / 7f)), row = (int) (y / rowHeight()) - 1;
        int[] layout = monthLayout();
        int day = row * 7 + col - layout[0] + 1;
        // In this stub, cells before the 1st and after the month's last day stay empty and taps on
        // them do nothing, whereas the library fills them with days of the adjacent months.
        if (row >= 0 && col >= 0 && col < 7 && day >= 1 && day <= layout[1]) {
            Calendar c = new Calendar();
            c.setYear(shownYear);
            c.setMonth(shownMonth);
            c.setDay(day);
            select(c, true);
        }
    }

    private float rowHeight() {
        return getHeight() / 7f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float density = getResources().getDisplayMetrics().density;
        float row = rowHeight();
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(14 * density);
        if (yearMode) {
            paint.setColor(Color.BLACK);
            canvas.drawText(shownYear + "年", getWidth() / 2f, row * 0.65f, paint);
            float cellW = getWidth() / 3f, cellH = (getHeight() - row) / 4f;
            for (int m = 0; m < 12; m++) {
                paint.setColor(shownYear == today.getYear() && m + 1 == today.getMonth() ? BLUE : Color.BLACK);
                canvas.drawText((m + 1) + "月", (m % 3 + 0.5f) * cellW, row + (m / 3 + 0.5f) * cellH, paint);
            }
            return;
        }
        float cellW = getWidth() / 7f;
        paint.setColor(Color.GRAY);
        // In this stub the week always starts on Sunday, while the library can be set to start it
        // on Monday.
        for (int i = 0; i < 7; i++) {
            canvas.drawText(WEEK.substring(i, i + 1), (i + 0.5f) * cellW, row * 0.65f, paint);
        }
        int[] layout = monthLayout();
        Calendar key = new Calendar();
        key.setYear(shownYear);
        key.setMonth(shownMonth);
        for (int day = 1; day <= layout[1]; day++) {
            int cell = layout[0] + day - 1;
            float cx = (cell % 7 + 0.5f) * cellW, cy = (cell / 7 + 1.5f) * row;
            key.setDay(day);
            boolean isSelected = key.equals(selected);
            if (isSelected) {
                paint.setColor(BLUE);
                canvas.drawCircle(cx, cy, Math.min(cellW, row) * 0.42f, paint);
            }
            paint.setColor(isSelected ? Color.WHITE : key.equals(today) ? BLUE : Color.BLACK);
            canvas.drawText(String.valueOf(day), cx, cy + paint.getTextSize() / 3, paint);
            Calendar scheme = schemes.get(key.toString());
            if (scheme != null) {
                paint.setColor(scheme.getSchemeColor());
                canvas.drawCircle(cx, cy + row * 0.32f, 2.5f * density, paint);
            }
        }
    }
}
