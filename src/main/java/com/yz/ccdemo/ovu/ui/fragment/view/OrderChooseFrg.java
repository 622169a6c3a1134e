/*
 * Fragment with a tabbed pager of order lists, configured by the integer pos passed through
 * newInstance. pos picks the tab count and titles, how many pages stay alive off screen, and the
 * source and status codes each page receives. Each page is a MyOrderFrg made by the inner state
 * pager adapter, which initView builds and links to the tab strip.
 */
package com.yz.ccdemo.ovu.ui.fragment.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.LayoutInflater;
import android.view.View;

import com.elvivia.lib_comview.view.PagerSliding.APSTSViewPager;
import com.elvivia.lib_comview.view.PagerSliding.AdvancedPagerSlidingTabStrip;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.BaseCommFrg;
import com.yz.ccdemo.ovu.ui.activity.view.OrderDrawableAty;
import com.yz.ccdemo.ovu.ui.adapter.MyOrderFrg;

public class OrderChooseFrg extends BaseCommFrg{
    /**
     * titles1 serves pos 0, titles2 pos 1, titles3 every other pos; titles2 holds the same six
     * entries as titles1.
     */
    public final static String[] titles1 ={"已处理", "待派单", "待接单", "待执行","待评价", "已关闭"};
    public final static String[] titles2 = {"已处理", "待派单", "待接单", "待执行", "待评价", "已关闭"};
    public final static String[] titles3 = {"待处理","已处理"};
    public final static String[] titles4 = { "未完成","已完成" };

    AdvancedPagerSlidingTabStrip mCircleTab;
    APSTSViewPager mCricleVp;

    private int pos;

    public void setmActivity(OrderDrawableAty mActivity) {
        this.mActivity = mActivity;
    }

    private OrderDrawableAty mActivity;

    /**
     * Storing pos in the arguments keeps it when the system recreates the fragment.
     */
    public static OrderChooseFrg newInstance(int pos){
        OrderChooseFrg frg = new OrderChooseFrg();
        Bundle bundle = new Bundle();
        bundle.putInt("pos",pos);
        frg.setArguments(bundle);
        return frg;
    }

    @Override
    public View loadView(LayoutInflater inflater, View view) {
        return super.loadView(inflater, inflater.inflate(R.layout.aty_order_work, null, false));
    }

    @Override
    public void initView() {
        // Defaults to -1 when absent, which takes the two-tab path.
        pos = getArguments().getInt("pos",-1);
        // Keeping at least page count minus one pages off screen holds every page alive: six pages
        // with limit 6, or two with limit 2.
        if(pos!=100&&pos!=110) {
            mCricleVp.setOffscreenPageLimit(6);
        }
        else mCricleVp.setOffscreenPageLimit(2);

        mCircleTab.setShouldExpand(false);
        mCircleVpAdapter = new CircleVpAdapter(getChildFragmentManager());
        mCricleVp.setAdapter(mCircleVpAdapter);
        mCircleTab.setViewPager(mCricleVp);
    }

    private CircleVpAdapter mCircleVpAdapter;

    private class CircleVpAdapter extends FragmentStatePagerAdapter {

        public CircleVpAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // For example, pos 110 on tab 0 yields source "110" and status "2"; pos 1 always gives
            // source order_jh.
            String pageSource = pos==1?"order_jh":
                    pos==100?pos+"":
                            pos==110?pos+"":"order_yj";//订单来源
            String pageStatus = "";//订单状态
            if(pos==100){
                pageStatus = position==0?"order_dcl":"order_ycl";
            }else if(pos==110){
                pageStatus = position==0?"2":"1";
            }else {
                switch (position){
                    case 0:pageStatus = "order_ycl";break;
                    case 1:pageStatus = "order_dpf";break;
                    case 2:pageStatus = "order_djd";break;
                    case 3:pageStatus = "order_dzx";break;
                    case 4:pageStatus = "order_dpj";break;
                    case 5:pageStatus = "order_dgb";break;
                }
            }
            return MyOrderFrg.newsIntence(pageStatus,pageSource);
        }



        @Override
        public int getCount() {
            // pos 100, 110 and any other value get two pages, matching the two statuses set in
            // getItem.
            if (pos == 0) {return titles1.length;}
            else if (pos == 1) {return titles2.length;}
            else {return titles3.length;}
        }

        @Override
        public CharSequence getPageTitle(int position) {
            if (pos == 0) {return titles1[position];}
            else if (pos == 1) {return titles2[position];}
            else {return titles3[position];}
        }
    }
}
