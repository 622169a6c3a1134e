/*
 * Screen that hosts a WorkOrderFragment in the contentFrame container under a toolbar. It has no
 * injection, data loading or listeners of its own, so all work order behaviour lives in the
 * fragment.
 */
package com.yz.ccdemo.ovu.ui.activity.view.workorder;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.BaseActivity;
import com.yz.ccdemo.ovu.ui.fragment.view.WorkOrderFragment;
import com.yz.ccdemo.ovu.utils.ActivityUtils;

public class WorkOrderActivity extends BaseActivity {

    ImageView ivBack;
    TextView titleName;
    RelativeLayout trendingToolbarContent;
    Toolbar toolbar;
    AppBarLayout appBar;
    FrameLayout contentFrame;
    CoordinatorLayout coordinatorLayout;

    /**
     * Nothing is injected into this activity.
     */
    @Override
    public void setupActivityComponent() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void initLayout() {
        setContentView(R.layout.activity_work_order);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        //页面初始化
        WorkOrderFragment MainFragment = (WorkOrderFragment) getSupportFragmentManager()
                .findFragmentById(R.id.contentFrame);
        // After recreation the fragment manager already holds the fragment, so one is created and
        // added only when none is found; this avoids stacking a second copy.
        if (MainFragment == null) {
            // Create the fragment
            MainFragment = (WorkOrderFragment) WorkOrderFragment.newInstance(WorkOrderFragment.class, new Bundle());
            ActivityUtils.addFragmentToActivity(
                    getSupportFragmentManager(), MainFragment, R.id.contentFrame);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }
}
