/*
 * Lists exams in one of two modes read from the "key_type" extra: 1 for exams to take, and
 * anything else is titled as records. A swipe layout reloads from the top and pages from the
 * bottom. Loads go through the injected presenter's attendOrRecordExam, and updateViewWithLoadMore
 * is the callback that fills mExams, the list the adapter draws from. Each row's status label and
 * the tap handling compare the exam end time with the current time. A "had_attend" event on the
 * EventBus triggers a fresh reload, while the activity is registered between initView and
 * onDestroy.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.elvivia.lib_comview.code.Constants;
import com.elvivia.lib_comview.view.baseadp.CommonAdapter;
import com.elvivia.lib_comview.view.baseadp.ViewHolder;
import com.elvivia.lib_comview.view.selview.swiperefresh.SwipyRefreshLayout;
import com.elvivia.lib_comview.view.selview.swiperefresh.SwipyRefreshLayoutDirection;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.BaseCommAty;
import com.yz.ccdemo.ovu.base.http.BaseEvent;
import com.yz.ccdemo.ovu.framework.model.knowledge.AttendExamModel;
import com.yz.ccdemo.ovu.ui.activity.contract.LogContract;
import com.yz.ccdemo.ovu.ui.activity.module.LogModule;
import com.yz.ccdemo.ovu.utils.StatusBarUtil;
import com.yz.ccdemo.ovu.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AttendExamAty extends BaseCommAty implements SwipyRefreshLayout.OnRefreshListener,LogContract.View,AdapterView.OnItemClickListener{
    @BindView(R.id.id_exam_refresh_ll)
    SwipyRefreshLayout mSwipyRefreshLayout;
    @BindView(R.id.id_exam_listv)
    ListView mListV;

    /**
     * Backs the adapter directly: updateViewWithLoadMore clears it or appends to it, and
     * onItemClick indexes into it by list position.
     */
    private List<AttendExamModel.ExamRecord> mExams = new ArrayList<>();
    private CommonAdapter<AttendExamModel.ExamRecord> mExamAdp;
    @Inject
    LogContract.Presenter logPresenter;
    /**
     * Set once in initView, defaulting to -1 when the extra is absent. With -1, rows show the exam
     * time as in records mode but take their label from status as in mode 1, and taps do nothing.
     */
    private int type;//1.参加考试，2.考试纪录
    @Override
    protected void onResume() {
        super.onResume();
        StatusBarUtil.setStatusBarColor(this, R.color.bk);
    }

    @Override
    public void setupActivityComponent() {
        // Fills logPresenter. This has to happen before initPresenter, because attachView
        // dereferences that field.
        App.getAppComponent()
                .plus(new LogModule(this))
                .inject(this);
    }

    @Override
    public View loadView(LayoutInflater mInflater, View view) {
        return super.loadView(mInflater, mInflater.inflate(R.layout.aty_attend_exam, null, false));
    }

    @Override
    public void initPresenter() {
        attachView();
    }

    @Override
    public boolean hasDataInPage() {
        return !mExams.isEmpty();
    }

    @Override
    public void initView() {
        // Pairs with the unregister call in onDestroy; eventUpdate only receives events between
        // the two.
        EventBus.getDefault().register(this);
        type=getIntent().getIntExtra("key_type",-1);
        if(type==1){
            setTitleText("参加考试");
        }else{
            setTitleText("考试记录");
        }
        mSwipyRefreshLayout.setVisibility(View.VISIBLE);
        mSwipyRefreshLayout.setColorSchemeColors(Constants.COLOR_SCHEMES);
        // BOTH allows a pull from either edge, and onRefresh turns the top pull into a reload and
        // the bottom pull into paging.
        mSwipyRefreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);
        mSwipyRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void initData() {
        // convert runs per row and reads type each time, so rows follow the mode set in initView.
        mExamAdp = new CommonAdapter<AttendExamModel.ExamRecord>(aty,mExams, R.layout.item_attend_exam) {

            @Override
            public void convert(ViewHolder holder, AttendExamModel.ExamRecord item) {
                holder.setText(R.id.id_attend_title_txt, item.getText());
                holder.setText(R.id.id_attend_all_point_txt,"考试总分："+item.getTotalScore()+"分");
                // Mode 1 shows the deadline (end time); every other mode shows the exam time.
                if(type==1){
                    holder.setText(R.id.id_attend_time_txt,"到期时间："+item.getEndTime());
                }else{
                    holder.setText(R.id.id_attend_time_txt,"考试时间："+item.getTime());
                }

                TextView txt=(TextView)holder.getViewById(R.id.id_is_attend_txt);
                // Records mode shows the score text as given. Any other mode builds the label from
                // status.
                if(type==2){//考试记录
                    txt.setText(item.getScoreContent());
                }else{
                    // Status 0 means not attended, 1 and 2 depend on whether the end time has
                    // passed, and 3 means ended. Any other status sets no text here.
                    if(item.getStatus()==0){
                        txt.setText("未参加");
                    }
                    if(item.getStatus()==1){
                        long mRecordTime=0;
                        int tmp=0;
                        Date now = new Date();
                        // The current time is formatted and parsed again so it has whole-second
                        // precision, like the end time. For example, an end time 90 minutes ahead
                        // gives diff = 5,400,000 ms, which is positive, so the row shows the
                        // attended label.
                        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        String dateString = formatter.format(now);
                        try {
                            Date strtodate = formatter.parse(dateString);
                            long diff =formatter.parse(item.getEndTime()).getTime() - strtodate.getTime();
                            long diffDay = diff / (1000 * 60 * 60 * 24);
                            long diffhour = diff-diffDay
                                    * (1000 * 60 * 60 * 24);
                            long diffmin = diffhour
                                    - (diffhour / (1000 * 60 * 60))
                                    * (1000 * 60 * 60);
                            long diffsecond = (diffmin / (1000 * 60));
                            mRecordTime = diff;
                            tmp = (int)mRecordTime;
                            Log.d("mRecordTime", "时间差为："+tmp);
                            //mRecordTime 时间差的毫秒数
                        } catch (Exception e) {
                            // If the end time is null or not in yyyy-MM-dd HH:mm:ss form, parsing
                            // throws and mRecordTime stays 0, so the row falls to the ended label.
                            Log.d("error", "计算时间差出错"+e.getMessage());
                        }
                        // Only a strictly positive remaining time counts as open. An end time
                        // equal to now, to the second, gives 0 and shows the ended label.
                        if(mRecordTime>0){//有效期内
                            txt.setText("已参加");
                        }else{
                            txt.setText("已结束");
                        }

                    }
                    // Status 2 gets the same end-time check as status 1, so both can only show the
                    // attended or ended label.
                    if(item.getStatus()==2){
                        long mRecordTime=0;
                        int tmp=0;
                        Date now = new Date();
                        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        String dateString = formatter.format(now);
                        try {
                            Date strtodate = formatter.parse(dateString);
                            long diff =formatter.parse(item.getEndTime()).getTime() - strtodate.getTime();
                            long diffDay = diff / (1000 * 60 * 60 * 24);
                            long diffhour = diff-diffDay
                                    * (1000 * 60 * 60 * 24);
                            long diffmin = diffhour
                                    - (diffhour / (1000 * 60 * 60))
                                    * (1000 * 60 * 60);
                            long diffsecond = (diffmin / (1000 * 60));
                            mRecordTime = diff;
                            tmp = (int)mRecordTime;
                            Log.d("mRecordTime", "时间差为："+tmp);
                            //mRecordTime 时间差的毫秒数
                        } catch (Exception e) {
                            Log.d("error", "计算时间差出错"+e.getMessage());
                        }
                        if(mRecordTime>0){//有效期内
                            txt.setText("已参加");
                        }else{
                            txt.setText("已结束");
                        }
                    }
                    if(item.getStatus()==3){//活动结束
                        txt.setText("已结束");
                    }

                }


            }
        };
        // onItemClick acts only in mode 1.
        mListV.setAdapter(mExamAdp);
        mListV.setOnItemClickListener(this);
        // The first load is a fresh one, so updateViewWithLoadMore replaces rows instead of
        // appending.
        loadData(false);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only mode 1 opens an exam; taps in any other mode are ignored.
        if(type==1){
            AttendExamModel.ExamRecord item = mExams.get(position);
            // The intent is built before the checks but started only while the exam is still open.
            // The next screen receives the title, the id and the mode.
            Intent mStartIntent=new Intent(aty, StartExamAty.class);
            mStartIntent.putExtra("exam_title",item.getText());
            mStartIntent.putExtra("key_id",item.getId());
            mStartIntent.putExtra("key_type",type);
            // Status 3 is refused without looking at the time. Every other status depends on the
            // end-time comparison below.
            if(item.getStatus()==3){
                ToastUtils.showShort("考试已结束");
            }else{
               //比较时间
                long mRecordTime=0;
                int tmp=0;
                Date now = new Date();
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String dateString = formatter.format(now);
                try {
                    Date strtodate = formatter.parse(dateString);
                    long diff =formatter.parse(item.getEndTime()).getTime() - strtodate.getTime();
                    long diffDay = diff / (1000 * 60 * 60 * 24);
                    long diffhour = diff-diffDay
                            * (1000 * 60 * 60 * 24);
                    long diffmin = diffhour
                            - (diffhour / (1000 * 60 * 60))
                            * (1000 * 60 * 60);
                    long diffsecond = (diffmin / (1000 * 60));
                    mRecordTime = diff;
                    tmp = (int)mRecordTime;
                    Log.d("mRecordTime", "时间差为："+tmp);
                    //mRecordTime 时间差的毫秒数
                } catch (Exception e) {
                    // A parse failure leaves mRecordTime at 0, so the exam is treated as ended and
                    // is not opened.
                    Log.d("error", "计算时间差出错"+e.getMessage());
                }
                if(mRecordTime>0){//有效期内
                    showActivity(aty,mStartIntent);

                }else{
                    ToastUtils.showShort("考试已结束!");
                }
            }
        }
    }

    public void loadData(boolean loadMore) {
        logPresenter.attendOrRecordExam(loadMore,type);
    }

    @Override
    public <T> void updateViewWithLoadMore(T data, boolean hasLoadMore, String paramString) {
        // The spinner is stopped first, so it stops even when data is null.
        if(mSwipyRefreshLayout !=null){
            mSwipyRefreshLayout.setRefreshing(false);
        }
        // A fresh load (hasLoadMore false) drops the old rows even if data is null. A load-more
        // keeps them and appends.
        if(!hasLoadMore){
            mExams.clear();
        }
        if(data!=null){
            // data is assumed to be a List of ExamRecord.
            List<AttendExamModel.ExamRecord> tmp = (List<AttendExamModel.ExamRecord>) data;
            if (!hasLoadMore) {
                mExams.clear();
            }else{
                // An empty page during load-more only shows a no-more-data toast and leaves the
                // rows unchanged.
                if (tmp.isEmpty()) {
                    if (!hasLoadMore) {
                        dataStatus(3);
                    }else{
                        ToastUtils.showShort("没有更多数据");
                    }
                }
            }
            mExams.addAll(tmp);
            mExamAdp.notifyDataSetChanged();
        }
        // Covers both a null result and an empty first page: the list is empty, so dataStatus(3)
        // is shown.
        if(mExams.isEmpty()){
            dataStatus(3);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventUpdate(BaseEvent paramDynamicActEvent) {
        // TextUtils.equals accepts a null data field. Only the "had_attend" payload causes a
        // reload; other BaseEvents are ignored.
        if (TextUtils.equals(paramDynamicActEvent.data, "had_attend")) {
            loadData(false);
        }
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // A pull from the top reloads from scratch. Any other direction, here the bottom, loads
        // more.
        this.loadData(direction != SwipyRefreshLayoutDirection.TOP);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void attachView() {
        logPresenter.attachView(this);
    }

    @Override
    public void toLoginAct(boolean isClear) {
        toLoginActBase(isClear);
    }
}
