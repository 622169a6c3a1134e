/*
 * Hosts a ViewPager of month pages with a year-month label, a signed-day counter and left and
 * right arrows. initDateRange builds one CalendarPageView per month on an AsyncTask. On the UI
 * thread it then adds the pages to the pager, jumps to the page for the current month and runs the
 * callback; the page list stays empty until then. Page changes update the label and notify the
 * month listener, and arrow taps move one page. Date taps bubble from a page through this view to
 * the outer listener.
 */
package com.yz.ccdemo.ovu.ui.activity.view.signin;

import android.content.Context;
import android.os.AsyncTask;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yz.ccdemo.ovu.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CalendarView extends LinearLayout implements OnDateItemClickListener, View.OnClickListener {
    private ViewPager mViewPager;
    private TextView tvMonth;
    private MyPagerAdapter mMyPagerAdapter;
    /**
     * Shared by reference with MyPagerAdapter and filled only in onPostExecute.
     */
    private List<CalendarPageView> mCalendarPageViewList = new ArrayList<>();
    /**
     * Written during the background build and read in onPostExecute; it stays 0 if no page matches
     * the current month.
     */
    private int currentYMIndex = 0;//当前月份在mCalendarPageViewList位于的下标
    private Callback mCallback;//初始化日期成功后执行回调，让外部知道初始化成功
    private OnMonthLoadListener mOnMonthLoadListener;//监听月份改变
    private SimpleDateFormat sdfM = new SimpleDateFormat("MM月");
    private TextView tvTitleTag;

    /**
     * This constructor inflates nothing, so the pager, labels and arrows stay null; only the XML
     * constructor yields a working view.
     */
    public CalendarView(Context context) {
        super(context);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_calendar, this);
        mViewPager = (ViewPager) findViewById(R.id.vp);
        tvMonth = (TextView) findViewById(R.id.tv_month);
        tvTitleTag = (TextView) findViewById(R.id.tv_title_tag);
        mMyPagerAdapter = new MyPagerAdapter(mCalendarPageViewList);
        mViewPager.setAdapter(mMyPagerAdapter);
        mViewPager.addOnPageChangeListener(new OnPageChangeListenerImpl());
        ImageView ivLeft = (ImageView) findViewById(R.id.iv_left);
        ImageView ivRight = (ImageView) findViewById(R.id.iv_right);
        ivLeft.setOnClickListener(this);
        ivRight.setOnClickListener(this);
    }

    /**
     * 选中某天
     */
    public void notifyDaySelected(CalendarMarkerBox box){
        // Nothing is refreshed until the month pages have been added.
        if (mViewPager.getCurrentItem() >= mCalendarPageViewList.size()) {
            return;
        }
        // Only the visible page is re-marked from the box.
        CalendarPageView calendarPageView = mCalendarPageViewList.get(mViewPager.getCurrentItem());
        calendarPageView.notifyPageDateMarker(box);
    }

    /**
     * 初始化 从compareDate向前若干年到当前日期向后若干年之间的月份，为每个月份实例化对应的CalendarPageView对象、并逐个进行数据创建
     *
     * @param compareDate 作为计算开始月份基准的日期
     * @param compareNum  向前向后的年数
     */
    public void initDateRange(Date compareDate, int compareNum, Callback callback) {
        // Called in onPostExecute without a null check, so callback must be non-null.
        mCallback = callback;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(compareDate);
        // start is compareNum years before compareDate, while end is compareNum years after the
        // current time, not after compareDate.
        calendar.add(Calendar.YEAR, -compareNum);
        Date start = calendar.getTime();
        calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, compareNum);
        Date end = calendar.getTime();
        // Pages are built in doInBackground and attached in onPostExecute.
        new InitDateAsyncTask().execute(start, end);
    }

    /**
     * 初始化的同步实现，初始化只是多了个异步处理
     * 循环创建每一个月的CalendarPageView对象、并为其创建数据
     */
    public List initDateRange(Date fdm, Date ldm) {
        List list = new ArrayList<>();
        //当前月份
        Calendar calendar = Calendar.getInstance();
        // The current time's yyyy-MM text marks which page becomes current.
        Date endTime = calendar.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        //开始月份
        calendar.setTime(fdm);
        //根据间隔循环创建每个月的CalendarPageView对象、并为其创建数据
        String endTimeS = sdf.format(endTime);
        // n counts both end months; the days of fdm and ldm do not matter.
        int n = getMonthRangCount(fdm, ldm);
        for (int i = 0; i < n; i++) {
            // Page 0 is fdm's own month and each later page is one month further. Calendar.add
            // clamps the day without skipping a month; for example, a 31st moved into a 30-day
            // month becomes the 30th.
            if (i > 0) {
                calendar.add(Calendar.MONTH, 1);
            }
            CalendarPageView calendarPageView = new CalendarPageView(getContext());
            calendarPageView.createData(calendar.getTime());
            calendarPageView.setMonthTitle(sdfM.format(calendar.getTime()));
            String date = sdf.format(calendar.getTime());
            // The matching page index becomes the initial pager position.
            if (TextUtils.equals(date, endTimeS)) {
                currentYMIndex = i;
            }
            calendarPageView.setYearMonth(date);
            calendarPageView.setOnDateItemClickListener(this);
            list.add(calendarPageView);
        }
        return list;
    }

    public void setSignedDayCount(int signedDayCount) {
        // Shows 已签到N天 with the given count.
        tvTitleTag .setText("已签到" + signedDayCount + "天");
    }

    private int getMonthRangCount(Date start, Date end) {
        Calendar c1 = Calendar.getInstance();
        c1.setTime(start);
        Calendar c2 = Calendar.getInstance();
        c2.setTime(end);
        // MONTH is zero-based, which cancels out in the difference. A start in November (10) and
        // an end in February (1) two years later gives 1 + 2*12 + 1 - 10 = 16 months.
        return 1 + (c2.get(Calendar.YEAR) - c1.get(Calendar.YEAR)) * 12 + c2.get(Calendar.MONTH) - c1.get(Calendar.MONTH);

    }

    public List<DayMarker> getCurrentPageDataList() {
        return getCurrentCalendarPageView().getAllDataList();
    }

    public CalendarPageView getCurrentCalendarPageView() {
        // Valid only after pages exist; an empty list makes this get throw.
        return mCalendarPageViewList.get(mViewPager.getCurrentItem());
    }

    public String getFirstYMDate() {
        // null until the background build has added pages.
        if (mCalendarPageViewList.size() == 0) {
            return null;
        }
        return mCalendarPageViewList.get(0).getYearMonth();
    }

    public String getLastYMDate() {
        if (mCalendarPageViewList.size() == 0) {
            return null;
        }
        return mCalendarPageViewList.get(mCalendarPageViewList.size() - 1).getYearMonth();
    }


    /**
     * Invoked from onPageSelected with the page's yyyy-MM text.
     */
    public void setOnMonthChangeListener(OnMonthLoadListener onMonthLoadListener) {
        mOnMonthLoadListener = onMonthLoadListener;
    }

    @Override
    public void onDateItemClick(DayMarker daySimple) {
        if (mOnDateItemClickListener != null) {
            Log.e("DDW", "onDateItemClick1111 item = " + daySimple.toString());
            mOnDateItemClickListener.onDateItemClick(daySimple);
        }
    }

    private OnDateItemClickListener mOnDateItemClickListener;

    public void setOnDateItemClickListener(OnDateItemClickListener onDateItemClickListener) {
        mOnDateItemClickListener = onDateItemClickListener;
    }

    public interface OnMonthLoadListener {
        /**
         * 当前月日期数据加载成功
         *
         * @param currentMonth 当前月，yyyy-MM
         */
        void onCurrentMonthLoad(String currentMonth);

    }


    public interface Callback {
        void callback();
    }


    private class InitDateAsyncTask extends AsyncTask<Date, Void, List> {
        @Override
        protected List doInBackground(Date... dates) {
            return initDateRange(dates[0], dates[1]);
        }

        @Override
        protected void onPostExecute(List list) {
            // Runs on the UI thread. The adapter is notified before setCurrentItem so the pager
            // has pages to move to, and the callback comes last so the caller sees a ready
            // calendar.
            mCalendarPageViewList.addAll(list);
            mMyPagerAdapter.notifyDataSetChanged();
            mViewPager.setCurrentItem(currentYMIndex);
            // The label shows yyyy-MM, not the MM月 month title.
            tvMonth.setText(mCalendarPageViewList.get(currentYMIndex).getYearMonth());
            mCallback.callback();
        }
    }


    private class OnPageChangeListenerImpl implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            if (mOnMonthLoadListener != null) {
                CalendarPageView calendarPageView = mCalendarPageViewList.get(position);
                mOnMonthLoadListener.onCurrentMonthLoad(calendarPageView.getYearMonth());
            }
            // The label updates even without a month listener.
            tvMonth.setText(mCalendarPageViewList.get(position).getYearMonth());
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                // A tap is ignored when XUtils.isFastClick returns true for this arrow's id.
                // ViewPager clamps the target index, so tapping left on the first page stays
                // there.
                if (XUtils.isFastClick(R.id.iv_left, 600)) {
                    return;
                }
                mViewPager.setCurrentItem(mViewPager.getCurrentItem() - 1);
                break;
            case R.id.iv_right:
                if (XUtils.isFastClick(R.id.iv_right, 600)) {
                    return;
                }
                mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1);
                break;
        }


    }

    /**
     * Pages are kept as live views: instantiateItem adds the stored page and destroyItem only
     * detaches it, so each page keeps its data off screen.
     */
    private class MyPagerAdapter extends PagerAdapter {
        private List<CalendarPageView> mViewList;

        public MyPagerAdapter(List<CalendarPageView> viewList) {
            mViewList = viewList;
        }

        @Override
        public int getCount() {
            // Reads the shared list, so new pages appear after notifyDataSetChanged.
            return mViewList.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(mViewList.get(position));
            return mViewList.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(mViewList.get(position));
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // Each page view is its own key object.
            return arg0 == arg1;
        }

    }
}
