/*
 * Runs the round-task screen: a map fragment fills the content frame, and a side drawer holds two
 * tag lists that the presenter fills. initData requests item types and routes, and the presenter
 * answers through updateViewWithTag by tag. Each answer refills mTypes or mRules, notifies the tag
 * adapter and handles the empty-state text. A tapped tag closes the drawer and starts
 * AroundMapDetailAty with that tag's extras. The adapters are built over mTypes and mRules, which
 * are cleared and refilled in place, not replaced.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.content.Intent;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.BaseCommAty;
import com.yz.ccdemo.ovu.framework.model.around3.AroundTypeModel;
import com.yz.ccdemo.ovu.framework.model.around3.DeptModel;
import com.yz.ccdemo.ovu.framework.model.around3.RuleModel;
import com.yz.ccdemo.ovu.ui.activity.contract.AroundContract;
import com.yz.ccdemo.ovu.ui.activity.module.AroundModule;
import com.yz.ccdemo.ovu.ui.fragment.view.AroundMap3Frg;
import com.yz.ccdemo.ovu.utils.StatusBarUtil;
import com.yz.ccdemo.ovu.widget.FlowLayout;
import com.yz.ccdemo.ovu.widget.TagAdapter;
import com.yz.ccdemo.ovu.widget.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * describe: 巡查任务. AroundMap3Frg shows the routes of my tasks on the map; the drawer lists the
 * item types (getAroundType) and the departments' routes (getAroundRule), and a tapped tag opens
 * the points of that type or that route in AroundMapDetailAty. 历史 opens my rounds.
 */
public class AroundMap3Aty extends BaseCommAty implements AroundContract.View {

    /**
     * Set by the component's inject call in setupActivityComponent; package-private so
     * AroundMap3Aty_MembersInjector can write it.
     */
    @Inject
    AroundContract.Presenter aroundPresenter;

    /**
     * Written by AroundMap3Aty_ViewBinding and set back to null by its unbind; not private so the
     * binding can reach them.
     */
    DrawerLayout mDrawerLayout;
    LinearLayout mLeftView;
    TagFlowLayout mTypeTag;
    TagFlowLayout mRuleTag;
    TextView mTxtNoType;
    TextView mTxtNoRule;

    /**
     * Backing lists of the two tag adapters; the position a tag click listener receives is an
     * index into these lists.
     */
    private List<AroundTypeModel> mTypes = new ArrayList<>();
    private List<RuleModel> mRules = new ArrayList<>();

    @Override
    protected void onResume() {
        super.onResume();
        StatusBarUtil.setStatusBarColor(aty, R.color.bk);
    }

    @Override
    public void setupActivityComponent() {
        // Builds this screen's component from the app component with a module given this activity,
        // then fills aroundPresenter.
        App.getAppComponent().plus(new AroundModule(this)).inject(this);
    }

    @Override
    public View loadView(LayoutInflater lf, View contentView) {
        // The inflated layout has no parent and is handed to the base loadView as the content
        // view.
        return super.loadView(lf, lf.inflate(R.layout.aty_around_map3, null, false));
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
        setTitleText("巡查任务");
        setTitleRight("历史", v -> showActivity(aty, AroundMapHistoryAty.class));
        setTitleIcon(R.drawable.ic_choose_log, false, v -> {
            if (mDrawerLayout.isDrawerOpen(mLeftView)) {
                mDrawerLayout.closeDrawer(mLeftView);
            } else {
                mDrawerLayout.openDrawer(mLeftView);
            }
        });
        mTypeTag.setAdapter(new TagAdapter<AroundTypeModel>(mTypes) {
            @Override
            public View getView(FlowLayout parent, int position, AroundTypeModel o) {
                return tagView(parent, o.getName());
            }
        });
        mRuleTag.setAdapter(new TagAdapter<RuleModel>(mRules) {
            @Override
            public View getView(FlowLayout parent, int position, RuleModel o) {
                // Route tags show the way name, while type tags show the type name.
                return tagView(parent, o.getWayName());
            }
        });
        // Type 1 shows the points having items of the type, type 2 the points of the route.
        mTypeTag.setOnTagClickListener((view, position, parent) -> {
            Intent intent = new Intent(aty, AroundMapDetailAty.class);
            intent.putExtra("type", 1);
            intent.putExtra("mSaveAroundTypeId", mTypes.get(position).getInsItemTypeId());
            return toDetail(intent);
        });
        mRuleTag.setOnTagClickListener((view, position, parent) -> {
            Intent intent = new Intent(aty, AroundMapDetailAty.class);
            intent.putExtra("type", 2);
            // The task id is turned into a String by appending "", so 12 is sent as "12", while
            // the route id goes in the type getInsWayId returns; the detail screen must read each
            // with the matching getter.
            intent.putExtra("instaskid", mRules.get(position).getInsTaskId() + "");
            intent.putExtra("mSaveRulesId", mRules.get(position).getInsWayId());
            return toDetail(intent);
        });
        // replace swaps out any fragment already in the frame, and commitAllowingStateLoss lets
        // the commit go through even after state is saved, at the cost of losing it on restore.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.id_map_content_frame, new AroundMap3Frg())
                .commitAllowingStateLoss();
    }

    private TextView tagView(FlowLayout parent, String text) {
        // The layout is inflated with its parent for layout params but not attached; the cast
        // needs R.layout.tv to have a TextView as root.
        TextView tv = (TextView) getLayoutInflater().inflate(R.layout.tv, parent, false);
        tv.setText(text);
        return tv;
    }

    /**
     * Returns true, which both tag click listeners pass back as their own result.
     */
    private boolean toDetail(Intent intent) {
        mDrawerLayout.closeDrawer(mLeftView);
        showActivity(aty, intent);
        return true;
    }

    @Override
    public void initData() {
        // Both lists are requested together, and each answer comes back under its own tag in
        // updateViewWithTag.
        aroundPresenter.getAroundType();
        aroundPresenter.getAroundRule();
    }

    /**
     * A fail tag carries "1" for no network, "3" for an empty list and "2" for a failed query.
     */
    @Override
    public <T> void updateViewWithTag(T data, String tag) {
        // A null payload is dropped for every tag, so a fail tag with no code leaves the
        // empty-state text as it was.
        if (data == null) return;
        if (TextUtils.equals(tag, "get_all_around_type")) {
            mTypes.clear();
            // The tag alone decides the payload type; the cast is unchecked, so a list of other
            // elements fails only when the adapter reads them.
            mTypes.addAll((List<AroundTypeModel>) data);
            mTypeTag.getAdapter().notifyDataChanged();
            // The empty-state text is hidden only on success, and fail tags change only its text,
            // so after one success a later failure stays hidden.
            mTxtNoType.setVisibility(View.GONE);
        } else if (TextUtils.equals(tag, "get_all_around_type_fail")) {
            mTxtNoType.setText(failText((String) data, "巡查类型"));
        } else if (TextUtils.equals(tag, "get_all_around_rule")) {
            // The routes of every department, in one list.
            mRules.clear();
            for (DeptModel dept : (List<DeptModel>) data) {
                // Routes are kept in department order, then in each department's own order, and
                // this flat index is what the rule click listener uses.
                mRules.addAll(dept.getInsWays());
            }
            mRuleTag.getAdapter().notifyDataChanged();
            mTxtNoRule.setVisibility(View.GONE);
        } else if (TextUtils.equals(tag, "get_all_around_rule_fail")) {
            mTxtNoRule.setText(failText((String) data, "巡查路线"));
        }
    }

    private String failText(String result, String what) {
        // With what set to 巡查类型, "1" gives 网络错误, "3" gives 暂无巡查类型, and any other value, for
        // example "2", gives 获取巡查类型失败.
        if (TextUtils.equals("1", result)) {
            return "网络错误";
        }
        return TextUtils.equals("3", result) ? "暂无" + what : "获取" + what + "失败";
    }

    @Override
    public void attachView() {
        aroundPresenter.attachView(this);
    }

    @Override
    public void toLoginAct(boolean starActivity) {
        toLoginActBase(starActivity);
    }
}
