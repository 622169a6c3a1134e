/*
 * Shows a two-page tab screen whose tab labels come from titles, with a DecManagerListFrg for each
 * page. initView sets up the pager and the tab strip, creates CircleVpAdapter on the child
 * fragment manager and links the strip to the pager. mCricleVp and mCircleTab must already be
 * bound when initView runs.
 */
package com.yz.ccdemo.ovu.ui.fragment.view;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.LayoutInflater;
import android.view.View;

import com.elvivia.lib_comview.view.PagerSliding.APSTSViewPager;
import com.elvivia.lib_comview.view.PagerSliding.AdvancedPagerSlidingTabStrip;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.BaseCommFrg;

/**
 * 待处理/已处理配置
 */
public class DecManagementFrg extends BaseCommFrg {

    private CircleVpAdapter mCircleVpAdapter;
    public static final String[] titles = {"待处理", "已处理"};
    APSTSViewPager mCricleVp;
    AdvancedPagerSlidingTabStrip mCircleTab;

    public static DecManagementFrg newInstance() {
        DecManagementFrg frg = new DecManagementFrg();
        return frg;
    }

    @Override
    public View loadView(LayoutInflater ly, View parent) {
        return super.loadView(ly, ly.inflate(R.layout.aty_order_work, null, false));
    }

    @Override
    public void initView() {
        // With only two pages, a limit of 2 keeps both list fragments alive while the user
        // switches tabs.
        mCricleVp.setOffscreenPageLimit(2);
        mCircleTab.setShouldExpand(false);
        // Uses getChildFragmentManager, so the pages live in this fragment's child manager.
        mCircleVpAdapter = new CircleVpAdapter(getChildFragmentManager());
        mCricleVp.setAdapter(mCircleVpAdapter);
        //绑定ViewPager
        mCircleTab.setViewPager(mCricleVp);
    }

    private class CircleVpAdapter extends FragmentStatePagerAdapter {

        public CircleVpAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // The page index is the only input, so DecManagerListFrg gets 0 for 待处理 and 1 for 已处理.
            return DecManagerListFrg.newInstance(position);
        }

        @Override
        public int getCount() {
            // The page count follows titles, so adding a title adds a page, and DecManagerListFrg
            // receives that new index.
            return titles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }

}
