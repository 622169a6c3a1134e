/*
 * Shows a two-tab pager of fragments for an id passed in the "key_id" extra, one tab per entry in
 * titles. initView reads the id before creating CircleVpAdapter. Each page's fragment is built
 * from that id and a 1-based type string, so tab 0 gets "1" and tab 1 gets "2".
 */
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
import com.yz.ccdemo.ovu.ui.fragment.view.OwnerRelativeFrg;
import com.yz.ccdemo.ovu.utils.StatusBarUtil;

public class OwnerHouseLebitAty extends BaseCommAty {
    public static final String[] titles = new String[]{"亲属", "租户",};
    AdvancedPagerSlidingTabStrip mCircleTab;
    APSTSViewPager mCricleVp;
    private CircleVpAdapter mCircleVpAdapter;
    private String id;

    @Override
    protected void onResume() {
        super.onResume();
        StatusBarUtil.setStatusBarColor(aty, R.color.bk);
    }

    @Override
    public View loadView(LayoutInflater inflater, View container) {
        return super.loadView(inflater, inflater.inflate(R.layout.aty_search_house, null, false));
    }


    @Override
    public void initView() {
        // getStringExtra returns null when the extra is absent, and that null then goes unchanged
        // to every fragment.
        id = getIntent().getStringExtra("key_id");
        setTitleText("亲属&租户");

        mCircleTab.setShouldExpand(true);
        // With two pages, a limit of 2 keeps both fragments alive.
        mCricleVp.setOffscreenPageLimit(2);

        mCircleVpAdapter = new CircleVpAdapter(getSupportFragmentManager());
        mCricleVp.setAdapter(mCircleVpAdapter);
        mCircleTab.setViewPager(mCricleVp);
    }

    private class CircleVpAdapter extends FragmentStatePagerAdapter {

        public CircleVpAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // position + 1 + "" evaluates left to right as int addition and then concatenation, so
            // position 1 gives "2", not "11".
            return OwnerRelativeFrg.newstance(id, position + 1 + "");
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
