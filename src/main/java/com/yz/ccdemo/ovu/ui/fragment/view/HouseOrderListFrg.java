/*
 * Shows a pull-to-refresh list of house orders for one key id and one pos code, loaded through the
 * injected LogContract presenter. setupActivityComponent injects logPresenter, initPresenter
 * attaches this fragment as its view, initView copies the two arguments into fields, and initData
 * builds the row adapter over mHouses and asks for the first page. Results come back in
 * updateViewWithLoadMore, which refills or extends mHouses, the same list the adapter reads. The
 * pos code decides which fields a row shows and whether a tap opens OrderProgressActivity. Every
 * request sends id and pos, so initView must run before loadData.
 */
package com.yz.ccdemo.ovu.ui.fragment.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.elvivia.lib_comview.code.Constants;
import com.elvivia.lib_comview.impl.IViewController;
import com.elvivia.lib_comview.utils.ToastUtil;
import com.elvivia.lib_comview.view.baseadp.CommonAdapter;
import com.elvivia.lib_comview.view.baseadp.ViewHolder;
import com.elvivia.lib_comview.view.selview.swiperefresh.SwipyRefreshLayout;
import com.elvivia.lib_comview.view.selview.swiperefresh.SwipyRefreshLayoutDirection;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.BaseCommFrg;
import com.yz.ccdemo.ovu.framework.model.order.HouseItemModel;
import com.yz.ccdemo.ovu.ui.activity.contract.LogContract;
import com.yz.ccdemo.ovu.ui.activity.module.LogModule;
import com.yz.ccdemo.ovu.ui.activity.view.workorder.OrderProgressActivity;
import com.yz.ccdemo.ovu.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;

public class HouseOrderListFrg extends BaseCommFrg implements SwipyRefreshLayout.OnRefreshListener, BaseCommFrg.IRefreshPageListener, LogContract.View {


    /**
     * Filled by setupActivityComponent through a LogModule built with this fragment; every load
     * and attach goes through it, so injection must happen before initPresenter or initData.
     */
    @Inject
    LogContract.Presenter logPresenter;
    @BindView(R.id.id_order_refresh_ll)
    SwipyRefreshLayout mSwipyRefreshLayout;
    @BindView(R.id.id_order_listv)
    ListView mListV;

    /**
     * id holds the "key_id" argument and pos the "pos" argument; both are sent with each request,
     * and pos also picks the row content and the click behaviour.
     */
    private String id, pos;

    /**
     * The adapter is built over this exact instance; it is only cleared and refilled, never
     * reassigned, so notifyDataSetChanged keeps showing its contents.
     */
    private List<HouseItemModel> mHouses = new ArrayList<>();
    private CommonAdapter<HouseItemModel> mHouseAdp;

    @Override
    public void setupActivityComponent() {
        App.getAppComponent().plus(new LogModule(this)).inject(this);
    }

    /**
     * Stores key under "key_id" and the second parameter under "pos", which initView reads back,
     * so the parameter named id ends up in the pos field, not the id field.
     */
    public static HouseOrderListFrg newstance(String key, String id) {
        HouseOrderListFrg fg = new HouseOrderListFrg();
        Bundle bundle = new Bundle();
        bundle.putString("key_id", key);
        bundle.putString("pos", id);
        fg.setArguments(bundle);
        return fg;
    }

    @Override
    public View loadView(LayoutInflater inflater, View parent) {
        // Inflates with a null parent, so no parent is used to build the root's layout params; the
        // result is handed to the base loadView.
        return super.loadView(inflater, inflater.inflate(R.layout.frg_order, null, false));
    }

    @Override
    public void initPresenter() {
        attachView();
    }

    @Override
    public boolean hasDataInPage() {
        return !mHouses.isEmpty();
    }

    @Override
    public void initView() {
        id = getArguments().getString("key_id");
        pos = getArguments().getString("pos");
        mSwipyRefreshLayout.setColorSchemeColors(Constants.COLOR_SCHEMES);
        mSwipyRefreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);
        mSwipyRefreshLayout.setOnRefreshListener(this);
        // Registers this fragment as the refresh-page listener, which is how refreshPage gets
        // called.
        setOnRefreshDataListener(this);
    }

    @Override
    public void initData() {
        mHouseAdp = new CommonAdapter<HouseItemModel>(frg, mHouses, R.layout.item_house_order_list) {
            @Override
            public void convert(ViewHolder holder, HouseItemModel moder) {
                if (moder == null) return;
                TextView type = holder.getViewById(R.id.id_house_order_status_txt);
                // TextUtils.equals accepts null, so a missing pos falls to the else branch.
                // Example: pos "1" shows the order id and unit status name, while pos "2" blanks
                // the id cell and shows the apply status name.
                if (TextUtils.equals("1", pos) || TextUtils.equals("3", pos)) {
                    holder.setText(R.id.id_house_order_id_txt, moder.getId());
                    type.setText(moder.getUnitStatusName());
                } else {
                    holder.setText(R.id.id_house_order_id_txt, "");
                    type.setText(moder.getApplyStatusName());
                }
                // Default colours are set on every bind because ListView reuses row views; without
                // this, a grey style from an earlier row would stay on a reused row.
                type.setTextColor(getResources().getColor(R.color.white));
                type.setBackgroundResource(R.drawable.shape_bg_main_f5f5);
                // Example: pos "3" with unit status "5" gets the grey style, while unit status "8"
                // keeps the white default; pos values other than "1" and "3" always keep the
                // default.
                if ((TextUtils.equals("1", pos) || TextUtils.equals("3", pos)) && !TextUtils.equals("8", moder.getUnitStatus())) {
                    type.setTextColor(getResources().getColor(R.color.color_666666));
                    type.setBackgroundResource(R.drawable.shape_bg_f5f5f5);
                }
                holder.setText(R.id.id_house_order_desc_txt, moder.getWorkunitName());
                holder.setText(R.id.id_house_order_execute_txt, "执行人：" + moder.getPersonName());
                holder.setText(R.id.id_house_order_time_txt, "时间：" + moder.getCreateDate());
                // 所属项目
                if (TextUtils.equals("3", pos)) {
                    // Visibility is set in both branches so a reused row never keeps the project
                    // line from another pos.
                    holder.setVisible(R.id.id_order_project_txt, true);
                    holder.setText(R.id.id_order_project_txt, "所属项目：" + moder.getParkName());
                } else {
                    holder.setVisible(R.id.id_order_project_txt, false);
                }
            }
        };
        mListV.setAdapter(mHouseAdp);

        // 工单列表
        mListV.setOnItemClickListener((parent, view, position, id) -> {
            // With pos "2" a tap only shows a toast; any other pos opens OrderProgressActivity
            // with the tapped row's id and unit status.
            if (TextUtils.equals("2", pos)) {
                ToastUtil.showToast(frg, "报装申请没有详情数据");
            } else {
                Intent intent = new Intent(frg, OrderProgressActivity.class);
                // position indexes mHouses directly, which matches the rows because the adapter is
                // built over mHouses.
                intent.putExtra("WORKUNIT_ID", mHouses.get(position).getId());
                intent.putExtra("UNIT_STATUS", mHouses.get(position).getUnitStatus());
                startActivity(intent);
            }
        });

        loadData(false);
    }

    public void loadData(boolean isLoadMore) {
        logPresenter.getHouseOrderList(isLoadMore, id, pos);
    }

    @Override
    public <T> void updateViewWithLoadMore(T data, boolean isLoadMore, String tag) {
        // Stops the spinner for both pull directions before the list is changed.
        if (mSwipyRefreshLayout != null) mSwipyRefreshLayout.setRefreshing(false);
        mSwipyRefreshLayout.setVisibility(View.VISIBLE);

        // A fresh load drops the old rows even when data is null, so a failed reload leaves the
        // list empty.
        if (!isLoadMore)
            mHouses.clear();

        // On a load-more, an empty page only shows the no-more-data toast and leaves the rows as
        // they are; any other page is appended after the current rows.
        if (data != null) {
            List<HouseItemModel> _tmp = (List<HouseItemModel>) data;
            if (!isLoadMore) mHouses.clear();
            else if (_tmp.isEmpty()) {
                if (!isLoadMore) dataStatus(3);
                else
                    ToastUtils.showShort("没有更多数据");
            }
            mHouses.addAll(_tmp);
            mHouseAdp.notifyDataSetChanged();
        }

        // Whenever the list is still empty after merging, the page switches to dataStatus(3) and
        // the list is hidden, and hasDataInPage then returns false.
        if (mHouses.isEmpty()) {
            dataStatus(3);
            mSwipyRefreshLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // Only a pull from the top reloads from scratch; a pull from the bottom counts as
        // load-more.
        loadData(direction != SwipyRefreshLayoutDirection.TOP);
    }

    @Override
    public void onLoadingStatus(IViewController controller, boolean isShow, int chargeType, int cmdCode, String errorInfo, boolean loading) {
        // Stops the spinner before the base handles the status, so an error reported here never
        // leaves it spinning.
        if (mSwipyRefreshLayout != null) mSwipyRefreshLayout.setRefreshing(false);
        super.onLoadingStatus(controller, isShow, chargeType, cmdCode, errorInfo, loading);

    }

    @Override
    public void refreshPage() {
        // Reloads the first page, replacing the current rows.
        loadData(false);
    }

    @Override
    public void attachView() {
        logPresenter.attachView(this);
    }

    @Override
    public void toLoginAct(boolean isAuthPage) {
        toLoginActBase(isAuthPage);
    }

}
