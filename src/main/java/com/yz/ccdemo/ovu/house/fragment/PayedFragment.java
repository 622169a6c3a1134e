/*
 * Fragment showing a paged, pull-to-refresh list of charge records for one house, plus a
 * total-amount line. The list request, the total request and the list shown all depend on
 * getStatus, which subclasses override. The filters (start/end time, item name, type name) begin
 * as defaults and are replaced by a matching event, which triggers a full refresh. Paging state is
 * mPageIndex: a response adds to the list and advances the index. A short or empty page detaches
 * the scroll listener, which stops further load-more calls until a refresh re-attaches it.
 */
package com.yz.ccdemo.ovu.house.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.elvivia.lib_comview.utils.StringUtils;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.BaseWrapFragment;
import com.yz.ccdemo.ovu.base.http.BaseEvent;
import com.yz.ccdemo.ovu.base.http.Http;
import com.yz.ccdemo.ovu.base.session.Session;
import com.yz.ccdemo.ovu.framework.rest.BaseModel;
import com.yz.ccdemo.ovu.house.EmsHttpCallback;
import com.yz.ccdemo.ovu.house.RecyclerViewOnScrollListener;
import com.yz.ccdemo.ovu.house.adapter.ChargeListAdapter;
import com.yz.ccdemo.ovu.house.adapter.CommonItemDecoration;
import com.yz.ccdemo.ovu.house.bean.response.ChargeResp;
import com.yz.ccdemo.ovu.house.bean.response.TotalChargeResp;
import com.yz.ccdemo.ovu.utils.AppUtil;
import com.yz.ccdemo.ovu.utils.DeviceUtil;
import com.yz.ccdemo.ovu.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class PayedFragment extends BaseWrapFragment implements SwipeRefreshLayout.OnRefreshListener, RecyclerViewOnScrollListener.OnLoadMoreListener {
    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout srl;
    private RecyclerViewOnScrollListener mRecyclerViewOnScrollListener;
    private List<ChargeResp.Item> mList = new ArrayList<>();

    private ChargeListAdapter mAdapter;
    private View vEmpty;
    private String mHouseId;
    /**
     * Next page to request, starting at 0. It goes up only when a page returns rows, and resetList
     * sets it back to 0.
     */
    private int mPageIndex;
    /**
     * Page length sent to the server and also used to spot the last page: a reply with fewer rows
     * means no more pages.
     */
    private int mPageSize = 20;

    private String mStartTime;
    private String mEndTime;
    /**
     * Default item filter, replaced by the itemName of a matching event.
     */
    private String itemName = "1";
    private TextView tvTotal;
    /**
     * Prefix of the total line, replaced by the event's typeName.
     */
    private String mTypeName = "物业管理费";


    @Override
    protected void initView(View view) {
        srl = (SwipeRefreshLayout) view.findViewById(R.id.srl);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        vEmpty = view.findViewById(R.id.v_empty);
        tvTotal = ((TextView) view.findViewById(R.id.id_order_total_txt));


    }

    @Override
    protected void initData() {
        Bundle args = getArguments();
        // Expects the arguments Bundle to carry "houseId". Without arguments, getArguments returns
        // null and this line throws.
        mHouseId = args.getString("houseId");
        // Must run before the requests, because their callbacks use mAdapter and the scroll
        // listener created here.
        initRecyclerView();
        httpRequest();
        httpTotal();
    }

    @Override
    protected void initListener() {
        srl.setOnRefreshListener(this);
    }


    @Override
    protected int getContentView() {
        return R.layout.common_recycler_list;
    }


    @Override
    public void onRefresh() {
        srl.setRefreshing(true);
        // Setting the index to 0 makes onHttpRequestListSuccess clear the old rows before adding
        // the first page again.
        resetList();
        httpRequest();
        httpTotal();
    }

    /**
     * RecyclerView滚动到底部时调用此方法进行分页加载
     */
    @Override
    public void onLoadMore() {
        // Marks the listener as busy so further scrolling does not start another request. The list
        // callback clears the flag on success or failure.
        mRecyclerViewOnScrollListener.setLoading(true);
        mAdapter.getLoadMoreViewHolder().showLoading();
        httpRequest();
    }

    private void initRecyclerView() {
        mAdapter = new ChargeListAdapter(getActivity(), mList, getStatus());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.addItemDecoration(new CommonItemDecoration(0, DeviceUtil.dip2px(getContext(), 10)));
        mRecyclerViewOnScrollListener = new RecyclerViewOnScrollListener(this, srl);
        mRecyclerView.addOnScrollListener(mRecyclerViewOnScrollListener);


        // The total line is shown only for status "0", which is what UnPayFragment returns. This
        // class returns "1", so the line stays hidden here.
        if (getStatus().equals("0")) {
            tvTotal.setVisibility(View.VISIBLE);
        } else {
            tvTotal.setVisibility(View.GONE);
        }
    }

    /**
     * 重置列表
     */
    protected void resetList() {
        mPageIndex = 0;
        // Re-attaches the scroll listener, which onHttpRequestListSuccess detaches once the last
        // page has arrived, so paging works again after a refresh.
        mRecyclerView.addOnScrollListener(mRecyclerViewOnScrollListener);
    }

    private void httpTotal() {
        String userToken = Session.getUserToken();

        Http.getService(getContext()).getChargeTotal(userToken, mHouseId, mStartTime, mEndTime, itemName, getStatus(), Session.getProjectId())
                .enqueue(new EmsHttpCallback<BaseModel<TotalChargeResp>>(getContext()) {
                    @Override
                    protected void onSuccess(BaseModel<TotalChargeResp> model) {
                        // A null model, null data or empty amount all show "-" instead of a
                        // number.
                        if (model != null && model.getData() != null&& !TextUtils.isEmpty(model.getData().getTotalMoney())) {

                            // Double.parseDouble throws on non-numeric text, and the empty case is
                            // already filtered out by the check above.
                            setTotalText(AppUtil.retain2Point(Double.parseDouble(model.getData().getTotalMoney())));

                        } else {
                            setTotalText("-");
                        }
                    }

                    @Override
                    protected void onFail(String errmsg) {
                        setTotalText("-");
                        ToastUtils.showShort("服务器异常" + errmsg);
                    }
                });
    }

    private void setTotalText(String s) {
        tvTotal.setText(StringUtils.checkNullStr(mTypeName) + "未缴费合计(元)：" + s);
    }

    private void httpRequest() {
        srl.setRefreshing(true);
        String userToken = Session.getUserToken();

        //获取缴费信息
        Http.getService(getContext()).getCharge(userToken, Session.getProjectId(), mHouseId, mStartTime, mEndTime, itemName, getStatus(), String.valueOf(mPageIndex), String.valueOf(mPageSize))
                .enqueue(new EmsHttpCallback<BaseModel<ChargeResp>>(getContext()) {
                    @Override
                    protected void onSuccess(BaseModel<ChargeResp> model) {
                        // Both loading indicators are cleared before the null checks, so an empty
                        // reply does not leave the spinner or the loading flag stuck.
                        srl.setRefreshing(false);
                        mRecyclerViewOnScrollListener.setLoading(false);
                        if (model == null) {
                            return;
                        }
                        ChargeResp data = model.getData();
                        if (data == null) {
                            return;
                        }
                        List<ChargeResp.Item> list = data.getData();
                        onHttpRequestListSuccess(list);
                    }

                    @Override
                    protected void onFail(String errmsg) {
                        srl.setRefreshing(false);
                        mRecyclerViewOnScrollListener.setLoading(false);
                        ToastUtils.showShort(errmsg);
                    }
                });
    }

    /**
     * HTTP 请求结果回调
     *
     * @param result 结果集合
     */
    @SuppressWarnings("unchecked")
    protected void onHttpRequestListSuccess(List result) {
        srl.setRefreshing(false);
        // Index 0 means a first load or a refresh. Old rows are cleared before the new page is
        // added, and an empty result shows the empty view.
        if (mPageIndex == 0) {
            mList.clear();
            mAdapter.notifyDataSetChanged();
            if (result == null || result.isEmpty()) {
                mAdapter.getLoadMoreViewHolder().showNoMoreData(false);
                mRecyclerView.clearOnScrollListeners();
                vEmpty.setVisibility(View.VISIBLE);
            } else {
                vEmpty.setVisibility(View.GONE);
                mPageIndex++;
                mList.addAll(result);
                // Example with 45 records: pages of 20 and 20 advance the index to 2 and keep
                // load-more on. The third page of 5 sets the index to 3, shows no-more-data and
                // detaches the scroll listener.
                if (result.size() < mPageSize) {
                    mAdapter.getLoadMoreViewHolder().showNoMoreData(true);
                    mRecyclerView.clearOnScrollListeners();
                } else {
                    mAdapter.getLoadMoreViewHolder().showNoMoreData(false);
                }

            }
        } else {
            // On a later page, an empty reply only marks the end of the data. The rows already
            // loaded stay and the index does not change.
            if (result == null || result.isEmpty()) {
                mAdapter.getLoadMoreViewHolder().showNoMoreData(true);
                mRecyclerView.clearOnScrollListeners();
            } else {
                mPageIndex++;
                mList.addAll(result);
                if (result.size() < mPageSize) {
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
    public void onEventMainThread(Object event) {
        if (event instanceof BaseEvent) {
            BaseEvent event1 = (BaseEvent) event;
            // Only events whose data equals this marker replace the filters. Any other BaseEvent
            // is ignored.
            if (TextUtils.equals(event1.data, "jiaofei")) {
                mStartTime = event1.mStartTime;
                mEndTime = event1.mEndTime;
                itemName = event1.itemName;
                mTypeName = event1.typeName;

                // Runs a full refresh so the list and the total both reload from page 0 with the
                // new filters.
                onRefresh();
            }
        }
    }

    /**
     * Status sent with both requests. It also decides whether the total line is shown. Subclasses
     * override it to change which records are listed.
     */
    protected String getStatus() {
        return "1";
    }
}
