/*
 * Shows paged house search results in one of two modes, chosen in initData by whether the "mPhone"
 * extra is empty. With no phone, the house-structure extras are read and getOwnerHouseList1 is
 * called; with a phone, getOwnerHouseList is called with the phone. In that mode the other filter
 * fields are never set from the intent and go out as null. Refresh, load-more and response
 * handling follow the same page rules: page 0 replaces the list, later pages append, and a page
 * shorter than mPageSize detaches the scroll listener.
 */
package com.yz.ccdemo.ovu.house;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.elvivia.lib_comview.utils.StringUtils;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.BaseWrapActivity;
import com.yz.ccdemo.ovu.base.http.Http;
import com.yz.ccdemo.ovu.base.session.Session;
import com.yz.ccdemo.ovu.framework.model.order.HouseItemModel;
import com.yz.ccdemo.ovu.framework.model.order.HouseListModel;
import com.yz.ccdemo.ovu.framework.rest.BaseModel;
import com.yz.ccdemo.ovu.house.adapter.CommonItemDecoration;
import com.yz.ccdemo.ovu.house.adapter.HouseListAdapter;
import com.yz.ccdemo.ovu.utils.DeviceUtil;
import com.yz.ccdemo.ovu.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * 说明：房屋列表
 */
@SuppressWarnings({"all"})
public class HouseListActivity extends BaseWrapActivity implements SwipeRefreshLayout.OnRefreshListener, RecyclerViewOnScrollListener.OnLoadMoreListener {

    // Scroll listener is removed at the end of data and re-added by resetList.
    private SwipeRefreshLayout srl;
    private RecyclerView mRecyclerView;
    private RecyclerViewOnScrollListener mRecyclerViewOnScrollListener;
    private HouseListAdapter mAdapter;
    private List<HouseItemModel> mList = new ArrayList<>();
    private View vEmpty;

    // 业主手机号
    private String mPhone;
    // 业主姓名
    private String mOwnerName;
    // 房屋名称
    private String mHouseName;
    // 期id
    private String mStageId;
    // 楼id
    private String mBuildingId;
    // 单元id
    private String mUnitId;
    // 楼层id
    private String mFloorId;
    // 房间id
    private String mRoomId;
    // 页码
    private int mPageIndex;
    // 每页显示个数
    private int mPageSize = 20;

    private String mSearchName;

    @Override
    protected int getContentView() {
        return R.layout.activity_house_search_list;
    }

    @Override
    protected void initTitle() {
        tvTitle.setText("房屋查询");
    }

    @Override
    protected void initView() {
        srl = (SwipeRefreshLayout) findViewById(R.id.srl);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        vEmpty = findViewById(R.id.v_empty);
    }

    @Override
    protected void initData() {

        mPhone = getIntent().getStringExtra("mPhone");
        if (StringUtils.isEmpty(mPhone)) {
            // Normalised to "" so the later isEmpty checks in initRecyclerView and
            // httpGetOwnerHouseList still pick house-structure mode.
            mPhone = "";
            //如果手机号为空，则是，按房屋查询
            mSearchName = getIntent().getStringExtra("searchName");
            mStageId = getIntent().getStringExtra("stageId");
            mBuildingId = getIntent().getStringExtra("buildingId");
            mUnitId = getIntent().getStringExtra("unitId");
            mFloorId = getIntent().getStringExtra("floorId");
            mRoomId = getIntent().getStringExtra("roomId");
        }
        initRecyclerView();
        httpGetOwnerHouseList();
    }

    @Override
    protected void initListener() {
        srl.setOnRefreshListener(this);
    }

    private void initRecyclerView() {
        // The adapter gets 2 in house-structure mode and 1 in phone mode, by the same empty check
        // the request uses.
        int blmOrSfmType = StringUtils.isEmpty(mPhone) ? 2 : 1;
        mAdapter = new HouseListAdapter(mActivity, mList, true, blmOrSfmType);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // 20dp item spacing in one direction only; the first offset is 0.
        mRecyclerView.addItemDecoration(new CommonItemDecoration(0, DeviceUtil.dip2px(mContext, 20)));
        mRecyclerViewOnScrollListener = new RecyclerViewOnScrollListener(this, srl);
        mRecyclerView.addOnScrollListener(mRecyclerViewOnScrollListener);
    }


    private void httpGetOwnerHouseList() {

        srl.setRefreshing(true);
        String userToken = Session.getUserToken();
        String projectId = Session.getProjectId();

        Call<BaseModel<HouseListModel>> call1;

        // Same check as initRecyclerView, so adapter mode and endpoint always agree.
        if (StringUtils.isEmpty(mPhone)) {
            call1 = Http.getService(mContext).getOwnerHouseList1(userToken, projectId, mStageId, mBuildingId,
                    mUnitId, mFloorId, mRoomId, mSearchName, String.valueOf(mPageIndex), String.valueOf(mPageSize));
        } else {
            call1 = Http.getService(mContext).getOwnerHouseList(userToken, projectId, mPhone, mOwnerName,
                    mHouseName, mStageId, mBuildingId, mUnitId, mFloorId, mRoomId, mSearchName, String.valueOf(mPageIndex), String.valueOf(mPageSize));
        }

        call1.enqueue(new EmsHttpCallback<BaseModel<HouseListModel>>(mContext) {
                    @Override
                    protected void onSuccess(BaseModel<HouseListModel> model) {
                        // Spinner and loading flag clear before the null checks, so a null body or
                        // null data still ends the loading state without changing the list.
                        srl.setRefreshing(false);
                        mRecyclerViewOnScrollListener.setLoading(false);
                        if (model == null)
                            return;
                        HouseListModel houseListModel = model.getData();
                        if (houseListModel == null)
                            return;
                        List<HouseItemModel> dataList = houseListModel.getData();
                        onHttpRequestListSuccess(dataList);
                    }

                    @Override
                    protected void onFail(String message) {
                        srl.setRefreshing(false);
                        mRecyclerViewOnScrollListener.setLoading(false);
                        // On failure the page index stays, so the next attempt re-requests the
                        // same page.
                        ToastUtils.showShort(message);
                    }
                });
    }

    @SuppressWarnings("unchecked")
    protected void onHttpRequestListSuccess(List dataList) {
        srl.setRefreshing(false);
        // First page: an empty result shows the empty view and stops paging; a full 20-item page
        // keeps paging on with no footer.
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
                    mRecyclerView.clearOnScrollListeners();
                } else {
                    mAdapter.getLoadMoreViewHolder().showNoMoreData(false);
                }
            } else {
                mAdapter.getLoadMoreViewHolder().showNoMoreData(false);
                mRecyclerView.clearOnScrollListeners();
                vEmpty.setVisibility(View.VISIBLE);
            }
        } else {
            // Later page: for 27 houses the second call returns 7, which is under 20, so the
            // footer shows no more and paging stops.
            if (dataList != null && !dataList.isEmpty()) {
                mPageIndex++;
                mList.addAll(dataList);
                // 当本次返回数量小于每页显示个数，说明已经没有更多数据
                if (dataList.size() < mPageSize) {
                    mAdapter.getLoadMoreViewHolder().showNoMoreData(true);
                    mRecyclerView.clearOnScrollListeners();
                } else {
                    mAdapter.getLoadMoreViewHolder().showNoMoreData(false);
                }
            } else {
                mAdapter.getLoadMoreViewHolder().showNoMoreData(true);
                mRecyclerView.clearOnScrollListeners();
            }
        }
        // Final full refresh after every branch, since items may have been both cleared and added.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {
        // Resets to page 0 before the request, so the reply replaces the list.
        srl.setRefreshing(true);
        resetList();
        httpGetOwnerHouseList();
    }

    protected void resetList() {
        mPageIndex = 0;
        // Restores the listener removed when the previous data ended.
        mRecyclerView.addOnScrollListener(mRecyclerViewOnScrollListener);
    }

    @Override
    public void onLoadMore() {
        // Loading flag is cleared in both callbacks of httpGetOwnerHouseList.
        mRecyclerViewOnScrollListener.setLoading(true);
        mAdapter.getLoadMoreViewHolder().showLoading();
        httpGetOwnerHouseList();
    }
}
