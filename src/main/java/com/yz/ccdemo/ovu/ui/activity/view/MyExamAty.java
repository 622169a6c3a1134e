/*
 * Shows the user's exam records in a list inside a swipe layout, where pulling from the top
 * reloads and pulling from the bottom loads more. The injected presenter is attached in
 * initPresenter, and initData builds the adapter over mExams and then requests the first page.
 * Results come back through updateViewWithLoadMore, which replaces or extends mExams and notifies
 * the adapter. A tap opens StartExamAty only for records the user attended whose score text is
 * neither "待评分" nor "未考试".
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.elvivia.lib_comview.code.Constants;
import com.elvivia.lib_comview.view.baseadp.CommonAdapter;
import com.elvivia.lib_comview.view.baseadp.ViewHolder;
import com.elvivia.lib_comview.view.selview.swiperefresh.SwipyRefreshLayout;
import com.elvivia.lib_comview.view.selview.swiperefresh.SwipyRefreshLayoutDirection;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.BaseCommAty;
import com.yz.ccdemo.ovu.framework.model.knowledge.AttendExamModel;
import com.yz.ccdemo.ovu.ui.activity.contract.LogContract;
import com.yz.ccdemo.ovu.ui.activity.module.LogModule;
import com.yz.ccdemo.ovu.utils.StatusBarUtil;
import com.yz.ccdemo.ovu.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MyExamAty extends BaseCommAty implements SwipyRefreshLayout.OnRefreshListener, LogContract.View, AdapterView.OnItemClickListener{

    @Inject
    LogContract.Presenter logPresenter;
    @BindView(R.id.id_exam_refresh_ll)
    SwipyRefreshLayout mSwipyRefreshLayout;
    @BindView(R.id.id_exam_listv)
    ListView mListV;
    /**
     * The one list shared by the adapter and onItemClick, so the click position indexes straight
     * into it; each change is followed by notifyDataSetChanged to keep the two in step.
     */
    private List<AttendExamModel.ExamRecord> mExams = new ArrayList<>();
    private CommonAdapter<AttendExamModel.ExamRecord> mExamAdp;

    @Override
    protected void onResume() {
        super.onResume();
        StatusBarUtil.setStatusBarColor(this, R.color.bk);
    }

    @Override
    public void setupActivityComponent() {
        // Builds a subcomponent with LogModule bound to this view and injects logPresenter, which
        // stays null until this runs.
        App.getAppComponent().plus(new LogModule(this)).inject(this);
    }

    @Override
    public View loadView(LayoutInflater inflater, View parent) {
        return super.loadView(inflater, inflater.inflate(R.layout.aty_attend_exam, null, false));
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
        setTitleText("我的成绩");
        mSwipyRefreshLayout.setVisibility(View.VISIBLE);
        mSwipyRefreshLayout.setColorSchemeColors(Constants.COLOR_SCHEMES);
        // With BOTH set, a pull from either edge reaches onRefresh, which tells a top pull from a
        // bottom pull.
        mSwipyRefreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);
        mSwipyRefreshLayout.setOnRefreshListener(this);
        mListV.setDividerHeight(3);
    }

    @Override
    public void initData() {
        mExamAdp = new CommonAdapter<AttendExamModel.ExamRecord>(aty, mExams, R.layout.item_my_exam) {
            @Override
            public void convert(ViewHolder holder, AttendExamModel.ExamRecord r) {
                holder.setText(R.id.id_myexam_title_txt, r.getText());
                holder.setText(R.id.id_myexam_point_txt, r.getScoreContent());
            }
        };
        mListV.setAdapter(mExamAdp);
        mListV.setOnItemClickListener(this);
        // Asks for the first page only after the adapter exists, because updateViewWithLoadMore
        // notifies mExamAdp.
        loadData(false);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        AttendExamModel.ExamRecord record = mExams.get(position);
        // An isAttend value of 0 stops here with a toast, so the score text is not checked for
        // such records.
        if (0 == record.getIsAttend()){
            ToastUtils.showShort("您还未参加该场考试!");
            return;
        }
        // Attended records that show either of these two score labels ignore the tap. Any other
        // record opens StartExamAty with its exam id, its paper id, a key_type of 2 and a pos of
        // 1.
        if (!(TextUtils.equals("待评分", record.getScoreContent())
                || TextUtils.equals("未考试", record.getScoreContent()))){
            Intent intent = new Intent(aty, StartExamAty.class);
            intent.putExtra("exam_id", record.getId());
            intent.putExtra("key_id", record.getPaperId());
            intent.putExtra("key_type", 2);
            intent.putExtra("pos", 1);
            showActivity(aty, intent);
        }
    }

    public void loadData(boolean isLoadMore) {
        logPresenter.getMyExams(isLoadMore);
    }

    @Override
    public <T> void updateViewWithLoadMore(T data, boolean loadMore, String msg) {
        // Stops the spinner on every response, including an empty or null one.
        if (null != mSwipyRefreshLayout) {
            mSwipyRefreshLayout.setRefreshing(false);
        }
        // A fresh load clears the list before data is checked, so a null reply on refresh leaves
        // the page empty and reaches dataStatus(3) below.
        if (!loadMore) {
            mExams.clear();
            mExamAdp.notifyDataSetChanged();
        }
        if (data != null) {
            // The presenter must hand back a List of ExamRecord, because the elements are not
            // type-checked at this cast.
            List<AttendExamModel.ExamRecord> records = (List<AttendExamModel.ExamRecord>) data;
            if (!loadMore) {
                mExams.clear();
            } else {
                // On a load-more pull, an empty page only shows the no-more-data toast and leaves
                // the list as it was.
                if (records.isEmpty()) {
                    if (!loadMore) {
                        dataStatus(3);
                    } else {
                        ToastUtils.showShort("没有更多数据");
                    }
                }
            }
            // Appends the page. With 10 rows shown, a load-more page of 10 gives 20 rows, while a
            // refresh gives 10.
            mExams.addAll(records);
            mExamAdp.notifyDataSetChanged();
        }
        // Runs after both branches, so any update that leaves the list empty calls dataStatus(3).
        if (mExams.isEmpty()) {
            dataStatus(3);
        }
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // A TOP pull passes false and clears the list first. A BOTTOM pull passes true and
        // appends.
        loadData(direction != SwipyRefreshLayoutDirection.TOP);
    }

    @Override
    public void attachView() {
        logPresenter.attachView(this);
    }

    @Override
    public void toLoginAct(boolean isLogin) {
        toLoginActBase(isLogin);
    }
}
