/*
 * Paged complaint list for one house, with pull-to-refresh, load-more on scroll and a start/end
 * time filter screen. Requests carry the current page index, page size and time range. Non-empty
 * pages are appended to the list shared with the adapter and advance the page index, and a
 * sequence number bumped on refresh drops answers to earlier requests. A short or empty page
 * removes the scroll listener, and refresh re-adds it.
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
import com.yz.ccdemo.ovu.house.adapter.ComplainListAdapter;
import com.yz.ccdemo.ovu.house.bean.response.ComplainResp;
import com.yz.ccdemo.ovu.ui.activity.view.SearchILiDaAty;
import com.yz.ccdemo.ovu.utils.DeviceUtil;
import com.yz.ccdemo.ovu.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 投诉列表
 */
public class ComplainListActivity extends BaseWrapActivity implements SwipeRefreshLayout.OnRefreshListener, RecyclerViewOnScrollListener.OnLoadMoreListener {

    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout srl;
    private RecyclerViewOnScrollListener mRecyclerViewOnScrollListener;
    /**
     * Shared with the adapter as the same instance; changes become visible only through
     * notifyDataSetChanged.
     */
    private List<ComplainResp.Item> mList = new ArrayList<>();
    private ComplainListAdapter mAdapter;
    /**
     * Zero-based page index: 0 after a refresh, raised by one for each non-empty page received.
     */
    private int mPageIndex;
    /**
     * A returned page smaller than this ends paging.
     */
    private int mPageSize = 20;
    /** Bumped on every reset so responses to requests made before it are ignored. */
    private int mRequestSeq;
    private String houseId;
    private View vEmpty;
    private String mEndTime;
    /**
     * Both times are null until the filter screen returns, and they are sent as they stand with
     * each request.
     */
    private String mStartTime;

    @Override
    protected int getContentView() {
        return R.layout.activity_neighbour;
    }

    @Override
    protected void initTitle() {
        tvTitle.setText("投诉");
        tvRight.setText("筛选");
        tvRight.setVisibility(View.VISIBLE);
        // This filter screen gets only the two times; there is no title filter here.
        tvRight.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, SearchILiDaAty.class);
            intent.putExtra("key_type", "tousu");
            intent.putExtra("mStartTime", mStartTime);
            intent.putExtra("mEndTime", mEndTime);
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
        // The adapter and scroll listener must be created before the first request, whose
        // callbacks touch both.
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
        // The reset comes before the request so it targets page 0 with a fresh sequence number.
        resetList();
        httpRequest();
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMore() {
        // The loading flag set here is cleared by both request callbacks.
        mRecyclerViewOnScrollListener.setLoading(true);
        mAdapter.getLoadMoreViewHolder().showLoading();
        httpRequest();
    }

    private void httpRequest() {
        // Captured now and compared on return. For example, sent at 4, a refresh makes it 5, and
        // the stale answer is then ignored instead of being added to the new list.
        final int seq = mRequestSeq;
        srl.setRefreshing(true);
        String userToken = Session.getUserToken();
        Http.getService(mContext)
                .getComplain(userToken, Session.getProjectId(), houseId, mStartTime, mEndTime, String.valueOf(mPageIndex), String.valueOf(mPageSize))
                .enqueue(new EmsHttpCallback<BaseModel<ComplainResp>>(mContext) {
                    @Override
                    protected void onSuccess(BaseModel<ComplainResp> model) {
                        if (seq != mRequestSeq) return;
                        srl.setRefreshing(false);
                        mRecyclerViewOnScrollListener.setLoading(false);
                        // A missing model or payload changes nothing in the list.
                        if (model == null) {
                            return;
                        }
                        ComplainResp data = model.getData();
                        if (data == null) {
                            return;
                        }
                        List<ComplainResp.Item> data1 = data.getData();
                        onHttpRequestListSuccess(data1);
                    }

                    @Override
                    protected void onFail(String message) {
                        // A failure leaves mPageIndex alone, so the next load-more retries that
                        // page.
                        if (seq != mRequestSeq) return;
                        srl.setRefreshing(false);
                        mRecyclerViewOnScrollListener.setLoading(false);
                        ToastUtils.showShort(message);
                    }
                });
    }

    /**
     * Rows are not cleared here; they are replaced only when page 0 comes back.
     */
    protected void resetList() {
        mPageIndex = 0;
        mRequestSeq++;
        // The listener is added back because a final page clears all scroll listeners.
        mRecyclerView.addOnScrollListener(mRecyclerViewOnScrollListener);
    }

    private void initRecyclerView() {
        mAdapter = new ComplainListAdapter(mActivity, mList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.addItemDecoration(new CommonItemDecoration(0, DeviceUtil.dip2px(mContext, 10)));
        mRecyclerViewOnScrollListener = new RecyclerViewOnScrollListener(this, srl);
        mRecyclerView.addOnScrollListener(mRecyclerViewOnScrollListener);
    }

    /**
     * Example with page size 20: a first page of 20 sets mPageIndex to 1 and keeps loading on. A
     * next page of 3 sets it to 2, leaves 23 rows and shows "no more".
     */
    protected void onHttpRequestListSuccess(List list) {
        srl.setRefreshing(false);
        if (mPageIndex == 0) {//如果是第一页
            mList.clear();
            mAdapter.notifyDataSetChanged();
            // No rows on the first page shows the empty view with showNoMoreData(false), while an
            // empty later page uses true.
            if (list == null || list.isEmpty()) {//没有返回数据,就是没有更多了
                mAdapter.getLoadMoreViewHolder().showNoMoreData(false);
                // Every scroll listener on the RecyclerView is dropped, which ends load-more.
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
            // Rows already shown stay; paging simply stops.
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
        // Reflects rows appended above; the first-page clear was notified separately.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {//筛选
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is ignored, and absent extras set the times to null.
        if (requestCode == 100) {//是查询的请求码
            if (data == null) {
                return;
            }
            mStartTime = data.getStringExtra("mStartTime");
            mEndTime = data.getStringExtra("mEndTime");
            // Reloads from page 0 with the new time range.
            onRefresh();
        }
    }
}
