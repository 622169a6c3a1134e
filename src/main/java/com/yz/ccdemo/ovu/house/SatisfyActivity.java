/*
 * Shows a paged list of satisfaction records for one house, loaded from the getSpvote service and
 * narrowed by a type and time range chosen on a separate filter screen. Pull-to-refresh and a
 * returned filter both go through onRefresh, which resets paging and raises a request counter
 * before calling httpRequest. Scrolling near the end calls onLoadMore, which requests the page at
 * the current mPageIndex. Each response first passes a sequence check. onHttpRequestListSuccess
 * then merges it into mList, which the adapter shares, and compares the page length with mPageSize
 * to decide whether more pages may follow.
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
import com.yz.ccdemo.ovu.house.adapter.SatisfyAdapter;
import com.yz.ccdemo.ovu.house.bean.response.SatisfyResp;
import com.yz.ccdemo.ovu.ui.activity.view.SearchILiDaAty;
import com.yz.ccdemo.ovu.utils.DeviceUtil;
import com.yz.ccdemo.ovu.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as its own refresh and load-more listener; the scroll listener is detached once the last
 * page arrives and re-attached by resetList.
 */
public class SatisfyActivity extends BaseWrapActivity implements SwipeRefreshLayout.OnRefreshListener,
        RecyclerViewOnScrollListener.OnLoadMoreListener {
    private SwipeRefreshLayout srl;
    private RecyclerView mRecyclerView;
    private SatisfyAdapter mAdapter;

    private View vEmpty;
    /**
     * The adapter receives this instance in initRecyclerView; the list is only cleared and
     * appended in place, so the adapter always sees the current rows.
     */
    private List<SatisfyResp.Item> mList = new ArrayList<>();

    /**
     * Zero-based index of the next page to request; it grows only when a page arrives with at
     * least one item, so a failed or empty request leaves it where it was.
     */
    private int mPageIndex;
    /**
     * Page length sent to the server and the threshold for detecting the last page: a reply of 13
     * items when 20 were asked for means nothing follows.
     */
    private int mPageSize = 20;
    /** Bumped on every reset so responses to requests made before it are ignored. */
    private int mRequestSeq;

    /**
     * Created once in initRecyclerView; it is removed by clearOnScrollListeners when no more data
     * is expected and added back in resetList.
     */
    private RecyclerViewOnScrollListener mRecyclerViewOnScrollListener;

    /**
     * Taken from the key_id extra that ServiceBox.toPage sets; passed to the adapter and to every
     * request.
     */
    private String houseId;
    /**
     * These three filter values stay null until the filter screen returns, and are sent to the
     * server exactly as received.
     */
    private String mType;
    private String mStartTime;
    private String mEndTime;

    @Override
    protected int getContentView() {
        return R.layout.activity_satisfy;
    }

    @Override
    protected void initTitle() {
        tvTitle.setText("满意度");

        tvRight.setText("筛选");
        tvRight.setVisibility(View.VISIBLE);
        // Passes the current filter values to the filter screen; its result comes back to
        // onActivityResult under request code 100.
        tvRight.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, SearchILiDaAty.class);
            // ServiceBox uses the same MANYIDU constant to route to this screen.
            intent.putExtra("key_type", ServiceBox.MANYIDU);
            intent.putExtra("mStartTime", mStartTime);
            intent.putExtra("mEndTime", mEndTime);
            intent.putExtra("mType", mType);
            startActivityForResult(intent, 100);
        });
    }

    @Override
    protected void initView() {
        houseId = getIntent().getStringExtra("key_id");
        srl = findViewById(R.id.srl);

        mRecyclerView = findViewById(R.id.recyclerView);
        vEmpty = findViewById(R.id.v_empty);
    }

    //初始化数据
    @Override
    protected void initData() {
        // The adapter and the scroll listener must exist before the first request, because the
        // response callbacks use both.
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

        // resetList runs first, so this request asks for page 0 and carries the new sequence
        // number.
        resetList();
        httpRequest();
    }

    @Override
    public void onLoadMore() {
        // Sets the listener's loading flag, which both callbacks clear when the response or
        // failure arrives.
        mRecyclerViewOnScrollListener.setLoading(true);

        mAdapter.getLoadMoreViewHolder().showLoading();

        httpRequest();
    }

    private void httpRequest() {
        // Captures the counter when the request is sent. A later reset makes seq differ from
        // mRequestSeq, and the callbacks then drop the reply. Example: a page-2 request goes out
        // with seq 0, and a refresh raises the counter to 1. The late page-2 reply is ignored
        // rather than appended to the fresh list.
        final int seq = mRequestSeq;
        srl.setRefreshing(true);
        String token = Session.getUserToken();

        Http.getService(mContext).getSpvote(token,
                Session.getProjectId(),
                houseId,
                mType,
                mStartTime,
                mEndTime,
                String.valueOf(mPageIndex),
                String.valueOf(mPageSize))
                .enqueue(new EmsHttpCallback<BaseModel<SatisfyResp>>(mContext) {
                    @Override
                    protected void onSuccess(BaseModel<SatisfyResp> baseModel) {
                        // A stale reply returns before touching the spinner or the loading flag,
                        // and the newer request clears them instead.
                        if (seq != mRequestSeq) return;
                        srl.setRefreshing(false);

                        mRecyclerViewOnScrollListener.setLoading(false);

                        // A null body or a null data block stops here after the spinner and
                        // loading flag are cleared, and the list and page index stay unchanged.
                        if (baseModel == null) return;
                        SatisfyResp data = baseModel.getData();
                        if (data == null)
                            return;

                        List<SatisfyResp.Item> list = data.getData();
                        onHttpRequestListSuccess(list);
                    }

                    @Override
                    protected void onFail(String message) {
                        if (seq != mRequestSeq) return;
                        srl.setRefreshing(false);
                        mRecyclerViewOnScrollListener.setLoading(false);
                        // mPageIndex is not advanced, so the next refresh or load-more asks for
                        // the same page again.
                        ToastUtils.showShort(message);
                    }
                });
    }

    protected void onHttpRequestListSuccess(List list) {
        srl.setRefreshing(false);
        // Page 0 means a fresh load, so the old rows are dropped first and a refresh replaces the
        // list instead of appending to it.
        if (mPageIndex == 0) {
            mList.clear();
            mAdapter.notifyDataSetChanged();

            // An empty first page shows the empty view and detaches the scroll listener, so no
            // further pages are requested.
            if (list == null || list.isEmpty()) {
                mAdapter.getLoadMoreViewHolder().showNoMoreData(false);
                mRecyclerView.clearOnScrollListeners();
                vEmpty.setVisibility(View.VISIBLE);
            } else {
                vEmpty.setVisibility(View.GONE);
                mPageIndex++;
                mList.addAll(list);
                // With mPageSize 20, a full page of 20 keeps load-more active and moves on to the
                // next page. A page of 13 marks the end and detaches the listener.
                if (list.size() < mPageSize) {
                    mAdapter.getLoadMoreViewHolder().showNoMoreData(true);
                    mRecyclerView.clearOnScrollListeners();
                } else {
                    mAdapter.getLoadMoreViewHolder().showNoMoreData(false);
                }
            }
        } else {
            // An empty later page means the previous page was exactly full and was the last one.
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
        // One notification after all changes, covering both the cleared and the appended rows.
        mAdapter.notifyDataSetChanged();
    }

    protected void resetList() {
        // Raising mRequestSeq makes every callback still in flight ignore its reply; re-adding the
        // listener restores load-more after a last page detached it.
        mPageIndex = 0;
        mRequestSeq++;
        mRecyclerView.addOnScrollListener(mRecyclerViewOnScrollListener);
    }

    private void initRecyclerView() {
        // The adapter shares mList, so appending to the list followed by notifyDataSetChanged is
        // enough to show new rows.
        mAdapter = new SatisfyAdapter(mActivity, mList, houseId);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Adds 10dp of spacing, converted to pixels for this device.
        mRecyclerView.addItemDecoration(new CommonItemDecoration(0, DeviceUtil.dip2px(mContext, 10)));

        //RecyclerView滑动监听
        mRecyclerViewOnScrollListener = new RecyclerViewOnScrollListener(this, srl);
        mRecyclerView.addOnScrollListener(mRecyclerViewOnScrollListener);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the filter screen's result is handled here; with no returned Intent, the current
        // filter and list are kept.
        if (requestCode == 100) {
            if (data == null) return;

            mStartTime = data.getStringExtra("mStartTime");
            mEndTime = data.getStringExtra("mEndTime");
            mType = data.getStringExtra("mType");

            // A new filter reloads from page 0 through the same path as pull-to-refresh.
            onRefresh();
        }
    }
}
