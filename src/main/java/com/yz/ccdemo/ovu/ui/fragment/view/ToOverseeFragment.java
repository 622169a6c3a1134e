/*
 * Shows the list of pending supervision work orders, loaded page by page through the injected
 * presenter with the fixed list type "DDB". currentIndex and datas hold the paging state. Refresh,
 * filter changes, String events and a successful result for request 999 reset to page 0 and
 * reload, while load more asks for the current page. The presenter reports back through setData,
 * addCurrentIndex and canloadmoe. Other screens drive the list through Rxbus: a String reloads, a
 * Gdsx replaces the park and time filter, and an OverseeStatus either confirms batch supervision
 * of the selected rows or selects or clears every row.
 */
package com.yz.ccdemo.ovu.ui.fragment.view;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.yz.ccdemo.ovu.base.session.Session;
import com.yz.ccdemo.ovu.callback.OverseeClickCallBack;
import com.yz.ccdemo.ovu.framework.model.remote.work.WorkUnitSuperviseList;
import com.yz.ccdemo.ovu.framework.model.rxbus.Gdsx;
import com.yz.ccdemo.ovu.framework.model.rxbus.OverseeStatus;
import com.yz.ccdemo.ovu.framework.model.rxbus.OverseeType;
import com.yz.ccdemo.ovu.ui.activity.contract.OverseeContract;
import com.yz.ccdemo.ovu.ui.activity.view.oversee.MyOverseeActivity;
import com.yz.ccdemo.ovu.ui.adapter.WorkOrderAdapter;
import com.yz.ccdemo.ovu.ui.fragment.modules.OverseeModule;
import com.yz.ccdemo.ovu.utils.Rxbus;
import com.yz.ccdemo.ovu.utils.ToastUtils;
import com.yz.ccdemo.ovu.widget.WrapContentLinearLayoutManager;
import com.yz.ccdemo.ovu.widget.dialog.SelectAllDialogBuilder;

import counterview.yz.com.commonlib.view.RecyclerViewFinal;
import counterview.yz.com.commonlib.view.SwipeRefreshLayoutFinal;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * @desc 待办督办
 */

public class ToOverseeFragment extends BaseFragment implements OverseeContract.View, OverseeClickCallBack {
    @BindView(R.id.fl_empty_view)
    RelativeLayout flEmptyView;
    @BindView(R.id.rv_firstdl)
    RecyclerViewFinal rvFirstdl;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayoutFinal refreshLayout;
    /**
     * Rows for the adapter. setData and changeStatus pass it to the adapter with setmDatas, which
     * points the adapter at the current list after doOversee, the batch confirm or request 999
     * assign a new one.
     */
    private List<WorkUnitSuperviseList.DataBean> datas = new ArrayList<>();
    private WorkOrderAdapter<WorkUnitSuperviseList.DataBean> adapter;
    @Inject
    OverseeContract.Presenter presenter;

    /**
     * Page number sent to the presenter; 0 on a fresh load, raised by one in addCurrentIndex.
     */
    private int currentIndex = 0;
    /**
     * Rxbus subscription made in initListener and disposed in onDestroy.
     */
    private Disposable busSubscription;
    @Inject
    SharedPreferences sharedPreferences;
    /**
     * Filter values the presenter reads through getPARK_ID, getStartTime and getENDTime. parkid
     * starts as the session project id, and a Gdsx event overrides all three.
     */
    private String parkid = "";
    private String startTime = "";
    private String endTime = "";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops Rxbus events from reaching the destroyed fragment; initListener must have run so
        // that the subscription exists.
        busSubscription.dispose();
    }

    @Override
    public View initLayout(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_workorderdetail, container, false);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        rvFirstdl.setHasFixedSize(true);
        final WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(mActivity);
        rvFirstdl.setLayoutManager(layoutManager);
        rvFirstdl.setItemAnimator(new DefaultItemAnimator());
        parkid = Session.getProjectId();


    }

    @Override
    public void initData() {
        adapter = new WorkOrderAdapter<>(mContext, mActivity, R.layout.item_oversee, datas);
        adapter.setClickCallBack(this);
        rvFirstdl.setAdapter(adapter);
        // Initial request: page 0, with the load-more flag false.
        presenter.getOverseeListMap("DDB", currentIndex,false);
    }

    @Override
    public void initListener() {
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts paging: page 0, rows cleared, load-more false. The
                // spinner is stopped at once, not when the data arrives.
                currentIndex = 0;
                datas.clear();
                presenter.getOverseeListMap("DDB", currentIndex,false);
                refreshLayout.onRefreshComplete();
            }
        });

        rvFirstdl.setOnLoadMoreListener(() -> {
            // Requests currentIndex as it is; the page only moves forward when addCurrentIndex is
            // called.
            presenter.getOverseeListMap("DDB", currentIndex,true);
        });

        busSubscription = Rxbus.getDefault().toObservable().subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Any String on the bus, whatever its text, reloads from page 0.
                if (o instanceof String) {
                    // 刷新列表
                    currentIndex = 0;
                    datas.clear();
                    presenter.getOverseeListMap("DDB", currentIndex,false);
                } else if (o instanceof Gdsx) {
                    currentIndex = 0;
                    datas.clear();
                    // The filter is stored before the reload so the presenter reads the new values
                    // through the getters.
                    Gdsx filter = (Gdsx) o;
                    parkid = filter.getParkid();
                    startTime = filter.getStartTime();
                    endTime = filter.getEndtime();
                    presenter.getOverseeListMap("DDB", currentIndex,false);
                    // 筛选的数据
                } else if (o instanceof OverseeStatus) {
                    // 督办性质确定   点击事件的效果
                    OverseeStatus status = (OverseeStatus) o;
                    // isDo is checked first, so an event that has both isDo and isAllSelect opens
                    // the dialog.
                    if (status.isDo()) {
                        final SelectAllDialogBuilder instance = SelectAllDialogBuilder.getInstance(mContext);
                        instance.setTitle("是否督办这些工单").setCancel(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Cancel calls changeStatus(false), which gives the adapter a copy
                                // of datas; the select flag itself is not used there.
                                changeStatus(false);
                                instance.dismiss();
                            }
                        }).setConfirm(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Builds a comma-joined list of the selected IDs: rows 12 and 15
                                // selected give "12,15,", and cutting at the last comma leaves
                                // "12,15".
                                String selectids = "";
                                for (int i = 0; i < adapter.getDatas().size(); i++) {
                                    if (adapter.getDatas().get(i).isSelect()) {
                                        selectids += adapter.getDatas().get(i).getID() + ",";
                                    }
                                }
                                int indexof = 0;
                                if (selectids.contains(",")) {
                                    indexof = selectids.lastIndexOf(",");
                                }

                                // indexof stays 0 when nothing was selected, and is also 0 when
                                // the text is a single comma. Either case stops with a prompt and
                                // leaves the dialog open.
                                if (indexof == 0 || indexof == -1) {
                                    ToastUtils.showShort("至少选择一个督办工单");
                                    return;
                                }
                                String newsl = selectids.substring(0, indexof);
                                datas = new ArrayList<>();
                                presenter.batchsetSupervisestatus(getToken(), newsl);
                                instance.dismiss();
                            }
                        }).show();

                    } else if (status.isAllSelect()) {
                        // 全选的效果
                        for (int i = 0; i < adapter.getDatas().size(); i++) {
                            // Marks every adapter row as selected; the notify that follows redraws
                            // the rows.
                            adapter.getDatas().get(i).setSelect(true);
                        }
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        // Any other OverseeStatus clears every selection.
                        for (int i = 0; i < adapter.getDatas().size(); i++) {
                            adapter.getDatas().get(i).setSelect(false);
                        }
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });
    }

    @Override
    public void setupFraComponent() {
        // Builds the OverseeModule subcomponent for this view and fills the @Inject fields
        // presenter and sharedPreferences.
        App.getAppComponent()
                .plus(new OverseeModule(this))
                .inject(this);
    }

    @Override
    public void setPresenter(OverseeContract.Presenter presenter) {
        // A presenter passed here replaces the injected one.
        this.presenter = checkNotNull(presenter);
    }

    @Override
    public void toLoginAct(boolean isSession) {
        // Always passes true, whatever isSession holds.
        toLoginActivity(true);
    }

    @Override
    public void setData(List<WorkUnitSuperviseList.DataBean> list) {
        // Appends without clearing, then sets id to 0 on every row, including rows already shown.
        datas.addAll(list);
        for (WorkUnitSuperviseList.DataBean data : datas) {
            data.setId(0);
        }
        if (adapter != null) {
            adapter.setmDatas(datas);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setData(List<WorkUnitSuperviseList.DataBean> list, boolean isLoadmore) {
        // A result without load more replaces the rows, while load more appends. Ten rows plus a
        // 10-row page give 20 with isLoadmore true and 10 with false.
        if (!isLoadmore){
            datas.clear();
        }
        datas.addAll(list);
        for (WorkUnitSuperviseList.DataBean data : datas) {
            data.setId(0);
        }
        if (adapter != null) {
            adapter.setmDatas(datas);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public List<WorkUnitSuperviseList.DataBean> setNewData(List<WorkUnitSuperviseList.DataBean> datas, boolean isLoadmore) {
        // Returns a new list holding the same row objects, so a select flag changed through either
        // list shows in both.
        List<WorkUnitSuperviseList.DataBean> dataBeans = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            dataBeans.add(datas.get(i));
        }
        return dataBeans;
    }

    @Override
    public void changeStatus(boolean select) {
        if (adapter != null) {
            // Ignores select; the adapter gets a fresh list of the same rows and redraws.
            adapter.setmDatas(setNewData(datas, true));
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public String getToken() {
        // Returns null when no token is stored.
        return sharedPreferences.getString("token", null);
    }

    @Override
    public void addCurrentIndex() {
        currentIndex += 1;
    }

    @Override
    public void canloadmoe(boolean canloadmoe) {
        // Turns load more on or off as the presenter reports.
        rvFirstdl.setHasLoadMore(canloadmoe);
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
        // Each time this page becomes visible, it sets MyOverseeActivity.type to 0 and posts
        // OverseeType(0) on Rxbus.
        if (isVisibleToUser) {
            // 显示
            MyOverseeActivity.type = 0;
            Rxbus.getDefault().send(new OverseeType(0));
        }
    }

    @Override
    public void doOversee(int position, WorkUnitSuperviseList.DataBean data) {
        // Supervises a single row by its ID through the same batch call used for several rows.
        datas = new ArrayList<>();
        presenter.batchsetSupervisestatus(getToken(), data.getID());
    }

    @Override
    public void changeStatus(int pos, boolean select) {
        // Only the row at pos changes; a pos outside the list changes nothing but still redraws.
        for (int i = 0; i < adapter.getDatas().size(); i++) {
            if (i == pos) {
                adapter.getDatas().get(i).setSelect(select);
            }
        }
        adapter.notifyDataSetChanged();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled results and other request codes leave the list alone; 999 reloads from page 0.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 999:
                currentIndex = 0;
                datas = new ArrayList<>();
                presenter.getOverseeListMap("DDB", currentIndex,false);
                break;
        }

    }
}
