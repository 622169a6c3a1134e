/*
 * Shows a paged list of work orders requested with status code "DCL", twenty per request, in a
 * recycler view with pull-to-refresh and load-more. Each reload (onResume, a pull, an RxBus Gdsx
 * event, request code 999) sets currentIndex to zero and swaps in a new empty datas list before
 * asking the presenter for that page. Results come back through setData, which appends them and
 * hands the list to the adapter, while addCurrentIndex and canloadmoe drive paging. The getters
 * expose the park id, time range, status and last Gdsx through the contract.
 */
package com.yz.ccdemo.ovu.ui.fragment.view;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.BaseFragment;
import com.yz.ccdemo.ovu.framework.model.remote.work.WorkUnitList;
import com.yz.ccdemo.ovu.framework.model.rxbus.DoWorkOrder;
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
 * @des 待办页
 */
public class PendingFragment extends BaseFragment implements WorkOrderContract.View {
    RelativeLayout flEmptyView;
    RecyclerViewFinal rvFirstdl;

    SwipeRefreshLayoutFinal refreshLayout;

    @Inject
    WorkOrderContract.Presenter presenter;

    @Inject
    SharedPreferences sharedPreferences;


    private List<WorkUnitList.DataBean> datas = new ArrayList<>();
    private WorkOrderAdapter<WorkUnitList.DataBean> adapter;
    /**
     * Page index sent with every request; reloads reset it to zero and only addCurrentIndex
     * advances it.
     */
    private int currentIndex = 0;

    /**
     * Assigned in initListener and disposed in onDestroy.
     */
    private Disposable disposable; //Rx消息消费者

    private String parkid = "";
    private String startTime = "";
    private String endTime = "";
    private String UNITSTATUS = "";
    /**
     * Starts as a new instance and is replaced only by a Gdsx taken from the bus, so getGdsx never
     * returns null.
     */
    private Gdsx gdsx = new Gdsx();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        //获取数据

        currentIndex = 0;
        // A new list instead of clear(); the adapter is only pointed at it when setData runs.
        datas = new ArrayList<>();
        // Page size 20, page index 0, status code "DCL".
        this.presenter.getWorkOrderList(20, currentIndex, "DCL");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        disposable.dispose(); //取消订阅事件
    }

    @Override
    public View initLayout(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_workorderdetail, container, false);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        rvFirstdl.setHasFixedSize(true);
        WrapContentLinearLayoutManager mLayoutManager = new WrapContentLinearLayoutManager(mActivity);
        rvFirstdl.setLayoutManager(mLayoutManager);
        rvFirstdl.setNoLoadMoreHideView(true);
        rvFirstdl.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    public void initData() {

        // The adapter starts with the datas list that exists when initData runs.
        adapter = new WorkOrderAdapter<>(mContext, mActivity, R.layout.item_workorder, datas);
        rvFirstdl.setAdapter(adapter);

    }

    @Override
    public void initListener() {

        //下拉刷新
        refreshLayout.setOnRefreshListener(() -> {
            currentIndex = 0;
            datas = new ArrayList<>();
            presenter.getWorkOrderList(20, currentIndex, "DCL");
        });

        //上拉加载
        rvFirstdl.setOnLoadMoreListener(() -> presenter.getWorkOrderList(20, currentIndex, "DCL"));


        // Every object posted on the bus reaches this consumer; only a Gdsx starts a reload.
        disposable = Rxbus.getDefault().toObservable().subscribe(
                new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (o instanceof Gdsx) {

                            // Stored before the request, so getGdsx already returns the new value
                            // when the presenter is called.
                            gdsx = (Gdsx) o;
                            currentIndex = 0;
                            datas = new ArrayList<>();
                            presenter.getWorkOrderList(20, currentIndex, "DCL");

                        } else if (o instanceof DoWorkOrder) {
                        }
                    }
                }
        );


    }

    @Override
    public void setupFraComponent() {

        App.getAppComponent().plus(new WorkOrderModule(this)).inject(this);
    }

    @Override
    public void setupViewPager() {

    }

    @Override
    public void setPresenter(WorkOrderContract.Presenter presenter) {
        this.presenter = checkNotNull(presenter);
    }

    @Override
    public void setData(List<WorkUnitList.DataBean> list) {

        // Appends to the current list. Because reloads first swap in an empty list, a pull that
        // returns 20 items shows 20 rows, and a following load-more of 20 shows 40.
        datas.addAll(list);

        // adapter is still null before initData runs, so results that arrive earlier are only kept
        // in datas.
        if (adapter != null) {
            adapter.setmDatas(datas);
            adapter.notifyDataSetChanged();
        }

        dismissLoadingDialog();
        onRefreshComplete(); //完成刷新
    }

    @Override
    public String getToken() {
        // Returns null when no token has been stored.
        return sharedPreferences.getString("token", null);
    }

    @Override
    public void addCurrentIndex() {
        currentIndex++;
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
        return UNITSTATUS;
    }

    @Override
    public void toLoginAct(boolean isBack) {
        toLoginActivity(isBack);
    }

    @Override
    public void onRefreshComplete() {
        refreshLayout.onRefreshComplete();
    }


    @Override
    public boolean getUserVisibleHint() {
        return super.getUserVisibleHint();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Each time this fragment becomes visible it writes 0 into WorkOrderFragment's shared
            // static field.
            WorkOrderFragment.type = 0;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, a cancel included, leaves the paging state untouched.
        if (resultCode != Activity.RESULT_OK) return;

        switch (requestCode) {
            case 999:
                // onResume runs right after this and reloads page 0, so only the paging state is
                // reset here.
                currentIndex = 0;
                datas = new ArrayList<>();
                break;
            default:
                break;
        }
    }

    @Override
    public void showLoadingDialog() {
        // Shows a loading dialog with a fixed message; dismissLoadingDialog cancels it through a
        // static call.
        LoadingDialog.make(mContext).setMessage("正在加载工单").show();
    }

    @Override
    public void dismissLoadingDialog() {
        LoadingDialog.cancel();
    }

    @Override
    public void setParkIds(List<String> ids) {

    }

    @Override
    public void setWorkTypeIds(List<String> ids) {

    }

    @Override
    public Gdsx getGdsx() {
        return gdsx;
    }

    @Override
    public void setValuesProject(String[] values, int index) {

    }

}
