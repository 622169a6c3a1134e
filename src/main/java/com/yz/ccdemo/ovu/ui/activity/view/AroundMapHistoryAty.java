/*
 * Shows a calendar and the orbit records for a chosen month or day, fetching them through the
 * injected AroundContract.Presenter. setupActivityComponent injects the presenter, initView builds
 * the list adapter and sets mSaveData to the current year-month, and initData sends mSaveData to
 * getAroundOrbits, so initView must run before initData. The presenter answers through
 * updateViewWithTag with the tag get_around_orbit. Dates in that reply are marked on the calendar,
 * the orbit list replaces mOrbits, and refreshData shows the totals. Clicking a calendar day
 * rewrites mSaveData as year-month-day and fetches again, and tapping a row opens AroundResult3Aty
 * for that orbit.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.elvivia.lib_comview.utils.StringUtils;
import com.elvivia.lib_comview.utils.TimeUtils;
import com.elvivia.lib_comview.view.baseadp.CommonAdapter;
import com.elvivia.lib_comview.view.baseadp.ViewHolder;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.BaseCommAty;
import com.yz.ccdemo.ovu.framework.model.around3.OrbitAroundModel;
import com.yz.ccdemo.ovu.framework.model.around3.OrbitModel;
import com.yz.ccdemo.ovu.ui.activity.contract.AroundContract;
import com.yz.ccdemo.ovu.ui.activity.module.AroundModule;
import com.yz.ccdemo.ovu.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class AroundMapHistoryAty extends BaseCommAty implements AroundContract.View,
        AdapterView.OnItemClickListener, CalendarView.OnCalendarSelectListener,
        CalendarView.OnYearChangeListener {

    TextView mTxtData;
    TextView mTxtLiChen;
    TextView mTxtTime;
    TextView mTxtSv;
    ListView mListv;
    TextView mTxtNoData;
    TextView mTxtDate;
    TextView mTxtToday;
    CalendarLayout mCalendarLayout;
    CalendarView mCalendarView;
    /**
     * Filled by AroundMapHistoryAty_MembersInjector when setupActivityComponent runs; attachView
     * and initData both call it, so injection has to happen before either of them.
     */
    @Inject AroundContract.Presenter aroundPresenter;

    /**
     * Year passed to the year selector; it starts at the calendar's current year and follows each
     * selected day.
     */
    private int mYear;
    /**
     * Query text passed to getAroundOrbits and also shown in mTxtData by refreshData; it holds
     * year-month until a day is clicked, then year-month-day.
     */
    private String mSaveData;
    private List<OrbitModel> mOrbits = new ArrayList<>();
    private CommonAdapter<OrbitModel> mOrbitAdp;
    /**
     * Scheme marks keyed by each Calendar's toString; cleared on every orbit reply so marks from
     * an earlier query do not linger.
     */
    private Map<String, Calendar> mCalendarMap = new HashMap<>();

    @Override protected boolean isSupportSwipeback() {
        return false;
    }

    /**
     * The view binding sends clicks from fl_current and id_history_data_txt here. The date title
     * opens the year selector whether or not the calendar layout is expanded, but only in the
     * expanded case does it also replace the title with the bare year.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fl_current:
                mCalendarView.scrollToCurrent();
                break;
            case R.id.id_history_data_txt:
                if (!mCalendarLayout.isExpand()) {
                    mCalendarView.showYearSelectLayout(mYear);
                    return;
                }
                mCalendarView.showYearSelectLayout(mYear);
                mTxtDate.setText(String.valueOf(mYear));
                break;
        }
    }

    @Override protected void onResume() {
        super.onResume();
        StatusBarUtil.setStatusBarColor(aty, R.color.bk);
    }

    @Override
    public void setupActivityComponent() {
        App.getAppComponent().plus(new AroundModule(this)).inject(this);
    }

    @Override public View loadView(LayoutInflater inflater, View view) {
        // With a null root and attachToRoot false, the inflated view comes back unattached and is
        // handed to the base loadView.
        return super.loadView(inflater, inflater.inflate(R.layout.aty_map_histry, null, false));
    }

    @Override public void initPresenter() {
        attachView();
    }

    @Override
    public void initView() {
        setTitleText("我的巡查历史");
        // The adapter holds mOrbits itself, so updateViewWithTag refreshes the list by clearing
        // and refilling that same list and then calling notifyDataSetChanged.
        mOrbitAdp = new CommonAdapter<OrbitModel>(aty, mOrbits, R.layout.item_map_history) {
            @Override public void convert(ViewHolder holder, OrbitModel obj) {
                holder.setText(R.id.id_hist_day_txt, obj.getStartTime() + " 至 " + obj.getEndTime());
                holder.setText(R.id.id_hist_lichen_txt, "里程：" + obj.getInsOrbDistance() + "km");
                holder.setText(R.id.id_hist_time_txt, "耗时：" + obj.getInsOrbSpending() + "h");
                holder.setText(R.id.id_hist_sv_txt, "时速：" + obj.getInsOrbSpeed() + "km/h");
            }
        };
        mListv.setAdapter(mOrbitAdp);
        mListv.setOnItemClickListener(this);

        mYear = mCalendarView.getCurYear();
        // The first query covers the whole current month: the year, a dash, and the month passed
        // through TimeUtils.returnBz, with no day part.
        mSaveData =
                mCalendarView.getCurYear() + "-" + TimeUtils.returnBz(mCalendarView.getCurMonth());

        mTxtDate.setText(
                mCalendarView.getCurYear() + "年" + mCalendarView.getCurMonth() + "月" + mCalendarView.getCurDay()
                        + "日");
        mTxtToday.setText("" + mCalendarView.getCurDay());
        mCalendarView.setOnCalendarSelectListener(this);
        mCalendarView.setOnYearChangeListener(this);
    }

    @Override
    public void initData() {
        aroundPresenter.getAroundOrbits(mSaveData);
    }

    @Override public void attachView() {
        aroundPresenter.attachView(this);
    }

    @Override public void toLoginAct(boolean hasStatus) {
        toLoginActBase(hasStatus);
    }

    /**
     * Ignores null results and any tag other than get_around_orbit. The map is cleared first, so a
     * reply with no date list still wipes all calendar marks when setSchemeDate runs.
     */
    @Override public <T> void updateViewWithTag(T obj, String tag) {
        if (null != obj) {
            if (TextUtils.equals(tag, "get_around_orbit")) {
                mCalendarMap.clear();
                OrbitAroundModel orbitModel = (OrbitAroundModel) obj;
                if (null != orbitModel.getDateList()) {
                    String[] dates = orbitModel.getDateList();
                    if (dates.length > 0) {
                        for (int i = 0; i < dates.length; i++) {
                            // Each date must be year-month-day text. An entry with fewer than
                            // three parts throws ArrayIndexOutOfBoundsException and a non-numeric
                            // part throws NumberFormatException, which stops the whole update.
                            String[] parts = dates[i].split("-");
                            int year = Integer.parseInt(parts[0]);
                            int month = Integer.parseInt(parts[1]);
                            int day = Integer.parseInt(parts[2]);
                            // Two equal Calendar objects are built, one used only for its toString
                            // key. The scheme text is the entry's index, so the first date is
                            // marked "0" and the second "1".
                            mCalendarMap.put(getSchemeCalendar(year, month, day, 0xFFdf1356,
                                    "" + i).toString(), getSchemeCalendar(year, month, day,
                                    0xFFdf1356, "" + i));
                        }
                    }
                }
                mCalendarView.setSchemeDate(mCalendarMap);

                List<OrbitModel> lists = orbitModel.getInsOrbitList();
                mOrbits.clear();
                // getInsOrbitList must not be null here, since ArrayList.addAll throws
                // NullPointerException on null.
                mOrbits.addAll(lists);
                if (mOrbits.isEmpty()) {
                    mTxtNoData.setVisibility(View.VISIBLE);
                    mListv.setVisibility(View.GONE);
                    // With no orbits the list is hidden and all three totals read 0.
                    refreshData("0", "0", "0");
                } else {
                    mTxtNoData.setVisibility(View.GONE);
                    mListv.setVisibility(View.VISIBLE);
                    // Distance and time are summed, and speed is averaged over the orbits. For
                    // speeds of 4 and 6 km/h, sV is 10 and the shown average is 10 / 2 = 5. This
                    // branch always has at least one orbit, so the division never divides by zero.
                    double liCh = 0, time = 0, sV = 0;
                    for (OrbitModel mo : mOrbits) {
                        liCh += mo.getInsOrbDistance();
                        time += mo.getInsOrbSpending();
                        sV += mo.getInsOrbSpeed();
                    }
                    refreshData(StringUtils.return3Point(liCh), StringUtils.return3Point(time),
                            StringUtils.return3Point(sV / mOrbits.size()));
                    mOrbitAdp.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Builds a calendar day carrying a scheme colour and text, the form that
     * CalendarView.setSchemeDate uses to mark a date.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(text);
        return calendar;
    }

    /**
     * 显示总里程、总耗时、平均速度
     */
    private void refreshData(final String lc, final String time, final String sv) {
        // Posts the update to the UI thread so it can be called from any thread; the date label
        // always shows the current mSaveData.
        runOnUiThread(new Runnable() {
            @Override public void run() {
                mTxtData.setText(mSaveData);
                mTxtLiChen.setText("总里程:" + lc + "km");
                mTxtTime.setText("总耗时:" + time + "h");
                mTxtSv.setText("平均速度:" + sv + "km/h");
            }
        });
    }

    /**
     * Position i indexes mOrbits directly, the same list the adapter shows. The orbit id goes to
     * AroundResult3Aty under the extra key record_task_insorbitid.
     */
    @Override public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        OrbitModel obj = mOrbits.get(i);
        Intent intent = new Intent(aty, AroundResult3Aty.class);
        intent.putExtra("record_task_insorbitid", obj.getOrbitId());
        showActivity(aty, intent);
    }

    @Override public void onCalendarOutOfRange(Calendar calendar) {

    }

    /**
     * Every selection updates the title and mYear, but only when isClick is true does it rebuild
     * mSaveData and fetch again.
     */
    @Override public void onCalendarSelect(Calendar calendar, boolean isClick) {
        mTxtDate.setText(
                calendar.getYear() + "年" + calendar.getMonth() + "月" + calendar.getDay() + "日");
        mYear = calendar.getYear();
        if (isClick) {
            // Day query format: year, month and day joined by dashes, with the month and day each
            // passed through TimeUtils.returnBz.
            mSaveData =
                    calendar.getYear() + "-" + TimeUtils.returnBz(calendar.getMonth()) + "-" + TimeUtils
                            .returnBz(calendar.getDay());
            initData();
        }
    }

    @Override public void onYearChange(int year) {
        // Shows the stored mYear, which onCalendarSelect last set.
        mTxtDate.setText(String.valueOf(mYear));
    }

    @Override public boolean hasDataInPage() {
        // Always reports that the page has data.
        return true;
    }
}
