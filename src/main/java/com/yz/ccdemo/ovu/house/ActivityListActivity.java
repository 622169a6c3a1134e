/*
 * Paged list of activities for one house, with pull-to-refresh, scroll-triggered load-more and a
 * filter screen that returns a start time, end time and title. Each request sends the current page
 * index, page size and filters; a successful page is appended to the list shared with the adapter,
 * and the page index advances. A request sequence number lets a refresh discard answers to older
 * requests. Reaching a short or empty page removes the scroll listener, and a refresh adds it
 * back.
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
import com.yz.ccdemo.ovu.house.adapter.ActivityListAdapter;
import com.yz.ccdemo.ovu.house.adapter.CommonItemDecoration;
import com.yz.ccdemo.ovu.house.bean.response.ActivityResp;
import com.yz.ccdemo.ovu.ui.activity.view.SearchILiDaAty;
import com.yz.ccdemo.ovu.utils.DeviceUtil;
import com.yz.ccdemo.ovu.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动列表
 */
public class ActivityListActivity extends BaseWrapActivity implements SwipeRefreshLayout.OnRefreshListener, RecyclerViewOnScrollListener.OnLoadMoreListener {

    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout srl;
    private RecyclerViewOnScrollListener mRecyclerViewOnScrollListener;
    /**
     * The adapter gets this same list instance, so adding items and then calling
     * notifyDataSetChanged is how the view is updated.
     */
    private List<ActivityResp.Item> mList = new ArrayList<>();
    private ActivityListAdapter mAdapter;
    /**
     * Zero-based page sent to the server; reset to 0 on refresh and increased only after a
     * non-empty page arrives.
     */
    private int mPageIndex;
    /**
     * A page with fewer items than this is treated as the last one.
     */
    private int mPageSize = 20;
    /** Bumped on every reset so responses to requests made before it are ignored. */
    private int mRequestSeq;
    private String houseId;
    private View vEmpty;
    private String mTitle;
    /**
     * The three filter fields stay null until the filter screen returns; they prefill that screen
     * and go into every request.
     */
    private String mEndTime;
    private String mStartTime;

    @Override
    protected int getContentView() {
        return R.layout.activity_neighbour;
    }

    @Override
    protected void initTitle() {
        tvTitle.setText("活动");
        tvRight.setText("筛选");
        tvRight.setVisibility(View.VISIBLE);
        // Request code 100 is the one onActivityResult matches to apply the returned filters.
        tvRight.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, SearchILiDaAty.class);
            intent.putExtra("key_type", "huodong");
            intent.putExtra("mStartTime", mStartTime);
            intent.putExtra("mEndTime", mEndTime);
            intent.putExtra("mTitle", mTitle);
            startActivityForResult(intent, 100);
        });
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        houseId = intent.getStringExtra("key_id");
        srl = (SwipeRefreshLayout) findViewById(R.id.srl);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        vEmpty = findViewById(R.id.v_empty);

    }

    @Override
    protected void initData() {
        // The adapter and scroll listener must exist before the first request, because its
        // callbacks use both.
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
        // Resetting first makes the request below ask for page 0 under the new sequence number.
        resetList();
        httpRequest();
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMore() {
        // Marks the scroll listener as loading; the request's success and fail callbacks both
        // clear the flag.
        mRecyclerViewOnScrollListener.setLoading(true);
        mAdapter.getLoadMoreViewHolder().showLoading();
        httpRequest();
    }

    private void httpRequest() {
        // The sequence number is captured at send time. For example, a request sent at 2, then a
        // refresh raises it to 3, so the late answer fails the check below and is not appended to
        // the reset list.
        final int seq = mRequestSeq;
        srl.setRefreshing(true);
        String userToken = Session.getUserToken();
        Http.getService(mContext)
                .getActivity(userToken, Session.getProjectId(), houseId, mStartTime,mEndTime,mTitle, String.valueOf(mPageIndex), String.valueOf(mPageSize))
                .enqueue(new EmsHttpCallback<BaseModel<ActivityResp>>(mContext) {
                    @Override
                    protected void onSuccess(BaseModel<ActivityResp> model) {
                        if (seq != mRequestSeq) return;
                        srl.setRefreshing(false);
                        mRecyclerViewOnScrollListener.setLoading(false);
                        // A null model or payload leaves the list as it was; the spinner and
                        // loading flag are already cleared.
                        if (model == null) {
                            return;
                        }
                        ActivityResp data = model.getData();
                        if (data == null) {
                            return;
                        }
                        List<ActivityResp.Item> data1 = data.getData();
                        onHttpRequestListSuccess(data1);
                    }

                    @Override
                    protected void onFail(String message) {
                        // On failure mPageIndex is unchanged, so the next load asks for the same
                        // page again.
                        if (seq != mRequestSeq) return;
                        srl.setRefreshing(false);
                        mRecyclerViewOnScrollListener.setLoading(false);
                        ToastUtils.showShort(message);
                    }
                });
    }

    /**
     * Does not clear mList; old rows stay visible until page 0 arrives and
     * onHttpRequestListSuccess clears them.
     */
    protected void resetList() {
        mPageIndex = 0;
        mRequestSeq++;
        // Re-adds the listener, since reaching the last page removes every scroll listener from
        // the view.
        mRecyclerView.addOnScrollListener(mRecyclerViewOnScrollListener);
    }

    private void initRecyclerView() {
        mAdapter = new ActivityListAdapter(mActivity, mList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.addItemDecoration(new CommonItemDecoration(0, DeviceUtil.dip2px(mContext, 10)));
        mRecyclerViewOnScrollListener = new RecyclerViewOnScrollListener(this, srl);
        mRecyclerView.addOnScrollListener(mRecyclerViewOnScrollListener);
    }

    /**
     * Example with mPageSize 20: page 0 returns 20 items, so mPageIndex becomes 1 and loading
     * stays on. Page 1 then returns 7, so mPageIndex becomes 2, the list holds 27 items, "no more"
     * is shown and scrolling stops loading.
     */
    protected void onHttpRequestListSuccess(List list) {
        srl.setRefreshing(false);
        if (mPageIndex == 0) {//如果是第一页
            mList.clear();
            mAdapter.notifyDataSetChanged();
            // An empty first page shows the empty view and stops load-more; showNoMoreData gets
            // false here but true for an empty later page.
            if (list == null || list.isEmpty()) {//没有返回数据,就是没有更多了
                mAdapter.getLoadMoreViewHolder().showNoMoreData(false);
                // clearOnScrollListeners removes all scroll listeners on this view, not only
                // mRecyclerViewOnScrollListener.
                mRecyclerView.clearOnScrollListeners();
                vEmpty.setVisibility(View.VISIBLE);
            } else {
                vEmpty.setVisibility(View.GONE);
                mPageIndex++;
                mList.addAll(list);
                if (list.size() < mPageSize) {//返回的数据比每页显示的数据量少,就是这是最后一页数据,那么就是没有更多了
                    mAdapter.getLoadMoreViewHolder().showNoMoreData(true);
                    mRecyclerView.clearOnScrollListeners();
                } else {
                    mAdapter.getLoadMoreViewHolder().showNoMoreData(false);
                }
            }
        } else {//如果是非第一页
            // An empty later page keeps the loaded rows and only ends paging.
            if (list == null || list.isEmpty()) {//没有返回数据,就是没有更多了
                mAdapter.getLoadMoreViewHolder().showNoMoreData(true);
                mRecyclerView.clearOnScrollListeners();
            } else {//有返回数据
                mPageIndex++;
                mList.addAll(list);
                if (list.size() < mPageSize) {//返回的数据比每页显示的数据量少,就是这是最后一页数据,那么就是没有更多了
                    mAdapter.getLoadMoreViewHolder().showNoMoreData(true);
                    mRecyclerView.clearOnScrollListeners();
                } else {
                    mAdapter.getLoadMoreViewHolder().showNoMoreData(false);
                }
            }
        }
        // This second notify covers the rows appended above; the earlier one inside the first-page
        // branch only reflects the clear.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {//筛选
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked; any non-null data replaces all three filters, and
        // getStringExtra gives null for an absent extra.
        if (requestCode == 100) {//是查询的请求码
            if (data == null) {
                return;
            }
            mStartTime = data.getStringExtra("mStartTime");
            mEndTime = data.getStringExtra("mEndTime");
            mTitle = data.getStringExtra("mTitle");
            // Refreshing reloads from page 0 with the new filters.
            onRefresh();
        }
    }
}
