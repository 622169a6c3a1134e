/*
 * Opens one piece of equipment from an id in the intent, given either directly or cut out of
 * scanned QR text. initView parses the id first and, when there is none, closes the screen with a
 * toast, so the pager and the presenter request run only with a valid id. The presenter fetches
 * the equipment through getEquimentData and hands it back through setData, which puts the
 * equipment name in the title. Dagger fills sharedPreferences and presenter in
 * setupActivityComponent, and getToken reads the stored login token for the presenter.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.BaseActivity;
import com.yz.ccdemo.ovu.framework.model.remote.EquipmentDetail;
import com.yz.ccdemo.ovu.ui.activity.contract.ScanDetailsContract;
import com.yz.ccdemo.ovu.ui.activity.module.ScanDetailsModule;
import com.yz.ccdemo.ovu.ui.adapter.MyPagerAdapter;
import com.yz.ccdemo.ovu.ui.fragment.view.DetailsFragment;
import com.yz.ccdemo.ovu.ui.fragment.view.EquimentFragment;
import com.yz.ccdemo.ovu.utils.StatusBarUtil;
import com.yz.ccdemo.ovu.utils.ToastUtils;

import javax.inject.Inject;

/**
 * 设备详情: one piece of equipment, as "设备信息" (EquimentFragment) and "工单记录" (DetailsFragment).
 * The id comes either as "sysm1" (the equipment id) or as "sysm", the scanned QR text, which holds
 * "app=equipment:<id>". The pages read it through getSbId in onAttach.
 */
public class ScanDetailsActivity extends BaseActivity implements ScanDetailsContract.View {

    /**
     * Marker in the scanned text; the id is whatever follows it.
     */
    private static final String EQUIPMENT_MARK = "app=equipment:";

    @Inject
    SharedPreferences sharedPreferences;
    @Inject
    ScanDetailsContract.Presenter presenter;

    private TextView mTxtTitle;
    /**
     * Null until parseId succeeds, and it stays null when the screen finishes early.
     */
    private Long mSbId;

    @Override
    public void setupActivityComponent() {
        App.getAppComponent().plus(new ScanDetailsModule(this)).inject(this);
    }

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_scan_details);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mTxtTitle = findViewById(R.id.title_name);
        mTxtTitle.setText("设备详情");
        mSbId = parseId();
        if (mSbId == null) {
            ToastUtils.showShort("非系统设备二维码");
            // The return after finish keeps setupViewPager from building pages that would find no
            // id.
            finish();
            return;
        }
        setupViewPager();
    }

    /**
     * The equipment id from the extras, or null when there is none.
     */
    private Long parseId() {
        String id = getIntent().getStringExtra("sysm1");
        String scan = getIntent().getStringExtra("sysm");
        // A non-empty "sysm1" wins, and the scan text is read only when it is empty and holds the
        // marker. For example, scan text ending in "app=equipment: 42 " yields "42" after trim.
        if (TextUtils.isEmpty(id) && scan != null && scan.contains(EQUIPMENT_MARK)) {
            id = scan.substring(scan.indexOf(EQUIPMENT_MARK) + EQUIPMENT_MARK.length()).trim();
        }
        try {
            // Empty text and text that Long cannot parse, such as "42a", both end as null, which
            // initView treats as a non-system code.
            return TextUtils.isEmpty(id) ? null : Long.valueOf(id);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public Long getSbId() {
        return mSbId;
    }

    @Override
    public void initData() {
        // Keeps the presenter from being asked for a null id when parsing failed.
        if (mSbId != null) {
            presenter.getEquimentData(mSbId);
        }
    }

    @Override
    public void initListener() {
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransitionOut();
            }
        });
    }

    @Override
    public void setupViewPager() {
        ViewPager vp = findViewById(R.id.vp);
        TabLayout tabs = findViewById(R.id.sliding_tabs);
        MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager());
        adapter.addFra(EquimentFragment.newInstance(EquimentFragment.class, new Bundle()), "设备信息");
        adapter.addFra(DetailsFragment.newInstance(DetailsFragment.class, new Bundle()), "工单记录");
        vp.setAdapter(adapter);
        tabs.setupWithViewPager(vp);
    }

    @Override
    public String getToken() {
        // Returns null when no "token" entry is stored.
        return sharedPreferences.getString("token", null);
    }

    @Override
    public void setData(EquipmentDetail data) {
        // A null result or an empty name keeps the title "设备详情".
        if (data != null && !TextUtils.isEmpty(data.getName())) {
            mTxtTitle.setText(data.getName());
        }
    }

    @Override
    public void setPresenter(ScanDetailsContract.Presenter presenter) {
        // Replaces the injected presenter after passing it through checkNotNull.
        this.presenter = checkNotNull(presenter);
    }

    @Override
    public void toLoginAct(boolean isClear) {
        toLoginActBase(isClear);
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatusBarUtil.setStatusBarColor(mActivity, R.color.bk);
    }
}
