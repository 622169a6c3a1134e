/*
 * Lists the neighbour relations of the house whose id arrives as the "key_id" extra. Results are
 * filtered by the type, time range and title chosen on a filter screen. The list is paged:
 * pull-to-refresh and a returned filter both restart from page 0, and scrolling to the bottom
 * fetches the next page through RecyclerViewOnScrollListener. Each request remembers mRequestSeq
 * when it is sent. Because resetList bumps that counter, a late reply to an older request is
 * dropped. When a page comes back empty or short, the scroll listener is removed so no more loads
 * fire; resetList re-adds it.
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
import com.yz.ccdemo.ovu.house.adapter.NeighbourAdapter;
import com.yz.ccdemo.ovu.house.bean.response.NeighbourResp;
import com.yz.ccdemo.ovu.ui.activity.view.SearchILiDaAty;
import com.yz.ccdemo.ovu.utils.DeviceUtil;
import com.yz.ccdemo.ovu.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class NeighbourActivity extends BaseWrapActivity implements SwipeRefreshLayout.OnRefreshListener,
        RecyclerViewOnScrollListener.OnLoadMoreListener {
    private SwipeRefreshLayout srl;
    private NeighbourAdapter mAdapter;
    private RecyclerView mRecyclerView;
    private List<NeighbourResp.Item> mList = new ArrayList<>();
    private RecyclerViewOnScrollListener mRecyclerViewOnScrollListener;
    /**
     * Zero-based page number sent to the server. It advances only when a page returns rows, and
     * resetList sets it back to 0.
     */
    private int mPageIndex;
    /**
     * A page with fewer than 20 rows is treated as the last one.
     */
    private int mPageSize = 20;
    /** Bumped on every reset so responses to requests made before it are ignored. */
    private int mRequestSeq;
    private View vEmpty;
    private String houseId;
    private String mStartTime;
    private String mEndTime;
    private String mType;
    private String mTitle;

    @Override
    protected int getContentView() {
        return R.layout.activity_neighbour;
    }

    @Override
    protected void initTitle() {
        tvTitle.setText("邻里");
        tvRight.setText("筛选");
        tvRight.setVisibility(View.VISIBLE);
        // Passes the current filter values so the filter screen can show them. It uses request
        // code 100, which onActivityResult matches.
        tvRight.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, SearchILiDaAty.class);
            intent.putExtra("key_type", "linli");
            intent.putExtra("mStartTime", mStartTime);
            intent.putExtra("mEndTime", mEndTime);
            intent.putExtra("mType", mType);
            intent.putExtra("mTitle", mTitle);
            startActivityForResult(intent, 100);
        });
    }

    @Override
    protected void initView() {
        houseId = getIntent().getStringExtra("key_id");
        srl = (SwipeRefreshLayout) findViewById(R.id.srl);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        vEmpty = findViewById(R.id.v_empty);
    }

    @Override
    protected void initData() {
        // The RecyclerView must be set up before the first request, because the request callbacks
        // call mRecyclerViewOnScrollListener.
        initRecyclerView();
        httpRequest();
    }

    @Override
    protected void initListener() {
        srl.setOnRefreshListener(this);
    }

    @Override
    public void onRefresh() {
        srl.setRefreshing(true);
        // resetList bumps mRequestSeq before httpRequest reads it, so any reply still pending from
        // an earlier request is ignored.
        resetList();
        httpRequest();
    }

    @Override
    public void onLoadMore() {
        // Setting the loading flag stops onScrolled from calling onLoadMore again while this page
        // is in flight; both request callbacks clear it.
        mRecyclerViewOnScrollListener.setLoading(true);
        mAdapter.getLoadMoreViewHolder().showLoading();
        httpRequest();
    }

    private void httpRequest() {
        // Captured at send time and compared in the callbacks against the counter's value at reply
        // time.
        final int seq = mRequestSeq;
        // The refresh spinner also blocks load-more, since the scroll listener skips while
        // isRefreshing() is true.
        srl.setRefreshing(true);
        String token = Session.getUserToken();
        Http.getService(mContext)
                .getRelation(token, Session.getProjectId(), houseId, mType, mStartTime, mEndTime, mTitle,
                        String.valueOf(mPageIndex), String.valueOf(mPageSize))
                .enqueue(new EmsHttpCallback<BaseModel<NeighbourResp>>(mContext) {
                    @Override
                    protected void onSuccess(BaseModel<NeighbourResp> body) {
                        // A stale reply returns before touching the spinner or loading flag,
                        // leaving them to the newer request.
                        if (seq != mRequestSeq) return;
                        srl.setRefreshing(false);
                        mRecyclerViewOnScrollListener.setLoading(false);
                        // A null body or null data leaves the list unchanged, although the spinner
                        // and loading flag are already reset.
                        if (body == null) {
                            return;
                        }
                        NeighbourResp resp = body.getData();
                        if (resp == null) {
                            return;
                        }
                        List<NeighbourResp.Item> data = resp.getData();
                        onHttpRequestListSuccess(data);
                    }

                    @Override
                    protected void onFail(String error) {
                        if (seq != mRequestSeq) return;
                        srl.setRefreshing(false);
                        mRecyclerViewOnScrollListener.setLoading(false);
                        ToastUtils.showShort(error);
                    }
                });
    }

    /**
     * Page 0 makes the next successful reply replace the list rather than append. Re-adding the
     * scroll listener undoes the clearOnScrollListeners calls made once the last page was reached.
     */
    protected void resetList() {
        mPageIndex = 0;
        mRequestSeq++;
        mRecyclerView.addOnScrollListener(mRecyclerViewOnScrollListener);
    }

    private void initRecyclerView() {
        mAdapter = new NeighbourAdapter(mActivity, mList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.addItemDecoration(new CommonItemDecoration(0, DeviceUtil.dip2px(mContext, 10)));

        mRecyclerViewOnScrollListener = new RecyclerViewOnScrollListener(this, srl);
        mRecyclerView.addOnScrollListener(mRecyclerViewOnScrollListener);
    }

    /**
     * E.g. a first page of 20 rows replaces the list, moves mPageIndex to 1 and leaves load-more
     * on. A later page of 7 rows is appended, moves the index to 2, shows the no-more footer and
     * removes the scroll listener.
     */
    protected void onHttpRequestListSuccess(List list) {
        srl.setRefreshing(false);

        if (mPageIndex == 0) {
            mList.clear();
            mAdapter.notifyDataSetChanged();

            // An empty first page shows the empty view and stops paging, calling
            // showNoMoreData(false) instead of true.
            if (list == null || list.isEmpty()) {
                mAdapter.getLoadMoreViewHolder().showNoMoreData(false);
                mRecyclerView.clearOnScrollListeners();

                vEmpty.setVisibility(View.VISIBLE);
            } else {
                vEmpty.setVisibility(View.GONE);

                mPageIndex++;
                mList.addAll(list);

                if (list.size() < mPageSize) {
                    mAdapter.getLoadMoreViewHolder().showNoMoreData(true);
                    mRecyclerView.clearOnScrollListeners();
                } else {
                    mAdapter.getLoadMoreViewHolder().showNoMoreData(false);
                }
            }
        } else {
            // An empty later page keeps the rows already shown and just ends paging.
            if (list == null || list.isEmpty()) {
                mAdapter.getLoadMoreViewHolder().showNoMoreData(true);
                mRecyclerView.clearOnScrollListeners();
            } else {
                mPageIndex++;
                mList.addAll(list);

                if (list.size() < mPageSize) {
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            // A null result intent (e.g. the user backed out) keeps the current filters and the
            // list.
            if (null == data) {
                return;
            }
            mStartTime = data.getStringExtra("mStartTime");
            mEndTime = data.getStringExtra("mEndTime");
            mType = data.getStringExtra("mType");
            mTitle = data.getStringExtra("mTitle");
            // Refreshing with the new filter values restarts from page 0.
            onRefresh();
        }
    }
}
