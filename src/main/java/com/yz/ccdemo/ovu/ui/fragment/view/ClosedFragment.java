/*
 * Lists closed work orders, requested with status "YGB" twenty at a time through an injected
 * WorkOrderContract.Presenter. onResume, pull-to-refresh and a Gdsx filter event on Rxbus each
 * reset currentIndex to 0, put a new list in datas and request a page. Load-more requests again at
 * the current index without resetting. The presenter reads the query values back through the
 * getters. setData appends the returned rows, points the adapter at datas and closes the loading
 * and refresh indicators.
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

import butterknife.BindView;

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

public class ClosedFragment extends BaseFragment implements WorkOrderContract.View {

    /**
     * Field injected through setupFraComponent. setPresenter can also replace it.
     */
    @Inject WorkOrderContract.Presenter presenter;
    @BindView(R.id.fl_empty_view) RelativeLayout flEmptyView;
    @BindView(R.id.rv_firstdl) RecyclerViewFinal rvFirstdl;
    @BindView(R.id.refresh_layout) SwipeRefreshLayoutFinal refreshLayout;

    private List<WorkUnitList.DataBean> datas = new ArrayList<>();
    private WorkOrderAdapter<WorkUnitList.DataBean> adapter;
    /**
     * Page index passed as the second argument to getWorkOrderList. Only the three reset paths set
     * it to 0, and only addCurrentIndex raises it.
     */
    private int currentIndex = 0;

    private String parkid = "";
    private String startTime = "";
    private String endTime = "";
    /**
     * Never assigned in this class, so getUNIT_STATUS always returns an empty string here.
     */
    private String UNITSTSTU = "";

    /**
     * Rxbus subscription created in initListener. onDestroy disposes it so that filter events stop
     * reaching this fragment.
     */
    private Disposable d;

    private Gdsx gdsx = new Gdsx();

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override public void onResume() {
        super.onResume();
        currentIndex = 0;
        // A new list rather than clear(): the adapter keeps its old rows until setData rebinds it
        // with the first page.
        datas = new ArrayList<>();
        presenter.getWorkOrderList(20, currentIndex, "YGB");
    }

    /**
     * Source of the token that getToken returns to the presenter.
     */
    @Inject SharedPreferences sharedPreferences;

    @Override public void onDestroy() {
        super.onDestroy();
        d.dispose();
    }

    @Override public View initLayout(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.fragment_workorderdetail, parent, false);
    }

    @Override public void initView(Bundle savedInstanceState) {
        rvFirstdl.setHasFixedSize(true);
        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(mActivity);
        rvFirstdl.setLayoutManager(linearLayoutManager);
        rvFirstdl.setItemAnimator(new DefaultItemAnimator());//设置item增加 删除的效果
    }

    @Override public void initData() {
        adapter = new WorkOrderAdapter<>(mContext, mActivity, R.layout.item_workorder, datas);
        rvFirstdl.setAdapter(adapter);
    }

    @Override public void initListener() {
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override public void onRefresh() {
                currentIndex = 0;
                datas = new ArrayList<>();
                presenter.getWorkOrderList(20, currentIndex, "YGB");
            }
        });
        // Load-more keeps datas, so setData appends the next page after the rows already shown.
        rvFirstdl.setOnLoadMoreListener(() -> presenter.getWorkOrderList(20, currentIndex, "YGB"));
        d = Rxbus.getDefault().toObservable().subscribe(new Consumer<Object>() {
            @Override public void accept(Object o) throws Exception {
                // Any other object on the bus is ignored. A Gdsx becomes the filter returned by
                // getGdsx, and page 0 is then reloaded.
                if (o instanceof Gdsx) {
                    //筛选
                    gdsx = (Gdsx) o;
                    currentIndex = 0;
                    datas = new ArrayList<>();
                    presenter.getWorkOrderList(20, currentIndex, "YGB");
                }
            }
        });
    }

    @Override public void setupFraComponent() {
        App.getAppComponent().plus(new WorkOrderModule(this)).inject(this);
    }

    @Override public void setupViewPager() {

    }

    @Override public void setValuesProject(String[] getValues, int position) {

    }

    @Override public void setParkIds(List<String> parkids) {

    }

    /**
     * Appends to whatever list datas holds now. After a reset that list is the new empty one, so
     * the first page replaces the old rows. Load-more is turned off only when the combined list is
     * still empty; for example, a first page of zero rows gives size 0.
     */
    @Override public void setData(List<WorkUnitList.DataBean> dataBeanList) {
        datas.addAll(dataBeanList);

        if (datas.size() == 0){
            canloadmoe(false);
        }
        if (adapter != null) {
            adapter.setmDatas(datas);
            adapter.notifyDataSetChanged();
        }
        dismissLoadingDialog();
        onRefreshComplete();

    }

    @Override public void setWorkTypeIds(List<String> workids) {

    }

    @Override public String getToken() {
        // Returns null when no "token" entry has been stored.
        return sharedPreferences.getString("token", null);
    }

    @Override public void addCurrentIndex() {
        currentIndex++;
    }

    @Override public void canloadmoe(boolean isshow) {
        rvFirstdl.setHasLoadMore(isshow);
    }

    @Override public String getPARK_ID() {
        return parkid;
    }

    @Override public String getENDTime() {
        return endTime;
    }

    @Override public String getStartTime() {
        return startTime;
    }

    @Override public String getUNIT_STATUS() {
        return UNITSTSTU;
    }

    @Override public void onRefreshComplete() {
        refreshLayout.onRefreshComplete();
    }

    @Override public void showLoadingDialog() {
        LoadingDialog.make(mContext)
                .setMessage("正在加载工单")
                .show();
    }

    @Override public void dismissLoadingDialog() {
        LoadingDialog.cancel();
    }

    @Override public Gdsx getGdsx() {
        return gdsx;
    }

    @Override public void setPresenter(WorkOrderContract.Presenter presenter) {
        this.presenter = checkNotNull(presenter);
    }

    @Override public boolean getUserVisibleHint() {
        return super.getUserVisibleHint();
    }

    @Override public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible writes 2 into the static WorkOrderFragment.type, which holds a value
        // shared with any code that reads that field.
        if (isVisibleToUser) {
            WorkOrderFragment.type = 2;
        }

    }

    @Override public void toLoginAct(boolean isNeedReLogin) {

    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) { // 回退
            return;
        }
        // Only request 999 with RESULT_OK resets the paging state; onResume runs right after this
        // and reloads page 0.
        if (requestCode == 999) {
            currentIndex = 0;
            datas = new ArrayList<>();
        }
    }
}
