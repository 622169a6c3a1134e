/*
 * Fragment that lists person positions for one day. On load it asks the injected presenter for
 * today's positions, and it queries again whenever a DateInfo event arrives on the shared Rxbus;
 * the presenter answers through the view callbacks, with addMarkers replacing the adapter's list.
 * The bus subscription is held in d and disposed when the view is destroyed. The presenter and
 * SharedPreferences come from a Dagger subcomponent built in setupFraComponent.
 */
package com.yz.ccdemo.ovu.ui.fragment.view;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.BaseFragment;
import com.yz.ccdemo.ovu.framework.model.local.DateInfo;
import com.yz.ccdemo.ovu.framework.model.remote.PersonPos;
import com.yz.ccdemo.ovu.framework.model.remote.SignHistory;
import com.yz.ccdemo.ovu.ui.activity.contract.SignInHistoryContract;
import com.yz.ccdemo.ovu.ui.activity.module.SignHistoryModule;
import com.yz.ccdemo.ovu.ui.adapter.SignInAdapter;
import com.yz.ccdemo.ovu.utils.Rxbus;
import com.yz.ccdemo.ovu.widget.GridItemDividerDecoration;
import com.yz.ccdemo.ovu.widget.WrapContentLinearLayoutManager;

import counterview.yz.com.commonlib.view.RecyclerViewFinal;
import counterview.yz.com.commonlib.view.SwipeRefreshLayoutFinal;
import counterview.yz.com.commonlib.view.loading.LoadingDialog;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 *      （个人位置-近况）
 */

public class NearFragment extends BaseFragment implements SignInHistoryContract.View {
    /**
     * Package-visible so the members injector in this package can assign it; setPresenter can also
     * replace it.
     */
    @Inject
    SignInHistoryContract.Presenter presenter;
    @Inject
    SharedPreferences sharedPreferences;

    /**
     * Assigned by the view binder; null before binding and after unbind.
     */
    RecyclerViewFinal rvSignin; //签到的list view
    SwipeRefreshLayoutFinal refreshLayout;

    private SignInAdapter<PersonPos> adapter;
    /**
     * Handed to the adapter at construction; addMarkers swaps in a new list rather than changing
     * this one.
     */
    private List<PersonPos> datas = new ArrayList<>();
    /**
     * Produces zero-padded year-month-day strings, the date key sent to the presenter.
     */
    private SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
    private Disposable d;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // Disposing here stops bus events from reaching the presenter after the view is gone; the
        // isDisposed check makes a repeated call harmless.
        if (d != null && !d.isDisposed()) {
            d.dispose();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public View initLayout(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fra_location_history, container, false);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        //RecyclerView的设置
        rvSignin.setHasFixedSize(true);
        WrapContentLinearLayoutManager manager = new WrapContentLinearLayoutManager(mContext);
        rvSignin.addItemDecoration(new GridItemDividerDecoration(getContext(), R.dimen.divider_height, R.color.line));
        rvSignin.setItemAnimator(new DefaultItemAnimator());
        rvSignin.setLayoutManager(manager);
        adapter = new SignInAdapter<PersonPos>(mContext, mActivity, R.layout.item_signhistory, datas);
        rvSignin.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // Formats the current system time as a day string, so the first load shows today.
        presenter.getPersonPos(df.format(new Date(System.currentTimeMillis())));
    }

    @Override
    public void initListener() {
        //刷新按钮监听
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull only stops the refresh indicator; no new query is issued.
                refreshLayout.onRefreshComplete();
            }
        });
        //接收日期
        d = Rxbus.getDefault().toObservable().subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (o instanceof DateInfo) {
                    presenter.getPersonPos(((DateInfo) o).getDateNamedetail());
                }
            }
        });
    }

    @Override
    public void setupFraComponent() {
        //注入presenter对象
        App.getAppComponent().plus(new SignHistoryModule(this))
                .inject(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void setPresenter(SignInHistoryContract.Presenter presenter) {
        this.presenter = checkNotNull(presenter);
    }

    @Override
    public void toLoginAct(boolean isLogin) {
        toLoginActivity(isLogin);
    }

    @Override
    public String getToken() {
        // Null when no token has been saved.
        return sharedPreferences.getString("token", null);
    }

    @Override
    public void showLoadingDialog() {
        LoadingDialog.make(mContext).setMessage("正在加载历史位置").show();
    }

    @Override
    public void dismissLoadingDialog() {
        LoadingDialog.cancel();
    }

    @Override
    public void setDatas(List<SignHistory> historyList) {  }

    /**
     * Copies the result into a fresh list and hands it to the adapter, which still points at the
     * list it was built with; if the adapter does not exist yet, the data waits in datas and
     * initView picks it up.
     */
    @Override
    public void addMarkers(List<PersonPos> personPoslist) {
        datas = new ArrayList<>();
        datas.addAll(personPoslist);
        if(adapter != null) {
            adapter.setmDatas(datas);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

}
