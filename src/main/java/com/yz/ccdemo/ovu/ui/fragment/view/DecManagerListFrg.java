/*
 * Shows a paged, pull-to-refresh list of decoration-management work orders and opens the order
 * progress screen for a tapped row. initView reads the tab flag from the arguments and sets up the
 * swipe layout, and initData builds the row adapter and starts the first load. Every load goes
 * through loadData to the injected presenter, which answers in updateViewWithLoadMore. Filter
 * values arrive over EventBus and are kept in mSaveIndex and mSaveHouseNum, which every later
 * request reuses.
 */
package com.yz.ccdemo.ovu.ui.fragment.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.elvivia.lib_comview.code.Constants;
import com.elvivia.lib_comview.impl.IViewController;
import com.elvivia.lib_comview.utils.StringUtils;
import com.elvivia.lib_comview.view.baseadp.CommonAdapter;
import com.elvivia.lib_comview.view.baseadp.ViewHolder;
import com.elvivia.lib_comview.view.selview.swiperefresh.SwipyRefreshLayout;
import com.elvivia.lib_comview.view.selview.swiperefresh.SwipyRefreshLayoutDirection;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.BaseCommFrg;
import com.yz.ccdemo.ovu.base.http.BaseEvent;
import com.yz.ccdemo.ovu.base.session.Session;
import com.yz.ccdemo.ovu.framework.model.order.OrderItemModel;
import com.yz.ccdemo.ovu.ui.activity.contract.LogContract;
import com.yz.ccdemo.ovu.ui.activity.module.LogModule;
import com.yz.ccdemo.ovu.ui.activity.view.workorder.OrderProgressActivity;
import com.yz.ccdemo.ovu.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 装修管理列表
 *
 */
public class DecManagerListFrg extends BaseCommFrg implements AdapterView.OnItemClickListener, SwipyRefreshLayout.OnRefreshListener, BaseCommFrg.IRefreshPageListener, LogContract.View {
    /**
     * Both views are assigned by the view binding, so they are null before binding and after
     * unbind; this is why the callbacks check mSwipyRefreshLayout for null.
     */
    SwipyRefreshLayout mSwipyRefreshLayout;
    ListView mListV;
    private List<OrderItemModel> mOrders = new ArrayList<>();
    private CommonAdapter<OrderItemModel> mOrderAdp;

    /**
     * Filter from the last "handle_management" event; before any event these are 0 and null.
     */
    private int mSaveIndex;
    private String mSaveHouseNum;

    @Inject
    LogContract.Presenter logPresenter;
    /**
     * Copy of the "pos" argument, or -1 when the fragment was created without it.
     */
    private int mIndex;

    @Override
    public void setupActivityComponent() {
        // Fills logPresenter through a subcomponent built around this view; attachView and
        // loadData both dereference it, so this must run first.
        App.getAppComponent().plus(new LogModule(this)).inject(this);
    }

    /**
     * The flag is stored under "pos", the key initView reads back.
     */
    public static DecManagerListFrg newInstance(int flag) {
        DecManagerListFrg fragment = new DecManagerListFrg();
        Bundle args = new Bundle();
        args.putInt("pos", flag);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View loadView(LayoutInflater inflater, View abscontainer) {
        return super.loadView(inflater, inflater.inflate(R.layout.frg_order, null, false));
    }

    @Override
    public void initPresenter() {
        attachView();
    }

    @Override
    public boolean hasDataInPage() {
        return !mOrders.isEmpty();
    }

    @Override
    public void initView() {
        // The guard is needed because EventBus throws if the same subscriber registers twice, and
        // initView can run again on the same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mIndex = getArguments().getInt("pos", -1);

        mSwipyRefreshLayout.setVisibility(View.VISIBLE);
        mSwipyRefreshLayout.setColorSchemeColors(Constants.COLOR_SCHEMES);
        // BOTH enables pulls from the top and from the bottom; onRefresh turns a top pull into a
        // reload and a bottom pull into load-more.
        mSwipyRefreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);
        mSwipyRefreshLayout.setOnRefreshListener(this);

        setOnRefreshDataListener(this);
    }

    @Override
    public void initData() {
        // The adapter is given mOrders; updateViewWithLoadMore changes that same list in place and
        // then calls notifyDataSetChanged.
        mOrderAdp = new CommonAdapter<OrderItemModel>(frg, mOrders, R.layout.item_decmanager) {
            @Override
            public void convert(ViewHolder helper, OrderItemModel item) {
                // A null item leaves the recycled row's views exactly as they were.
                if (item == null) {
                    return;
                }

                // Decoration_type "2" gets the inspection label; any other value, null included,
                // gets the acceptance label.
                if (TextUtils.equals("2", item.getDecoration_type())) {
                    helper.setText(R.id.id_order_type_txt, "巡检");
                } else {
                    helper.setText(R.id.id_order_type_txt, "验收");
                }

                // Visibility is set on every branch because ListView reuses rows: "1" shows the
                // saved label, "2" the completed label, anything else hides the view.
                if (TextUtils.equals("1", item.getIsHandle())) {
                    helper.getViewById(R.id.id_order_hand_txt).setVisibility(View.VISIBLE);
                    helper.setText(R.id.id_order_hand_txt, "已保存");
                } else if (TextUtils.equals("2", item.getIsHandle())) {
                    helper.getViewById(R.id.id_order_hand_txt).setVisibility(View.VISIBLE);
                    helper.setText(R.id.id_order_hand_txt, "已完成");
                } else {
                    helper.getViewById(R.id.id_order_hand_txt).setVisibility(View.GONE);
                }
                helper.setText(R.id.id_order_name_txt, item.getWORKUNIT_NAME());

                // 工单状态(0：待派发，1：待接收，4：已退回，5：待执行，7：待评价，8：已关闭)
                int is_assistatnce = item.getIS_ASSISTANCE_PERSON();
                int unit_status = item.getUNIT_STATUS();
                // When the assistance flag is 0 but the status is not in the list, tv_type is
                // cleared, so a recycled row does not keep its previous status text.
                if (is_assistatnce == 0) {
                    if (unit_status == 0) {
                        helper.setText(R.id.tv_type, "待派发");
                    } else if (unit_status == 1) {
                        helper.setText(R.id.tv_type, "待接收");
                    } else if (unit_status == 4) {
                        helper.setText(R.id.tv_type, "已退回");
                    } else if (unit_status == 5) {
                        helper.setText(R.id.tv_type, "待执行");
                    } else if (unit_status == 7) {
                        helper.setText(R.id.tv_type, "待评价");
                    }else if (unit_status == 8){
                        helper.setText(R.id.tv_type, "已关闭");
                    } else {
                        helper.setText(R.id.tv_type, "");
                    }
                } else if (is_assistatnce == 1) {
                    // Flag 1 shows the assistance label whatever unit_status is; a flag other than
                    // 0 or 1 leaves tv_type untouched.
                    helper.setText(R.id.tv_type, "协助查看");
                }
                // The project name comes from the session, not from the item, so every row shows
                // the same project.
                helper.setText(R.id.id_order_project_txt, "所属项目：" + Session.getProjectName());

                String desc = item.getDESCRIPTION();
                helper.setText(R.id.id_order_desc_txt, StringUtils.isEmpty(desc) ? "" : desc);

                String source = item.getSOURCE_PERSON_NAME();
                helper.setText(R.id.tv_username, StringUtils.isEmpty(source) ? "" : source);

                String time = item.getCREATE_DATE();
                helper.setText(R.id.tv_time, StringUtils.isEmpty(time) ? "" : time);
            }
        };
        mListV.setAdapter(mOrderAdp);
        mListV.setOnItemClickListener(this);
        // The first request replaces the list rather than appending to it.
        loadData(false);
    }

    public void loadData(boolean loadmore) {
        // Example: with no event received yet and "pos" 2, the presenter gets loadmore plus ("0",
        // null, "2").
        logPresenter.searchManagerOrderList(loadmore, "" + mSaveIndex,mSaveHouseNum,""+mIndex);
    }

    @Override
    public <T> void updateViewWithLoadMore(T data, boolean loadmore, String msg) {
        // dataStatus(4) is applied on every response, before the list is examined.
        dataStatus(4);
        if (mSwipyRefreshLayout != null) {
            mSwipyRefreshLayout.setRefreshing(false);
            // The layout is shown again only while views are bound.
            mSwipyRefreshLayout.setVisibility(View.VISIBLE);
        }
        // A reload drops the old rows even when data is null.
        if (!loadmore) {
            mOrders.clear();
        }
        if (data != null) {
            // Unchecked cast: the presenter must deliver a List<OrderItemModel>.
            List<OrderItemModel> lists = (List<OrderItemModel>) data;
            if (!loadmore) {
                mOrders.clear();
            } else if (lists.isEmpty()) {
                if (!loadmore) {
                    dataStatus(3);
                } else {
                    ToastUtils.showShort("没有更多数据");
                }
            }
            mOrders.addAll(lists);
            mOrderAdp.notifyDataSetChanged();
        }
        // If no rows remain, dataStatus(3) is applied and the layout is hidden; the next response
        // makes it visible again at the top of this method.
        if (mOrders.isEmpty()) {
            dataStatus(3);
            if (mSwipyRefreshLayout != null) {
                mSwipyRefreshLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row's ID, UNIT_STATUS and EXEC_PERSON_ID are passed on as extras for
        // OrderProgressActivity.
        OrderItemModel item = (OrderItemModel) mOrderAdp.getItem(position);
        Intent intent = new Intent(frg, OrderProgressActivity.class);
        intent.putExtra("WORKUNIT_ID", item.getID());
        intent.putExtra("UNIT_STATUS", item.getUNIT_STATUS());
        intent.putExtra("EXEC_PERSON_ID", item.getEXEC_PERSON_ID());
        showActivity(frg, intent);
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // Example: a top pull gives loadData(false), so page one is replaced; a bottom pull gives
        // loadData(true), so a page is appended.
        loadData(direction != SwipyRefreshLayoutDirection.TOP);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Pairs with the registration in initView, so events stop arriving once the fragment is
        // detached.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void attachView() {
        logPresenter.attachView(this);
    }

    @Override
    public void toLoginAct(boolean force) {
        toLoginActBase(force);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventUpdate(BaseEvent event) {
        // Only "handle_management" events apply: flag becomes the index and id the house number,
        // and the list reloads from the start.
        if (TextUtils.equals(event.data, "handle_management")) {
            this.mSaveIndex = event.flag;
            this.mSaveHouseNum = event.id;
            loadData(false);
        }
    }

    @Override
    public void onLoadingStatus(IViewController t, boolean isSwitchPage, int status, int type, String url, boolean isLoadmore) {
        // The spinner is stopped before the base class handles the status, so it stops on every
        // status report as well as on data.
        if (mSwipyRefreshLayout != null) {
            mSwipyRefreshLayout.setRefreshing(false);
        }
        super.onLoadingStatus(t, isSwitchPage, status, type, url, isLoadmore);
    }

    @Override
    public void refreshPage() {
        // A page refresh requested by the base class reloads from the first page with the current
        // filter.
        loadData(false);
    }

}
