/*
 * Shows the list of supervised work orders that the presenter returns for the "YDB" type, with
 * pull-to-refresh and load-more paging. The presenter is asked for pages through
 * getOverseeListMap(type, pageIndex, isLoadMore) and reports back through setData, addCurrentIndex
 * and canloadmoe. While it builds a request it reads the filter values and token from getPARK_ID,
 * getStartTime, getENDTime and getToken. A first-page reload happens on swipe refresh, when the
 * fragment becomes visible, when a Gdsx filter event arrives on Rxbus, and on a RESULT_OK result
 * for request 999. setupFraComponent must inject the presenter before any of these run.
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
import com.yz.ccdemo.ovu.base.session.Session;
import com.yz.ccdemo.ovu.framework.model.remote.work.WorkUnitSuperviseList;
import com.yz.ccdemo.ovu.framework.model.rxbus.Gdsx;
import com.yz.ccdemo.ovu.framework.model.rxbus.OverseeType;
import com.yz.ccdemo.ovu.ui.activity.contract.OverseeContract;
import com.yz.ccdemo.ovu.ui.activity.view.oversee.MyOverseeActivity;
import com.yz.ccdemo.ovu.ui.adapter.WorkOrderAdapter;
import com.yz.ccdemo.ovu.ui.fragment.modules.OverseeModule;
import com.yz.ccdemo.ovu.utils.Rxbus;
import com.yz.ccdemo.ovu.widget.WrapContentLinearLayoutManager;

import counterview.yz.com.commonlib.view.RecyclerViewFinal;
import counterview.yz.com.commonlib.view.SwipeRefreshLayoutFinal;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 已督办的工单
 */


public class AleadyOverseeFragment extends BaseFragment implements OverseeContract.View {


    /**
     * Injected preferences; getToken reads the "token" entry from here and gets null when it is
     * absent.
     */
    @Inject
    SharedPreferences sharedPreferences;

    /**
     * Created in initListener and disposed in onDestroy, so the Rxbus subscription lasts for the
     * fragment's lifetime.
     */
    private Disposable disposable;
    @Inject
    OverseeContract.Presenter presenter;

    /**
     * Filled in by AleadyOverseeFragment_ViewBinding from the layout ids, and set back to null
     * when it unbinds.
     */
    RelativeLayout                           flEmptyView;
    RecyclerViewFinal                        rvFirstdl;
    SwipeRefreshLayoutFinal                  refreshLayout;
    /**
     * Rows behind the adapter. A reload swaps in a new empty list, and setData then passes the
     * current list to the adapter through setmDatas.
     */
    private List<WorkUnitSuperviseList.DataBean> datas        = new ArrayList<>();
    /**
     * Page index sent to the presenter. Every full reload sets it back to 0, and only
     * addCurrentIndex moves it forward.
     */
    private int                              currentIndex = 0;
    private WorkOrderAdapter<WorkUnitSuperviseList.DataBean> adapter;

    /**
     * Filter values the presenter reads. parkid starts from the session project id in initView,
     * and the times stay empty until a Gdsx event sets all three.
     */
    private String parkid    = "", startTime = "", endTime = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }

    @Override
    public void onDestroy
            () {
        super.onDestroy();
        disposable.dispose();
    }

    @Override
    public View initLayout(LayoutInflater inflater, ViewGroup container) {
        // Passing false for attachToRoot leaves it to the fragment machinery to attach the view to
        // the container.
        return inflater.inflate(R.layout.fragment_workorderdetail, container, false);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        rvFirstdl.setHasFixedSize(true);
        WrapContentLinearLayoutManager manager = new WrapContentLinearLayoutManager(mActivity);
        rvFirstdl.setLayoutManager(manager);
        // 设置增加或删除条目的动画
        rvFirstdl.setItemAnimator(new DefaultItemAnimator());
        // Sets the default park filter; a Gdsx event can replace it later.
        parkid = Session.getProjectId();
    }

    @Override
    public void initData() {
        //初始化适配器
        adapter = new WorkOrderAdapter<>(mContext, mActivity, R.layout.item_oversee, datas);
        //绑定适配器
        rvFirstdl.setAdapter(adapter);
    }

    /**
     * 设置监听方法
     */
    @Override
    public void initListener() {
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resets the page and the list, and stops the spinner at once rather than waiting
                // for the answer, then requests page 0 as a non-load-more call.
                currentIndex = 0;
                datas = new ArrayList<>();
                refreshLayout.onRefreshComplete();
                presenter.getOverseeListMap("YDB", currentIndex, false);
            }
        });
        // Load-more asks for whatever page currentIndex points at, with the load-more flag set.
        rvFirstdl.setOnLoadMoreListener(() -> presenter.getOverseeListMap("YDB", currentIndex, true));
        // Every bus event reaches this consumer, but only Gdsx acts. It replaces all three filter
        // values and requests page 0. Unlike the refresh path, it keeps the current datas list.
        disposable = Rxbus.getDefault()
                .toObservable()
                .subscribe(new Consumer<Object>() {
                    @Override public void accept(Object object) throws Exception {
                        if (object instanceof Gdsx) {
                            currentIndex = 0;
                            parkid = ((Gdsx) object).getParkid();
                            startTime = ((Gdsx) object).getStartTime();
                            endTime = ((Gdsx) object).getEndtime();
                            presenter.getOverseeListMap("YDB", currentIndex, false);
                        }
                    }
                });
    }

    @Override
    public void setupFraComponent() {
        // Builds the subcomponent with an OverseeModule tied to this view and injects the
        // presenter and the preferences.
        App.getAppComponent().plus(new OverseeModule(this)).inject(this);
    }


    @Override
    public void setPresenter(OverseeContract.Presenter presenter) {
        this.presenter = checkNotNull(presenter);
    }

    @Override
    public void changeStatus(boolean hasMore) {
    }

    @Override
    public void setData(List<WorkUnitSuperviseList.DataBean> data) {
        if (data == null)
            return;
        this.datas.addAll(data);
        for (WorkUnitSuperviseList.DataBean bena : datas) {
            bena.setId(1);
        }
        if (adapter != null) {
            adapter.setmDatas(datas);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setData(List<WorkUnitSuperviseList.DataBean> data, boolean ischange) {
        if (!ischange) {
            this.datas.clear();
        }
        if (data == null) {
            return;
        }
        this.datas.addAll(data);
        for (WorkUnitSuperviseList.DataBean bena : datas) {
            bena.setId(1);
        }
        if (adapter != null) {
            adapter.setmDatas(datas);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public List<WorkUnitSuperviseList.DataBean> setNewData(List<WorkUnitSuperviseList.DataBean> data, boolean ischange) {
        List<WorkUnitSuperviseList.DataBean> datas = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            datas.add(data.get(i));
        }
        return datas;
    }

    @Override
    public String getToken() {
        return sharedPreferences.getString("token", null);
    }

    @Override
    public void addCurrentIndex() {
        currentIndex++;
    }

    @Override
    public void canloadmoe(boolean canLoad) {
        // Turns the list's load-more trigger on or off, as the presenter decides.
        rvFirstdl.setHasLoadMore(canLoad);
    }

    @Override
    public void toLoginAct(boolean showToast) {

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
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            currentIndex = 0;
            datas = new ArrayList<>();
            presenter.getOverseeListMap("YDB", currentIndex, false);
            MyOverseeActivity.type = 1;
            Rxbus.getDefault().send(new OverseeType(1));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Only a RESULT_OK result for request code 999 starts a reload, and that reload uses
            // the "YDB" type.
            if (requestCode == 999) {
                // Starts again from page 0 with a new empty list.
                currentIndex = 0;
                datas = new ArrayList<>();
                presenter.getOverseeListMap("YDB", currentIndex, false);
            }
        }
    }
}
