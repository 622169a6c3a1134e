/*
 * TITLES drives the pager and its tab strip: its length gives the page count and the offscreen
 * limit, and each index gives a tab label. getItem maps the same index to a fragment. Because the
 * limit covers every page, all three fragments stay alive while the user switches tabs, so a
 * half-filled form on one tab is not rebuilt by visiting another.
 */
package com.yz.ccdemo.ovu.ui.activity.view.matter;

import android.content.Intent;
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
import com.yz.ccdemo.ovu.base.session.Session;
import com.yz.ccdemo.ovu.ui.activity.view.OrderWorkAty;
import com.yz.ccdemo.ovu.utils.StatusBarUtil;

/**
 * 报事: the report form in three pages, a general report with the reporter's location (TheMatterFrg),
 * a report for a customer (TheMatterCustomerFrg) and an equipment repair (TheMatterRepairFrg). Each
 * page submits on its own. "BsType" is "2" for an elevator report, otherwise "1" or absent. The
 * title's right button opens the reports history (OrderWorkAty, pos 1).
 */
public class TheMatterNewActivity extends BaseCommAty {
    /**
     * Index order must match getItem: 0 general, 1 customer, 2 repair.
     */
    private static final String[] TITLES = {"公共报事", "客户报事", "设备报修"};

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
        // Always true, whatever the pages hold.
        return true;
    }

    @Override
    public void initView() {
        // Only the exact string "2" gives the elevator title; null or any other value gives 报事.
        setTitleText(TextUtils.equals("2", getIntent().getStringExtra("BsType")) ? "电梯报事" : "报事");
        AdvancedPagerSlidingTabStrip tab = findViewById(R.id.id_comm_pager_tab);
        APSTSViewPager pager = findViewById(R.id.id_comm_viewpager);
        tab.setShouldExpand(true);
        pager.setOffscreenPageLimit(TITLES.length);
        pager.setAdapter(new MatterAdapter(getSupportFragmentManager()));
        // The strip is linked after the adapter is set, so it can read the labels from
        // getPageTitle.
        tab.setViewPager(pager);

        setTitleRight("历史记录", v -> {
            Intent intent = new Intent(aty, OrderWorkAty.class);
            intent.putExtra("pos", 1);
            startActivity(intent);
            Session.setFromFlag("0");
        });
    }

    private class MatterAdapter extends FragmentStatePagerAdapter {

        MatterAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            if (position == 0) {
                return TheMatterFrg.newsIntence();
            }
            // Position 1 gives the customer page, and 2 or any other index gives the repair page.
            // FragmentStatePagerAdapter calls this only when a page's fragment has to be made.
            return position == 1 ? TheMatterCustomerFrg.newsIntence() : TheMatterRepairFrg.newsIntence();
        }

        @Override
        public int getCount() {
            // Tied to TITLES, so a new page needs a title there and a branch in getItem.
            return TITLES.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return TITLES[position];
        }
    }
}
