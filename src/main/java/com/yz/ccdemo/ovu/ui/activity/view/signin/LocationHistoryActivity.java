/*
 * Shows a horizontal strip of days covering all of last month plus the current month up to today,
 * with a list tab and a map tab below it. initView creates the date adapter over the shared
 * dateInfos list. initData fills that list and builds the pager. initListener makes a tap on a day
 * select it, retitle the screen and broadcast the chosen DateInfo over Rxbus. Dependencies come
 * from setupActivityComponent, and the SignInHistoryContract.View callbacks cover the token, the
 * loading dialog and login redirects.
 */
package com.yz.ccdemo.ovu.ui.activity.view.signin;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.BaseActivity;
import com.yz.ccdemo.ovu.framework.model.local.DateInfo;
import com.yz.ccdemo.ovu.framework.model.remote.PersonPos;
import com.yz.ccdemo.ovu.framework.model.remote.SignHistory;
import com.yz.ccdemo.ovu.ui.activity.contract.SignInHistoryContract;
import com.yz.ccdemo.ovu.ui.activity.module.SignHistoryModule;
import com.yz.ccdemo.ovu.ui.adapter.DateAdapter;
import com.yz.ccdemo.ovu.ui.adapter.MyPagerAdapter;
import com.yz.ccdemo.ovu.ui.fragment.view.MapFragment;
import com.yz.ccdemo.ovu.ui.fragment.view.NearFragment;
import com.yz.ccdemo.ovu.ui.fragment.view.PendingFragment;
import com.yz.ccdemo.ovu.ui.fragment.view.ProcessedFragment;
import com.yz.ccdemo.ovu.utils.Rxbus;
import com.yz.ccdemo.ovu.utils.StatusBarUtil;
import com.yz.ccdemo.ovu.widget.GridItemDividerDecoration;
import com.yz.ccdemo.ovu.widget.LoadingDialogFrament;
import com.yz.ccdemo.ovu.widget.WrapContentLinearLayoutManager;

import counterview.yz.com.commonlib.view.RecyclerViewFinal;
import counterview.yz.com.commonlib.view.adapter.HeaderAndFooterRecyclerViewAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import javax.inject.Inject;

public class LocationHistoryActivity extends BaseActivity implements SignInHistoryContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rv_date)
    RecyclerViewFinal rvDate;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.trending_toolbar_content)
    RelativeLayout trendingToolbarContent;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.appBar)
    AppBarLayout appBar;
    @BindView(R.id.sliding_tabs)
    TabLayout slidingTabs;
    @BindView(R.id.vp)
    ViewPager vp;


    /**
     * Created in initView over dateInfos, so the adapter and this activity share the same DateInfo
     * objects; the null checks below cover any use before initView has run.
     */
    private DateAdapter<DateInfo> dateAdapter;
    /**
     * Two-digit day of month, used as each item's short label and, parsed back to an int, as
     * today's day number in initData.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd");
    private SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");//当前选择日期格式
    /**
     * Reused by getWeek, which overwrites its time on every call, so it carries no lasting state
     * between calls.
     */
    private GregorianCalendar calendar = new GregorianCalendar();
    /**
     * Ordered oldest to newest; after initData and after each tap, one entry is marked selected.
     */
    private List<DateInfo> dateInfos = new ArrayList<>();


    @Inject
    SharedPreferences sharedPreferences;
    @Inject
    SignInHistoryContract.Presenter presenter;
    /**
     * Created in initView; showLoadingDialog and dismissLoadingDialog assume it already exists.
     */
    private LoadingDialogFrament loadingDialogFrament;
    /**
     * Together with monthformat, turns DateUtils.lastMonth() into the year and month numbers that
     * getDaysByYearMonth takes.
     */
    private SimpleDateFormat yearformat = new SimpleDateFormat("yyyy");
    private SimpleDateFormat monthformat = new SimpleDateFormat("MM");

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set again on every resume, so the colour is reapplied each time this screen comes back
        // to the foreground.
        StatusBarUtil.setStatusBarColor(mActivity, R.color.bk);
    }

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_location_history);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        loadingDialogFrament = new LoadingDialogFrament();
        // The title starts at today's date in yyyy-MM-dd form, matching the item that initData
        // selects by default.
        titleName.setText(df.format(new Date()));
        LinearLayoutManager mLayoutManager = new WrapContentLinearLayoutManager(mContext);
        // Horizontal so the dates form a single scrolling row.
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvDate.addItemDecoration(new GridItemDividerDecoration(this, R.dimen.divider_height, R.color.line));
        rvDate.setItemAnimator(new DefaultItemAnimator());
        rvDate.setLayoutManager(mLayoutManager);

        //setHasLoadMore是设置上拉加载，让加载更多的脚View显示
        rvDate.setHasLoadMore(false);

        // The adapter keeps the dateInfos reference, which stays empty until initData fills it.
        dateAdapter = new DateAdapter<DateInfo>(mContext, R.layout.item_data, dateInfos);
        rvDate.setAdapter(dateAdapter);
    }

    @Override
    public void initData() {
        /**
         * yearformat.format(lastMonth()) 获取上个月的年
         * monthformat.format(lastMonth()) 获取上个月的月
         *
         */
        int currentMonthNum = com.yz.ccdemo.ovu.utils.DateUtils.getDaysByYearMonth(Integer.valueOf(yearformat.format(com.yz.ccdemo.ovu.utils.DateUtils.lastMonth())),
                Integer.valueOf(monthformat.format(com.yz.ccdemo.ovu.utils.DateUtils.lastMonth())));//上个月的天数
        // Text such as "05" parses to 5; this day number is added to last month's day count to
        // give the strip length.
        int day = Integer.valueOf(simpleDateFormat.format(new Date(System.currentTimeMillis())));//当前日期是哪一天
        if (day < 10) {
            day = Integer.valueOf(String.valueOf(day).replaceAll("0", ""));
        }
        // For example, if last month had 30 days and today is the 5th, the strip holds 35 days.
        currentMonthNum += day;//整个时间轴的天数
        new SimpleDateFormat("yyyyMMdd");
        Calendar currCal = Calendar.getInstance(); // 当前日期
        // Item i is today minus (currentMonthNum - 1 - i) days: with 35 items, i = 0 is 34 days
        // back and i = 34 is today, so the list runs from oldest to newest.
        for (int i = 0; i < currentMonthNum; i++) {
            DateInfo dateInfo = new DateInfo();
            // The time is reset to now on each pass so the offset is not stacked on the previous
            // iteration's date; add on DAY_OF_YEAR carries across month and year boundaries.
            currCal.setTime(new Date(System.currentTimeMillis()));//设置时间日期
            currCal.add(Calendar.DAY_OF_YEAR, -(currentMonthNum - 1 - i));//设置之前几天
            Date date = currCal.getTime();//获取时间
            dateInfo.setDateName(simpleDateFormat.format(date));
            dateInfo.setDateNamedetail(df.format(date));
            dateInfo.setWeekName(getWeek(date.getTime()));
            //最后一项默认选中
            if (currentMonthNum - 1 == i) {
                dateInfo.setSelect(true);
            } else {
                dateInfo.setSelect(false);
            }
            dateInfos.add(dateInfo);
        }
        // Pushes the filled list to the adapter and scrolls to the last item, today; the list
        // cannot be empty because it holds at least a month of days plus today.
        if (dateAdapter != null) {
            dateAdapter.setmDatas(dateInfos);
            dateAdapter.notifyDataSetChanged();//必须调用
            rvDate.smoothScrollToPosition(dateAdapter.getDatas().size() - 1);//滚动到指定位置
        }
        setupViewPager();

    }


    @Override
    public void initListener() {
        // Positions from this listener index dateInfos directly.
        rvDate.setOnItemClickListener(new HeaderAndFooterRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh, int position) {
                // All flags are cleared first so only the tapped day stays highlighted.
                for (DateInfo dateInfo : dateInfos) {
                    dateInfo.setSelect(false);
                }
                for (int i = 0; i < dateInfos.size(); i++) {
                    if (i == position) {
                        dateInfos.get(i).setSelect(true);
                        // The title follows the tapped day in yyyy-MM-dd form, and the same
                        // DateInfo is then sent on Rxbus.
                        titleName.setText(dateInfos.get(i).getDateNamedetail());
                        /**
                         * 点击上面日期，下方地点签到时间联动
                         */
                        Rxbus.getDefault().send(dateInfos.get(i));
                    }
                }
                // Setting the same list again and notifying redraws every item, which removes the
                // old highlight.
                if (dateAdapter != null) {
                    dateAdapter.setmDatas(dateInfos);
                    dateAdapter.notifyDataSetChanged();//必须调用
                }
            }
        });
    }

    /**
     * Builds a subcomponent with SignHistoryModule bound to this view and injects
     * sharedPreferences and presenter; getToken needs this to have run first.
     */
    @Override
    public void setupActivityComponent() {
        //构建SignHistoryModule实例并注入
        App.getAppComponent().plus(new SignHistoryModule(this)).inject(this);
    }

    @OnClick(R.id.iv_back)
    public void onClick(View v) {
        // Only iv_back routes here; finish comes before the transition override so the exit
        // animation applies to this activity closing.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                overridePendingTransitionOut();
                break;
        }
    }

    /**
     * 获得星期
     *
     * @param millSec
     * @return
     */
    public String getWeek(long millSec) {
        // Maps DAY_OF_WEEK to a one-character weekday label using the shared calendar field; every
        // DAY_OF_WEEK value has a case, so the empty initial value is only a fallback.
        calendar.setTimeInMillis(millSec);
        String week = "";
        switch (calendar.get(GregorianCalendar.DAY_OF_WEEK)) {
            case GregorianCalendar.MONDAY:
                week = "一";
                break;
            case GregorianCalendar.TUESDAY:
                week = "二";
                break;
            case GregorianCalendar.WEDNESDAY:
                week = "三";
                break;
            case GregorianCalendar.THURSDAY:
                week = "四";
                break;
            case GregorianCalendar.FRIDAY:
                week = "五";
                break;
            case GregorianCalendar.SATURDAY:
                week = "六";
                break;
            case GregorianCalendar.SUNDAY:
                week = "日";
                break;
        }
        return week;
    }

    @Override
    public String getToken() {
        // Returns null when no token has been stored.
        return sharedPreferences.getString("token", null);
    }

    @Override
    public void setDatas(List<SignHistory> datas) {

    }

    @Override
    public void addMarkers(List<PersonPos> markers) {

    }

    @Override
    public void showLoadingDialog() {
        // Shown under the tag loadingdialog; this needs initView to have created the fragment.
        loadingDialogFrament.show(getSupportFragmentManager(), "loadingdialog");

    }

    @Override
    public void dismissLoadingDialog() {
        // Dismisses only while the dialog is visible, so a dismiss without a matching show does
        // nothing.
        if (loadingDialogFrament.isVisible()) {
            loadingDialogFrament.dismiss();
        }
    }

    @Override
    public void setPresenter(SignInHistoryContract.Presenter presenter) {
        // Replaces the injected presenter with the one passed in, after checkNotNull.
        this.presenter = checkNotNull(presenter);
    }

    @Override
    public void toLoginAct(boolean needcallback) {
        toLoginActBase(needcallback);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    //添加fragment到TabLayout上
    public void setupViewPager() {
        // Two pages, a list and a map, titled by the strings passed to addFra.
        MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager());
        adapter.addFra(PendingFragment.newInstance(NearFragment.class, new Bundle()), "列表");
        adapter.addFra(ProcessedFragment.newInstance(MapFragment.class, new Bundle()), "地图");
        vp.setAdapter(adapter);
        slidingTabs.addTab(slidingTabs.newTab());
        slidingTabs.addTab(slidingTabs.newTab());
        // setupWithViewPager rebuilds the tab row from the adapter's pages and titles, so the
        // labels shown come from addFra and not from the two blank tabs added above.
        slidingTabs.setupWithViewPager(vp);
    }
}
