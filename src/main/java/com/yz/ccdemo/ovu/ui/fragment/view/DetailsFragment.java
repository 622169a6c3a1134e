/*
 * Shows a paged list of work orders for the equipment whose id comes from the host
 * ScanDetailsActivity. onResume resets paging and asks the presenter for page 0 with 20 rows. The
 * presenter sends rows to setData, moves the page index forward through addCurrentIndex and
 * switches load-more on or off through canloadmoe. An Rx bus subscription copies filter fields
 * from Gdsb events and is disposed in onDestroy.
 */
package com.yz.ccdemo.ovu.ui.fragment.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.BaseFragment;
import com.yz.ccdemo.ovu.framework.model.remote.work.EquipmentWorkunit;
import com.yz.ccdemo.ovu.framework.model.rxbus.DoWorkOrder;
import com.yz.ccdemo.ovu.framework.model.rxbus.Gdsb;
import com.yz.ccdemo.ovu.ui.activity.view.ScanDetailsActivity;
import com.yz.ccdemo.ovu.ui.adapter.SbWorkOrderAdapter;
import com.yz.ccdemo.ovu.ui.fragment.contracts.DetailsFraContract;
import com.yz.ccdemo.ovu.ui.fragment.modules.DetailsFraModule;
import com.yz.ccdemo.ovu.utils.Rxbus;

import counterview.yz.com.commonlib.view.RecyclerViewFinal;
import counterview.yz.com.commonlib.view.loading.LoadingDialog;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DetailsFragment extends BaseFragment implements DetailsFraContract.View {
    /**
     * Set in onAttach; the host must be a ScanDetailsActivity, or the cast throws
     * ClassCastException.
     */
    private  Long id;
    /**
     * Page index sent with each request; it is reset in onResume and raised only when the
     * presenter calls addCurrentIndex.
     */
    private int currentIndex=0;



    private List<EquipmentWorkunit.DataBean> datas= new ArrayList<>();
    @Inject
    SharedPreferences sharedPreferences;
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext=context;
       id = ((ScanDetailsActivity)mContext).getSbId();
        Log.e("onAttach: ","in:"+id );
    }

    @Inject
    DetailsFraContract.Presenter presenter;

    RecyclerViewFinal rvSbWorkunit;

    @Override
    public void onResume() {
        super.onResume();
        // Each resume starts again at page 0 with a new empty list; the adapter receives the new
        // list the next time setData calls setmDatas.
        currentIndex=0;
   datas= new ArrayList<>();
        presenter.getWorkUnitData(id, 20, currentIndex);
    }

    @Override
    public void setPresenter(DetailsFraContract.Presenter presenter) {

    }

    private Disposable busSubscription;
    private SbWorkOrderAdapter<EquipmentWorkunit.DataBean> adapter;


    @Override
    public void setData(final List<EquipmentWorkunit.DataBean> datasl) {
                     // Pages are appended, so after a page of 20 and then one of 7 the adapter
                     // holds 27 rows.
                     datas.addAll(datasl);
                        Log.e("setData: ","datas");
                        if (adapter!=null){
                            Log.e("setData: ","datas   in");
                            adapter.setmDatas(datas);
                            adapter.notifyDataSetChanged();
                        }
                        dismissLoadingDialog();

    }

    @Override
    public String getToken() {
        // The token is read under the "token" key and is null when it was never stored.
        return sharedPreferences.getString("token",null);
    }

    @Override
    public void canloadmoe(boolean b) {
        // The presenter decides whether another page exists; this only switches the list's
        // load-more on or off.
        rvSbWorkunit.setHasLoadMore(b);
    }

    @Override
    public void addCurrentIndex() {
    currentIndex++;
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

    @Override
    public View initLayout(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_details,container,false);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        Log.e("initView: ","in");
        rvSbWorkunit.setLayoutManager(new LinearLayoutManager(getContext()));
        rvSbWorkunit.setNoLoadMoreHideView(true);
        rvSbWorkunit.setItemAnimator(new DefaultItemAnimator());
    }


    @Override
    public void initData() {
        Log.e("initData: ","in");
        // Must run after initView has set the layout manager, and it uses the datas list as it is
        // at that moment.
        adapter = new SbWorkOrderAdapter<>(mContext, mActivity, R.layout.item_eq_workorder, datas);
            rvSbWorkunit.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        Log.e("initListener: ","in");
        rvSbWorkunit.setOnLoadMoreListener(() -> {
            Log.e("initListener: ","in:"+id);
            // Asks for the page at currentIndex as it stands, with the same page size of 20 that
            // onResume uses.
            presenter.getWorkUnitData(id,20,currentIndex);

        });
        // This subscription is kept in busSubscription and disposed in onDestroy.
        busSubscription = Rxbus.getDefault().toObservable().subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Only Gdsb events change state; they replace all four filter fields at once.
                if (o instanceof Gdsb) {
                    parkid = ((Gdsb) o).getParkid();
                    startTime = ((Gdsb) o).getStartTime();
                    endTime = ((Gdsb) o).getEndtime();
                    UNITSTATUS= ((Gdsb) o).getUNIT_STATUS();
                } else if (o instanceof DoWorkOrder) {
                }
            }
        });
    }

    private String parkid = "";
    private String startTime = "";
    private String endTime = "";
    private String UNITSTATUS="";

    @Override
    public void onDestroy() {
        // The isDisposed check makes a second dispose a no-op.
        if (busSubscription != null && !busSubscription.isDisposed()) {
            busSubscription.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void setupFraComponent() {
        // Fills sharedPreferences and presenter, which getToken and every data request need.
        App.getAppComponent().plus(new DetailsFraModule(this)).inject(this);
    }

    @Override
    public void toLoginAct(boolean force) {

    }


}
