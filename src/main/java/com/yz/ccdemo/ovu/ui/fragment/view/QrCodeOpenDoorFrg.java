/*
 * Lists QR-code door devices in a ListView with two-way swipe refresh, loaded through the injected
 * DoorContract presenter. loadData asks the presenter with "2" and a load-more flag, and the
 * presenter answers through updateViewWithLoadMore, which clears or appends to mSaveQrCodes; the
 * adapter draws that same list. Tapping a row opens LookQrCodeAty with the device's QR MAC.
 * mDoorPresenter must be injected and attached before loadData runs.
 */
package com.yz.ccdemo.ovu.ui.fragment.view;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.elvivia.lib_comview.code.Constants;
import com.elvivia.lib_comview.view.baseadp.CommonAdapter;
import com.elvivia.lib_comview.view.baseadp.ViewHolder;
import com.elvivia.lib_comview.view.selview.swiperefresh.SwipyRefreshLayout;
import com.elvivia.lib_comview.view.selview.swiperefresh.SwipyRefreshLayoutDirection;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.BaseCommFrg;
import com.yz.ccdemo.ovu.framework.model.blue.QrCodeModel;
import com.yz.ccdemo.ovu.ui.activity.contract.DoorContract;
import com.yz.ccdemo.ovu.ui.activity.module.DoorModule;
import com.yz.ccdemo.ovu.ui.activity.view.LookQrCodeAty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * des:二维码开门显示列表页面
 */
public class QrCodeOpenDoorFrg extends BaseCommFrg implements SwipyRefreshLayout.OnRefreshListener
        , AdapterView.OnItemClickListener, BaseCommFrg.IRefreshPageListener, DoorContract.View {
    SwipyRefreshLayout mSwipyRefreshLayout;
    ListView mListV;
    /**
     * The same list object is given to the adapter, so it is cleared and filled in place rather
     * than replaced.
     */
    private List<QrCodeModel> mSaveQrCodes = new ArrayList<>();

    @Inject
    DoorContract.Presenter mDoorPresenter;

    private CommonAdapter<QrCodeModel> mBlueAdp;

    public static QrCodeOpenDoorFrg newsIntence() {
        return new QrCodeOpenDoorFrg();
    }

    @Override
    public void setupActivityComponent() {
        App.getAppComponent().plus(new DoorModule(this)).inject(this);
    }

    @Override
    public View loadView(LayoutInflater inflater, View root) {
        // The root passed in is ignored; this layout is inflated without a parent and then handed
        // to the base class.
        root = inflater.inflate(R.layout.frg_blue_open_door, null, false);
        return super.loadView(inflater, root);
    }

    @Override
    public void initPresenter() {
        attachView();
    }

    @Override
    public boolean hasDataInPage() {
        // An empty list reports that the page has no data.
        return !mSaveQrCodes.isEmpty();
    }

    @Override
    public void initView() {
        //初始化下拉刷新
        mSwipyRefreshLayout.setColorSchemeColors(Constants.COLOR_SCHEMES);
        // With both directions, a top pull reloads and a bottom pull loads more (see onRefresh).
        mSwipyRefreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);
        mSwipyRefreshLayout.setOnRefreshListener(this);
        mBlueAdp = new CommonAdapter<QrCodeModel>(frg, mSaveQrCodes, R.layout.item_qrcode_door) {
            @Override
            public void convert(ViewHolder holder, QrCodeModel model) {
                // Null entries are skipped, leaving the row's text as it was.
                if (model == null) return;
                holder.setText(R.id.id_code_name_txt, model.getName());
            }
        };
        mListV.setAdapter(mBlueAdp);
        mListV.setOnItemClickListener(this);
        // First load replaces the list.
        loadData(false);
        //设置页面刷新监听
        setOnRefreshDataListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position indexes mSaveQrCodes directly, which matches the rows because the adapter draws
        // this list.
        QrCodeModel model = mSaveQrCodes.get(position);
        Intent intent = new Intent(frg, LookQrCodeAty.class);
        intent.putExtra("key_data", model.getDeviceQrMac());
        showActivity(frg, intent);
    }

    public void loadData(boolean isLoadMore) {
        mDoorPresenter.getQRCodes(isLoadMore, "2");
    }

    @Override
    public <T> void updateViewWithLoadMore(T t, boolean isLoadMore, String type) {
        if (t != null) {
            // The empty result shows status 3 with a message and leaves the current list
            // untouched.
            if (TextUtils.equals(type, "get_qr_code_null")) {//无二维码列表
                dataStatus(3, "暂无二维码设备信息");
            } else if (TextUtils.equals(type, "get_qr_code_list")) {
                // Unchecked cast: for "get_qr_code_list" the presenter must pass a List of
                // QrCodeModel.
                List<QrCodeModel> result = (List<QrCodeModel>) t;
                // A refresh returning 10 devices leaves 10; a following bottom pull returning 10
                // more leaves 20.
                if (!isLoadMore) {
                    mSaveQrCodes.clear();
                }
                mSaveQrCodes.addAll(result);
                mBlueAdp.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // Any direction other than TOP counts as load-more, so a bottom pull appends.
        boolean isLoadMore = direction != SwipyRefreshLayoutDirection.TOP;
        loadData(isLoadMore);
    }

    @Override
    public void attachView() {
        mDoorPresenter.attachView(this);
    }

    @Override
    public void toLoginAct(boolean isLoginOut) {
        toLoginActBase(isLoginOut);
    }

    @Override
    public void refreshPage() {
        loadData(false);
    }
}
