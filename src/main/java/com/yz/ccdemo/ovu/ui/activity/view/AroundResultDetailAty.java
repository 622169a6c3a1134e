/*
 * Shows one inspection result: the header text views are filled from a ResultDetailModel, and each
 * detail item becomes a tab page. initView reads the result id from the "key_id" intent extra and
 * asks the presenter for the detail. The reply arrives in updateViewWithTag with the tag
 * "get_result_detail"; on the UI thread it fills the header, refills mSaveDetails and, when that
 * list is non-empty, calls initTop. initTop copies the details into the static
 * RecordAroundList.mSaveLooks list and builds a CircleVpAdapter with one page per detail name.
 * aroundPresenter is set by setupActivityComponent and bound to this view by attachView, so both
 * must run before initView uses it.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.animation.LayoutTransition;
import android.animation.ObjectAnimator;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.elvivia.lib_comview.view.PagerSliding.APSTSViewPager;
import com.elvivia.lib_comview.view.PagerSliding.AdvancedPagerSlidingTabStrip;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.BaseCommAty;
import com.yz.ccdemo.ovu.framework.model.around.LookModel;
import com.yz.ccdemo.ovu.framework.model.around.RecordAroundList;
import com.yz.ccdemo.ovu.framework.model.around.ResultDetailModel;
import com.yz.ccdemo.ovu.ui.activity.contract.AroundContract;
import com.yz.ccdemo.ovu.ui.activity.module.AroundModule;
import com.yz.ccdemo.ovu.ui.fragment.view.AroundResultDetailFrg;
import com.yz.ccdemo.ovu.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 巡查结果详情
 */
public class AroundResultDetailAty extends BaseCommAty implements AroundContract.View {
    TextView mTxtPointName, mTxtPerson, mTxtType, mTxtTime, mTxtPointType;//顶部巡查详情
    AdvancedPagerSlidingTabStrip mCircleTab;//徽标布局
    APSTSViewPager mCricleVp;//加载徽标内容

    @Inject
    AroundContract.Presenter aroundPresenter;
    /**
     * Id of the result being shown, taken from the "key_id" extra and passed to the presenter as
     * is, including null when the extra is absent.
     */
    private String mSaveId;//结果id
    /**
     * Detail items of the current result. The list is refilled on each detail reply and supplies
     * both the tab titles and the contents of mSaveLooks.
     */
    private List<LookModel> mSaveDetails = new ArrayList<>();
    private CircleVpAdapter mCircleVpAdapter;//徽标适配器

    @Override
    protected void onResume() {
        super.onResume();
        StatusBarUtil.setStatusBarColor(aty, R.color.bk);//设置状态栏颜色
    }

    @Override
    public void setupActivityComponent() {
        // Builds a subcomponent around an AroundModule for this view and injects aroundPresenter;
        // the field stays null until this runs.
        App.getAppComponent()
                .plus(new AroundModule(this))
                .inject(this);
    }

    @Override
    public View loadView(LayoutInflater inflater, View savedInstanceState) {
        View view = inflater.inflate(R.layout.aty_around_result_detail_1, null, false);
        return super.loadView(inflater, view);
    }

    @Override
    public void initPresenter() {
        attachView();
    }

    @Override
    public void initView() {
        setTitleText("巡查结果");

        //获取intent原始数据
        mSaveId = getIntent().getStringExtra("key_id");

        //加载徽标布局
        mCricleVp.setOffscreenPageLimit(2);
        mCircleTab.setShouldExpand(true);

        //初始化头部巡查结果
        aroundPresenter.getResultDetail(mSaveId);
    }

    private void initAppBarLayout() {
        LayoutTransition transition = new LayoutTransition();
        transition.setAnimator(LayoutTransition.APPEARING, ObjectAnimator
                .ofFloat(null, "translationY", 0, 1).setDuration(transition
                        .getDuration(LayoutTransition.APPEARING)));

        getResources().getDimensionPixelOffset(R.dimen.header_height);
    }

    /**
     * 更新表格提交详情view
     *
     * @param data 数据
     * @param type 标记tag
     */

    @Override
    public <T> void updateViewWithTag(T data, String type) {
        // Only the "get_result_detail" tag is handled here; any other tag, or null data, leaves
        // the screen unchanged.
        if (data != null && TextUtils.equals(type, "get_result_detail")) {
            ResultDetailModel resultDetail = (ResultDetailModel) data;
            // Views are touched only inside runOnUiThread, so this callback can be invoked from a
            // background thread.
            runOnUiThread(() -> {
                mTxtPointName.setText(resultDetail.getInsPointName());
                mTxtPerson.setText(resultDetail.getPersonName());
                //巡查类型1 视频2人工
                if (resultDetail.getInsType() == 1) {
                    // insType 1 shows video inspection; any other value, for example 2 or 0, shows
                    // manual inspection.
                    mTxtType.setText("视频巡查");
                } else {
                    mTxtType.setText("人工巡查");
                }

                mTxtTime.setText(resultDetail.getInsTime());

                //巡查点类型1内2外
                if (resultDetail.getType() == 1) {
                    // type 1 shows indoor; any other value falls to outdoor.
                    mTxtPointType.setText("室内");
                } else {
                    mTxtPointType.setText("室外");
                }

                //保存使用
                RecordAroundList.mSaveLooks.clear();

                // Clearing before addAll makes a repeated reply replace the old details rather
                // than add to them. mSaveLooks is cleared just above for the same reason.
                mSaveDetails.clear();
                mSaveDetails.addAll(resultDetail.getDetil());
                //初始化头部视图
                if (mSaveDetails.isEmpty()) {
                    // With no details no adapter is built, so the tabs keep whatever they showed
                    // before and mSaveLooks stays empty.
                    return;
                }
                initTop();
            });
        }
    }

    /**
     * 初始化分类标签页
     */
    public void initTop() {
        // When reached from updateViewWithTag, which cleared the shared list first, this fills it
        // in the same order as the tab titles, so index i of mSaveLooks matches page i.
        RecordAroundList.mSaveLooks.addAll(mSaveDetails);
        int size = mSaveDetails.size();
        String[] vpTitles = new String[size];

        // One title per detail: three details named A, B and C give three tabs A, B and C, in that
        // order.
        for (int i = 0; i < size; i++) {
            vpTitles[i] = mSaveDetails.get(i).getName();
        }

        mCircleVpAdapter = new CircleVpAdapter(getSupportFragmentManager(), vpTitles);
        mCricleVp.setAdapter(mCircleVpAdapter);
        // Called after the adapter is set, so the strip is attached to a pager that already holds
        // the new pages and titles.
        mCircleTab.setViewPager(mCricleVp);
    }

    @Override
    public void attachView() {
        aroundPresenter.attachView(this);
    }

    @Override
    public void toLoginAct(boolean loginOut) {
        toLoginActBase(loginOut);
    }

    @Override
    protected boolean isSupportSwipeback() {
        return false;
    }

    //动态切换角标适配器
    private class CircleVpAdapter extends FragmentStatePagerAdapter {
        /**
         * Page count and page titles both come from this array, so it must not be null when the
         * pager queries the adapter.
         */
        String[] titles = null;

        public CircleVpAdapter(FragmentManager fm, String[] titles) {
            super(fm);
            this.titles = titles;
        }

        @Override
        public Fragment getItem(int position) {
            // Each page's fragment is built from its position alone; no title or detail object is
            // passed in.
            return AroundResultDetailFrg.newsIntence(position);//跳转fragment
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
