/*
 * Shows a month calendar of sign-in markers and, under it, the sign-in records of one selected
 * day. After initView binds the views, initData builds the list and sets up the calendar. Once the
 * calendar calls back, it selects today and loads the current month's summary. The summary request
 * adds one marker per returned day to the shared CalendarMarkerBox and pushes the box to the
 * calendar. It then loads today's records only if the requested month is the current month. Day
 * clicks and month switches go back through the same two requests, and mSignRecordList is cleared
 * and refilled in place because the adapter holds that same list.
 */
package com.yz.ccdemo.ovu.ui.activity.view.signin;

import android.content.Intent;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.BaseCommAty;
import com.yz.ccdemo.ovu.base.http.Http;
import com.yz.ccdemo.ovu.base.session.Session;
import com.yz.ccdemo.ovu.framework.model.SignRecordModel;
import com.yz.ccdemo.ovu.framework.model.remote.SignHistory;
import com.yz.ccdemo.ovu.framework.rest.BaseModel;
import com.yz.ccdemo.ovu.house.EmsHttpCallback;
import com.yz.ccdemo.ovu.house.adapter.CommonItemDecoration;
import com.yz.ccdemo.ovu.ui.activity.contract.LogContract;
import com.yz.ccdemo.ovu.ui.activity.view.LoginActivity;
import com.yz.ccdemo.ovu.utils.ToastUtils;
import com.yz.ccdemo.ovu.widget.timepicker.TimePickerDialog;
import com.yz.ccdemo.ovu.widget.timepicker.data.Type;
import com.yz.ccdemo.ovu.widget.timepicker.listener.OnDateSetListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class SignCalendarActivity extends BaseCommAty implements View.OnClickListener, BaseCommAty.IRefreshPageListener, LogContract.View {
    private CalendarView calendarView;
    private RecyclerView mRecyclerView;
    /**
     * This is the list the adapter was given, so every request clears and refills this same
     * instance rather than replacing it.
     */
    private List<SignHistory> mSignRecordList = new ArrayList<>();
    private OneDaySignInRecordAdapter mOneDaySignInRecordAdapter;
    /**
     * One box is reused for today's selection and for every month that is loaded, and each change
     * is shown by passing it to notifyDaySelected.
     */
    private CalendarMarkerBox mCalendarMarkerBox = new CalendarMarkerBox();
    private TextView tvCurrentDate;
    private TextView tvWorkLong;
    /**
     * Set in initData to the moment the screen was set up, and read by the calendar callback to
     * choose which month to request first.
     */
    private Date date;

    @Inject LogContract.Presenter logPresenter;
    private Map<String, DayMarker> map1 = new HashMap<>();

    @Override
    public View loadView(LayoutInflater inflater, View container) {
        return super.loadView(inflater, inflater.inflate(R.layout.activity_sign_calendar, null, false));
    }

    @Override
    public void initView() {
        tvCurrentDate = (TextView) findViewById(R.id.tv_current_date);
        tvWorkLong = (TextView) findViewById(R.id.tv_work_long);
        calendarView = (CalendarView) findViewById(R.id.v_calendar);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        setTitleText("签到统计");
        // The picker offers year and month only, from 2000*365*24*60*60 = 63,072,000,000 ms (about
        // two years) before now up to now. The chosen instant is passed as a decimal string under
        // "signtodetails" to SignDetailActivity.
        setTitleRight("筛选", view -> {
            new TimePickerDialog.Builder()
                    .setType(Type.YEAR_MONTH)
                    .setMinMillseconds(System.currentTimeMillis() - 2000l * 365 * 24 * 60 * 60)
                    .setMaxMillseconds(System.currentTimeMillis())
                    .setCyclic(true)
                    .setCallBack(new OnDateSetListener() {
                        @Override
                        public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                            Intent intent = new Intent(view.getContext(), SignDetailActivity.class);
                            intent.putExtra("signtodetails", "" + millseconds);
                            startActivity(intent);
                        }
                    }).build()
                    .show(getSupportFragmentManager(), "hour_minute");
        });

    }

    /**
     * Because the adapter gets mSignRecordList itself, clearing and refilling that list and then
     * calling notifyDataSetChanged is enough to redraw the rows.
     */
    private void initRecyclerView() {
        mOneDaySignInRecordAdapter = new OneDaySignInRecordAdapter(aty, mSignRecordList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(aty));
        mRecyclerView.setAdapter(mOneDaySignInRecordAdapter);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.addItemDecoration(new CommonItemDecoration(0, 0));
    }

    @Override
    public void initData() {
        initRecyclerView();
        tvCurrentDate.setText("签到详情:" + DateUtils.getCurrentDate());
        date = new Date();
        // Today's selection and the first month request run inside the callback, so they happen
        // only after the calendar reports that its range is set up.
        calendarView.initDateRange(Calendar.getInstance().getTime(), 3, new CalendarView.Callback() {
            @Override
            public void callback() {
                setCurrentDaySelected();
                Log.e("devlog: ", "date" + date);
                httpGetDateRangeSignList(date);
            }
        });
        initListener();
    }

    /**
     * 获取两个日期之间的间隔时间（时分秒）。parse可能异常
     *
     * @param start
     * @param end
     * @return
     * @throws ParseException
     */
    public static String timeDif(String start, String end) throws ParseException {
        // Whole days are dropped by taking diff modulo one day before dividing. For example,
        // 08:00:00 on one day to 10:30:15 on the next is 26h30m15s, which gives "2时30分15秒". If end
        // is before start, every part comes out negative, because Java's % keeps the sign of the
        // dividend.
        long diff;
        //yyyy-MM-dd HH:mm:ss
        SimpleDateFormat myFmt2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        //开始时间
        Date now = myFmt2.parse(start);
        //结束时间
        Date date = myFmt2.parse(end);
        //获取两个时间差  毫秒为单位
        diff = date.getTime() - now.getTime();
        //去掉整天，只取时分秒
        String s = diff % (1000 * 60 * 60 * 24) / (1000 * 60 * 60) + "时" +
                diff % (1000 * 60 * 60) / (1000 * 60) + "分" +
                diff % (1000 * 60) / 1000 + "秒";
        System.out.println("相差时间：" + s);
        return s;
    }

    public void initListener() {
        // A click clears every selection, selects only the clicked marker and repaints the
        // calendar before deciding whether to load records.
        calendarView.setOnDateItemClickListener(new OnDateItemClickListener() {
            @Override
            public void onDateItemClick(DayMarker dateIndex) {
                mCalendarMarkerBox.clearAllMarkerSelection();
                mCalendarMarkerBox.updateMarkerSelection(dateIndex, true);
                calendarView.notifyDaySelected(mCalendarMarkerBox);
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                Date date1 = null;
                Date date2 = null;
                // date1 is now, and date2 is midnight of the clicked day, or null if the marker
                // has no date or its date fails to parse as yyyy-MM-dd.
                try {
                    date1 = new Date();
                    if (dateIndex.getDate() != null) {
                        date2 = sdf.parse(dateIndex.getDate());
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Today passes because its midnight is not after now. A later day only shows the
                // "no future data" toast. A null date2 clears the heading and reports that the day
                // has no records.
                if (date2 == null || !date1.before(date2)) {
                    if (date2 != null) {
                        Log.e("devlog: ", "httpGetSignOneDay" + dateIndex.getDate());
                        httpGetSignOneDay(dateIndex.getDate());
                    } else {
                        tvCurrentDate.setText("签到详情:");
                        ToastUtils.showShort("该日无签到记录");
                    }
                } else {
                    ToastUtils.showShort("无法查看未来数据");
                }
            }
        });
        // On a month switch the heading is blanked and the month summary is requested. The current
        // month uses now, so that the summary also loads today's records; any other month uses
        // DateUtils.parseYM of the month string.
        calendarView.setOnMonthChangeListener(new CalendarView.OnMonthLoadListener() {
            @Override
            public void onCurrentMonthLoad(String date) {
//                切换日历月时调用  重置月的数据
                calendarView.notifyDaySelected(mCalendarMarkerBox);
                tvCurrentDate.setText("");

                if (date.equals(DateUtils.getYM(new Date()))) {
                    httpGetDateRangeSignList(new Date());
                } else {
                    httpGetDateRangeSignList(DateUtils.parseYM(date));
                }

            }
        });

    }


    /**
     * Parses a yyyy-MM-dd string to midnight in the default time zone and returns its epoch
     * milliseconds. A parse failure propagates as an exception.
     */
    private long stringTolong(String y) throws Exception {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date date = format.parse(y);
        long l = date.getTime();
        return l;

    }

    /**
     * Adds a selected marker for today's date to the shared box and repaints, which gives the
     * calendar an initial selection before any data arrives.
     */
    private void setCurrentDaySelected() {
        DayMarker marker = new DayMarker();
        marker.setDate(DateUtils.getCurrentDate());
        marker.setSelected(true);
        mCalendarMarkerBox.addMarker(marker);
        calendarView.notifyDaySelected(mCalendarMarkerBox);
    }

    /**
     * Formats an instant as the yyyy-MM month key in the default time zone, for example any moment
     * in March gives the year followed by "-03". The month requests send this key.
     */
    public static String timeStamp2Date(long tm) {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        String tim = sdf.format(new Date(tm));
        return tim;

    }

    /**
     * 日历月份 签到情况统计
     */
    private void httpGetDateRangeSignList(Date timestamp) {
        // Each request sends the session token with the month key from timeStamp2Date.
        String token = Session.getUserToken();
        Http.getService(aty).signRecord(token, timeStamp2Date(timestamp.getTime())).enqueue(new EmsHttpCallback<BaseModel<SignRecordModel>>(aty) {
            @Override
            protected void onSuccess(BaseModel<SignRecordModel> response) {
                // A null response returns before any view is touched.
                if (response == null) return;
                SignRecordModel signInInfoResponse = response.getData();
                List<SignRecordModel.DataBean> signRecordList = signInInfoResponse.getData();
                // This count from the list size is replaced a few lines later by the server's
                // totalSignTimes, so the calendar ends up showing that total.
                calendarView.setSignedDayCount(signRecordList == null ? 0 : signRecordList.size());

                if (signRecordList != null) {
                    // Each returned day becomes a marker carrying its numeric sign state, its day
                    // string and its sign list.
                    for (SignRecordModel.DataBean t : signRecordList) {
                        DayMarker marker = new DayMarker();
                        marker.setStatus(Integer.valueOf(t.getSignState()));
                        marker.setDate(t.getSignDay());
                        marker.setSigns(t.getSigns());
                        mCalendarMarkerBox.addMarker(marker);
                    }
                }
                calendarView.setSignedDayCount(Integer.valueOf(signInInfoResponse.getTotalSignTimes()));
                calendarView.notifyDaySelected(mCalendarMarkerBox);
//                当前日期 以及 签到情况
                DayMarker today = mCalendarMarkerBox.markerMap.get(DateUtils.formatYMD(new Date()));
                // Only a request for the current month goes on to load today's records. For any
                // other month the day list is emptied and the heading keeps just its label.
                if (DateUtils.getYM(timestamp).equals(DateUtils.getYM(new Date()))) {
                    Log.e("devlog: ", "DateUtils.getCurrentDate()" + DateUtils.getCurrentDate());
                    httpGetSignOneDay(DateUtils.getCurrentDate());
                } else {
                    tvCurrentDate.setText("签到详情:");
                    mSignRecordList.clear();
                    mOneDaySignInRecordAdapter.notifyDataSetChanged();
                }

            }

            @Override
            protected void onFail(String reason) {
                // Only the reason "403" is handled: it opens the login screen with needcallback
                // false and shows a login-expired toast. Other failures leave the screen
                // unchanged.
                if (reason.equals("403")) {
                    Intent test = new Intent(aty, LoginActivity.class);
                    test.putExtra("needcallback", false);
                    startActivity(test);
                    overridePendingTransitionEnter();
                    ToastUtils.showShort("登录失效");
                }
            }
        });
    }

    /**
     * 获取某一天的具体签到记录
     */
    private void httpGetSignOneDay(String time) {
        String token = Session.getUserToken();
        // This call takes the day first and the token second, the reverse of signRecord's order.
        Http.getService(aty).getOneSignHistory(time, token).enqueue(new EmsHttpCallback<BaseModel<List<SignHistory>>>(aty) {
            @Override
            protected void onSuccess(BaseModel<List<SignHistory>> response) {
                // The list is cleared before the null check, so a null response leaves the day
                // list empty while the heading still shows the requested day.
                mSignRecordList.clear();
                if (response != null) {
                    mSignRecordList.addAll(response.getData());
                    mOneDaySignInRecordAdapter.setList(mSignRecordList);
                }
                tvCurrentDate.setText("签到详情：" + time);
                mOneDaySignInRecordAdapter.notifyDataSetChanged();
            }

            @Override
            protected void onFail(String reason) {
                if (reason.equals("403")) {
                    Intent test = new Intent(aty, LoginActivity.class);
                    test.putExtra("needcallback", false);
                    startActivity(test);
                    overridePendingTransitionEnter();
                    ToastUtils.showShort("登录失效");
                }
            }
        });
    }

    @Override
    public void attachView() {
        // logPresenter stays null until member injection has assigned it, so this must run after
        // injection.
        logPresenter.attachView(this);
    }

    @Override
    public void refreshPage() {
    }

    @Override
    public void toLoginAct(boolean isNeedCallBack) {
        toLoginActBase(isNeedCallBack);
    }


}
