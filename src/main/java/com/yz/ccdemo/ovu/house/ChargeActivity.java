/*
 * Screen for a house's payment status with two tabs, unpaid and paid, each a fragment that
 * receives the house id. The filter button opens the search screen with the current start time,
 * end time and item name. The chosen filters are posted on the default EventBus as a BaseEvent
 * tagged "jiaofei", and this activity holds no list of its own to refresh.
 */
package com.yz.ccdemo.ovu.house;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.BaseWrapActivity;
import com.yz.ccdemo.ovu.base.http.BaseEvent;
import com.yz.ccdemo.ovu.house.adapter.MyFragmentPagerAdapter;
import com.yz.ccdemo.ovu.house.fragment.PayedFragment;
import com.yz.ccdemo.ovu.house.fragment.UnPayFragment;
import com.yz.ccdemo.ovu.ui.activity.view.SearchILiDaAty;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChargeActivity extends BaseWrapActivity {
    private ViewPager mViewPager;
    private TabLayout mTabLayout;
    private List<String> mTitleList = new ArrayList<>();
    private List<Fragment> mFragmentList = new ArrayList<>();
    private Fragment mUnPayFragment;
    private Fragment mPayedFragment;
    private String mHouseId;
    private String mStartTime;
    private String mEndTime;
    private String itemName;
    /**
     * Read from the filter result and posted with the event, but never sent to the filter screen.
     */
    private String mTypeName;

    @Override
    protected void initTitle() {
        tvTitle.setText("缴费情况");
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_owner_hirer;
    }

    @Override
    protected void initView() {
        mViewPager = findViewById(R.id.viewPager);
        mTabLayout = findViewById(R.id.tabs);

        tvRight.setText("筛选");
        tvRight.setVisibility(View.VISIBLE);
        // Request code 100 ties this launch to the check in onActivityResult.
        tvRight.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, SearchILiDaAty.class);
            intent.putExtra("key_type", "jiaofei");
            intent.putExtra("mStartTime", mStartTime);
            intent.putExtra("mEndTime", mEndTime);
            intent.putExtra("itemName", itemName);
            startActivityForResult(intent, 100);
        });
    }

    @Override
    protected void initData() {
        // The house id must be read before initPagerTab, which copies it into the fragments'
        // arguments.
        mHouseId = getIntent().getStringExtra("key_id");
        initPagerTab();
    }

    private void initPagerTab() {
        mUnPayFragment = new UnPayFragment();
        mPayedFragment = new PayedFragment();
        // One Bundle is given to both fragments, each with the key "houseId".
        Bundle bundle = new Bundle();
        bundle.putString("houseId", mHouseId);
        mUnPayFragment.setArguments(bundle);
        mPayedFragment.setArguments(bundle);
        // Fragment order and title order must line up: index 0 is unpaid ("未缴"), index 1 is paid
        // ("已缴").
        mFragmentList.add(mUnPayFragment);
        mFragmentList.add(mPayedFragment);
        mTitleList.add("未缴");
        mTitleList.add("已缴");
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), mTitleList, mFragmentList);
        mViewPager.setAdapter(adapter);
        // setupWithViewPager runs after setAdapter so the tabs are built from the adapter's pages
        // and titles.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {//是查询的请求码
            // A null result leaves the stored filters and the fragments as they were.
            if (data == null) {
                return;
            }
            mStartTime = data.getStringExtra("mStartTime");
            mEndTime = data.getStringExtra("mEndTime");
            itemName = data.getStringExtra("itemName");
            mTypeName = data.getStringExtra("typeName");
            //这里需要传递  到需要刷新的fragment的页面
            BaseEvent baseEvent = new BaseEvent();
            // The "jiaofei" tag lets subscribers tell this filter event apart; the event carries
            // all four filter values, nulls included.
            baseEvent.data = "jiaofei";
            baseEvent.mStartTime = mStartTime;
            baseEvent.mEndTime = mEndTime;
            baseEvent.itemName = itemName;
            baseEvent.typeName = mTypeName;
            EventBus.getDefault().post(baseEvent);
        }
    }
}
