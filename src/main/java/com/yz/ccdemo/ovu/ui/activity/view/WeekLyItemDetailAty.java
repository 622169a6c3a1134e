/*
 * Shows one work report's statistics and the staff it covers. Dagger injects a presenter through
 * WeekLyModule. initView reads the report id, type, title and time from the Intent and builds a
 * nested list of branches, nodes and person tags. initData then asks the presenter for the
 * statistics and the person list, and both answers come back through updateViewWithTag, keyed by
 * tag: statistics fill a pie chart and counters, while the person list is merged one level and fed
 * to the adapter. Tapping a person opens their work detail; the search box or a page refresh
 * reruns the queries.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.elvivia.lib_comview.utils.StringUtils;
import com.elvivia.lib_comview.view.baseadp.CommonAdapter;
import com.elvivia.lib_comview.view.baseadp.ViewHolder;
import com.elvivia.lib_comview.view.selview.HollowPieNewChart;
import com.elvivia.lib_comview.view.selview.MyListView;
import com.elvivia.lib_comview.view.selview.PieDataEntity;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.BaseCommAty;
import com.yz.ccdemo.ovu.framework.model.weekly.BranchModel;
import com.yz.ccdemo.ovu.framework.model.weekly.NodesModel;
import com.yz.ccdemo.ovu.framework.model.weekly.PersonItemModel;
import com.yz.ccdemo.ovu.framework.model.weekly.PersonsModel;
import com.yz.ccdemo.ovu.framework.model.weekly.StatisticsWeekLyData;
import com.yz.ccdemo.ovu.framework.model.weekly.StatisticsWeekLyModel;
import com.yz.ccdemo.ovu.ui.activity.contract.WeekLyContract;
import com.yz.ccdemo.ovu.ui.activity.module.WeekLyModule;
import com.yz.ccdemo.ovu.utils.StatusBarUtil;
import com.yz.ccdemo.ovu.widget.FlowLayout;
import com.yz.ccdemo.ovu.widget.TagAdapter;
import com.yz.ccdemo.ovu.widget.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;

/**
 * Serves as the presenter's View under WeekLyContract and as the base screen's refresh listener.
 */
public class WeekLyItemDetailAty extends BaseCommAty implements WeekLyContract.View, BaseCommAty.IRefreshPageListener {

    @BindView(R.id.id_cpie)
    HollowPieNewChart mHollowPieView;

    @BindView(R.id.id_list_person)
    MyListView myListView;

    @BindView(R.id.id_edit_name)
    EditText mEditName;
    @BindView(R.id.id_txt_no_person)
    TextView mTxtNoPerson;

    @BindView(R.id.id_txt_finish_ji)
    TextView mTxtPlayFinish;

    @BindView(R.id.id_txt_finish_yingji)
    TextView mTxtYingJiFinish;

    @BindView(R.id.id_txt_finish_auto)
    TextView mTxtAutoFinish;

    @BindView(R.id.id_txt_ji)
    TextView mTxtPlayNum;

    @BindView(R.id.id_txt_yingji)
    TextView mTxtYingJiNum;

    @BindView(R.id.id_txt_auto)
    TextView mTxtAutoNum;

    /**
     * Last trimmed name typed in the search box; it is null until a search runs and is reused by
     * refreshPage, so a refresh keeps the current filter.
     */
    private String mSavePersonName;
    CommonAdapter<BranchModel> mPersonAdp;

    /**
     * Slice colours for plan, emergency and self-started work orders, in the order setData adds
     * the slices.
     */
    private int[] mColors = {Color.parseColor("#30c9ff"), Color.parseColor("#fd6f76"), Color.parseColor("#f99e22")};

    private List<PieDataEntity> dataEntities = new ArrayList<>();

    @Inject
    WeekLyContract.Presenter weeklyPresenter;
    private StatisticsWeekLyModel mStatisticsWeek;
    private int reportType;
    private String createTime;
    /**
     * Backing list shared with mPersonAdp; it is cleared and refilled on every person-list answer.
     */
    private List<BranchModel> mSavePersons = new ArrayList<>();
    private String id;
    private String mTitle;

    @Override
    protected void onResume() {
        super.onResume();
        StatusBarUtil.setStatusBarColor(aty, R.color.bk);
        // Redraws the staff list when the screen comes back to the front; the adapter is null only
        // before initView has run.
        if (mPersonAdp != null) {
            mPersonAdp.notifyDataSetChanged();
        }
    }

    @Override
    public void setupActivityComponent() {
        App.getAppComponent()
                .plus(new WeekLyModule(this))
                .inject(this);
    }

    @Override
    public View loadView(LayoutInflater inflater, View container) {
        return super.loadView(inflater, inflater.inflate(R.layout.aty_weekly_detail, null, false));
    }


    @Override
    public boolean hasDataInPage() {
        // True once a statistics object has arrived, even if all its counts are zero.
        return mStatisticsWeek != null ? true : false;
    }


    @Override
    public void initPresenter() {
        attachView();
    }


    @Override
    public void initView() {
        id = getIntent().getStringExtra("key_id");
        // Defaults to -1 when the extra is missing, which falls into the last branch of the
        // title-button handler below.
        reportType = getIntent().getIntExtra("key_type", -1);
        mTitle = getIntent().getStringExtra("key_data");
        createTime = getIntent().getStringExtra("key_time");
        setTitleText(StringUtils.isEmpty(mTitle) ? "" : mTitle);
        // Type 1 labels the right button as work plan; every other type labels it as highlights.
        String text = reportType == 1 ? "工作计划" : "工作亮点";
        setTitleRight(text, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (reportType == 1) {
                    Intent intent = new Intent(aty, AddWeekLyPlayAty.class);
                    intent.putExtra("key_id", id);
                    showActivity(aty, intent);
                } else if (reportType == 2) {
                    Intent intent = new Intent(aty, AddWorkLightAty.class);
                    intent.putExtra("key_id", id);
                    showActivity(aty, intent);
                } else {
                    // Every type other than 1 and 2, including -1, opens the list of all
                    // highlights and also passes the report time.
                    Intent intent = new Intent(aty, LookAllLightAty.class);
                    intent.putExtra("key_id", id);
                    intent.putExtra("key_time", createTime);
                    showActivity(aty, intent);
                }
            }
        });
        // Lets the base screen call refreshPage, which reruns initData.
        setOnRefreshDataListener(this);

        mPersonAdp = new CommonAdapter<BranchModel>(aty, mSavePersons, R.layout.item_weekly_branch) {
            @Override
            public void convert(ViewHolder holder, BranchModel item) {
                if (item == null) {
                    return;
                }
                MyListView myListView = holder.getViewById(R.id.id_persons_listv);
                List<NodesModel> mNodes = item.getNodes();
                // A branch with no nodes returns before its row's inner list gets an adapter.
                if (mNodes.isEmpty()) {
                    return;
                }
                myListView.setAdapter(new CommonAdapter<NodesModel>(aty, mNodes, R.layout.item_weekly_person) {
                    @Override
                    public void convert(ViewHolder holder, NodesModel item) {
                        if (item == null) {
                            return;
                        }
                        holder.setText(R.id.id_personal_title_txt, item.getText());
                        TagFlowLayout tagFlowLayout = holder.getViewById(R.id.id_personal_tagflow);
                        // Only one tag can be selected at a time.
                        tagFlowLayout.setMaxSelectCount(1);
                        List<PersonsModel> mPersons = item.getPersons();
                        // Labels are built in the same order as mPersons, so a selected tag
                        // position indexes straight into mPersons; e.g. persons (A, lead) and (B,
                        // clerk) give "A lead" at 0 and "B clerk" at 1.
                        String[] arr = new String[mPersons.size()];
                        if (!mPersons.isEmpty()) {
                            for (int j = 0; j < mPersons.size(); j++) {
                                arr[j] = mPersons.get(j).getPersonName() + " " + mPersons.get(j).getPostName();
                            }
                        }
                        tagFlowLayout.setAdapter(new TagAdapter<String>(arr) {
                            @Override
                            public View getView(FlowLayout parent, int position, String o) {
                                TextView tv = (TextView) mInflater.inflate(R.layout.tv, tagFlowLayout, false);
                                tv.setText(o);
                                return tv;
                            }
                        });
                        // An empty set, as after deselecting, opens nothing; otherwise each
                        // selected position opens WeekLyWorkDetailAty with that person's id and
                        // post name plus the report type and time.
                        tagFlowLayout.setOnSelectListener(set -> {
                            if (set.size() == 0) {
                                return;
                            }
                            for (Integer integer : set) {//用户id
                                String usId = mPersons.get(integer).getPersonId();
                                Intent intent = new Intent(aty, WeekLyWorkDetailAty.class);
                                intent.putExtra("key_id", usId);
                                intent.putExtra("key_type", reportType);
                                intent.putExtra("key_time", createTime);
                                intent.putExtra("key_data", mPersons.get(integer).getPostName());
                                showActivity(aty, intent);
                            }
                        });
                    }
                });
            }
        };
        myListView.setAdapter(mPersonAdp);
    }

    @Override
    public void initData() {
        // The report type is sent as a string; both requests answer later through
        // updateViewWithTag.
        weeklyPresenter.SearchStatisticsWeekLy(reportType + "", createTime);
        weeklyPresenter.getPersonList(mSavePersonName);
    }

    public void setData() {

        // The pie appears only when at least one order of any kind is finished; e.g. finished
        // counts 3, 0 and 2 sum to 5 and draw three slices, while all zeros hide the chart. The
        // totals and finished counts below are set either way.
        int sum = mStatisticsWeek.getPlanFinsh() + mStatisticsWeek.getEmergencyFinsh() + mStatisticsWeek.getSourceFinsh();
        if (sum > 0) {
            mHollowPieView.setVisibility(View.VISIBLE);
            // Cleared first so a refresh replaces the three slices instead of adding to them.
            dataEntities.clear();
            PieDataEntity dataEntity1 = new PieDataEntity("计划工单", mStatisticsWeek.getPlanFinsh(), mColors[0]);
            PieDataEntity dataEntity2 = new PieDataEntity("应急工单", mStatisticsWeek.getEmergencyFinsh(), mColors[1]);
            PieDataEntity dataEntity3 = new PieDataEntity("自发工单", mStatisticsWeek.getSourceFinsh(), mColors[2]);
            dataEntities.add(dataEntity1);
            dataEntities.add(dataEntity2);
            dataEntities.add(dataEntity3);
            mHollowPieView.setDataList(dataEntities);
        } else {
            mHollowPieView.setVisibility(View.GONE);
        }
        mTxtPlayNum.setText(mStatisticsWeek.getPlanTotal() + "");
        mTxtYingJiNum.setText(mStatisticsWeek.getEmergencyTotal() + "");
        mTxtAutoNum.setText(mStatisticsWeek.getSourceTotal() + "");
        mTxtPlayFinish.setText("计划工单  已完成：" + mStatisticsWeek.getPlanFinsh() + "条");
        mTxtYingJiFinish.setText("应急工单  已完成：" + mStatisticsWeek.getEmergencyFinsh() + "条");
        mTxtAutoFinish.setText("自发工单  已完成：" + mStatisticsWeek.getSourceFinsh() + "条");
    }


    @Override
    public <T> void updateViewWithTag(T data, String sTag) {
        // A null answer is ignored for both tags.
        if (data != null) {//工作报告统计
            if (TextUtils.equals(sTag, "SearchStatisticsWeekLy")) {
                // The statistics sit inside the answer's workUnitPojo; if that is null, the page
                // switches to dataStatus(3) instead of drawing.
                mStatisticsWeek = ((StatisticsWeekLyData) data).getWorkUnitPojo();
                // The statistics view updates are posted to the main thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mStatisticsWeek != null) {
                            setData();
                        } else {
                            dataStatus(3);
                        }
                    }
                });
            } else if (TextUtils.equals(sTag, "get_person_list")) {//获取成员列表(查询人员)
                mSavePersons.clear();
                List<BranchModel> temp = ((PersonItemModel) data).getBranch();
                //把下级节点的人员合并到上级节点
                if (!temp.isEmpty()) {
                    for (BranchModel persons : temp) {
                        List<NodesModel> nodes = persons.getNodes();
                        if (!nodes.isEmpty()) {
                            for (NodesModel nodesModel : nodes) {
                                List<NodesModel> nodes1 = nodesModel.getNodes();
                                List<PersonsModel> persons1 = nodesModel.getPersons();
                                if (!nodes1.isEmpty()) {
                                    for (NodesModel nodesModel1 : nodes1) {
                                        persons1.addAll(nodesModel1.getPersons());
                                    }
                                }
                            }
                        }
                    }
                }
                // An empty branch list shows the no-person text and hides the list, and
                // mSavePersons stays empty from the clear above.
                if (!temp.isEmpty()) {
                    mTxtNoPerson.setVisibility(View.GONE);
                    myListView.setVisibility(View.VISIBLE);
                    mSavePersons.addAll(temp);
                    mPersonAdp.notifyDataSetChanged();
                } else {
                    mTxtNoPerson.setVisibility(View.VISIBLE);
                    myListView.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.id_search_img) {
            // The trimmed text becomes the saved filter, so later refreshes use it too.
            mSavePersonName = mEditName.getText().toString().trim();
            weeklyPresenter.getPersonList(mSavePersonName);
        }
    }


    @Override
    public void attachView() {
        weeklyPresenter.attachView(this);
    }

    @Override
    public void toLoginAct(boolean sLogin) {
        toLoginActBase(sLogin);
    }


    @Override
    public void refreshPage() {//刷新
        initData();
    }
}
