/*
 * Shows a paged, pull-to-refresh RecyclerView of work orders fetched through the injected
 * WorkOrderContract presenter, always with the arguments 20, currentIndex and "YCL". Resume, a
 * swipe refresh and each Gdsx event on the Rxbus stream all reset currentIndex to 0 and swap in an
 * empty datas list before asking again, while load-more asks with the current index. The presenter
 * answers through setData, addCurrentIndex and canloadmoe, and reads the filter and token through
 * the getters. presenter and sharedPreferences must be injected by setupFraComponent before
 * onResume or any listener uses them.
 */
package com.yz.ccdemo.ovu.ui.fragment.view;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.BaseFragment;
import com.yz.ccdemo.ovu.framework.model.remote.work.WorkUnitList;
import com.yz.ccdemo.ovu.framework.model.rxbus.Gdsx;
import com.yz.ccdemo.ovu.ui.adapter.WorkOrderAdapter;
import com.yz.ccdemo.ovu.ui.fragment.contracts.WorkOrderContract;
import com.yz.ccdemo.ovu.ui.fragment.modules.WorkOrderModule;
import com.yz.ccdemo.ovu.utils.Rxbus;
import com.yz.ccdemo.ovu.widget.WrapContentLinearLayoutManager;

import counterview.yz.com.commonlib.view.RecyclerViewFinal;
import counterview.yz.com.commonlib.view.SwipeRefreshLayoutFinal;
import counterview.yz.com.commonlib.view.loading.LoadingDialog;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 已处理工单fragment
 */
public class ProcessedFragment extends BaseFragment implements WorkOrderContract.View {
    /**
     * Request code checked in onActivityResult; an OK result reruns the query at the current
     * currentIndex without clearing datas, so the returned rows are appended to those already
     * shown.
     */
    private static final int reqcode_inspection = 999;
    @Inject
    WorkOrderContract.Presenter presenter;
    @Inject
    SharedPreferences sharedPreferences;
    /**
     * Package-private so ProcessedFragment_ViewBinding can assign these three views from the
     * layout.
     */
    RelativeLayout flEmptyView;
    RecyclerViewFinal rvFirstdl;
    SwipeRefreshLayoutFinal refreshLayout;
    private WorkOrderAdapter<WorkUnitList.DataBean> adapter;
    /**
     * Rows handed to the adapter; reloads replace this with a new empty list, and setData passes
     * the current list on through setmDatas.
     */
    private List<WorkUnitList.DataBean> datas = new ArrayList<>();
    /**
     * Index sent to the presenter; it is reset to 0 on every reload and raised only by
     * addCurrentIndex.
     */
    private int currentIndex = 0;
    /**
     * These four values start as empty strings and reach the presenter only through getPARK_ID,
     * getStartTime, getENDTime and getUNIT_STATUS.
     */
    private String parkid = "";
    private String startTime = "";
    private String endTime = "";
    private String UNIT_STATUS = "";
    /**
     * Rxbus subscription made in initListener and disposed in onDestroy.
     */
    private Disposable disposable;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        currentIndex = 0;
        datas = new ArrayList<>();
        presenter.getWorkOrderList(20, currentIndex, "YCL");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        disposable.dispose();
    }

    @Override
    public View initLayout(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_workorderdetail, container, false);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        rvFirstdl.setHasFixedSize(true);
        WrapContentLinearLayoutManager wrapContentLinearLayoutManager = new WrapContentLinearLayoutManager(mActivity);
        rvFirstdl.setLayoutManager(wrapContentLinearLayoutManager);
        rvFirstdl.setNoLoadMoreHideView(true);
        rvFirstdl.setItemAnimator(new DefaultItemAnimator());


    }

    @Override
    public void initData() {
        // The adapter receives the datas list that exists now; because reloads replace datas,
        // setData must call setmDatas for new rows to show.
        adapter = new WorkOrderAdapter<>(mContext, mActivity, R.layout.item_workorder, datas);
        rvFirstdl.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentIndex = 0;
                datas = new ArrayList<>();
                presenter.getWorkOrderList(20, currentIndex, "YCL");
            }
        });
        // Load-more does not reset currentIndex, so it asks for whatever index addCurrentIndex has
        // advanced it to.
        rvFirstdl.setOnLoadMoreListener(() -> presenter.getWorkOrderList(20, currentIndex, "YCL"));
        disposable = Rxbus.getDefault().toObservable().subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Other bus events are ignored; a Gdsx event is stored so getGdsx returns the new
                // filter for the reload that follows.
                if (o instanceof Gdsx) {
                    filterEvent = (Gdsx) o;
                    currentIndex = 0;
                    datas = new ArrayList<>();
                    presenter.getWorkOrderList(20, currentIndex, "YCL");
                }
            }
        });
    }

    @Override
    public void setupFraComponent() {
        App.getAppComponent().plus(new WorkOrderModule(this)).inject(this);
    }

    @Override
    public void setPresenter(WorkOrderContract.Presenter presenter) {
        this.presenter = checkNotNull(presenter);
    }

    @Override
    public void setParkIds(List<String> parkId) {

    }

    @Override
    public void setWorkTypeIds(List<String> workTypeIds) {

    }

    @Override
    public void setData(List<WorkUnitList.DataBean> dataBeans) {
        datas.addAll(dataBeans);
        if (adapter != null) {
            adapter.setmDatas(datas);
            adapter.notifyDataSetChanged();
        }
        // Both the loading dialog and the refresh spinner are closed on every delivery of data.
        dismissLoadingDialog();
        onRefreshComplete();

    }

    @Override
    public void setValuesProject(String[] projec, int currentCheck) {

    }


    @Override
    public void setupViewPager() {

    }

    @Override
    public void toLoginAct(boolean isLoginOut) {


    }


    @Override
    public String getToken() {
        return sharedPreferences.getString("token", null);
    }

    @Override
    public void addCurrentIndex() {
        this.currentIndex++;
    }

    @Override
    public void canloadmoe(boolean isloadmore) {
        rvFirstdl.setHasLoadMore(isloadmore);
    }

    @Override
    public String getPARK_ID() {
        return parkid;
    }

    @Override
    public String getENDTime() {
        return endTime;
    }

    @Override
    public String getStartTime() {
        return startTime;
    }

    @Override
    public String getUNIT_STATUS() {
        return UNIT_STATUS;
    }

    @Override
    public void onRefreshComplete() {
        refreshLayout.onRefreshComplete();
    }

    @Override
    public void showLoadingDialog() {
        LoadingDialog.make(mContext)
                .setMessage("正在加载工单")
                .show();
    }

    @Override
    public void dismissLoadingDialog() {
        LoadingDialog.cancel();
    }

    /**
     * Starts as a default Gdsx so getGdsx returns an object before any filter event arrives; later
     * values come only from instanceof-checked bus events.
     */
    private Gdsx filterEvent = new Gdsx();

    @Override
    public Gdsx getGdsx() {

        return filterEvent;
    }

    @Override
    public boolean getUserVisibleHint() {

        return super.getUserVisibleHint();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            WorkOrderFragment.type = 1;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case reqcode_inspection:
                presenter.getWorkOrderList(20, currentIndex, "YCL");
                break;
        }
    }
}
