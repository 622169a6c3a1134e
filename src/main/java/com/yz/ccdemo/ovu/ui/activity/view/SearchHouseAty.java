/*
 * Hosts two search pages in a tabbed pager and stays open until one of them posts its search. The
 * activity registers on the default EventBus in initView and unregisters in onDestroy. eventUpdate
 * runs on the main thread and finishes the screen when the event text is "search_house" or
 * "search_phone". SearchAdapter maps tab 0 to the house page and tab 1 to the phone page, with
 * titles taken from TITLES.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.elvivia.lib_comview.view.PagerSliding.APSTSViewPager;
import com.elvivia.lib_comview.view.PagerSliding.AdvancedPagerSlidingTabStrip;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.BaseCommAty;
import com.yz.ccdemo.ovu.base.http.BaseEvent;
import com.yz.ccdemo.ovu.ui.fragment.view.SearchListByHouseFrg;
import com.yz.ccdemo.ovu.ui.fragment.view.SearchListByPhoneFrg;
import com.yz.ccdemo.ovu.utils.StatusBarUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 查询: the house search of HouseListAty, by house (SearchListByHouseFrg) or by the owner's phone
 * (SearchListByPhoneFrg). The pages post their search on the EventBus ("search_house",
 * "search_phone") for HouseListAty; this screen closes when one is posted.
 */
public class SearchHouseAty extends BaseCommAty {
    /**
     * Order matters: index 0 and index 1 must match the page order in getItem.
     */
    private static final String[] TITLES = {"按房屋查询", "按手机号查询"};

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
        // Returns true in every state; the pages carry their own content.
        return true;
    }

    @Override
    public void initView() {
        setTitleText("查询");
        EventBus.getDefault().register(this);
        AdvancedPagerSlidingTabStrip tab = findViewById(R.id.id_comm_pager_tab);
        APSTSViewPager pager = findViewById(R.id.id_comm_viewpager);
        tab.setShouldExpand(true);
        // A limit equal to the page count keeps both pages attached while the user switches tabs.
        pager.setOffscreenPageLimit(TITLES.length);
        pager.setAdapter(new SearchAdapter(getSupportFragmentManager()));
        tab.setViewPager(pager);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventUpdate(BaseEvent event) {
        // TextUtils.equals is null-safe, so an event with null data is ignored like any other
        // text.
        if (TextUtils.equals(event.data, "search_house") || TextUtils.equals(event.data, "search_phone")) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy so that no event reaches an activity being torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private class SearchAdapter extends FragmentStatePagerAdapter {

        SearchAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Any position other than 0 yields the phone page; getCount limits positions to 0 and
            // 1.
            return position == 0 ? new SearchListByHouseFrg() : new SearchListByPhoneFrg();
        }

        @Override
        public int getCount() {
            return TITLES.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return TITLES[position];
        }
    }
}
