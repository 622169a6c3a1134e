/*
 * initView seeds both caches from the caller's list, registers with EventBus, builds the two-page
 * pager and sets up the confirm button. After that, only eventUpdate and the button touch the
 * caches. Whatever "key_cache_choose" holds when 确定 is tapped is what the caller receives.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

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
import com.yz.ccdemo.ovu.base.http.BaseEvent;
import com.yz.ccdemo.ovu.framework.model.remote.PartsList;
import com.yz.ccdemo.ovu.ui.fragment.view.AllPartFrg;
import com.yz.ccdemo.ovu.ui.fragment.view.ChoosePartsFrg;
import com.yz.ccdemo.ovu.utils.StatusBarUtil;
import com.yz.ccdemo.ovu.utils.comdata.EntityCache;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 配件: picks spare parts for a work order. "PARK_ID" is the project; "pjBean" the parts already
 * chosen, if any. The two pages share the selection through the EntityCache keys "key_cache_all"
 * (the selection so far, renewed at each confirm of the first page) and "key_cache_choose" (the one
 * being built). "确定" returns the built list as "lstBean" with result code 111.
 */
public class PartsAty extends BaseCommAty {
    /**
     * The number of titles sets both the page count and the off-screen limit, so a new page needs
     * a title and a branch in PartsAdapter.getItem.
     */
    private static final String[] TITLES = {"全部配件", "已选配件"};

    private String mParkId;
    private EntityCache<PartsList.ListBean> mAllCache;
    private EntityCache<PartsList.ListBean> mChooseCache;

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

    /**
     * Returns the id read from "PARK_ID". It is null before initView runs or when the extra is
     * absent.
     */
    public String getParkId() {
        return mParkId;
    }

    @Override
    public void initView() {
        setTitleText("配件");
        mParkId = getIntent().getStringExtra("PARK_ID");
        // This is an unchecked cast, so the extra must be a List of ListBean. A missing extra
        // gives null, which is replaced by an empty list, so both caches start with nothing
        // chosen.
        List<PartsList.ListBean> chosen = (List<PartsList.ListBean>) getIntent().getSerializableExtra("pjBean");
        if (chosen == null) {
            chosen = new ArrayList<>();
        }
        // Both caches start from the caller's selection, so nothing of an earlier visit remains.
        mAllCache = new EntityCache<>(aty, PartsList.ListBean.class, "key_cache_all");
        mChooseCache = new EntityCache<>(aty, PartsList.ListBean.class, "key_cache_choose");
        mAllCache.putListEntity(chosen);
        mChooseCache.putListEntity(chosen);
        // Registered only after both caches exist, because eventUpdate reads them. onDestroy
        // unregisters it.
        EventBus.getDefault().register(this);

        AdvancedPagerSlidingTabStrip tab = findViewById(R.id.id_comm_pager_tab);
        APSTSViewPager pager = findViewById(R.id.id_comm_viewpager);
        tab.setShouldExpand(true);
        pager.setOffscreenPageLimit(TITLES.length);
        pager.setAdapter(new PartsAdapter(getSupportFragmentManager()));
        tab.setViewPager(pager);

        setTitleRight("确定", v -> {
            List<PartsList.ListBean> parts = mChooseCache.getListEntity(PartsList.ListBean.class);
            Intent data = new Intent();
            // If the cache yields null, an empty ArrayList is sent instead, so "lstBean" is
            // present in every result.
            data.putExtra("lstBean", (Serializable) (parts == null ? new ArrayList<PartsList.ListBean>() : parts));
            // The result code is 111, not RESULT_OK, so the caller has to test for 111.
            setResult(111, data);
            finish();
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventUpdate(BaseEvent event) {
        // Any other BaseEvent is ignored. This event makes the built selection the new baseline:
        // for example, a choose cache of [A, B] overwrites an all cache of [A], leaving [A, B].
        if (TextUtils.equals(event.data, "key_choose_part")) {
            mAllCache.putListEntity(mChooseCache.getListEntity(PartsList.ListBean.class));
        }
    }

    private class PartsAdapter extends FragmentStatePagerAdapter {

        PartsAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Position 0 is the full parts list and any other position is the chosen list; both
            // pages get the same project id.
            return position == 0 ? AllPartFrg.newInstace(mParkId) : ChoosePartsFrg.newInstace(mParkId);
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
