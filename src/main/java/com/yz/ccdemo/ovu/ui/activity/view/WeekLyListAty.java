/*
 * Lists reports of one type, chosen by the "pos" intent extra (1 daily, 2 weekly, 3 monthly), and
 * lets the user filter them by an optional start and end day. Dagger injects the presenter in
 * setupActivityComponent. initView reads the type and builds the filter bar, and initData builds
 * the adapter and then either loads at once or first sends the user to pick a project. loadData
 * turns the saved day bounds into yyyy-MM-dd strings and asks the presenter for the list. The
 * presenter answers through updateViewWithLoadMore, which fills the list that backs the adapter.
 * Tapping a row opens WeekLyItemDetailAty with that row's id, title and time.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.elvivia.lib_comview.code.Constants;
import com.elvivia.lib_comview.utils.StringUtils;
import com.elvivia.lib_comview.utils.TimeUtils;
import com.elvivia.lib_comview.view.baseadp.CommonAdapter;
import com.elvivia.lib_comview.view.baseadp.ViewHolder;
import com.elvivia.lib_comview.view.selview.swiperefresh.SwipyRefreshLayout;
import com.elvivia.lib_comview.view.selview.swiperefresh.SwipyRefreshLayoutDirection;
import com.elvivia.lib_comview.view.svprogress.SVProgressHUD;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.BaseCommAty;
import com.yz.ccdemo.ovu.base.http.BaseEvent;
import com.yz.ccdemo.ovu.base.session.Session;
import com.yz.ccdemo.ovu.framework.model.weekly.WeekLyItemModel;
import com.yz.ccdemo.ovu.ui.activity.contract.WeekLyContract;
import com.yz.ccdemo.ovu.ui.activity.module.WeekLyModule;
import com.yz.ccdemo.ovu.utils.StatusBarUtil;
import com.yz.ccdemo.ovu.utils.ToastUtils;
import com.yz.ccdemo.ovu.widget.timepicker.TimePickerDialog;
import com.yz.ccdemo.ovu.widget.timepicker.data.Type;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 周报列表
 */
public class WeekLyListAty extends BaseCommAty implements WeekLyContract.View,
        BaseCommAty.IRefreshPageListener, SwipyRefreshLayout.OnRefreshListener,
        AdapterView.OnItemClickListener, View.OnClickListener{

    /**
     * Set by the injection in setupActivityComponent; loadData and attachView use it, so it must
     * be filled before initPresenter and initData run.
     */
    @Inject
    WeekLyContract.Presenter weeklyPresenter;

    @BindView(R.id.id_weekly_refresh_layout)
    SwipyRefreshLayout mSwipyRefreshLayout;

    @BindView(R.id.id_weekly_listv)
    ListView mListV;

    private CommonAdapter<WeekLyItemModel> mOrderAdp;
    /**
     * Backing list shared with mOrderAdp; it is only cleared or appended to in place, followed by
     * notifyDataSetChanged, so the adapter keeps the same list object.
     */
    private List<WeekLyItemModel> mWeeklys = new ArrayList<>();

    /**
     * Taken from the "pos" extra and set to -1 when the extra is missing; it is sent to the
     * presenter as text, so 2 becomes "2".
     */
    private int reportType;
    /**
     * Set only just before the project chooser opens; onResume reads it once when the user comes
     * back.
     */
    private boolean isJump;

    TextView mTxtStartTime;
    TextView mTxtEndTime;

    /**
     * Chosen day bounds in milliseconds; 0 means no bound, so loadData sends an empty string for
     * it.
     */
    private long mSaveStartTime;
    private long mSaveEndTime;

    @Override
    protected void onResume() {
        super.onResume();
        StatusBarUtil.setStatusBarColor(aty, R.color.bk);
        SVProgressHUDDismiss();
        if (isJump) {
            // If the user came back without picking a project, the screen closes; otherwise the
            // flag is cleared first so later resumes do not reload again.
            if (StringUtils.isEmpty(Session.getProjectId())) {
                finish();
            } else {
                isJump = false;
                loadData(false);
            }
        }
    }

    @Override
    public void setupActivityComponent() {
        App.getAppComponent().plus(new WeekLyModule(this)).inject(this);
    }

    @Override
    public View loadView(LayoutInflater inflater, View titleView) {
        View contentView = inflater.inflate(R.layout.aty_weekly_list, null, false);
        return super.loadView(inflater, contentView);
    }

    @Override
    public boolean hasDataInPage() {
        return mWeeklys.isEmpty() ? false : true;
    }

    @Override
    public void initPresenter() {
        attachView();
    }

    @Override
    public void initView() {
        reportType = getIntent().getIntExtra("pos", -1);
        if (reportType == 1) {
            setTitleText("日报");
        } else if (reportType == 2) {
            setTitleText("周报");
        } else if (reportType == 3) {
            setTitleText("月报");
        } else {
            // An unknown type gets no title and shows the same status as an empty result, but the
            // filter bar is still set up.
            dataStatus(3);
        }

        // The filter bar sits in the title frame; its four views all route clicks to onClick.
        View topView = setFramTitleView(R.layout.layout_weekly_top);
        mTxtStartTime = (TextView)topView.findViewById(R.id.id_choose_start_time_txt);
        mTxtEndTime = (TextView)topView.findViewById(R.id.id_choose_end_time_txt);
        mTxtStartTime.setOnClickListener(this);
        mTxtEndTime.setOnClickListener(this);
        topView.findViewById(R.id.id_reset_weekly_txt).setOnClickListener(this);
        topView.findViewById(R.id.id_search_weekly_txt).setOnClickListener(this);


        // 注册事件
        EventBus.getDefault().register(this);
        // 设置刷新控件
        mSwipyRefreshLayout.setColorSchemeColors(Constants.COLOR_SCHEMES);
        // BOTH lets a pull at the top refresh and a pull at the bottom load more; onRefresh tells
        // the two apart.
        mSwipyRefreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);
        mSwipyRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void initData() {
        // 适配器
        mOrderAdp = new CommonAdapter<WeekLyItemModel>(aty, mWeeklys, R.layout.item_look_weekly) {
            @Override
            public void convert(ViewHolder viewHolder, WeekLyItemModel weekLyItemModel) {
                if (weekLyItemModel == null) {
                    return;
                }

                viewHolder.setText(R.id.id_weekly_title_txt, weekLyItemModel.getReportTitle());
                viewHolder.setText(R.id.id_weekly_time_txt, weekLyItemModel.getCreateTime());
                viewHolder.setText(R.id.id_weekly_name_txt, weekLyItemModel.getPersonName());
            }
        };
        mListV.setAdapter(mOrderAdp);
        mListV.setOnItemClickListener(this);
        // Lets the base class reload the page through refreshPage.
        setOnRefreshDataListener(this);

        // 未选择项目时先跳转选择项目，否则直接请求
        if (StringUtils.isEmpty(Session.getProjectId())) {
            SVProgressHUD.showInfoWithStatus(aty, "您还没有选择项目，请去选择项目后再来操作");
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    isJump = true;
                    Intent mIntent = new Intent(aty, ChooseDepAty.class);
                    mIntent.putExtra("key_title", "日报");
                    showActivity(aty, mIntent);

                }
            }, 500);
        } else {
            loadData(false);
        }
    }

    /**
     * Example: with no bounds picked, both dates go as "" and report type 3 goes as "3". A picked
     * bound is passed in milliseconds, as a string, to TimeUtils.getDataTime with the pattern
     * yyyy-MM-dd.
     */
    public void loadData(final boolean isLoadMore) {
        String startTime = "";
        if (mSaveStartTime > 0) {
            startTime = TimeUtils.getDataTime("yyyy-MM-dd", "" + mSaveStartTime);
        }
        String endTime = "";
        if (mSaveEndTime > 0) {
            endTime = TimeUtils.getDataTime("yyyy-MM-dd", "" + mSaveEndTime);
        }
        weeklyPresenter.searchWeekLyList(isLoadMore, reportType+"", startTime, endTime);
    }

    @Override
    public void refreshPage() {
        loadData(false);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int pos, long l) {
        // The row's model gives the id, title and creation time, which go to the detail screen
        // together with the report type.
        WeekLyItemModel model = (WeekLyItemModel)mOrderAdp.getItem(pos);

        Intent mIntent = new Intent(aty, WeekLyItemDetailAty.class);
        mIntent.putExtra("key_type", reportType);
        mIntent.putExtra("key_id", model.getId());
        mIntent.putExtra("key_data", model.getReportTitle());
        mIntent.putExtra("key_time", model.getCreateTime());
        showActivity(aty, mIntent);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_choose_start_time_txt:
                chooseTime(1);
                break;
            case R.id.id_choose_end_time_txt:
                chooseTime(2);
                break;
            // Reset only clears the bounds and restores the placeholder labels; the list is not
            // reloaded until a search or a refresh.
            case R.id.id_reset_weekly_txt:
                mTxtStartTime.setText("起始时间");
                mSaveStartTime = 0;
                mTxtEndTime.setText("结束时间");
                mSaveEndTime = 0;
                break;
            case R.id.id_search_weekly_txt:
                // The rows are cleared on screen before the request, so old results do not show
                // while the new page loads.
                mWeeklys.clear();
                mOrderAdp.notifyDataSetChanged();
                loadData(false);
                break;
            default:
                break;
        }
    }

    /**
     * timeType 1 edits the start bound and any other value edits the end bound. Picks are checked
     * against the other bound only when that bound is set. Example: with the end at day 10,
     * picking day 12 as the start shows a warning and redraws the old start. A non-positive value
     * is rejected, and no pick reloads the list.
     */
    private void chooseTime(final int timeType) {
        TimePickerDialog.Builder build = new TimePickerDialog.Builder().setType(Type.YEAR_MONTH_DAY)
                .setCallBack((timePickerView, millseconds) -> {
                    if (millseconds > 0) {
                        if (timeType == 1) {
                            if (mSaveEndTime > 0 && millseconds > mSaveEndTime) {
                                SVProgressHUD.showInfoWithStatus(aty, "起始时间不能大于结束时间");
                                setTime(timeType, mSaveStartTime, mTxtStartTime);
                                return;
                            }
                            mSaveStartTime = millseconds;
                            setTime(timeType, mSaveStartTime, mTxtStartTime);
                        } else {
                            if (mSaveStartTime > 0 && millseconds < mSaveStartTime) {
                                SVProgressHUD.showInfoWithStatus(aty, "结束时间不能小于起始时间");
                                setTime(timeType, mSaveEndTime, mTxtEndTime);
                                return;
                            }
                            mSaveEndTime = millseconds;
                            setTime(timeType, mSaveEndTime, mTxtEndTime);
                        }
                    } else {
                        SVProgressHUD.showInfoWithStatus(aty, "请选择正确的时间");
                    }
                });
        TimePickerDialog mTimePickerDialog = build.build();
        mTimePickerDialog.show(getSupportFragmentManager(), "hour_minute");
    }

    /**
     * A value of 0 or below shows the placeholder for the given bound; any other value is shown as
     * yyyy-MM-dd.
     */
    public void setTime(int timeType, long millseconds, TextView textView) {
        if (millseconds <= 0) {
            textView.setText(timeType == 1 ? "起始时间" : "结束时间");
            return;
        }
        String time = TimeUtils.getDataTime("yyyy-MM-dd", "" + millseconds);
        textView.setText(time);
    }

    @Override
    public <T> void updateViewWithLoadMore(T date, boolean isLoadMore, String tag) {
        // 刷新UI
        if (mSwipyRefreshLayout != null) {
            // The refresh spinner stops before any other check, so it also ends on a null result.
            mSwipyRefreshLayout.setRefreshing(false);
        }
        if (null == date) {
            // A null result shows the empty status but leaves the current rows in place.
            dataStatus(3);
            return;
        }
        List<WeekLyItemModel> datas = (List<WeekLyItemModel>) date;
        // A first-page load replaces the rows and a load-more appends them; the cast takes for
        // granted that the presenter sends a list of WeekLyItemModel.
        if (!isLoadMore) {
            mWeeklys.clear();
        }
        mWeeklys.addAll(datas);
        mOrderAdp.notifyDataSetChanged();
        // The check is on the whole list after the append, so the "no more data" toast shows only
        // when a load-more leaves the list still empty.
        if (mWeeklys.isEmpty()) {
            if (!isLoadMore) {
                dataStatus(3);
            } else {
                ToastUtils.showShort("没有更多数据");
            }
        }
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection swipyRefreshLayoutDirection) {
        // Only a pull from the top reloads the first page; a pull from the bottom asks for more.
        loadData(swipyRefreshLayoutDirection != SwipyRefreshLayoutDirection.TOP);
    }


    @Override
    public void attachView() {
        weeklyPresenter.attachView(this);
    }

    @Override
    public void toLoginAct(boolean isOut) {
        toLoginActBase(isOut);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView, so the activity is not kept as a subscriber
        // after it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventUpdate(BaseEvent baseEvent) {
    }
}
