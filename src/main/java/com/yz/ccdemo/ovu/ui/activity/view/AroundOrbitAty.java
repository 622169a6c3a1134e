/*
 * Hosts the AroundOribitFrg fragment next to a side drawer where the user picks a date, one or
 * more trajectory types and one or more routes, then sends that filter out over EventBus. Each
 * time the drawer opens, setDrawerRight runs: it puts three fixed entries in mParks, draws them
 * through loadProject and asks the injected presenter for routes. The presenter answers through
 * updateViewWithTag, which fills mSearchRule and draws it through loadRules. Selections are kept
 * as id lists in mSaveProjectId and mSaveRuleId, not as tag positions, so they can be restored
 * each time the tag adapters are rebuilt.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvivia.lib_comview.utils.CountDownTimer;
import com.elvivia.lib_comview.utils.StringUtils;
import com.elvivia.lib_comview.utils.TimeUtils;
import com.elvivia.lib_comview.view.svprogress.SVProgressHUD;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.BaseCommAty;
import com.yz.ccdemo.ovu.base.http.BaseEvent;
import com.yz.ccdemo.ovu.base.session.Session;
import com.yz.ccdemo.ovu.framework.model.around.AroundProjectModel;
import com.yz.ccdemo.ovu.framework.model.around.SearchRuleModel;
import com.yz.ccdemo.ovu.ui.activity.contract.AroundContract;
import com.yz.ccdemo.ovu.ui.activity.module.AroundModule;
import com.yz.ccdemo.ovu.ui.fragment.view.AroundOribitFrg;
import com.yz.ccdemo.ovu.utils.StatusBarUtil;
import com.yz.ccdemo.ovu.widget.FlowLayout;
import com.yz.ccdemo.ovu.widget.TagAdapter;
import com.yz.ccdemo.ovu.widget.TagFlowLayout;
import com.yz.ccdemo.ovu.widget.timepicker.TimePickerDialog;
import com.yz.ccdemo.ovu.widget.timepicker.data.Type;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class AroundOrbitAty extends BaseCommAty implements AroundContract.View {
    /**
     * Set by setupActivityComponent; attachView and setDrawerRight both call it, so injection must
     * happen before them.
     */
    @Inject
    AroundContract.Presenter aroundPresenter;
    @BindView(R.id.id_drawer_layout)
    DrawerLayout mDrawerLayout;
    @BindView(R.id.id_drawer_right_linear)
    LinearLayout mLeftView;
    @BindView(R.id.id_orbit_time_edit)
    TextView mTxtSearchTime;
    @BindView(R.id.id_around_search_tag)
    TagFlowLayout mProjectTag;
    @BindView(R.id.id_no_project_txt)
    TextView mTxtNoProject;
    @BindView(R.id.id_choose_rule_tag)
    TagFlowLayout mSearchRuleTag;
    @BindView(R.id.id_no_rule_txt)
    TextView mTxtNoRule;

    /**
     * Created in initView; loadProject and loadRules inflate every tag with it, so they depend on
     * initView having run.
     */
    private LayoutInflater mInflater;
    /**
     * Tag position i in mProjectTag is mParks.get(i), and the project select listener indexes this
     * list directly with those positions.
     */
    private List<AroundProjectModel> mParks = new ArrayList<>();
    /**
     * Same position-to-entry mapping as mParks, but for mSearchRule's route tags.
     */
    private List<AroundProjectModel> mSearchRule = new ArrayList<>();
    /**
     * True while mLeftView is open; DrawerLayoutStateListener keeps it in step, and the title icon
     * reads it to decide whether to close or open.
     */
    private boolean isDirection_right = false;

    String mSaveTime;//当前选择时间
    private List<String> mSaveProjectId = new ArrayList<>();//选中的巡查项id
    private List<String> mSaveRuleId = new ArrayList<>();//选中的路线id

    @Override
    protected void onResume() {
        super.onResume();

        StatusBarUtil.setStatusBarColor(aty, R.color.bk);
    }

    @Override
    public void setupActivityComponent() {
        // aroundPresenter stays null until this subcomponent injection runs.
        App.getAppComponent().plus(new AroundModule(this)).inject(this);
    }

    @Override
    public View loadView(LayoutInflater inflater, View rootView) {
        View v = inflater.inflate(R.layout.aty_around_orbit, null, false);
        return super.loadView(inflater, v);
    }

    @Override
    public void initPresenter() {
        attachView();
    }

    @Override
    public void initView() {
        mInflater = LayoutInflater.from(aty);
        // The default date is TimeUtils.getDay with offset 0, the same value the reset button
        // restores.
        mSaveTime = TimeUtils.getDay("yyyy-MM-dd", 0);
        setTitleText("巡查轨迹");
        setTitleIcon(R.drawable.ic_choose_log, false, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title icon ignores a repeat tap that CountDownTimer.isFastClick(2000) flags,
                // then toggles the drawer based on isDirection_right.
                if (CountDownTimer.isFastClick(2000)) return;
                if (isDirection_right) {
                    closeDrawer();
                } else {
                    showDrawer();
                }
            }
        });

        mTxtSearchTime.setText(StringUtils.isEmpty(mSaveTime) ? "选择日期" : mSaveTime);
        mDrawerLayout.setDrawerShadow(R.color.translucent, Gravity.START);
        // The listener keeps isDirection_right in step and reloads the drawer contents through
        // setDrawerRight each time mLeftView opens.
        mDrawerLayout.setDrawerListener(new DrawerLayoutStateListener());

        refreshFrg();
    }

    /**
     * 更新地图frg
     */
    public void refreshFrg() {
        // A new fragment replaces whatever is in id_map_content_frame on each call; the drawer is
        // then opened and its contents refreshed.
        AroundOribitFrg frg = new AroundOribitFrg();
        FragmentManager fm = getSupportFragmentManager();
        fm.beginTransaction().replace(R.id.id_map_content_frame, frg).commit();
        showDrawer();
        setDrawerRight();
    }

    @Override
    public void initData() {
        // Each selection change rebuilds mSaveProjectId from scratch, so deselecting everything
        // leaves it empty; ids are added in the given set's iteration order.
        mProjectTag.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                if (selectPosSet.size() == 0) {
                    mSaveProjectId.clear();
                } else {
                    mSaveProjectId.clear();
                    for (Integer integer : selectPosSet) {
                        mSaveProjectId.add(mParks.get(integer).getInsItemTypeId());
                    }
                }
            }
        });

        // Same rebuild for routes, reading getInsWayId from mSearchRule at each selected position.
        mSearchRuleTag.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                if (selectPosSet.size() == 0) {
                    mSaveRuleId.clear();
                } else {
                    mSaveRuleId.clear();
                    for (Integer integer : selectPosSet) {
                        mSaveRuleId.add(mSearchRule.get(integer).getInsWayId());
                    }
                }
            }
        });
    }

    /**
     * 加载巡检轨迹
     */
    public void loadProject() {
        //初始化巡查项
        mProjectTag.setMaxSelectCount(mParks.size());
        // Labels follow mParks order, so the position reported by the select listener maps
        // straight back to mParks.get(position).
        String[] parks = new String[mParks.size()];
        for (int j = 0; j < mParks.size(); j++) {
            parks[j] = mParks.get(j).getName();
        }
        mProjectTag.setAdapter(new TagAdapter<String>(parks) {
            @Override
            public View getView(FlowLayout parent, int position, String park) {
                TextView tv = (TextView) mInflater.inflate(R.layout.tv,
                        mProjectTag, false);
                tv.setText(park);
                return tv;
            }
        });

        //初始化选中巡查项
        if (!mSaveProjectId.isEmpty()) {
            // Turns saved ids back into positions. Example: mParks ids "1","2","3" and saved
            // ["3","1"] give {2,0}; a saved id with no matching entry gives no position.
            Set<Integer> set = new HashSet<>();
            for (int i = 0; i < mParks.size(); i++) {
                String insItemType = mParks.get(i).getInsItemTypeId();
                for (int j = 0; j < mSaveProjectId.size(); j++) {
                    if (TextUtils.equals(insItemType, mSaveProjectId.get(j))) {
                        set.add(i);
                    }
                }
            }
            mProjectTag.getAdapter().setSelectedList1(set);
        } else {
            // With nothing saved, every check is cleared and onChanged redraws the tags.
            mProjectTag.getAdapter().clearCheckedPosList();
            mProjectTag.onChanged();
        }
    }

    /**
     * 加载路线
     */
    public void loadRules() {
        //搜索路线
        mSearchRuleTag.setMaxSelectCount(mSearchRule.size());
        // Route labels follow mSearchRule order, matching the positions used by the route select
        // listener.
        String[] rules = new String[mSearchRule.size()];
        for (int j = 0; j < mSearchRule.size(); j++) {
            rules[j] = mSearchRule.get(j).getWayName();
        }
        mSearchRuleTag.setAdapter(new TagAdapter<String>(rules) {
            @Override
            public View getView(FlowLayout parent, int position, String park) {
                TextView tv = (TextView) mInflater.inflate(R.layout.tv,
                        mSearchRuleTag, false);
                tv.setText(park);
                return tv;
            }
        });

        //初始化选中路线
        if (!mSaveRuleId.isEmpty()) {
            // Restores saved route ids to positions by comparing getInsWayId, in the same way as
            // loadProject.
            Set<Integer> set = new HashSet<>();
            for (int i = 0; i < mSearchRule.size(); i++) {
                String insItemType = mSearchRule.get(i).getInsWayId();
                for (int j = 0; j < mSaveRuleId.size(); j++) {
                    if (TextUtils.equals(insItemType, mSaveRuleId.get(j))) {
                        set.add(i);
                    }
                }
            }
            mSearchRuleTag.getAdapter().setSelectedList1(set);
        } else {
            mSearchRuleTag.getAdapter().clearCheckedPosList();
            mSearchRuleTag.onChanged();
        }
    }

    public void showDrawer() {
        // Opening fires onDrawerOpened, which runs setDrawerRight again.
        mDrawerLayout.openDrawer(mLeftView);
    }

    public void closeDrawer() {
        mDrawerLayout.closeDrawer(mLeftView);
    }

    /**
     * 刷新侧边栏内容
     */
    public void setDrawerRight() {
        // Each section first shows the "正在查询..." placeholder with its tags hidden; a list already
        // loaded brings its tags back straight away.
        mTxtNoProject.setVisibility(View.VISIBLE);
        mTxtNoProject.setText("正在查询...");
        mTxtNoRule.setVisibility(View.VISIBLE);
        mTxtNoRule.setText("正在查询...");
        mProjectTag.setVisibility(View.GONE);
        mSearchRuleTag.setVisibility(View.GONE);

        if (!mParks.isEmpty()) {
            mProjectTag.setVisibility(View.VISIBLE);
            mTxtNoProject.setVisibility(View.GONE);
        }
        if (!mSearchRule.isEmpty()) {
            mSearchRuleTag.setVisibility(View.VISIBLE);
            mTxtNoRule.setVisibility(View.GONE);
        }

        //todo 写死
        mParks.clear();
        // mParks is replaced by three fixed entries with ids "1","2","3" in that order, so those
        // ids map to positions 0, 1 and 2.
        for (int i = 1; i < 4; i++) {
            AroundProjectModel model = new AroundProjectModel();
            model.setInsItemTypeId(i + "");
            if (i == 1) {
                model.setName("设计轨迹");
            } else if (i == 2) {
                model.setName("实际轨迹");
            } else if (i == 3) {
                model.setName("执行轨迹");
            }
            mParks.add(model);
        }
        mProjectTag.setVisibility(View.VISIBLE);
        mTxtNoProject.setVisibility(View.GONE);
        // loadProject reapplies any saved trajectory ids; the route request that follows is
        // answered through updateViewWithTag with get_all_around_rule or get_all_around_rule_fail.
        loadProject();
        //获取查询的路线
        aroundPresenter.getAllAroundRule(Session.getProjectId(), "", "");
    }

    @Override
    public <T> void updateViewWithTag(T netData, String requestTag) {
        // A null result is ignored, leaving whatever text or tags were last shown.
        if (netData != null) {
            if (TextUtils.equals(requestTag, "get_all_around_type")) {
                // On this tag netData must be a List of AroundProjectModel; the unchecked cast
                // assumes it.
                List<AroundProjectModel> parkModels = (List<AroundProjectModel>) netData;
                mParks.clear();
                mParks.addAll(parkModels);
                if (!mParks.isEmpty()) {
                    mProjectTag.setVisibility(View.VISIBLE);
                    mTxtNoProject.setVisibility(View.GONE);
                    loadProject();
                } else {
                    // An empty list also drops the saved ids, because there is nothing left to
                    // match them against.
                    mSaveProjectId.clear();
                    mProjectTag.setVisibility(View.GONE);
                    mTxtNoProject.setVisibility(View.VISIBLE);
                    mTxtNoProject.setText("暂无查询项类型");
                }
            } else if (TextUtils.equals(requestTag, "get_all_around_type_fail")) {//列表数据查询失败
                mProjectTag.setVisibility(View.GONE);
                mTxtNoProject.setVisibility(View.VISIBLE);
                // On failure netData is a String code: "1" shows a network error, and any other
                // value shows the generic failure text.
                if (TextUtils.equals("1", (String) netData)) {
                    mTxtNoProject.setText("网络错误");
                } else {
                    mTxtNoProject.setText("获取巡查项失败");
                }
            } else if (TextUtils.equals(requestTag, "get_all_around_rule")) {
                // Route results replace mSearchRule entirely before the tags are rebuilt, so
                // positions always refer to the latest list.
                List<AroundProjectModel> ruleModels = (List<AroundProjectModel>) netData;
                mSearchRule.clear();
                mSearchRule.addAll(ruleModels);
                if (!mSearchRule.isEmpty()) {
                    mSearchRuleTag.setVisibility(View.VISIBLE);
                    mTxtNoRule.setVisibility(View.GONE);
                    loadRules();
                } else {
                    mSaveRuleId.clear();
                    mSearchRuleTag.setVisibility(View.GONE);
                    mTxtNoRule.setVisibility(View.VISIBLE);
                    mTxtNoRule.setText("暂无查询路线数据");
                }
            } else if (TextUtils.equals(requestTag, "get_all_around_rule_fail")) {//列表数据查询失败
                mSearchRuleTag.setVisibility(View.GONE);
                mTxtNoRule.setVisibility(View.VISIBLE);
                // Same code check as the trajectory failure: "1" means a network error.
                if (TextUtils.equals("1", (String) netData)) {
                    mTxtNoRule.setText("网络错误");
                } else {
                    mTxtNoRule.setText("获取查询路线失败");
                }
            }
        }
    }

    /**
     * Butterknife routes clicks on these three ids here through AroundOrbitAty_ViewBinding.
     */
    @Override
    @OnClick({R.id.id_choose_time_rela, R.id.id_orbit_reset_txt, R.id.id_orbit_finish_txt})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_choose_time_rela:
                chooseTime();
                break;
            case R.id.id_orbit_reset_txt:
                // Reset restores the default date and clears both id lists. The adapters are null
                // until the first load, hence the null checks.
                mSaveTime = TimeUtils.getDay("yyyy-MM-dd", 0);
                mSaveProjectId.clear();
                mSaveRuleId.clear();

                mTxtSearchTime.setText(StringUtils.isEmpty(mSaveTime) ? "选择日期" : mSaveTime);

                //重置选中巡查项
                if (mProjectTag.getAdapter() != null) {
                    mProjectTag.getAdapter().clearCheckedPosList();
                    mProjectTag.onChanged();
                }
                //重置选中路线
                if (mSearchRuleTag.getAdapter() != null) {
                    mSearchRuleTag.getAdapter().clearCheckedPosList();
                    mSearchRuleTag.onChanged();
                }
                break;
            case R.id.id_orbit_finish_txt:
                if (CountDownTimer.isFastClick()) return;
                // Checks run in this order: date, then trajectory type, then route; the first
                // missing one shows a hint and returns without posting.
                if (StringUtils.isEmpty(mSaveTime)) {
                    SVProgressHUD.showInfoWithStatus(aty, "请选择时间");
                    return;
                }

                // Ids are joined with a comma and the trailing comma is removed, e.g. ["1","3"]
                // becomes "1,3," and then "1,3"; the branch ensures the builder is never empty
                // here.
                StringBuilder projectId = new StringBuilder();
                StringBuilder rule_id = new StringBuilder();
                //巡查项
                if (!mSaveProjectId.isEmpty()) {
                    for (int i = 0; i < mSaveProjectId.size(); i++) {
                        projectId.append(mSaveProjectId.get(i) + ",");
                    }
                    projectId.deleteCharAt(projectId.length() - 1);
                } else {
                    SVProgressHUD.showInfoWithStatus(aty, "请选择巡查轨迹");
                    return;
                }
                //路线
                if (!mSaveRuleId.isEmpty()) {
                    for (int i = 0; i < mSaveRuleId.size(); i++) {
                        rule_id.append(mSaveRuleId.get(i) + ",");
                    }
                    rule_id.deleteCharAt(rule_id.length() - 1);
                } else {
                    SVProgressHUD.showInfoWithStatus(aty, "请选择巡查路线");
                    return;
                }

                BaseEvent event = new BaseEvent();
                event.data = "search_around_orbit";
                // The arguments are, in order: the date, the joined route ids, the joined
                // trajectory ids and an empty string.
                event.model = new SearchRuleModel(mSaveTime, rule_id.toString(), projectId.toString(), "");
                // The event is posted on the default EventBus, with event.data set to
                // search_around_orbit to identify it.
                EventBus.getDefault().post(event);
                closeDrawer();
                break;
        }
    }

    /**
     * 选择时间
     */
    private void chooseTime() {
        // Only a positive picked value is applied. The field and label are updated inside
        // runOnUiThread, so they change on the main thread whichever thread delivers the callback.
        new TimePickerDialog.Builder()
                .setType(Type.YEAR_MONTH_DAY)
                .setCallBack((timePickerView, l) -> {
                    if (l > 0) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mSaveTime = TimeUtils.getDataTime("yyyy-MM-dd", l + "");
                                mTxtSearchTime.setText(StringUtils.isEmpty(mSaveTime) ? "选择日期" : mSaveTime);
                            }
                        });
                    }
                })
                .build()
                .show(getSupportFragmentManager(), "hour_minute");
    }

    /**
     * drawerLayout状态监听
     */
    public class DrawerLayoutStateListener extends DrawerLayout.SimpleDrawerListener {
        @Override
        public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
            super.onDrawerSlide(drawerView, slideOffset);
        }

        @Override
        public void onDrawerOpened(@NonNull View drawerView) {
            // Only mLeftView counts; every opening reloads the drawer contents, not just the
            // first.
            if (drawerView == mLeftView) {
                isDirection_right = true;
                setDrawerRight();
            }
            super.onDrawerOpened(drawerView);
        }

        @Override
        public void onDrawerClosed(@NonNull View drawerView) {
            if (drawerView == mLeftView) {
                isDirection_right = false;
            }
            super.onDrawerClosed(drawerView);
        }
    }

    @Override
    public void attachView() {
        // Registers this activity as the presenter's view, which is where updateViewWithTag
        // results are delivered.
        aroundPresenter.attachView(this);
    }

    @Override
    public void toLoginAct(boolean isSessionOut) {
        toLoginActBase(isSessionOut);
    }

    @Override
    public boolean hasDataInPage() {
        return true;
    }

    @Override
    protected boolean isSupportSwipeback() {
        return false;
    }

}
