/*
 * initData reads today's row from NewsDao, shows it, uploads it when a row exists, and then calls
 * refreshPage to ask for ranks and history. The presenter answers through updateViewWithTag, which
 * branches on the tag. A FragmentLifecycleCallbacks hook attaches a click listener to each rank
 * page's list as its view is created. That way the activity sends the like itself and remembers
 * which page to reload when "point_zan" answers.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.elvivia.lib_comview.utils.TimeUtils;
import com.elvivia.lib_comview.view.PagerSliding.APSTSViewPager;
import com.elvivia.lib_comview.view.PagerSliding.AdvancedPagerSlidingTabStrip;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.BaseCommAty;
import com.yz.ccdemo.ovu.base.basesqlite.NewsDao;
import com.yz.ccdemo.ovu.framework.model.step.MyStepModel;
import com.yz.ccdemo.ovu.framework.model.step.StepModel;
import com.yz.ccdemo.ovu.ui.activity.contract.LogContract;
import com.yz.ccdemo.ovu.ui.activity.module.LogModule;
import com.yz.ccdemo.ovu.ui.fragment.view.RankStepFrg;
import com.yz.ccdemo.ovu.utils.StatusBarUtil;

import java.util.List;

import javax.inject.Inject;

/**
 * 计步器: today's steps counted on the phone (StepService writes them to NewsDao), uploaded on
 * entry; the user's ranks for today; the step history; and the rankings, one RankStepFrg per tab
 * (1 group, 2 project, 3 department). A tap on a ranking row likes that person's day (pointZan),
 * a second tap takes the like back; the ranking is then reloaded.
 */
public class PedometerAty extends BaseCommAty implements LogContract.View, BaseCommAty.IRefreshPageListener {
    /**
     * These types are matched by index with TITLES, so position 0 gets type 1.
     */
    private static final int[] TYPES = {1, 2, 3};
    private static final String[] TITLES = {"集团排行", "项目排行", "部门排行"};

    @Inject
    LogContract.Presenter logPresenter;

    private TextView mTxtToday, mTxtRank, mTxtHistory;
    /**
     * Set once in initData and reused by refreshPage, so a refresh after midnight still asks for
     * the day the screen opened on.
     */
    private String mToday;
    /**
     * The last non-null ranks answer. hasDataInPage stays false until one arrives.
     */
    private MyStepModel mMyStep;
    /**
     * The ranking whose row was tapped last: reloaded once the like is stored.
     */
    private RankStepFrg mLikedRank;

    @Override
    protected void onResume() {
        super.onResume();
        StatusBarUtil.setStatusBarColor(aty, R.color.bk);
    }

    @Override
    public void setupActivityComponent() {
        App.getAppComponent().plus(new LogModule(this)).inject(this);
    }

    @Override
    public View loadView(LayoutInflater inflater, View view) {
        return super.loadView(inflater, inflater.inflate(R.layout.aty_pedometer, null, false));
    }

    @Override
    public void initPresenter() {
        attachView();
    }

    @Override
    public boolean hasDataInPage() {
        return mMyStep != null;
    }

    @Override
    public void initView() {
        super.initView();
        setTitleText("计步器");
        mTxtToday = findViewById(R.id.id_step_today_txt);
        mTxtRank = findViewById(R.id.id_step_rank_txt);
        mTxtHistory = findViewById(R.id.id_step_history_txt);
        AdvancedPagerSlidingTabStrip tab = findViewById(R.id.id_comm_pager_tab);
        APSTSViewPager pager = findViewById(R.id.id_comm_viewpager);
        tab.setShouldExpand(true);
        pager.setOffscreenPageLimit(TYPES.length);
        pager.setAdapter(new RankAdapter(getSupportFragmentManager()));
        tab.setViewPager(pager);
        // The false flag limits the callback to fragments of this manager, which are the rank
        // pages. The listener is attached again each time a page's view is recreated, for example
        // after the adapter drops the page and restores it.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
                if (!(f instanceof RankStepFrg)) {
                    return;
                }
                // Each RankStepFrg layout must contain id_step_listv; otherwise ranks is null and
                // the next call throws.
                ListView ranks = v.findViewById(R.id.id_step_listv);
                ranks.setOnItemClickListener((parent, row, position, id) -> {
                    MyStepModel step = (MyStepModel) parent.getItemAtPosition(position);
                    // Remembered before the request is sent, so the answer reloads the page the
                    // tap came from.
                    mLikedRank = (RankStepFrg) f;
                    // Flips the row's state: iszan 1 sends "0" to take the like back, and any
                    // other value sends "1".
                    logPresenter.pointZan(step.getUserid(), step.getDate(), step.getIszan() == 1 ? "0" : "1");
                });
            }
        }, false);
        setOnRefreshDataListener(this);
    }

    @Override
    public void initData() {
        mToday = TimeUtils.getDay("yyyy-MM-dd", 0);
        List<StepModel> steps = NewsDao.getInstance().findStepData(mToday);
        // Only the first row for today is used. With no row the screen shows "今日步数：0" and nothing
        // is uploaded.
        int today = steps.isEmpty() ? 0 : steps.get(0).getStep_num();
        mTxtToday.setText("今日步数：" + today);
        if (!steps.isEmpty()) {
            logPresenter.upSetMyStep(today + "", mToday);
        }
        // Ranks and history are requested even when nothing was uploaded.
        refreshPage();
    }

    @Override
    public void refreshPage() {
        logPresenter.getMyStep(mToday);
        logPresenter.getMyHisStep();
    }

    @Override
    public <T> void updateViewWithTag(T data, String tag) {
        // A null answer leaves mMyStep and the shown ranks unchanged.
        if (TextUtils.equals(tag, "get_my_step") && data != null) {
            mMyStep = (MyStepModel) data;
            mTxtRank.setText("集团第" + mMyStep.getGroupRankno() + "名  项目第" + mMyStep.getProjectRankno()
                    + "名  部门第" + mMyStep.getDepartmentRankno() + "名");
        } else if (TextUtils.equals(tag, "get_my_his_step") && data != null) {
            StringBuilder his = new StringBuilder();
            // This is an unchecked cast, so the history answer must be a List of MyStepModel. Each
            // day becomes one line of date, two spaces, the steps and 步, joined by newlines.
            for (MyStepModel step : (List<MyStepModel>) data) {
                if (his.length() > 0) {
                    his.append("\n");
                }
                his.append(step.getDate()).append("  ").append(step.getSteps()).append("步");
            }
            mTxtHistory.setText(his.toString());
        } else if (TextUtils.equals(tag, "point_zan") && mLikedRank != null) {
            // the like's answer comes on the request's thread: the ranking reloads on the UI thread
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mLikedRank.loadData(false);
                }
            });
        }
    }

    private class RankAdapter extends FragmentStatePagerAdapter {

        RankAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Each page receives only its ranking type. The off-screen limit of three keeps all
            // three pages alive.
            return RankStepFrg.newsIntence(TYPES[position]);
        }

        @Override
        public int getCount() {
            return TYPES.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return TITLES[position];
        }
    }

    @Override
    public void attachView() {
        logPresenter.attachView(this);
    }

    @Override
    public void toLoginAct(boolean isToLogin) {
        // Delegates to the base class's toLoginActBase.
        toLoginActBase(isToLogin);
    }
}
