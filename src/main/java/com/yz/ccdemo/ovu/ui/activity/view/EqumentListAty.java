/*
 * Shows a pull-to-refresh list of equipment for the record whose id arrives as the "key_id" intent
 * extra. The injected log presenter fetches each page and answers through updateViewWithLoadMore.
 * That method either replaces or extends mEquments, then redraws the adapter that shares the list.
 * Pulling down from the top reloads the first page, and pulling up from the bottom asks for more.
 * The base class's refresh hook, refreshPage, also reloads from scratch.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import com.elvivia.lib_comview.code.Constants;
import com.elvivia.lib_comview.impl.IViewController;
import com.elvivia.lib_comview.view.baseadp.CommonAdapter;
import com.elvivia.lib_comview.view.baseadp.ViewHolder;
import com.elvivia.lib_comview.view.selview.swiperefresh.SwipyRefreshLayout;
import com.elvivia.lib_comview.view.selview.swiperefresh.SwipyRefreshLayoutDirection;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.BaseCommAty;
import com.yz.ccdemo.ovu.framework.model.order.HouseItemModel;
import com.yz.ccdemo.ovu.ui.activity.contract.LogContract;
import com.yz.ccdemo.ovu.ui.activity.module.LogModule;
import com.yz.ccdemo.ovu.utils.StatusBarUtil;
import com.yz.ccdemo.ovu.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 设备清单
 */
public class EqumentListAty extends BaseCommAty implements SwipyRefreshLayout.OnRefreshListener, BaseCommAty.IRefreshPageListener, LogContract.View {

    /**
     * Filled by setupActivityComponent. Every load goes through it, so it must be injected before
     * initData calls loadData.
     */
    @Inject
    LogContract.Presenter logPresenter;
    SwipyRefreshLayout mSwipyRefreshLayout;
    ListView mListV;
    private CommonAdapter<HouseItemModel> mEqumentAdp;
    /**
     * Backing list shared with mEqumentAdp; changes appear on screen only after
     * notifyDataSetChanged.
     */
    private List<HouseItemModel> mEquments = new ArrayList<>();
    /**
     * Read from the intent in initView and sent with every list request; it is null when the extra
     * is absent.
     */
    private String id;

    @Override
    protected void onResume() {
        super.onResume();
        StatusBarUtil.setStatusBarColor(aty, R.color.bk);
    }

    @Override
    public void setupActivityComponent() {
        // Builds a sub-component whose LogModule is tied to this view, then fills the @Inject
        // fields.
        App.getAppComponent().plus(new LogModule(this)).inject(this);
    }

    @Override
    public View loadView(LayoutInflater inflater, View resID) {
        resID = inflater.inflate(R.layout.frg_order, null, false);
        return super.loadView(inflater, resID);
    }

    @Override
    public void initPresenter() {
        attachView();
    }

    @Override
    public boolean hasDataInPage() {
        return !mEquments.isEmpty();
    }

    @Override
    public void initView() {
        setTitleText("设备清单");

        Intent intent = getIntent();
        id = intent.getStringExtra("key_id");

        mSwipyRefreshLayout.setVisibility(View.VISIBLE);
        mSwipyRefreshLayout.setColorSchemeColors(Constants.COLOR_SCHEMES);
        mSwipyRefreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);
        mSwipyRefreshLayout.setOnRefreshListener(this);
        setOnRefreshDataListener(this);
    }

    @Override
    public void initData() {
        mEqumentAdp = new CommonAdapter<HouseItemModel>(aty, mEquments, R.layout.item_equment_list) {
            @Override
            public void convert(ViewHolder holder, HouseItemModel model) {
                // A null entry leaves the row's views untouched.
                if (model == null) {
                    return;
                }
                holder.setText(R.id.id_equment_name_txt, model.getName());
                holder.setText(R.id.id_equment_id_txt, "设备编号：" + model.getEquipName());
                holder.setText(R.id.id_equment_type_txt,"设备分类：" +  model.getTypeName());
                holder.setText(R.id.id_equment_status_txt, "设备状态：" +  model.getEquipStatusName());
            }
        };
        mListV.setAdapter(mEqumentAdp);
        loadData(false);
    }

    public void loadData(boolean isLoadMore) {
        logPresenter.getEqumentList(isLoadMore, id);
    }

    @Override
    public <T> void updateViewWithLoadMore(T data, boolean isLoadMore, String tipTxt) {
        if (mSwipyRefreshLayout != null)
            mSwipyRefreshLayout.setRefreshing(false);

        mSwipyRefreshLayout.setVisibility(View.VISIBLE);

        // A fresh load drops the old rows first. For example, a first page of 10 items arriving
        // after 25 rows leaves exactly 10.
        if (!isLoadMore) mEquments.clear();

        if (data != null) {
            // The cast is unchecked: only the List type is checked here, not the type of its
            // elements.
            List<HouseItemModel> list = (List<HouseItemModel>) data;

            if (!isLoadMore) mEquments.clear();
            else {
                // An empty page during load more means nothing is left to fetch, so the user gets
                // a toast and the current rows stay.
                if (list.isEmpty()) {
                    if (!isLoadMore) dataStatus(3);
                    else ToastUtils.showShort("没有更多数据");
                }
            }
            mEquments.addAll(list);
            mEqumentAdp.notifyDataSetChanged();
        }

        // Reached after any response that leaves no rows, including null data on a fresh load. The
        // list is hidden and dataStatus(3) is shown in its place.
        if (mEquments.isEmpty()) {
            dataStatus(3);
            mSwipyRefreshLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // TOP is a pull-down refresh, so isLoadMore is false; BOTTOM loads the next page, so
        // isLoadMore is true.
        loadData(direction != SwipyRefreshLayoutDirection.TOP);
    }

    @Override
    public void onLoadingStatus(IViewController iView, boolean status, int operateFlag, int statusCode, String tipTxt, boolean isPlatWithToken) {
        // Stops the spinner on every loading status, so it cannot keep spinning after a request
        // that returns no data.
        if (mSwipyRefreshLayout != null)
            mSwipyRefreshLayout.setRefreshing(false);
        super.onLoadingStatus(iView, status, operateFlag, statusCode, tipTxt, isPlatWithToken);
    }

    @Override
    public void refreshPage() {
        // Called by the base class through IRefreshPageListener, which is registered in initView.
        loadData(false);
    }

    @Override
    public void attachView() {
        logPresenter.attachView(this);
    }

    @Override
    public void toLoginAct(boolean isPlatWithToken) {
        toLoginActBase(isPlatWithToken);
    }
}
