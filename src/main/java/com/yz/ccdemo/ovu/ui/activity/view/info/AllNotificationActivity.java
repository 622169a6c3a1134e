/*
 * Two request paths feed one list. refreshPage serves the first load and the base class's refresh
 * and always asks the presenter to start over, while a swipe starts over from the top or continues
 * from the bottom. Each answer lands in updateViewWithLoadMore, which either replaces mNotices or
 * appends to it and then redraws the adapter. A tapped row is handed whole to
 * NotificationDetailActivity, together with its id.
 */
package com.yz.ccdemo.ovu.ui.activity.view.info;

import android.content.Intent;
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
import com.yz.ccdemo.ovu.base.BaseCommAty;
import com.yz.ccdemo.ovu.framework.model.remote.notification.SystemNotificationList;
import com.yz.ccdemo.ovu.ui.activity.contract.LogContract;
import com.yz.ccdemo.ovu.ui.activity.module.LogModule;
import com.yz.ccdemo.ovu.utils.StatusBarUtil;
import com.yz.ccdemo.ovu.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 全部通知: the system notifications, pulled down to reload and up for the next page; a row opens
 * NotificationDetailActivity.
 */
public class AllNotificationActivity extends BaseCommAty implements LogContract.View,
        SwipyRefreshLayout.OnRefreshListener, AdapterView.OnItemClickListener, BaseCommAty.IRefreshPageListener {

    @Inject
    LogContract.Presenter logPresenter;

    private SwipyRefreshLayout mSwipyRefreshLayout;
    /**
     * Shared by the adapter and the click handler, so a row's position is also its index here.
     */
    private final List<SystemNotificationList.DataBean> mNotices = new ArrayList<>();
    private CommonAdapter<SystemNotificationList.DataBean> mAdp;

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
    public View loadView(LayoutInflater inflater, View view) {
        return super.loadView(inflater, inflater.inflate(R.layout.frg_order, null, false));
    }

    @Override
    public void initPresenter() {
        attachView();
    }

    @Override
    public boolean hasDataInPage() {
        return !mNotices.isEmpty();
    }

    @Override
    public void initView() {
        super.initView();
        setTitleText("全部通知");
        mSwipyRefreshLayout = findViewById(R.id.id_order_refresh_ll);
        mSwipyRefreshLayout.setColorSchemeColors(Constants.COLOR_SCHEMES);
        // BOTH lets the list be pulled from the top to reload and from the bottom to load more.
        mSwipyRefreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);
        mSwipyRefreshLayout.setOnRefreshListener(this);
        ListView listView = findViewById(R.id.id_order_listv);
        mAdp = new CommonAdapter<SystemNotificationList.DataBean>(aty, mNotices, R.layout.item_homenotification) {
            @Override
            public void convert(ViewHolder holder, SystemNotificationList.DataBean item) {
                // Each row shows the USER_ID, CREATE_TIME and TITLE fields of its item.
                holder.setText(R.id.tv_name, item.getUSER_ID());
                holder.setText(R.id.tv_time, item.getCREATE_TIME());
                holder.setText(R.id.tv_content, item.getTITLE());
            }
        };
        listView.setAdapter(mAdp);
        listView.setOnItemClickListener(this);
        setOnRefreshDataListener(this);
    }

    @Override
    public void initData() {
        refreshPage();
    }

    @Override
    public void refreshPage() {
        // false asks to start over, the same as a pull from the top.
        logPresenter.getSystemNotificationList(false);
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // A pull from the top passes false and restarts; a pull from the bottom passes true to
        // continue.
        logPresenter.getSystemNotificationList(direction != SwipyRefreshLayoutDirection.TOP);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        SystemNotificationList.DataBean item = mNotices.get(position);
        Intent intent = new Intent(aty, NotificationDetailActivity.class);
        // The whole item goes under "notifation", which the detail screen reads with
        // getSerializableExtra, so the item must stay serializable; its id goes separately under
        // "id".
        intent.putExtra("notifation", item);
        intent.putExtra("id", item.getID());
        showActivity(aty, intent);
    }

    @Override
    public <T> void updateViewWithLoadMore(T data, boolean isLoadMore, String tag) {
        // The spinner stops first, so it also stops when the answer is null and nothing else
        // changes.
        mSwipyRefreshLayout.setRefreshing(false);
        if (data == null) {
            return;
        }
        // The cast assumes a SystemNotificationList; the tag is not read.
        List<SystemNotificationList.DataBean> page = ((SystemNotificationList) data).getData();
        // A reload clears the old rows even when the new page is empty, so an empty reload ends
        // with an empty list. A load-more with no rows keeps the list and only shows the toast.
        if (!isLoadMore) {
            mNotices.clear();
        } else if (page == null || page.isEmpty()) {
            ToastUtils.showShort("没有更多数据");
        }
        if (page != null) {
            mNotices.addAll(page);
        }
        mAdp.notifyDataSetChanged();
        // With no rows at all, 3 is passed to the base class's dataStatus.
        if (mNotices.isEmpty()) {
            dataStatus(3);
        }
    }

    @Override
    public void attachView() {
        logPresenter.attachView(this);
    }

    @Override
    public void toLoginAct(boolean isToLogin) {
        toLoginActBase(isToLogin);
    }
}
