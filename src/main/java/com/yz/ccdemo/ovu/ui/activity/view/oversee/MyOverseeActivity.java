/*
 * Hosts a two-page pager of oversee lists with a bottom action bar, and coordinates them with the
 * list fragments through the shared Rxbus event stream. initView builds the pager, and
 * initListener subscribes to the bus. On that bus, OverseeType events show or hide the bottom bar
 * and adjust the content margin, CheckBoxSelect events reset the shared overseeStatus flags, and
 * Gdsx events record the latest filter values. onClick sends that same overseeStatus object back
 * on the bus for the select-all, cancel and action buttons. It also forwards the saved filter
 * values to the filter screen. The subscription lasts from initListener until onDestroy disposes
 * it.
 */
package com.yz.ccdemo.ovu.ui.activity.view.oversee;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.finalteam.toolsfinal.DeviceUtils;

import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.BaseActivity;
import com.yz.ccdemo.ovu.framework.model.rxbus.CheckBoxSelect;
import com.yz.ccdemo.ovu.framework.model.rxbus.Gdsx;
import com.yz.ccdemo.ovu.framework.model.rxbus.OverseeStatus;
import com.yz.ccdemo.ovu.framework.model.rxbus.OverseeType;
import com.yz.ccdemo.ovu.ui.activity.view.workorder.WorkOrderFiltrateActivity;
import com.yz.ccdemo.ovu.ui.adapter.MyPagerAdapter;
import com.yz.ccdemo.ovu.ui.fragment.view.AleadyOverseeFragment;
import com.yz.ccdemo.ovu.ui.fragment.view.PendingFragment;
import com.yz.ccdemo.ovu.ui.fragment.view.ProcessedFragment;
import com.yz.ccdemo.ovu.ui.fragment.view.ToOverseeFragment;
import com.yz.ccdemo.ovu.utils.Rxbus;
import com.yz.ccdemo.ovu.utils.StatusBarUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class MyOverseeActivity extends BaseActivity {
    /**
     * Static, so it is shared by every instance of this activity; when it equals 1, the select-all
     * button does nothing.
     */
    public static int type;
    TabLayout slidingTabs;
    ViewPager vp;
    ImageView ivBack;
    ImageView ivYj;
    TextView ivSort;
    RelativeLayout rlBottom;
    TextView tvQbxz;
    TextView tvCancel;
    RelativeLayout rlFzct;
    TextView tvAdddo;
    LinearLayout llContent;
    private Disposable sub;
    /**
     * Filter values from the most recent Gdsx event; they stay null until one arrives and are
     * passed unchanged as extras to the filter screen.
     */
    private String mSaveparkId;
    private String mSavestartTime;
    private String mSaveendTime;
    @Override
    public void initLayout() {
        setContentView(R.layout.activity_my_oversee);
    }

    @Override
    public void setupActivityComponent() {

    }

    @Override
    public void initData() {

    }

    /**
     * One instance is mutated and resent for every action, so flags persist between clicks; for
     * example, allSelect stays true after tv_adddo sets only the do flag.
     */
    private OverseeStatus overseeStatus = new OverseeStatus();

    @Override
    public void initView(Bundle savedInstanceState) {
        setupViewPager();
    }

    private Disposable disposable;

    @Override
    public void initListener() {
        // Receives every object sent on the default bus and dispatches by instanceof; other event
        // types are ignored. The handle is kept so onDestroy can end the subscription.
        disposable = Rxbus.getDefault().toObservable().subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (o instanceof OverseeType) {
                    OverseeType overseeType = (OverseeType) o;
                    // Type 0 shows the bar and pushes the content up by 50dp, converted to pixels
                    // for the screen density, so the bar does not cover the list. The cast needs
                    // llContent to sit directly inside a CoordinatorLayout.
                    if (overseeType.getType() == 0) {
                        rlBottom.setVisibility(View.VISIBLE);
                        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) llContent.getLayoutParams();
                        layoutParams.bottomMargin = DeviceUtils.dip2px(mContext, 50);
                        llContent.setLayoutParams(layoutParams);
                    } else if (overseeType.getType() == 1) {
                        rlBottom.setVisibility(View.GONE);
                        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) llContent.getLayoutParams();
                        layoutParams.bottomMargin = 0;
                        llContent.setLayoutParams(layoutParams);
                    }
                } else if (o instanceof CheckBoxSelect) {
                    // Clears both flags locally without resending, so the next button press starts
                    // from a reset state.
                    overseeStatus.setDo(false);
                    overseeStatus.setAllSelect(false);
                } else if (o instanceof Gdsx) {
                    Gdsx workOrderFilter = (Gdsx) o;
                    mSaveparkId = workOrderFilter.getParkid();
                    mSavestartTime = workOrderFilter.getStartTime();
                    mSaveendTime = workOrderFilter.getEndtime();
                }
            }
        });
    }

    /**
     * Changes only the bar's visibility and, unlike the OverseeType handler, leaves the llContent
     * margin as it is.
     */
    public void setRlBottom(boolean type) {
        if (type) {
            rlBottom.setVisibility(View.VISIBLE);
        } else {
            rlBottom.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplied on every resume, so the colour is restored after returning from the filter
        // screen.
        StatusBarUtil.setStatusBarColor(mActivity, R.color.bk);
    }

    /**
     * Adapter order fixes page positions: index 0 is the pending list and index 1 the processed
     * list. Each page is created from its list fragment class and an empty Bundle.
     */
    public void setupViewPager() {
        MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager());
        adapter.addFra(PendingFragment.newInstance(ToOverseeFragment.class, new Bundle()), "待督办");
        adapter.addFra(ProcessedFragment.newInstance(AleadyOverseeFragment.class, new Bundle()), "已督办");
        vp.setAdapter(adapter);
        slidingTabs.addTab(slidingTabs.newTab());
        slidingTabs.addTab(slidingTabs.newTab());
        slidingTabs.setupWithViewPager(vp);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops bus events from reaching this activity's views after it is destroyed.
        disposable.dispose();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            // The "oversee" mode flag and the saved park id and time range are sent so the filter
            // screen can open with the previous choices.
            case R.id.iv_sort:
                Intent intent = new Intent(mContext, WorkOrderFiltrateActivity.class);
                intent.putExtra("WorkOrderFiltrate", "oversee");
                intent.putExtra("key_id", mSaveparkId);
                intent.putExtra("key_start_time", mSavestartTime);
                intent.putExtra("key_end_time", mSaveendTime);
                startActivity(intent);
                overridePendingTransitionEnter();
                break;
            case R.id.iv_back:
                finish();
                overridePendingTransitionOut();
                break;
            case R.id.tv_qbxz:
                // Select-all is ignored entirely while the static type is 1, so nothing is sent.
                if (type == 1) {
                    return;
                }
                overseeStatus.setAllSelect(true);
                overseeStatus.setDo(false);
                Rxbus.getDefault().send(overseeStatus);
                break;
            // Clears select-all and resends, letting subscribers drop their current selection.
            case R.id.tv_cancel:
                overseeStatus.setAllSelect(false);
                overseeStatus.setDo(false);
                Rxbus.getDefault().send(overseeStatus);
                break;
            case R.id.tv_adddo:
                // Only the do flag is set, so receivers get the action request together with
                // whatever allSelect value the last button left.
                overseeStatus.setDo(true);
                Rxbus.getDefault().send(overseeStatus);

                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
