/*
 * Screen with two swipeable tabs, each holding one fragment, under a fixed title. The content
 * layout supplies the ViewPager and TabLayout, which initView finds by id. initData then builds
 * the fragments, their tab titles and the pager adapter.
 */
package com.yz.ccdemo.ovu.house.ownerhirer;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.BaseWrapActivity;
import com.yz.ccdemo.ovu.house.adapter.MyFragmentPagerAdapter;
import com.yz.ccdemo.ovu.house.ownerhirer.fragment.HirerFragment;
import com.yz.ccdemo.ovu.house.ownerhirer.fragment.OwnerFragment;

import java.util.ArrayList;
import java.util.List;

public class OwnerHirerActivity extends BaseWrapActivity {
    private ViewPager mViewPager;
    private TabLayout mTabLayout;
    private Fragment mOwnerFragment;
    private Fragment mHirerFragment;

    /**
     * Tab titles, matched to mFragmentList by position. The two lists must be filled in the same
     * order.
     */
    private List<String> mTitleList = new ArrayList<>();
    private List<Fragment> mFragmentList = new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.activity_owner_hirer;
    }

    @Override
    protected void initTitle() {
        tvTitle.setText("业主亲属和租户");
    }

    @Override
    protected void initView() {
        mViewPager = (ViewPager) findViewById(R.id.viewPager);
        mTabLayout = (TabLayout) findViewById(R.id.tabs);
    }

    @Override
    protected void initData() {
        initPagerTab();
    }

    @Override
    protected void initListener() {

    }

    private void initPagerTab() {

        mOwnerFragment = new OwnerFragment();
        mHirerFragment = new HirerFragment();

        mFragmentList.add(mOwnerFragment);
        mFragmentList.add(mHirerFragment);
        mTitleList.add("亲属");
        mTitleList.add("租户");

        // Fixed mode gives both tabs equal width with no scrolling, which suits the two tabs here.
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);


        // Both lists are passed in together so the adapter can pair each page with the title at
        // the same index.
        MyFragmentPagerAdapter mFragmentPagerAdapter= new MyFragmentPagerAdapter(getSupportFragmentManager(),mTitleList, mFragmentList);
        //给ViewPager设置适配器
        mViewPager.setAdapter(mFragmentPagerAdapter);
        //将TabLayout和ViewPager进行关联，让两者联动起来
        mTabLayout.setupWithViewPager(mViewPager);
    }
}
