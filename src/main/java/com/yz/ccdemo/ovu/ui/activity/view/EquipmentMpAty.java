/*
 * Shows two sensor-history line charts for one equipment room, picking the device id and the two
 * measured parameters from the "eqMp" intent extra. initView sets that configuration, styles both
 * charts through setLineSet and asks the injected presenter for each chart's "day" history. The
 * day/week toggles under each chart all route to onClick, which uses the clicked toggle's parent
 * to tell the charts apart. onClick then recolours the toggle pair through switchText and asks the
 * presenter again with the chosen range. The device id and parameter fields are shared by every
 * presenter call, so they must be settled before the first request.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.elvivia.lib_comview.view.selview.swiperefresh.SwipyRefreshLayout;
import com.elvivia.lib_comview.view.selview.swiperefresh.SwipyRefreshLayoutDirection;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.BaseCommAty;
import com.yz.ccdemo.ovu.ui.activity.contract.WeekLyContract;
import com.yz.ccdemo.ovu.ui.activity.module.WeekLyModule;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class EquipmentMpAty extends BaseCommAty implements WeekLyContract.View, BaseCommAty.IRefreshPageListener, SwipyRefreshLayout.OnRefreshListener, View.OnClickListener {
    @Inject
    WeekLyContract.Presenter weeklyPresenter;
    @BindView(R.id.lineChart)
    LineChart mLineChart;
    @BindView(R.id.lineChart2)
    LineChart mLineChart2;
    @BindView(R.id.tv_mp_title1)
    TextView tvMpTitle1;
    @BindView(R.id.tv_mp_title2)
    TextView tvMpTitle2;
    @BindView(R.id.tv_mp_day)
    TextView tvMpDay;
    @BindView(R.id.tv_mp_week)
    TextView tvMpWeek;
    @BindView(R.id.tv_mp_day2)
    TextView tvMpDay2;
    @BindView(R.id.tv_mp_week2)
    TextView tvMpWeek2;
    @BindView(R.id.ic_tv1)
    RelativeLayout ic_tv1;
    @BindView(R.id.ic_tv2)
    RelativeLayout ic_tv2;
    /**
     * entries feeds the first chart and entries2 the second; the same list instance goes to the
     * presenter with its chart on the first load and on every day/week reload.
     */
    private List<Entry> entries;
    private List<Entry> entries2;
    private List<Entry> entries3;
    /**
     * Holds the "eqMp" extra; only the two exact values tested in initView change the
     * configuration.
     */
    private String sysm;
    /**
     * These defaults equal the "1510643322179" branch of initView, so a missing, empty or
     * unrecognised extra gives the same device id and parameter types as that branch.
     */
    private String mpHouseId1 = "04201110001CYTDYQ02DX200B01021SS00SBPDS00001";
    private String paramType1 = "temperatureValue";
    private String paramType2 = "humidity";

    @Override
    public void setupActivityComponent() {
        // weeklyPresenter stays null until this injection runs, and initView uses it through
        // setLineSet, so this must happen first.
        App.getAppComponent().plus(new WeekLyModule(this)).inject(this);
    }

    @Override
    public void attachView() {

    }

    @Override
    public void toLoginAct(boolean isToLogin) {

    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {

    }

    @Override
    public void setShowFinishLayout() {

    }

    @Override
    public void refreshPage() {

    }

    @Override
    public void initView() {
        super.initView();
        // TextUtils.isEmpty covers both a missing extra (null) and an empty string, so equals is
        // never called on null.
        sysm = getIntent().getStringExtra("eqMp");
        if (!TextUtils.isEmpty(sysm)) {
            if (sysm.equals("1510643322179")) {
                mpHouseId1 = "04201110001CYTDYQ02DX200B01021SS00SBPDS00001";
                paramType1 = "temperatureValue";
                paramType2 = "humidity";
            } else if (sysm.equals("1511419421558")) {
                mpHouseId1 = "04201110001CYTDYQ02DX200B01002SS00SBSHXF0001";
                paramType1 = "pressureValue";
                paramType2 = "waterLevel";
                // Titles are only rewritten in this branch; in every other case the layout's own
                // title text stays.
                tvMpTitle1.setText("压力变化曲线");
                tvMpTitle2.setText("液位变化曲线");
            }
        }

        setTitleText("设备房报表");
        // The lists must exist before setLineSet, which hands them to the presenter together with
        // their chart.
        entries = new ArrayList<>();
        entries2 = new ArrayList<>();
        entries3 = new ArrayList<>();
        // Parameter types are read here, after the branch above, so each chart's first "day"
        // request uses the selected parameters.
        setLineSet(mLineChart, entries, paramType1);
        setLineSet(mLineChart2, entries2, paramType2);
        // The two containers and the four toggles share one listener; onClick looks at the clicked
        // view's parent, not at the listener's target.
        ic_tv1.setOnClickListener(this);
        ic_tv2.setOnClickListener(this);
        tvMpDay.setOnClickListener(this);
        tvMpWeek.setOnClickListener(this);
        tvMpDay2.setOnClickListener(this);
        tvMpWeek2.setOnClickListener(this);
    }

    private void setBarSet(BarChart barChart, List<Entry> entries, String paramType) {
        Description description3 = barChart.getDescription();
        description3.setYOffset(10);
        description3.setEnabled(true);
        description3.setText("时间（月-日-时）");
        barChart.setPinchZoom(true);
        barChart.getAxisRight().setEnabled(false);
        XAxis xAxis3 = barChart.getXAxis();
        xAxis3.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis3.setGranularity(1f);

        weeklyPresenter.getSensorHistoryDataBar(mpHouseId1, "day", paramType, entries,barChart);
    }

    /**
     * Puts the time caption in the chart description, enables pinch zoom, hides the right axis and
     * moves the x axis to the bottom. Granularity 1 keeps x labels at least one unit apart. It
     * then requests the "day" history for paramType using the current mpHouseId1.
     */
    private void setLineSet(LineChart lineChart, List<Entry> entries, String paramType) {
        Description description1 = lineChart.getDescription();
        description1.setYOffset(10);
        description1.setEnabled(true);
        description1.setText("时间（月-日-时）");
        lineChart.setPinchZoom(true);
        lineChart.getAxisRight().setEnabled(false);
        XAxis xAxis1 = lineChart.getXAxis();
        xAxis1.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis1.setGranularity(1f);

        weeklyPresenter.getSensorHistoryData(mpHouseId1, "day", paramType, entries, lineChart);
    }


    private void setLineDataSet(LineDataSet lineDataSet0, LineChart lineChart3) {
        lineDataSet0.setLineWidth(2f);
        lineDataSet0.setDrawCircleHole(false);
        LineData lineData0 = new LineData(lineDataSet0);
        lineChart3.setData(lineData0);
        lineChart3.getAxisRight().setEnabled(false);
    }

    @Override
    public View loadView(LayoutInflater inflater, View aty_view_holder_layout) {
        return super.loadView(inflater, inflater.inflate(R.layout.aty_equipment_mp, null, false));
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the parent's id, so each toggle must be a direct child of ic_tv1 or
        // ic_tv2. For example, tapping tv_mp_week inside ic_tv1 matches the first case and then
        // the week test. That highlights the week toggle and reloads paramType1 over "week" into
        // entries and mLineChart.
        ViewGroup parent = (ViewGroup) view.getParent();
        Log.e("onClick:parent ", parent.getId() + "");
        switch (parent.getId()) {
            case R.id.ic_tv1:
                if (view.getId() == R.id.tv_mp_day) {
                    switchText(view, R.id.tv_mp_day);
                    weeklyPresenter.getSensorHistoryData(mpHouseId1, "day", paramType1, entries, mLineChart);
                } else if (view.getId() == R.id.tv_mp_week) {
                    switchText(view, R.id.tv_mp_week);
                    weeklyPresenter.getSensorHistoryData(mpHouseId1, "week", paramType1, entries, mLineChart);
                }
                break;
            // The second chart always uses paramType2, entries2 and mLineChart2, with the same
            // device id as the first.
            case R.id.ic_tv2:
                if (view.getId() == R.id.tv_mp_day2) {
                    switchText(view, R.id.tv_mp_day2);
                    weeklyPresenter.getSensorHistoryData(mpHouseId1, "day", paramType2, entries2, mLineChart2);
                } else if (view.getId() == R.id.tv_mp_week2) {
                    switchText(view, R.id.tv_mp_week2);
                    weeklyPresenter.getSensorHistoryData(mpHouseId1, "week", paramType2, entries2, mLineChart2);
                }
                break;
        }
    }

    /**
     * Expects the clicked view's parent to hold the day toggle at child index 0 and the week
     * toggle at index 1. Both are first reset to light grey with dark text, so only one stays
     * highlighted. viewId then picks which index turns dark grey with white text.
     */
    private void switchText(View v, int viewId) {
        ViewGroup parent = (ViewGroup) v.getParent();
        ((TextView) parent.getChildAt(0)).setBackgroundColor(Color.parseColor("#EEEEEE"));
        ((TextView) parent.getChildAt(0)).setTextColor(Color.parseColor("#222222"));
        ((TextView) parent.getChildAt(1)).setBackgroundColor(Color.parseColor("#EEEEEE"));
        ((TextView) parent.getChildAt(1)).setTextColor(Color.parseColor("#222222"));
        // Both day ids map to index 0 and both week ids to index 1, so one method serves both
        // toggle pairs.
        switch (viewId) {
            case R.id.tv_mp_day:
            case R.id.tv_mp_day2:
                ((TextView) parent.getChildAt(0)).setBackgroundColor(Color.parseColor("#555555"));
                ((TextView) parent.getChildAt(0)).setTextColor(Color.parseColor("#FFFFFF"));
                break;
            case R.id.tv_mp_week:
            case R.id.tv_mp_week2:
                ((TextView) parent.getChildAt(1)).setBackgroundColor(Color.parseColor("#555555"));
                ((TextView) parent.getChildAt(1)).setTextColor(Color.parseColor("#FFFFFF"));
                break;
        }
    }
}
