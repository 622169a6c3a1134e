package com.yz.ccdemo.ovu.house.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager over a fixed list of fragments with one title per page; both lists must have the same
 * length and order.
 */
public class MyFragmentPagerAdapter extends FragmentPagerAdapter {

    private List<String> mTabTitle;
    private List<Fragment> mFragments;
    private List<Fragment> mAllFragments = new ArrayList<>();

    public MyFragmentPagerAdapter(FragmentManager fm, List<String> mTabTitle,
                                  List<Fragment> mFragments) {
        super(fm);
        this.mTabTitle = mTabTitle;
        this.mFragments = mFragments;
        mAllFragments.addAll(mFragments);
    }

    /**
     * Fragments still in the list are never detached, so each page keeps its view and
     * state after being swiped away; fragments no longer in the list are detached.
     */
    @Override
    public void destroyItem(ViewGroup container,
                            int position, Object object) {
        //不销毁页面，保留已创建的Fragment
        if (!mFragments.contains(object)) {
            super.destroyItem(container, position, object);
        }
    }

    @Override
    public int getItemPosition(Object object) {
        int index = mFragments.indexOf(object);
        return index >= 0 ? index : POSITION_NONE;
    }

    @Override
    public long getItemId(int position) {
        // One id per fragment instance, so a kept fragment keeps its tag and a new one gets a new tag.
        Fragment fragment = mFragments.get(position);
        if (!mAllFragments.contains(fragment)) {
            mAllFragments.add(fragment);
        }
        return mAllFragments.indexOf(fragment);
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
