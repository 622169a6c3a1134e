/*
 * Shows a paged, pull-to-refresh list of houses for the current project, with a confirm button
 * that closes the screen only after an EventBus event marks a choice. initData picks its filter
 * inputs from the launching intent, sets up the RecyclerView and loads page 0. onRefresh resets to
 * page 0, and onLoadMore, fired by the scroll listener, loads the next page. Both responses go
 * through onHttpRequestListSuccess, which appends items and advances mPageIndex. Reaching the end
 * detaches the scroll listeners, and only resetList re-adds one.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.elvivia.lib_comview.utils.StringUtils;
import com.elvivia.lib_comview.view.svprogress.SVProgressHUD;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.BaseWrapActivity;
import com.yz.ccdemo.ovu.base.http.BaseEvent;
import com.yz.ccdemo.ovu.base.http.Http;
import com.yz.ccdemo.ovu.base.session.Session;
import com.yz.ccdemo.ovu.framework.model.order.HouseItemModel;
import com.yz.ccdemo.ovu.framework.model.order.HouseListModel;
import com.yz.ccdemo.ovu.framework.rest.BaseModel;
import com.yz.ccdemo.ovu.house.EmsHttpCallback;
import com.yz.ccdemo.ovu.house.RecyclerViewOnScrollListener;
import com.yz.ccdemo.ovu.house.adapter.CommonItemDecoration;
import com.yz.ccdemo.ovu.house.adapter.HouseListAdapter;
import com.yz.ccdemo.ovu.utils.DeviceUtil;
import com.yz.ccdemo.ovu.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;

public class TheMatterHouseAty extends BaseWrapActivity implements SwipeRefreshLayout.OnRefreshListener
        , RecyclerViewOnScrollListener.OnLoadMoreListener, View.OnClickListener {
    private SwipeRefreshLayout srl;
    private RecyclerView mRecyclerView;
    private HouseListAdapter mAdapter;
    private View vEmpty;

    /**
     * Backing list shared with the adapter; every change to it is followed by
     * notifyDataSetChanged.
     */
    private List<HouseItemModel> mList = new ArrayList<>();
    private RecyclerViewOnScrollListener mRecyclerViewOnScrollListener;
    /**
     * Zero-based index of the next page to request; it advances only when a page returns items.
     */
    private int mPageIndex;
    /**
     * A page shorter than this size is taken as the last one.
     */
    private int mPageSize = 20;

    private String mSearchName;
    /**
     * These ids are read only when both the mPhone and searchName extras are empty; otherwise they
     * stay null and are sent as null.
     */
    private String mStageId, mBuildingId, mUnitId, mFloorId, mRoomId;

    private String mHouseName, mOwnerName, mPhone;
    private Button mBtnSure;
    /**
     * Set only by onEventMainThread, from an event whose data matches the title text.
     */
    private boolean isChoose;


    @Override
    protected int getContentView() {
        return R.layout.activity_house_search_list;
    }

    @Override
    protected void initTitle() {
        tvTitle.setText("空间详情");
    }

    @Override
    protected void initView() {
        srl = (SwipeRefreshLayout) findViewById(R.id.srl);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        vEmpty = findViewById(R.id.v_empty);
        mBtnSure = findViewById(R.id.btn_search);
        mBtnSure.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData() {
        // Registered here and unregistered in onDestroy.
        EventBus.getDefault().register(this);
        mPhone = getIntent().getStringExtra("mPhone");
        // Precedence: a non-empty phone wins, then a search name, then the five location ids. With
        // both extras empty or missing, all five ids are read.
        if (StringUtils.isEmpty(mPhone)) {
            mPhone = "";
        }
        if (StringUtils.isEmpty(mPhone)) {
            mSearchName = getIntent().getStringExtra("searchName");
            if (StringUtils.isEmpty(mSearchName)) {
                mSearchName = "";
            }
            if (StringUtils.isEmpty(mSearchName)) {
                mStageId = getIntent().getStringExtra("stageId");
                mBuildingId = getIntent().getStringExtra("buildingId");
                mUnitId = getIntent().getStringExtra("unitId");
                mFloorId = getIntent().getStringExtra("floorId");
                mRoomId = getIntent().getStringExtra("roomId");
            }
        }
        initRecyclerView();
        httpGetOwnerHouseList();
    }

    @Override
    protected void initListener() {
        srl.setOnRefreshListener(this);
        mBtnSure.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_search:
                if (isChoose) {
                    finish();
                } else {
                    SVProgressHUD.showInfoWithStatus(mContext, "请选择空间详情");
                }
                break;
        }
    }

    private void initRecyclerView() {
        // The flag is 1 without a search name and 2 with one; it is passed on to the adapter.
        int flag = StringUtils.isEmpty(mSearchName) ? 1 : 2;
        mAdapter = new HouseListAdapter(mActivity, mList, false, flag);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.addItemDecoration(new CommonItemDecoration(0, DeviceUtil.dip2px(mContext, 10)));
        // The listener gets srl and calls back into onLoadMore; it is added here and again in
        // resetList.
        mRecyclerViewOnScrollListener = new RecyclerViewOnScrollListener(this, srl);
        mRecyclerView.addOnScrollListener(mRecyclerViewOnScrollListener);
    }

    /**
     * 获取列表
     */
    private void httpGetOwnerHouseList() {
        srl.setRefreshing(true);
        String token = Session.getUserToken();
        String parkId = Session.getProjectId();

        Call<BaseModel<HouseListModel>> call;
        // A search name selects getOwnerHouseList1, which takes no phone; otherwise
        // getOwnerHouseList is sent with every filter field.
        if (!StringUtils.isEmpty(mSearchName)) {
            call = Http.getService(mContext).getOwnerHouseList1(token, parkId, mStageId, mBuildingId, mUnitId, mFloorId, mRoomId, mSearchName, String.valueOf(mPageIndex), String.valueOf(mPageSize));
        } else {
            call = Http.getService(mContext).getOwnerHouseList(token, parkId, mPhone, mOwnerName, mHouseName, mStageId, mBuildingId, mUnitId, mFloorId, mRoomId, mSearchName, String.valueOf(mPageIndex), String.valueOf(mPageSize));
        }
        // Both success and failure stop the spinner and clear the loading flag so a later scroll
        // can load again. A null body or null data returns early with mPageIndex unchanged, so the
        // same page is requested next time.
        call.enqueue(new EmsHttpCallback<BaseModel<HouseListModel>>(mContext) {
            @Override
            protected void onSuccess(BaseModel<HouseListModel> resultData) {
                srl.setRefreshing(false);
                mRecyclerViewOnScrollListener.setLoading(false);
                if (resultData == null) return;
                HouseListModel data = resultData.getData();
                if (data == null) return;
                List<HouseItemModel> list = data.getData();
                onHttpRequestListSuccess(list);
            }

            @Override
            protected void onFail(String error) {
                srl.setRefreshing(false);
                mRecyclerViewOnScrollListener.setLoading(false);
                ToastUtils.showShort(error);
            }
        });
    }

    /**
     * Example: page 0 returns 20 items, so the list is cleared, gets 20 items, and mPageIndex
     * becomes 1. Page 1 then returns 7 items, so the list holds 27, mPageIndex becomes 2, and
     * since 7 < 20 the no-more-data footer shows and scrolling stops triggering loads.
     */
    protected void onHttpRequestListSuccess(List list) {
        srl.setRefreshing(false);
        if (mPageIndex == 0) {
            //1、如果是刷新的 只清空数据
            mList.clear();
            mAdapter.notifyDataSetChanged();
            if (list == null || list.isEmpty()) {
                //刷新没数据
                mAdapter.getLoadMoreViewHolder().showNoMoreData(false);
                // clearOnScrollListeners removes every scroll listener on the RecyclerView, not
                // only the load-more one.
                mRecyclerView.clearOnScrollListeners();
                // An empty first page shows the empty view instead of the list.
                vEmpty.setVisibility(View.VISIBLE);
            } else {
                vEmpty.setVisibility(View.GONE);
                mPageIndex++;
                mList.addAll(list);
                if (list.size() < mPageSize) {
                    //数据到底了
                    mAdapter.getLoadMoreViewHolder().showNoMoreData(true);
                    mRecyclerView.clearOnScrollListeners();
                } else {
                    mAdapter.getLoadMoreViewHolder().showNoMoreData(false);
                }
            }
        } else {
            //2、如果是加载更多
            if (list == null || list.isEmpty()) {
                //没有数据了
                mAdapter.getLoadMoreViewHolder().showNoMoreData(true);
                mRecyclerView.clearOnScrollListeners();
            } else {
                mPageIndex++;
                mList.addAll(list);
                if (list.size() < mPageSize) {
                    //数据到底了
                    mAdapter.getLoadMoreViewHolder().showNoMoreData(true);
                    mRecyclerView.clearOnScrollListeners();
                } else {
                    mAdapter.getLoadMoreViewHolder().showNoMoreData(false);
                }
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {
        // resetList must run before the request so it asks for page 0 and re-attaches the
        // load-more listener.
        srl.setRefreshing(true);
        resetList();
        httpGetOwnerHouseList();
    }

    protected void resetList() {
        mPageIndex = 0;
        mRecyclerView.addOnScrollListener(mRecyclerViewOnScrollListener);
    }

    @Override
    public void onLoadMore() {
        // The loading flag is set before the request, so the listener does not fire again until
        // the callback clears it.
        mRecyclerViewOnScrollListener.setLoading(true);
        mAdapter.getLoadMoreViewHolder().showLoading();
        httpGetOwnerHouseList();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onEventMainThread(Object object) {
        // Exact class-name comparison: subclasses of BaseEvent and all other object types are
        // ignored.
        if (BaseEvent.class.getName().equals(object.getClass().getName())) {
            BaseEvent event = (BaseEvent) object;
            if (TextUtils.equals("空间详情", event.data)) {
                isChoose = event.bl;
            }
        }
    }
}
