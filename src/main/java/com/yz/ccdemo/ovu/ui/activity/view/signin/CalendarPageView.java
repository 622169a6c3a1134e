/*
 * Shows one month as a seven-column grid of DayMarker cells. createData refills the page's list
 * from CalenderManager. notifyPageDateMarker copies status, color and selection from a
 * CalendarMarkerBox onto enabled cells, and both methods then redraw the whole grid. Taps travel
 * from CalendarAdapter to this view and on to its own listener, which CalendarView sets to itself.
 */
package com.yz.ccdemo.ovu.ui.activity.view.signin;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.yz.ccdemo.ovu.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CalendarPageView extends FrameLayout implements OnDateItemClickListener {
    private String mYearMonth;
    private RecyclerView mRecyclerView;
    /**
     * Shared with the adapter, so it is only cleared and refilled, never reassigned.
     */
    private List<DayMarker> mPageDateList = new ArrayList<>();
    private CalendarAdapter mCalendarAdapter;
    private String monthTitle;


    public CalendarPageView(Context context) {
        this(context, null);
    }

    public CalendarPageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this as root attaches view_my_calendar here, so rv can be found right
        // after.
        LayoutInflater.from(context).inflate(R.layout.view_my_calendar, this);
        mRecyclerView = (RecyclerView) findViewById(R.id.rv);
        initRecyclerView();

    }

    private void initRecyclerView() {
        mCalendarAdapter = new CalendarAdapter(getContext(), mPageDateList);
        // Seven spans give one row per week.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 7);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mCalendarAdapter);
        mCalendarAdapter.setOnDateItemClickListener(this);
        GridItemDecoration gridItemDecoration = new GridItemDecoration();
        mRecyclerView.addItemDecoration(gridItemDecoration);

    }

    /**
     * 根据日期创建该月份的日历数据，然后刷新列表
     */
    public void createData(Date compareDate) {
        CalenderManager calenderManager = new CalenderManager(compareDate);
        // The three create calls run before combineAll, which returns the list the grid shows.
        calenderManager.createCurrMonthDate();

        calenderManager.createLastMonthDate();

        calenderManager.createPreMonthDate();

        List<DayMarker> list = calenderManager.combineAll();
        // Clearing and refilling keeps the adapter's list reference valid.
        mPageDateList.clear();
        mPageDateList.addAll(list);
        mCalendarAdapter.notifyDataSetChanged();
    }


    public List<DayMarker> getAllDataList() {
        return mPageDateList;
    }

    /**
     * 通知此页面根据box中的记录将其内数据进行标记
     *
     * @param box 盛放需要标记的数据的盒子
     */
    public void notifyPageDateMarker(CalendarMarkerBox box) {
        List<DayMarker> list = mPageDateList;
        for (DayMarker dayMarker : list) {
            // Disabled cells are skipped and keep their current status, color and selection.
            if (!dayMarker.isEnable()) {
                continue;
            }
            updateMarkerByBox(dayMarker, box);
        }
        mCalendarAdapter.notifyDataSetChanged();
    }

    /**
     * 将记录更新到此页面的数据中
     */
    public void updateMarkerByBox(DayMarker dayMarker, CalendarMarkerBox drawSimpleBox) {
        // Both lookups key on getDate; a date mapped to null returns early without changes.
        if (drawSimpleBox.containsMarker(dayMarker)) {
            DayMarker dm = drawSimpleBox.getMarker(dayMarker);
            if (dm == null){
                return;
            }
            // Only status, color and selection are copied; the text and enabled state stay as
            // createData made them.
            dayMarker.setStatus(dm.getStatus());
            dayMarker.setColor(dm.getColor());
            dayMarker.setSelected(dm.isSelected());

        }
    }

    public CalendarAdapter getCalendarAdapter() {
        return mCalendarAdapter;
    }


    public String getMonthTitle() {
        return monthTitle;
    }

    public void setMonthTitle(String monthTitle) {
        this.monthTitle = monthTitle;
    }


    public String getYearMonth() {
        return mYearMonth;
    }

    public void setYearMonth(String yearMonth) {
        this.mYearMonth = yearMonth;
    }


    @Override
    public void onDateItemClick(DayMarker item) {
        // Without a listener the tap is dropped.
        if (mOnDateItemClickListener != null) {
            Log.e("DDW", "onDateItemClick item = " + item.toString());
            mOnDateItemClickListener.onDateItemClick(item);
        }
    }

    private OnDateItemClickListener mOnDateItemClickListener;

    public void setOnDateItemClickListener(OnDateItemClickListener onDateItemClickListener) {
        mOnDateItemClickListener = onDateItemClickListener;
    }
}
