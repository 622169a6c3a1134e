package com.yz.ccdemo.ovu.ui.activity.view;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.LayoutInflater;
import android.view.View;

import com.elvivia.lib_comview.view.PagerSliding.APSTSViewPager;
import com.elvivia.lib_comview.view.PagerSliding.AdvancedPagerSlidingTabStrip;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.BaseCommAty;
import com.yz.ccdemo.ovu.ui.fragment.view.LogOrderFrg;
import com.yz.ccdemo.ovu.utils.StatusBarUtil;

/**
 * 作单执行情况: the project's work orders by status, one LogOrderFrg per tab. The project id
 * arrives as "key_type". The pages load their own data, so this screen needs no presenter.
 */
public class LogOrderStatusAty extends BaseCommAty {
    /**
     * Unit statuses of the tabs, as LogOrderFrg lists them: 待派发 0, 待接收 1, 已退回 4, 待执行 5,
     * 待评价 7, 已关闭 8.
     */
    private static final String[] STATUS = {"0", "1", "4", "5", "7", "8"};
    /**
     * Must stay in step with STATUS: tab i is titled TITLES[i] and lists units of status
     * STATUS[i].
     */
    private static final String[] TITLES = {"待派发", "待接收", "已退回", "待执行", "待评价", "已关闭"};

    private String mParkId;

    @Override
    protected void onResume() {
        super.onResume();
        StatusBarUtil.setStatusBarColor(aty, R.color.bk);
    }

    @Override
    public View loadView(LayoutInflater inflater, View view) {
        return super.loadView(inflater, inflater.inflate(R.layout.aty_comm_tab_pager, null, false));
    }

    @Override
    public boolean hasDataInPage() {
        // Always true. The pages load their own data, so this screen never counts as empty.
        return true;
    }

    @Override
    public void initView() {
        setTitleText("作单执行情况");
        // Read before the adapter is set, because every page is created with it.
        mParkId = getIntent().getStringExtra("key_type");
        AdvancedPagerSlidingTabStrip tab = findViewById(R.id.id_comm_pager_tab);
        APSTSViewPager pager = findViewById(R.id.id_comm_viewpager);
        // The limit covers all six pages, so they stay alive and switching tabs does not rebuild
        // them.
        pager.setOffscreenPageLimit(STATUS.length);
        pager.setAdapter(new StatusAdapter(getSupportFragmentManager()));
        tab.setViewPager(pager);
    }

    private class StatusAdapter extends FragmentStatePagerAdapter {

        StatusAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // No log id: the orders are not tied to one log.
            return LogOrderFrg.newsIntence(mParkId, "", STATUS[position]);
        }

        @Override
        public int getCount() {
            return STATUS.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return TITLES[position];
        }
    }
}
