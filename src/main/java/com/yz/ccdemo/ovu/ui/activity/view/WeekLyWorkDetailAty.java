/*
 * Shows one person's work-order statistics for a day, week or month report, chosen by the int
 * passed with the launching intent. initView reads the intent extras and sets the period labels,
 * and initData asks the injected presenter for the details. The presenter answers through
 * updateViewWithTag, which stores the model and runs setData on the UI thread. setData fills the
 * header and three sections built from the plan, emergency and all counts. Each section gets a
 * finished/unfinished pie, which is shown only when its total is above zero, and a completion
 * percentage. A page refresh reruns initData, and hasDataInPage stays false until a model arrives.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvivia.lib_comview.view.selview.CalculateUtil;
import com.elvivia.lib_comview.view.selview.HollowPieNewChart;
import com.elvivia.lib_comview.view.selview.PieDataEntity;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.BaseCommAty;
import com.yz.ccdemo.ovu.framework.model.weekly.PersonOrderDetailModel;
import com.yz.ccdemo.ovu.framework.model.weekly.StatisticsWeekLyModel;
import com.yz.ccdemo.ovu.ui.activity.contract.WeekLyContract;
import com.yz.ccdemo.ovu.ui.activity.module.WeekLyModule;
import com.yz.ccdemo.ovu.utils.ImageUtils;
import com.yz.ccdemo.ovu.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class WeekLyWorkDetailAty extends BaseCommAty implements WeekLyContract.View, BaseCommAty.IRefreshPageListener {

    ImageView mImgHead;
    TextView mTxtName;
    TextView mTxtPersonWork;
    TextView mTxtTime;
    TextView mTxtOrderTotal;
    TextView mTxtTodayFinish;
    HollowPieNewChart mPlayPie;
    LinearLayout mLinearPlay;
    TextView mTxtPlayTotalNum;
    TextView mTxtPlayFinishNum;
    TextView mTxtPlaySuccessNum;
    HollowPieNewChart mYingjiPie;
    LinearLayout mLinearYj;
    TextView mTxtYingjiTotalNum;
    TextView mTxtYingjiFinishNum;
    TextView mTxtYingjiSuccessNum;
    HollowPieNewChart mCheckPie;
    LinearLayout mLinearCheck;
    TextView mTxtCheckTotalNum;
    TextView mTxtCheckFinishNum;
    TextView mTxtCheckSuccessNum;
    TextView mTxtTodayOrderNum;
    TextView mTxtTodayOrder;

    /**
     * Set by the injector during setupActivityComponent and null before that, so attachView and
     * initData must run after injection.
     */
    @Inject
    WeekLyContract.Presenter weeklyPresenter;
    private String personId;
    /**
     * Stays -1 when the intent lacks the extra; then none of the period labels are replaced and
     * "-1" is sent to the presenter.
     */
    private int reportType; //1日2周3月
    private String createTime;
    /**
     * Shown verbatim in mTxtPersonWork; the model's data never overwrites it.
     */
    private String mWork;
    /**
     * Null until the presenter delivers a result; hasDataInPage and setData both depend on it.
     */
    private PersonOrderDetailModel personOrderDetailModel;

    @Override
    protected void onResume() {
        super.onResume();
        StatusBarUtil.setStatusBarColor(aty, R.color.bk);
    }

    @Override
    public void setupActivityComponent() {
        // Builds a subcomponent bound to this view through WeekLyModule and fills the @Inject
        // fields, including weeklyPresenter.
        App.getAppComponent().plus(new WeekLyModule(this)).inject(this);
    }

    @Override
    public View loadView(LayoutInflater inflater, View view) {
        // Inflated with no parent; the base class's loadView receives it and returns the page
        // root.
        view = inflater.inflate(R.layout.aty_weekly_work_detail, null, false);
        return super.loadView(inflater, view);
    }

    @Override
    public boolean hasDataInPage() {
        return personOrderDetailModel != null;
    }

    @Override
    public void initPresenter() {
        attachView();
    }

    @Override
    public void initView() {
        personId = getIntent().getStringExtra("key_id");
        reportType = getIntent().getIntExtra("key_type", -1);
        createTime = getIntent().getStringExtra("key_time");
        mWork = getIntent().getStringExtra("key_data");
        setTitleText("工作记录详情");
        // The right-hand title action opens MyLogAty and does not depend on the loaded data.
        setTitleRight("工作日志", v -> showActivity(aty, MyLogAty.class));
        // Relabels the two period captions; any other reportType keeps the layout's own text.
        if(reportType == 1){
            mTxtTodayOrderNum.setText("今日完成工单");
            mTxtTodayOrder.setText("今日工单数量");
        } else if(reportType == 2){
            mTxtTodayOrderNum.setText("本周完成工单");
            mTxtTodayOrder.setText("本周工单数量");
        } else if(reportType == 3){
            mTxtTodayOrderNum.setText("本月完成工单");
            mTxtTodayOrder.setText("本月工单数量");
        }
        // Registers this activity so the base class's refresh calls refreshPage, which reloads via
        // initData.
        setOnRefreshDataListener(this);
    }

    @Override
    public void initData() {
        // The type is sent as a string, so 2 becomes "2"; the result returns asynchronously
        // through updateViewWithTag.
        weeklyPresenter.searchPersonOrderDetails(personId, reportType + "", createTime);
    }

    /**
     * Index 0 colours the finished slice and index 1 the unfinished slice; all three sections use
     * the same pair.
     */
    private int[] mPlayColors = new int[]{Color.parseColor("#30c9ff"), Color.parseColor("#FF0000")};
    /**
     * Reused across loads; each section clears its list before adding, so a refresh gives two
     * entries instead of four.
     */
    private List<PieDataEntity> mPlays = new ArrayList<>();
    private int[] mYingjiColors = new int[]{Color.parseColor("#30c9ff"), Color.parseColor("#FF0000")};
    private List<PieDataEntity> mYingjis = new ArrayList<>();
    private int[] mCheckColors = new int[]{Color.parseColor("#30c9ff"), Color.parseColor("#FF0000")};
    private List<PieDataEntity> mChecks = new ArrayList<>();

    /**
     * Requires personOrderDetailModel to be non-null and touches views, so it must run on the UI
     * thread.
     */
    public void setData() {
        com.elvivia.lib_comview.utils.ImageUtils.showRoundImg(aty,
                ImageUtils.setImagePath(personOrderDetailModel.getPotos()),
                R.drawable.ic_default_head,
                R.drawable.ic_default_head,
                mImgHead);
        mTxtName.setText(personOrderDetailModel.getPersonName());
        mTxtPersonWork.setText(mWork);
        mTxtTime.setText(personOrderDetailModel.getTime());
        // When the stats object is null, only the header is filled and the section views keep
        // their previous content.
        StatisticsWeekLyModel workUnitPojo = personOrderDetailModel.getWorkUnitPojo();
        if (workUnitPojo != null) {
            mTxtOrderTotal.setText(workUnitPojo.getTotal());
            mTxtTodayFinish.setText(workUnitPojo.getFinshTotal());
            // A zero or negative total hides both the pie and its legend row, so no empty chart is
            // drawn.
            if (workUnitPojo.getPlanTotal() > 0) {
                mPlayPie.setVisibility(View.VISIBLE);
                mLinearPlay.setVisibility(View.VISIBLE);
                mPlays.clear();
                // The unfinished slice is added before the finished one, and the red colour marks
                // it.
                PieDataEntity pieDataEntity = new PieDataEntity("未完成", workUnitPojo.getPlanNoFinsh(), mPlayColors[1]);
                PieDataEntity finishedEntity = new PieDataEntity("已完成", workUnitPojo.getPlanFinsh(), mPlayColors[0]);
                mPlays.add(pieDataEntity);
                mPlays.add(finishedEntity);
                mPlayPie.setDataList(mPlays);
            } else {
                mPlayPie.setVisibility(View.GONE);
                mLinearPlay.setVisibility(View.GONE);
            }
            // The counts are still written when the pie is hidden, so they read 0 instead of
            // staying blank.
            mTxtPlayTotalNum.setText(workUnitPojo.getPlanTotal() + "");
            mTxtPlayFinishNum.setText(workUnitPojo.getPlanFinsh() + "");
            // A non-positive total would make the division below meaningless, so a fixed "0.0%" is
            // shown.
            if (workUnitPojo.getPlanTotal() <= 0) {
                mTxtPlaySuccessNum.setText("0.0%");
            } else {
                // The float casts prevent integer division: with 3 finished of 8, ints give 0,
                // while floats give 0.375 × 100 = 37.5, which is rounded to 2 places and shown as
                // "37.5%".
                double v = CalculateUtil.round((float)workUnitPojo.getPlanFinsh() / (float)workUnitPojo.getPlanTotal() * 100, 2);
                mTxtPlaySuccessNum.setText(v + "%");
            }
            // Same pattern as the plan section, using the emergency totals and mYingjis.
            if (workUnitPojo.getEmergencyTotal() > 0) {
                mYingjiPie.setVisibility(View.VISIBLE);
                mLinearYj.setVisibility(View.VISIBLE);
                mYingjis.clear();
                PieDataEntity pieDataEntity = new PieDataEntity("未完成", workUnitPojo.getEmergencyNoFinsh(), mYingjiColors[1]);
                PieDataEntity finishedEntity = new PieDataEntity("已完成", workUnitPojo.getEmergencyFinsh(), mYingjiColors[0]);
                mYingjis.add(pieDataEntity);
                mYingjis.add(finishedEntity);
                mYingjiPie.setDataList(mYingjis);
            } else {
                mYingjiPie.setVisibility(View.GONE);
                mLinearYj.setVisibility(View.GONE);
            }
            mTxtYingjiTotalNum.setText(workUnitPojo.getEmergencyTotal() + "");
            mTxtYingjiFinishNum.setText(workUnitPojo.getEmergencyFinsh() + "");
            if (workUnitPojo.getEmergencyTotal() <= 0) {
                mTxtYingjiSuccessNum.setText("0.0%");
            } else {
                double v = CalculateUtil.round((float)workUnitPojo.getEmergencyFinsh() / (float)workUnitPojo.getEmergencyTotal() * 100, 2);
                mTxtYingjiSuccessNum.setText(v + "%");
            }
            // Same pattern again, using the all totals and mChecks.
            if (workUnitPojo.getAllTotal() > 0) {
                mCheckPie.setVisibility(View.VISIBLE);
                mLinearCheck.setVisibility(View.VISIBLE);
                mChecks.clear();
                PieDataEntity pieDataEntity = new PieDataEntity("未完成", workUnitPojo.getAllNoFinsh(), mCheckColors[1]);
                PieDataEntity finishedEntity = new PieDataEntity("已完成", workUnitPojo.getAllFinsh(), mCheckColors[0]);
                mChecks.add(pieDataEntity);
                mChecks.add(finishedEntity);
                mCheckPie.setDataList(mChecks);
            } else {
                mCheckPie.setVisibility(View.GONE);
                mLinearCheck.setVisibility(View.GONE);
            }
            mTxtCheckTotalNum.setText(workUnitPojo.getAllTotal() + "");
            mTxtCheckFinishNum.setText(workUnitPojo.getAllFinsh() + "");
            if (workUnitPojo.getAllTotal() <= 0) {
                mTxtCheckSuccessNum.setText("0.0%");
            } else {
                double v = CalculateUtil.round((float)workUnitPojo.getAllFinsh() / (float)workUnitPojo.getAllTotal() * 100, 2);
                mTxtCheckSuccessNum.setText(v + "%");
            }
        }
    }

    @Override
    public <T> void updateViewWithTag(T t, String tag) {
        // Null results and any other tag are ignored, so the page keeps its current state.
        if (t != null) {
            if(TextUtils.equals(tag, "personorderdetailmodel")){
                personOrderDetailModel = (PersonOrderDetailModel) t;
                // The result may arrive off the main thread; runOnUiThread posts setData there, or
                // runs it at once if already on it.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setData();
                    }
                });
            }
        }
    }

    @Override
    public void attachView() {
        // Hands this view to the presenter so it can call back with updateViewWithTag and
        // toLoginAct.
        weeklyPresenter.attachView(this);
    }

    @Override
    public void toLoginAct(boolean isRefresh) {
        // Delegates to the base class, passing the refresh flag through unchanged.
        toLoginActBase(isRefresh);
    }

    @Override
    public void refreshPage() {
        initData();
    }
}
