package com.yz.ccdemo.ovu.house.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.List;

/**
 * Pager over a fixed list of fragments with one title per page; both lists must have the same
 * length and order.
 */
public class MyFragmentPagerAdapter extends FragmentPagerAdapter {

    private List<String> mTabTitle;
    private List<Fragment> mFragments;

    public MyFragmentPagerAdapter(FragmentManager fm, List<String> mTabTitle,
                                  List<Fragment> mFragments) {
        super(fm);
        this.mTabTitle = mTabTitle;
        this.mFragments = mFragments;
    }

    /**
     * Without calling super the fragments are never detached, so each page keeps its view and
     * state after being swiped away.
     */
    @Override
    public void destroyItem(ViewGroup container,
                            int position, Object object) {
        //不销毁页面，保留已创建的Fragment
    }

    @Override
    public String getPageTitle(int position) {
        return mTabTitle.get(position);
    }

    /**
     * Replaces both lists together and refreshes the pager.
     */
    public void setFragments(List<String> inTabTitle,
                             List<Fragment> inFragments) {
        mTabTitle = inTabTitle;
        mFragments = inFragments;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
