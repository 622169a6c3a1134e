/*
 * Hosts the patrol map screen: it swaps a map fragment into its content frame and keeps a side
 * drawer where the user filters the map by item types or by routes. Opening the drawer asks the
 * presenter for both lists, and the results come back through updateViewWithTag, which fills the
 * tag layouts through loadProject and loadRules. Choosing project tags and choosing route tags are
 * mutually exclusive, because each selection listener clears the other side's saved IDs and
 * checked tags. The finish button posts a BaseEvent on EventBus carrying the chosen filter. If no
 * project is selected in Session, the screen first sends the user to choose one, and onResume
 * later decides whether to continue or close.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.content.Intent;
import android.os.Handler;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvivia.lib_comview.impl.IViewController;
import com.elvivia.lib_comview.utils.CountDownTimer;
import com.elvivia.lib_comview.utils.StringUtils;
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
import com.yz.ccdemo.ovu.ui.fragment.view.AroundMapFrg;
import com.yz.ccdemo.ovu.utils.StatusBarUtil;
import com.yz.ccdemo.ovu.widget.FlowLayout;
import com.yz.ccdemo.ovu.widget.TagAdapter;
import com.yz.ccdemo.ovu.widget.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * describe: 巡查地图
 */

public class AroundMapAty extends BaseCommAty implements AroundContract.View {

    /**
     * Filled by setupActivityComponent through the injector; attachView and setDrawerRight
     * dereference it, so injection must happen before either runs.
     */
    @Inject
    AroundContract.Presenter aroundPresenter;


    DrawerLayout mDrawerLayout;
    LinearLayout mLeftView;
    EditText mEditSearch;
    /**
     * Item-type tags; position i corresponds to mParks.get(i) because loadProject builds the
     * adapter from mParks in order.
     */
    TagFlowLayout mProjectTag;
    /**
     * Route tags, index-aligned with mSearchRule; unlike the other views here it is assigned in
     * loadView, since the view-binding class does not set it.
     */
    TagFlowLayout mSearchRuleTag;
    TextView mTxtNoProject;
    TextView mTxtNoRule;

    /**
     * Filter mode set on the finish click: "1" for item types, "2" for routes, "0" for no filter.
     */
    private String mType;

    /**
     * Item types from the last successful get_all_around_type response.
     */
    private List<AroundProjectModel> mParks = new ArrayList<>();
    /**
     * Routes from the last successful get_all_around_rule response.
     */
    private List<AroundProjectModel> mSearchRule = new ArrayList<>();
    /**
     * True while the drawer view mLeftView is open; the title icon uses it to toggle the drawer.
     */
    private boolean isDirection_right = false;
    /**
     * Selected item-type IDs, kept as IDs rather than positions so the selection survives a reload
     * of the tag list; the selection listeners keep at most one of the two ID lists non-empty.
     */
    private List<String> mSaveProjectId = new ArrayList<>();
    private List<String> mSaveRuleId = new ArrayList<>();

    /**
     * Search keyword sent with both list requests; it stays null until the search button is first
     * pressed.
     */
    private String mSaveSearch;
    private LayoutInflater mInflater;

    /**
     * Set only once the redirect to project selection has started, so onResume does nothing during
     * the 2000 ms wait before the redirect.
     */
    private boolean isJump;

    @Override
    protected void onResume() {
        super.onResume();
        StatusBarUtil.setStatusBarColor(aty, R.color.bk);
        // When the user returns from project selection, the screen closes if still no project was
        // chosen; otherwise it builds the map and drawer.
        if (isJump) {
            if (StringUtils.isEmpty(Session.getProjectId())) {
                finish();
            } else {
                initTab();
            }
        }
    }

    @Override
    public void setupActivityComponent() {
        // Builds the Around subcomponent for this view and injects the presenter field.
        App.getAppComponent().plus(new AroundModule(this)).inject(this);
    }

    @Override
    public View loadView(LayoutInflater lf, View contentView) {
        contentView = lf.inflate(R.layout.aty_around_map, null, false);
        // The base class may wrap the inflated layout, so the rule tag lookup uses the view it
        // returns.
        contentView = super.loadView(lf, contentView);
        mSearchRuleTag = (TagFlowLayout) contentView.findViewById(R.id.id_choose_rule_tag);
        return contentView;
    }

    @Override
    public void initPresenter() {
        attachView();
    }

    @Override
    public boolean hasDataInPage() {
        return true;
    }

    @Override
    protected boolean isSupportSwipeback() {
        return false;
    }

    @Override
    public void initView() {
        mInflater = LayoutInflater.from(aty);
        setTitleText("巡查管理");
        // Without a project ID, an info message is shown first and the choose-project screen opens
        // 2000 ms later; otherwise setup proceeds at once.
        if (StringUtils.isEmpty(Session.getProjectId())) {
            SVProgressHUD.showInfoWithStatus(aty, "您还没有选择项目，请去选择项目后再来操作");
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    isJump = true;
                    Intent toChooseIntent = new Intent(aty, ChooseDepAty.class);
                    toChooseIntent.putExtra("key_title", "视频巡查");
                    showActivity(aty, toChooseIntent);
                }
            }, 2000);
        } else {
            initTab();
        }
    }

    private void initTab() {
        // The title icon toggles the drawer, using the isDirection_right state kept by
        // DrawerLayoutStateListener.
        setTitleIcon(R.drawable.ic_choose_log, false, v -> {
            if (isDirection_right) {
                closeDrawer();
            } else {
                showDrawer();
            }
        });
        mDrawerLayout.setDrawerShadow(R.color.translucent, GravityCompat.START);
        mDrawerLayout.setDrawerListener(new DrawerLayoutStateListener());
        refreshFrg();
    }

    /**
     * Tracks the open state of mLeftView and reloads its lists each time it opens.
     */
    public class DrawerLayoutStateListener extends DrawerLayout.SimpleDrawerListener {

        @Override
        public void onDrawerSlide(final View drawerView, final float slideOffset) {
            super.onDrawerSlide(drawerView, slideOffset);
        }

        @Override
        public void onDrawerOpened(View drawerView) {
            if (drawerView == mLeftView) {
                isDirection_right = true;
                // Every opening re-requests both lists, so the tags reflect the current project
                // and keyword.
                setDrawerRight();
            }
            super.onDrawerOpened(drawerView);
        }

        @Override
        public void onDrawerClosed(View drawerView) {
            if (drawerView == mLeftView) {
                isDirection_right = false;
            }
            super.onDrawerClosed(drawerView);
        }
    }

    /**
     * Replaces any existing map with a fresh AroundMapFrg; commitAllowingStateLoss avoids an
     * exception if the state was already saved, at the cost of possibly losing the transaction.
     */
    public void refreshFrg() {
        AroundMapFrg frg = new AroundMapFrg();
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.id_map_content_frame, frg)
                .commitAllowingStateLoss();
        closeDrawer();
    }

    @Override
    public void initData() {

        // An empty selection clears only the item-type IDs; a non-empty one also clears the route
        // IDs and unchecks the route tags, so only one filter kind is ever active.
        mProjectTag.setOnSelectListener(selectPosSet -> {
            if (selectPosSet.size() == 0) {
                mSaveProjectId.clear();
            } else {
                mSaveRuleId.clear();
                mSaveProjectId.clear();
                if (mSearchRuleTag.getAdapter() != null) {
                    mSearchRuleTag.getAdapter().clearCheckedPosList();
                    mSearchRuleTag.onChanged();
                }
                for (Integer val : selectPosSet) {
                    // Positions map to IDs through mParks; for example positions {0, 2} over IDs
                    // [a, b, c] store [a, c].
                    mSaveProjectId.add(mParks.get(val).getInsItemTypeId());
                }
            }
        });

        // Mirror of the item-type listener: choosing routes clears any item-type selection.
        mSearchRuleTag.setOnSelectListener(selectPosSet -> {
            if (selectPosSet.size() == 0) {
                mSaveRuleId.clear();
            } else {
                mSaveRuleId.clear();
                mSaveProjectId.clear();

                if (mProjectTag.getAdapter() != null) {
                    mProjectTag.getAdapter().clearCheckedPosList();
                    mProjectTag.onChanged();
                }
                for (Integer val : selectPosSet) {
                    mSaveRuleId.add(mSearchRule.get(val).getInsWayId());
                }
            }
        });

    }

    /**
     * Rebuilds the item-type tags from mParks and restores the earlier selection by ID; the select
     * limit equals the list size, so every tag can be chosen.
     */
    public void loadProject() {
        mProjectTag.setMaxSelectCount(mParks.size());
        String[] alarmType = new String[mParks.size()];

        for (int i = 0; i < mParks.size(); i++) {
            alarmType[i] = mParks.get(i).getName();
        }

        mProjectTag.setAdapter(new TagAdapter<String>(alarmType) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                TextView tv = (TextView) mInflater.inflate(R.layout.tv,
                        mProjectTag, false);
                tv.setText(o);
                return tv;
            }
        });

        // Restoring item types also clears route IDs to keep the two selections exclusive; for
        // example saved IDs [c, a] over mParks IDs [a, b, c] yield positions {0, 2}, and saved IDs
        // missing from the new list are dropped from the checked set.
        if (!mSaveProjectId.isEmpty()) {
            mSaveRuleId.clear();
            Set<Integer> integerSet = new HashSet<>();
            for (int i = 0; i < mParks.size(); i++) {
                String parksId = mParks.get(i).getInsItemTypeId();
                for (int j = 0; j < mSaveProjectId.size(); j++) {
                    if (TextUtils.equals(parksId, mSaveProjectId.get(j))) {
                        integerSet.add(i);
                    }
                }
            }
            mProjectTag.getAdapter().setSelectedList1(integerSet);
        } else {
            mProjectTag.getAdapter().clearCheckedPosList();
            mProjectTag.onChanged();
        }
    }


    /**
     * Same as loadProject but for routes, matched by route ID and labelled with the route name.
     */
    public void loadRules() {
        mSearchRuleTag.setMaxSelectCount(mSearchRule.size());
        String[] rules = new String[mSearchRule.size()];

        for (int i = 0; i < mSearchRule.size(); i++) {
            rules[i] = mSearchRule.get(i).getWayName();
        }

        mSearchRuleTag.setAdapter(new TagAdapter<String>(rules) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                TextView tv = (TextView) mInflater.inflate(R.layout.tv,
                        mSearchRuleTag, false);
                tv.setText(o);
                return tv;
            }
        });

        // A restored route selection clears the item-type IDs, so the two filter kinds stay
        // exclusive.
        if (!mSaveRuleId.isEmpty()) {
            mSaveProjectId.clear();
            Set<Integer> integerSet = new HashSet<>();
            for (int i = 0; i < mSearchRule.size(); i++) {
                String parksId = mSearchRule.get(i).getInsWayId();
                for (int j = 0; j < mSaveRuleId.size(); j++) {
                    if (TextUtils.equals(parksId, mSaveRuleId.get(j))) {
                        integerSet.add(i);
                    }
                }
            }
            mSearchRuleTag.getAdapter().setSelectedList1(integerSet);
        } else {
            mSearchRuleTag.getAdapter().clearCheckedPosList();
            mSearchRuleTag.onChanged();
        }

    }


    public void showDrawer() {
        mDrawerLayout.openDrawer(mLeftView);
    }

    public void closeDrawer() {
        mDrawerLayout.closeDrawer(mLeftView);
    }

    /**
     * Shows a querying placeholder for both lists, shows any cached tags straight away, then
     * requests fresh lists with the current project and keyword; the responses arrive in
     * updateViewWithTag in either order.
     */
    public void setDrawerRight() {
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

        aroundPresenter.getAllAroundType(Session.getProjectId(), mSaveSearch);
        // The route request passes an empty string as its second argument.
        aroundPresenter.getAllAroundRule(Session.getProjectId(), "", mSaveSearch);
    }

    @Override
    public <T> void updateViewWithTag(T data, String tag) {
        // Dispatches on the presenter tag; null data is ignored, so the placeholder text stays.
        if (data == null) return;
        if (TextUtils.equals(tag, "get_all_around_type")) {
            // An empty list also clears the saved item-type IDs so the finish button cannot filter
            // by types that no longer exist.
            List<AroundProjectModel> modelList = (List<AroundProjectModel>) data;
            mParks.clear();
            mParks.addAll(modelList);
            if (!mParks.isEmpty()) {
                mProjectTag.setVisibility(View.VISIBLE);
                mTxtNoProject.setVisibility(View.GONE);
                loadProject();
            } else {
                mSaveProjectId.clear();
                mProjectTag.setVisibility(View.GONE);
                mTxtNoProject.setVisibility(View.VISIBLE);
                mTxtNoProject.setText("暂无查询项类型");
            }

        } else if (TextUtils.equals(tag, "get_all_around_type_fail")) {
            mProjectTag.setVisibility(View.GONE);
            mTxtNoProject.setVisibility(View.VISIBLE);
            String result = (String) data;
            // Failure responses carry a String code; "1" shows a network-error text, any other
            // value shows a generic failure text.
            if (TextUtils.equals("1", result)) {
                mTxtNoProject.setText("网络错误");
            } else {
                mTxtNoProject.setText("获取巡查项失败");
            }
        } else if (TextUtils.equals(tag, "get_all_around_rule")) {
            // Handled like the item types: a non-empty list rebuilds the route tags, an empty one
            // clears saved route IDs and shows a no-data text.
            List<AroundProjectModel> modelList = (List<AroundProjectModel>) data;
            mSearchRule.clear();
            mSearchRule.addAll(modelList);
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
        } else if (TextUtils.equals(tag, "get_all_around_rule_fail")) {
            mSearchRuleTag.setVisibility(View.GONE);
            mTxtNoRule.setVisibility(View.VISIBLE);
            String result = (String) data;
            if (TextUtils.equals("1", result)) {
                mTxtNoRule.setText("网络错误");
            } else {
                mTxtNoRule.setText("获取查询路线失败");
            }
        }
    }

    @Override
    public void onLoadingStatus(IViewController controler, boolean cancelable, int img, int title, String desc) {
        super.onLoadingStatus(controler, cancelable, img, title, desc);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.id_around_finish_txt:
                // Repeated taps within the CountDownTimer window are ignored.
                if (CountDownTimer.isFastClick()) return;
                closeDrawer();
                String insItemTypeIds = "";
                String insWayIds = "";
                // Item-type IDs take precedence over route IDs; the listeners normally keep only
                // one non-empty.
                if (!mSaveProjectId.isEmpty()) {
                    mType = "1";
                    StringBuilder builder = new StringBuilder();

                    for (int i = 0; i < mSaveProjectId.size(); i++) {
                        builder.append(mSaveProjectId.get(i) + ",");
                    }

                    // Drops the trailing comma; for example ["7", "9"] becomes "7,9," and then
                    // "7,9". The list is non-empty here, so the buffer always has at least one
                    // comma.
                    builder.deleteCharAt(builder.length() - 1);

                    insItemTypeIds = builder.toString();

                } else if (!mSaveRuleId.isEmpty()) {
                    mType = "2";
                    StringBuilder builder = new StringBuilder();

                    for (int i = 0; i < mSaveRuleId.size(); i++) {
                        builder.append(mSaveRuleId.get(i) + ",");
                    }

                    builder.deleteCharAt(builder.length() - 1);

                    insWayIds = builder.toString();
                } else {
                    mType = "0";
                }

                // With no filter, the event asks for all map points; otherwise it carries a
                // SearchRuleModel holding the mode and the comma-joined IDs, with the unused ID
                // string left empty.
                BaseEvent baseEvent = new BaseEvent();
                if (TextUtils.equals("0", mType)) {
                    baseEvent.data = "get_all_map_point";
                } else {
                    baseEvent.data = "get_all_around_rule_by";
                    baseEvent.model = new SearchRuleModel(mType, insItemTypeIds, insWayIds);
                }
                EventBus.getDefault().post(baseEvent);
                break;

            case R.id.id_search_btn:
                // A non-empty keyword discards both selections because the lists are about to be
                // re-queried; an empty keyword keeps them and re-queries without filtering.
                mSaveSearch = mEditSearch.getText().toString().trim();

                if (!StringUtils.isEmpty(mSaveSearch)) {
                    mSaveProjectId.clear();
                    mSaveRuleId.clear();
                }
                setDrawerRight();
                break;

            case R.id.id_around_reset_txt:
                // Clears the keyword, both selections and the checked tags without re-querying;
                // the adapters are null-checked because the tags may never have loaded.
                mSaveSearch = "";
                mSaveProjectId.clear();
                mSaveRuleId.clear();
                mEditSearch.setText("");
                if (mProjectTag.getAdapter() != null) {
                    mProjectTag.getAdapter().clearCheckedPosList();
                    mProjectTag.onChanged();
                }

                if (mSearchRuleTag.getAdapter() != null) {
                    mSearchRuleTag.getAdapter().clearCheckedPosList();
                    mSearchRuleTag.onChanged();
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void attachView() {
        // Registers this activity with the presenter so its results reach updateViewWithTag.
        aroundPresenter.attachView(this);
    }

    @Override
    public void toLoginAct(boolean starActivity) {
        toLoginActBase(starActivity);
    }
}
