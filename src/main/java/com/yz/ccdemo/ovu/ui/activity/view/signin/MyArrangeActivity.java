/*
 * Shows the user's shift schedule as a month calendar with coloured day markers above a list of
 * shift classes. initView requests the current month, and initData sets up the calendar and its
 * listeners. Each month the calendar loads triggers another request covering that month's first to
 * last day. A successful response replaces the list with the response's class list and adds a
 * marker for each plan whose schedule name matches a class, coloured by that class's position. A
 * 403 failure sends the user to LoginActivity.
 */
package com.yz.ccdemo.ovu.ui.activity.view.signin;

import android.content.Intent;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import anet.channel.util.StringUtils;

import com.elvivia.lib_comview.impl.IViewController;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.BaseCommAty;
import com.yz.ccdemo.ovu.base.http.Http;
import com.yz.ccdemo.ovu.base.session.Session;
import com.yz.ccdemo.ovu.framework.model.MyArrangeModel;
import com.yz.ccdemo.ovu.framework.rest.BaseModel;
import com.yz.ccdemo.ovu.house.EmsHttpCallback;
import com.yz.ccdemo.ovu.ui.activity.view.LoginActivity;
import com.yz.ccdemo.ovu.ui.adapter.SignArrangeAdapter;
import com.yz.ccdemo.ovu.utils.StatusBarUtil;
import com.yz.ccdemo.ovu.utils.ToastUtils;
import com.yz.ccdemo.ovu.widget.GridItemDividerDecoration;
import com.yz.ccdemo.ovu.widget.WrapContentLinearLayoutManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class MyArrangeActivity extends BaseCommAty {


    private IViewController mView;
    private CalendarView calendarView;
    private RecyclerView recyclerView;
    private String format;
    private TextView tvWorkName,tvSignDays,tvCurrentdate;
    /**
     * Shared by every response; markers are only added to it in this class, so markers from
     * earlier months stay in the box.
     */
    private CalendarMarkerBox mCalendarMarkerBox = new CalendarMarkerBox();
    /**
     * The adapter starts on this list; onSuccess later swaps in the response's class list or this
     * list emptied.
     */
    private List<MyArrangeModel.ClassList0Bean> datas = new ArrayList<>();
    private SignArrangeAdapter<MyArrangeModel.ClassList0Bean> adapter;
    private String months;

    @Override
    public View loadView(LayoutInflater inflater, View rootView) {
        View view = inflater.inflate(R.layout.activity_sign_calendar, null, false);
        return super.loadView(inflater, view);
    }
    @Override
    protected void onResume() {
        super.onResume();
        StatusBarUtil.setStatusBarColor(aty, R.color.bk);
    }
    /**
     * Turns one yyyy-MM-dd date into its month's first and last day and requests plans for that
     * range; a date in a 30-day month gives the 1st to the 30th of that month.
     */
    private void initHttp(String months) {
        String userToken = Session.getUserToken();
        String minMonthDate = getMinMonthDate(months);
        String maxMonthDate = getMaxMonthDate(months);
        // The call is asynchronous, and its callback uses adapter and calendarView, so it relies
        // on running after initView has assigned them.
        Http.getService(aty).getArangePlans(userToken,minMonthDate,maxMonthDate)
                .enqueue(new EmsHttpCallback<BaseModel<MyArrangeModel>>(aty) {
            @Override
            protected void onSuccess(BaseModel<MyArrangeModel> response) {
                if (response.getData()!=null){
                    // A non-null getClasses selects this branch, which hands getClassList0 to the
                    // adapter; otherwise the list is emptied and a toast is shown.
                    if (response.getData().getClasses() != null) {
                        datas.clear();
                        adapter.setmDatas(response.getData().getClassList0());
                        adapter.notifyDataSetChanged();
                    } else {
                        datas.clear();
                        adapter.setmDatas(datas);
                        adapter.notifyDataSetChanged();
                        ToastUtils.showShort("无排班数据");
                    }
                    // Markers are built only when there is at least one plan and one class; the
                    // calendar is redrawn whenever plans exist, even if no class list came back.
                    if (response.getData().getPlans() != null&&response.getData().getPlans().size()>0) {
                        List<MyArrangeModel.PlansBean> plans = response.getData().getPlans();
                        if (response.getData().getClassList0()!=null&& response.getData().getClassList0().size()>0) {
                            for (MyArrangeModel.PlansBean plansBean : plans) {
                                final DayMarker mDayMarker = new DayMarker();
                                mDayMarker.setDate(plansBean.getArrangeDate());
                                // Each plan is compared by name against every class; a match sets
                                // status 10 and color i, the class's index, so a plan matching the
                                // third class gets color 2. A plan with no matching name adds no
                                // marker.
                                for (int i = 0; i < response.getData().getClassList0().size(); i++) {
                                    if (plansBean.getScheduleName().equals(response.getData().getClassList0().get(i).getClassName())) {
                                        mDayMarker.setStatus(10);
                                        mDayMarker.setColor(i);
                                        mCalendarMarkerBox.addMarker(mDayMarker);
                                    }
                                }
                            }
                        }
                        calendarView.notifyDaySelected(mCalendarMarkerBox);

                    }
                }else {
                    // With no data at all, the list is emptied and a toast is shown; existing
                    // markers are left unchanged.
                    datas.clear();
                    adapter.setmDatas(datas);
                    adapter.notifyDataSetChanged();
                    ToastUtils.showShort("无数据");
                }
            }

            @Override
            protected void onFail(String msg) {
                // Only the message "403" is handled here: it opens LoginActivity with needcallback
                // false and shows a toast, and other failure messages get no handling in this
                // callback.
                if (msg.equals("403")) {
                    Intent intent = new Intent(aty, LoginActivity.class);
                    intent.putExtra("needcallback", false);
                    startActivity(intent);
                    overridePendingTransitionEnter();
                    ToastUtils.showShort("登录失效");
                }
            }
        });
    }


    @Override
    public void initView() {
        setTitleText("我的排班");
        // Today's date selects the current month for the first request.
        initHttp(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        tvCurrentdate=findViewById(R.id.tv_current_date);
        tvCurrentdate.setText("班次说明：");
        tvWorkName=findViewById(R.id.tv_work_name);
        tvWorkName.setVisibility(View.GONE);
        mView = this;
        recyclerView = findViewById(R.id.recyclerView);
        adapter = new SignArrangeAdapter<MyArrangeModel.ClassList0Bean>(aty, aty, R.layout.item_signarrange, datas);
        recyclerView.setAdapter(adapter);
        LinearLayoutManager mLayoutManager = new WrapContentLinearLayoutManager(aty);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.addItemDecoration(new GridItemDividerDecoration(this, R.dimen.divider_height, R.color.line));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(mLayoutManager);
        calendarView = findViewById(R.id.v_calendar);
    }

    private void setCurrentDaySelected() {

    }
    @Override
    public void initData() {
        // The calendar range starts from today; its callback runs setCurrentDaySelected.
        calendarView.initDateRange(Calendar.getInstance().getTime(), 3, new CalendarView.Callback() {
            @Override
            public void callback() {
                setCurrentDaySelected();
                new SimpleDateFormat("yyyy-MM-dd");
            }
        });
        // Listeners are attached only after initDateRange has been called.
        initListener();
    }

    private void initListener() {
        // Date taps are accepted but trigger nothing.
        calendarView.setOnDateItemClickListener(new OnDateItemClickListener() {
            @Override
            public void onDateItemClick(DayMarker data) {
            }
        });
        calendarView.setOnMonthChangeListener(new CalendarView.OnMonthLoadListener() {
            @Override
            public void onCurrentMonthLoad(String month) {
                // Redraws the stored markers, then requests the loaded month: the month text is
                // parsed by DateUtils.parseYM and reformatted as yyyy-MM-dd so initHttp can derive
                // the range.
                calendarView.notifyDaySelected(mCalendarMarkerBox);
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                initHttp(format.format(DateUtils.parseYM(month)));
            }
        });
    }
    /**
     * 获取月开始结束
     */
    private static String getMaxMonthDate(String date) {
        // Parses the date as yyyy-MM-dd and moves to the last day of its month, 28 to 31 by
        // getActualMaximum; a blank string, the text "null" or a parse failure keeps the current
        // time, so the current month's last day is returned.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        try {
            if (StringUtils.isNotBlank(date) && !"null".equals(date)) {
                calendar.setTime(sdf.parse(date));
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return sdf.format(calendar.getTime());
    }

    private static String getMinMonthDate(String date) {
        // Same handling as getMaxMonthDate, but it moves to the first day, so any parsed date maps
        // to day 01 of its month.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        try {
            if (StringUtils.isNotBlank(date) && !"null".equals(date)) {
                calendar.setTime(sdf.parse(date));
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DAY_OF_MONTH));
        return sdf.format(calendar.getTime());
    }


}
