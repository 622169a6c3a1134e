/*
 * Shows one house whose id arrives in the "key_id" intent extra. initView asks the injected
 * presenter for the detail, and the presenter answers through updateViewWithTag with a
 * HouseItemModel that fills four text views. Taps on three rows open the equipment list, order
 * list and owner relatives screens, and each is passed the same id. initView relies on
 * logPresenter being injected and attached before it sends the request.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.elvivia.lib_comview.utils.StringUtils;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.BaseCommAty;
import com.yz.ccdemo.ovu.framework.model.order.HouseItemModel;
import com.yz.ccdemo.ovu.ui.activity.contract.LogContract;
import com.yz.ccdemo.ovu.ui.activity.module.LogModule;
import com.yz.ccdemo.ovu.utils.StatusBarUtil;

import javax.inject.Inject;

/**
 * 房屋详情
 */
public class HouseDetailAty extends BaseCommAty implements LogContract.View {
    /**
     * Assigned by HouseDetailAty_MembersInjector from a Provider.
     */
    @Inject
    LogContract.Presenter logPresenter;

    /**
     * These views are assigned by HouseDetailAty_ViewBinding and set back to null when it unbinds.
     */
    TextView mTxtHouseNum;
    TextView mTxtOwnerName;
    TextView mTxtOwnerPhone;
    TextView mTxtOwnerAddress;
    TextView mTxtOwnerLebit;

    /**
     * House id read once in initView and forwarded unchanged to every child screen opened from
     * onClick.
     */
    private String id;

    @Override
    protected void onResume() {
        super.onResume();
        StatusBarUtil.setStatusBarColor(aty, R.color.bk);
    }

    @Override
    public void setupActivityComponent() {
        App.getAppComponent().plus(new LogModule(this)).inject(this);
    }

    @Override
    public View loadView(LayoutInflater mInflater, View vRoot) {
        return super.loadView(mInflater, mInflater.inflate(R.layout.aty_house_detail, null, false));
    }

    @Override
    public void initPresenter() {
        attachView();
    }

    @Override
    public void initView() {
        finishLeftText(v -> finish());
        setTitleText("房屋详情");
        mTxtOwnerLebit.setText("业主亲属&租户");
        id = getIntent().getStringExtra("key_id");
        // With no id no request is sent, and the page gets dataStatus(3), the same status
        // HouseListAty sets when its list ends up empty.
        if (StringUtils.isEmpty(id)) {
            this.dataStatus(3);
        } else {
            logPresenter.getHouseDetail(id);
        }
    }

    @Override
    public <T> void updateViewWithTag(T t, String tag) {
        // Only a non-null result tagged "get_house_detail" is handled; any other tag is ignored.
        // runOnUiThread keeps the view updates on the main thread whatever thread the presenter
        // calls from.
        if (t != null && TextUtils.equals(tag, "get_house_detail")) {
            final HouseItemModel model = (HouseItemModel) t;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mTxtHouseNum.setText(model.getHouseCode());
                    mTxtOwnerName.setText(model.getOwnerName());
                    mTxtOwnerPhone.setText(model.getPhone());
                    mTxtOwnerAddress.setText(model.getAddress());
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        // The three ids are the rows wired in HouseDetailAty_ViewBinding; any other id falls
        // through and does nothing.
        switch (v.getId()) {
            case R.id.id_look_equment_list_rela:
                Intent intent = new Intent(aty, EqumentListAty.class);
                intent.putExtra("key_id", id);
                showActivity(aty, intent);
                break;
                case R.id.id_look_order_list_rela:
                    Intent intentO = new Intent(aty, HouseOrderListAty.class);
                    intentO.putExtra("key_id", id);
                    showActivity(aty, intentO);
                    break;
                case R.id.id_look_ower_lebit_rela:
                    Intent intentL = new Intent(aty, OwnerHouseLebitAty.class);
                    intentL.putExtra("key_id", id);
                    showActivity(aty, intentL);
                    break;
        }
    }

    @Override
    public boolean hasDataInPage() {
        // Reports data as present whether or not the detail has loaded.
        return true;
    }

    @Override
    public void attachView() {
        logPresenter.attachView(this);
    }

    @Override
    public void toLoginAct(boolean isClear) {
        toLoginActBase(isClear);
    }
}
