/*
 * Builds a tabbed pager. initView reads the house id from the intent, sets TypeAdapter on the
 * pager and links the tab strip, whose labels come from getPageTitle. TYPES and TITLES are
 * parallel arrays read by page position, so they must keep the same length and order.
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
import com.yz.ccdemo.ovu.ui.fragment.view.HouseOrderListFrg;
import com.yz.ccdemo.ovu.utils.StatusBarUtil;

/**
 * 房屋工单: the orders of the house in "key_id", one HouseOrderListFrg per list type ("1" work
 * orders, "2" installation applications, "3" orders with their project). The pages load their own
 * data.
 */
public class HouseOrderListAty extends BaseCommAty {
    /**
     * Position 1, for example, gives type "2" and the title 报装申请.
     */
    private static final String[] TYPES = {"1", "2", "3"};
    private static final String[] TITLES = {"工单", "报装申请", "报事"};

    /**
     * Read in initView before the adapter exists; null if the extra is missing, and passed on to
     * every page as it is.
     */
    private String mHouseId;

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
        return true;
    }

    @Override
    public void initView() {
        setTitleText("工单记录");
        mHouseId = getIntent().getStringExtra("key_id");
        AdvancedPagerSlidingTabStrip tab = findViewById(R.id.id_comm_pager_tab);
        APSTSViewPager pager = findViewById(R.id.id_comm_viewpager);
        tab.setShouldExpand(true);
        // A limit equal to the page count keeps all three pages alive once created, so switching
        // tabs does not rebuild them.
        pager.setOffscreenPageLimit(TYPES.length);
        pager.setAdapter(new TypeAdapter(getSupportFragmentManager()));
        // The strip is linked after the adapter is set, since it builds its tabs from the pager's
        // adapter.
        tab.setViewPager(pager);
    }

    /**
     * A state pager adapter may destroy and recreate page fragments, and getItem is called again
     * each time with the current mHouseId.
     */
    private class TypeAdapter extends FragmentStatePagerAdapter {

        TypeAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // newstance stores its first argument as the house id and its second as the type.
            return HouseOrderListFrg.newstance(mHouseId, TYPES[position]);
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
}
