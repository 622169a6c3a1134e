/*
 * Shows a paged list of deposit records for one house and lets the user filter it. initData reads
 * the house id, sets up the list and sends the first request. Pull-to-refresh and a returned
 * filter both reset to page 0 and refetch, and scrolling to the end calls onLoadMore, which asks
 * for the page in mPageIndex. Each response passes through EmsHttpCallback and then
 * onHttpRequestListSuccess, which replaces the list on page 0 or appends to it, advances
 * mPageIndex and detaches paging once a short page arrives. Each request captures mRequestSeq, so
 * a reset drops any reply still in flight.
 */
package com.yz.ccdemo.ovu.house;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.BaseWrapActivity;
import com.yz.ccdemo.ovu.base.http.Http;
import com.yz.ccdemo.ovu.base.session.Session;
import com.yz.ccdemo.ovu.framework.rest.BaseModel;
import com.yz.ccdemo.ovu.house.adapter.CommonItemDecoration;
import com.yz.ccdemo.ovu.house.adapter.DepositSearchAdapter;
import com.yz.ccdemo.ovu.house.bean.response.DepositItem;
import com.yz.ccdemo.ovu.house.bean.response.DepositResp;
import com.yz.ccdemo.ovu.ui.activity.view.SearchILiDaAty;
import com.yz.ccdemo.ovu.utils.DeviceUtil;
import com.yz.ccdemo.ovu.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 说明：押金查询
 */
public class DepositSearchActivity extends BaseWrapActivity implements SwipeRefreshLayout.OnRefreshListener,
        RecyclerViewOnScrollListener.OnLoadMoreListener {

    private SwipeRefreshLayout srl;
    private RecyclerView mRecyclerView;
    private RecyclerViewOnScrollListener mRecyclerViewOnScrollListener;
    private DepositSearchAdapter mAdapter;
    private List<DepositItem> mList = new ArrayList<>();
    private View vEmpty;

    /**
     * Filter values, null until the filter screen returns; they go out unchanged as query values
     * in every request and back to the filter screen when it is opened again.
     */
    private String mHandleType;//处理状态
    private String mBeginTime; //开始时间
    private String mEndTime; //结束时间
    private String mHouseId; //房屋id
    /**
     * Index of the next page to request; it starts at 0 and rises only when a non-empty page
     * arrives, and 0 also tells onHttpRequestListSuccess to replace rather than append.
     */
    private int mPageIndex; //当前页
    /**
     * A page shorter than this ends paging; for 45 records the pages are 20, 20 and 5, and the
     * third one shows the no-more-data footer.
     */
    private int mPageSize = 20; //每页显示个数
    /** Bumped on every reset so responses to requests made before it are ignored. */
    private int mRequestSeq;

    private String mDepositTypeName; //押金类型名称

    @Override
    protected int getContentView() {
        return R.layout.activity_deposit_search;
    }

    @Override
    protected void initTitle() {
        tvTitle.setText("押金查询");
        tvRight.setText("筛选");
        tvRight.setVisibility(View.VISIBLE);
        // Opens the filter screen with the current filter values; request code 100 is the one
        // onActivityResult matches.
        tvRight.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, SearchILiDaAty.class);
            intent.putExtra("key_type", "yajin");
            intent.putExtra("mStartTime", mBeginTime);
            intent.putExtra("mEndTime", mEndTime);
            intent.putExtra("itemName", mDepositTypeName);
            intent.putExtra("mType", mHandleType);
            startActivityForResult(intent, 100);
        });
    }

    @Override
    protected void initView() {
        srl = (SwipeRefreshLayout) findViewById(R.id.srl);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        vEmpty = findViewById(R.id.v_empty);
    }


    @Override
    protected void initData() {
        // House id from the "key_id" extra; every deposit request sends it.
        mHouseId = getIntent().getStringExtra("key_id");
        initRecyclerView();
        httpDepositSearchList();
    }

    @Override
    protected void initListener() {
        srl.setOnRefreshListener(this);
    }

    @Override
    public void onRefresh() {
        // Runs for a swipe and also from onActivityResult after a filter change.
        srl.setRefreshing(true);
        resetList();
        httpDepositSearchList();
    }

    protected void resetList() {
        mPageIndex = 0;
        mRequestSeq++;
        // Paging is re-enabled here because onHttpRequestListSuccess removes all scroll listeners
        // once the data ends.
        mRecyclerView.addOnScrollListener(mRecyclerViewOnScrollListener);
    }

    @Override
    public void onLoadMore() {
        // Marks the listener as loading; both callbacks clear the flag again.
        mRecyclerViewOnScrollListener.setLoading(true);
        mAdapter.getLoadMoreViewHolder().showLoading();
        httpDepositSearchList();
    }

    private void initRecyclerView() {
        mAdapter = new DepositSearchAdapter(mActivity, mList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.addItemDecoration(new CommonItemDecoration(0, DeviceUtil.dip2px(mContext, 10)));
        // The listener gets this activity as its load-more target and the refresh layout.
        mRecyclerViewOnScrollListener = new RecyclerViewOnScrollListener(this, srl);
        mRecyclerView.addOnScrollListener(mRecyclerViewOnScrollListener);
    }


    private void httpDepositSearchList() {
        // Taken when the request is sent and compared in both callbacks against the counter's
        // value at reply time.
        final int seq = mRequestSeq;
        srl.setRefreshing(true);
        String userToken = Session.getUserToken();
        String projectId = Session.getProjectId();
        Http.getService(mContext)
                .getDepositList(userToken, projectId, mHouseId, mHandleType, mBeginTime, mEndTime,
                        String.valueOf(mPageIndex), String.valueOf(mPageSize), mDepositTypeName)
                .enqueue(new EmsHttpCallback<BaseModel<DepositResp>>(mContext) {
                    @Override
                    protected void onSuccess(BaseModel<DepositResp> model) {
                        // A reply from before the latest reset returns here, so the newer request
                        // still owns the spinner, the loading flag and the list.
                        if (seq != mRequestSeq) return;
                        srl.setRefreshing(false);
                        mRecyclerViewOnScrollListener.setLoading(false);
                        // A null body or null data stops the spinner but leaves the list as it
                        // was.
                        if (model == null)
                            return;
                        DepositResp data = model.getData();
                        if (data == null)
                            return;
                        List<DepositItem> data1 = data.getData();
                        onHttpRequestListSuccess(data1);
                    }

                    @Override
                    protected void onFail(String message) {
                        if (seq != mRequestSeq) return;
                        srl.setRefreshing(false);
                        mRecyclerViewOnScrollListener.setLoading(false);
                        // mPageIndex is unchanged on failure, so the next load or refresh asks for
                        // the same page again.
                        ToastUtils.showShort(message);
                    }
                });
    }

    @SuppressWarnings("unchecked")
    protected void onHttpRequestListSuccess(List dataList) {
        srl.setRefreshing(false);
        // First page: clear the list and fill it; an empty first page shows the empty view, hides
        // the no-more footer and stops paging.
        if (mPageIndex == 0) {
            mList.clear();
            mAdapter.notifyDataSetChanged();
            if (dataList != null && !dataList.isEmpty()) {
                vEmpty.setVisibility(View.GONE);
                mPageIndex++;
                mList.addAll(dataList);
                // 当本次返回数量小于每页显示个数，说明已经没有更多数据
                if (dataList.size() < mPageSize) {
                    mAdapter.getLoadMoreViewHolder().showNoMoreData(true);
                    // Removes every scroll listener on the list, so onLoadMore no longer fires
                    // until resetList adds it back.
                    mRecyclerView.clearOnScrollListeners();
                } else
                    mAdapter.getLoadMoreViewHolder().showNoMoreData(false);
            } else {
                mAdapter.getLoadMoreViewHolder().showNoMoreData(false);
                mRecyclerView.clearOnScrollListeners();
                vEmpty.setVisibility(View.VISIBLE);
            }
        } else {
            // Later pages append; an empty page here means the data ended exactly on a page
            // boundary, so the footer says no more.
            if (dataList != null && !dataList.isEmpty()) {
                mPageIndex++;
                mList.addAll(dataList);
                // 当本次返回数量小于每页显示个数，说明已经没有更多数据
                if (dataList.size() < mPageSize) {
                    mAdapter.getLoadMoreViewHolder().showNoMoreData(true);
                    mRecyclerView.clearOnScrollListeners();
                } else
                    mAdapter.getLoadMoreViewHolder().showNoMoreData(false);
            } else {
                mAdapter.getLoadMoreViewHolder().showNoMoreData(true);
                mRecyclerView.clearOnScrollListeners();
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            // A null result, as when the filter screen closes without setting one, keeps the
            // current filters and does not refresh.
            if (data == null) return;
            mBeginTime = data.getStringExtra("mStartTime");
            mEndTime = data.getStringExtra("mEndTime");
            mDepositTypeName = data.getStringExtra("itemName");
            mHandleType = data.getStringExtra("mType");
            // Refetches from page 0 with the new filters.
            onRefresh();
        }
    }
}
