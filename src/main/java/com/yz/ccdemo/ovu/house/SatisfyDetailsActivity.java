/*
 * Shows a paged list of detail records for one house and one title, loaded from the getSpvoteAll
 * service. It uses the same refresh and load-more flow as the satisfaction list. initData reads
 * the title and houseId extras, builds the list and requests page 0. Pull-to-refresh resets paging
 * and requests again, and scrolling near the end calls onLoadMore for the page at mPageIndex. Each
 * successful reply goes to onHttpRequestListSuccess, which fills mList, shared with the adapter,
 * and compares the page length with mPageSize to decide whether to stop loading.
 */
package com.yz.ccdemo.ovu.house;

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
import com.yz.ccdemo.ovu.house.adapter.SatisfyDetailsAdapter;
import com.yz.ccdemo.ovu.house.bean.response.SatisfyDetailResp;
import com.yz.ccdemo.ovu.utils.DeviceUtil;
import com.yz.ccdemo.ovu.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class SatisfyDetailsActivity extends BaseWrapActivity implements SwipeRefreshLayout.OnRefreshListener,
        RecyclerViewOnScrollListener.OnLoadMoreListener {
    private SwipeRefreshLayout srl;
    private RecyclerView mRecyclerView;
    private SatisfyDetailsAdapter mAdapter;

    private View vEmpty;
    /**
     * The adapter receives this instance in initRecyclerView and it is only cleared or appended in
     * place, so the adapter always sees the current rows.
     */
    private List<SatisfyDetailResp> mList = new ArrayList<>();

    /**
     * Zero-based index of the next page to request; it only advances when a non-empty page
     * arrives.
     */
    private int mPageIndex;
    /**
     * Page length sent to the server; a shorter reply, such as 7 of 20, is treated as the last
     * page.
     */
    private int mPageSize = 20;

    private RecyclerViewOnScrollListener mRecyclerViewOnScrollListener;

    /**
     * Read from the title extra and sent as the record filter alongside houseId.
     */
    private String mTitleId;
    private String houseId;

    @Override
    protected int getContentView() {
        // Reuses the satisfaction list layout, so initView finds the same srl, recyclerView and
        // v_empty ids.
        return R.layout.activity_satisfy;
    }

    @Override
    protected void initTitle() {
        tvTitle.setText("满意度");
    }

    @Override
    protected void initView() {
        srl = findViewById(R.id.srl);

        mRecyclerView = findViewById(R.id.recyclerView);
        vEmpty = findViewById(R.id.v_empty);
    }

    //初始化数据
    @Override
    protected void initData() {
        // Both extras are read before initRecyclerView and httpRequest, and the request sends both
        // values.
        mTitleId = getIntent().getStringExtra("title");
        houseId = getIntent().getStringExtra("houseId");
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

        // resetList sets the page index back to 0 before the request, so the reply replaces the
        // list.
        resetList();
        httpRequest();
    }

    @Override
    public void onLoadMore() {
        // Sets the listener's loading flag, which both callbacks clear when the request finishes.
        mRecyclerViewOnScrollListener.setLoading(true);

        mAdapter.getLoadMoreViewHolder().showLoading();

        httpRequest();
    }

    private void httpRequest() {
        srl.setRefreshing(true);
        String token = Session.getUserToken();

        Http.getService(mContext).getSpvoteAll(token,
                Session.getProjectId(),
                houseId,
                mTitleId,
                String.valueOf(mPageIndex),
                String.valueOf(mPageSize))
                .enqueue(new EmsHttpCallback<BaseModel<List<SatisfyDetailResp>>>(mContext) {
                    @Override
                    protected void onSuccess(BaseModel<List<SatisfyDetailResp>> baseModel) {
                        srl.setRefreshing(false);

                        mRecyclerViewOnScrollListener.setLoading(false);

                        // The body here is the list itself, so only a null BaseModel returns
                        // early. A null list still reaches onHttpRequestListSuccess, which treats
                        // it as empty.
                        if (baseModel == null) return;
                        List<SatisfyDetailResp> list = baseModel.getData();

                        onHttpRequestListSuccess(list);
                    }

                    @Override
                    protected void onFail(String message) {
                        srl.setRefreshing(false);
                        mRecyclerViewOnScrollListener.setLoading(false);
                        // The page index is left unchanged, so the next attempt asks for the same
                        // page.
                        ToastUtils.showShort(message);
                    }
                });
    }

    protected void onHttpRequestListSuccess(List list) {
        srl.setRefreshing(false);
        // Page 0 marks a fresh load, so the old rows are cleared before the new ones are added.
        if (mPageIndex == 0) {
            mList.clear();
            mAdapter.notifyDataSetChanged();

            // An empty first page shows the empty view and detaches the scroll listener, so
            // load-more stops.
            if (list == null || list.isEmpty()) {
                mAdapter.getLoadMoreViewHolder().showNoMoreData(false);
                mRecyclerView.clearOnScrollListeners();
                vEmpty.setVisibility(View.VISIBLE);
            } else {
                vEmpty.setVisibility(View.GONE);
                mPageIndex++;
                mList.addAll(list);
                // With mPageSize 20, a reply of 20 keeps loading enabled and advances the page
                // index. A reply of 12 marks the end and detaches the listener.
                if (list.size() < mPageSize) {
                    mAdapter.getLoadMoreViewHolder().showNoMoreData(true);
                    mRecyclerView.clearOnScrollListeners();
                } else {
                    mAdapter.getLoadMoreViewHolder().showNoMoreData(false);
                }
            }
        } else {
            // An empty later page means the previous full page was the last one.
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

    protected void resetList() {
        // Re-attaches the scroll listener that reaching a last page may have removed, so load-more
        // works again after a refresh.
        mPageIndex = 0;
        mRecyclerView.addOnScrollListener(mRecyclerViewOnScrollListener);
    }

    private void initRecyclerView() {
        // Unlike the satisfaction list adapter, this one receives only the shared list and no
        // house id.
        mAdapter = new SatisfyDetailsAdapter(mActivity, mList);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Adds 10dp of spacing, converted to pixels for this device.
        mRecyclerView.addItemDecoration(new CommonItemDecoration(0, DeviceUtil.dip2px(mContext, 10)));

        //RecyclerView滑动监听
        mRecyclerViewOnScrollListener = new RecyclerViewOnScrollListener(this, srl);
        mRecyclerView.addOnScrollListener(mRecyclerViewOnScrollListener);
    }
}
