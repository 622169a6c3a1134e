/*
 * Shows the relatives or the tenants tied to one record in a pull-to-refresh list, chosen by the
 * two arguments passed to newstance. initView reads those arguments back, and initData builds the
 * adapter over mHouses and requests the first page from the injected presenter. The presenter's
 * results come in through updateViewWithLoadMore, which replaces or extends mHouses and then
 * notifies the adapter. A pull from the top reloads, a pull from the bottom appends, and the base
 * class's page-refresh hook also reloads, always with the same id and pos.
 */
package com.yz.ccdemo.ovu.ui.fragment.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import com.elvivia.lib_comview.code.Constants;
import com.elvivia.lib_comview.impl.IViewController;
import com.elvivia.lib_comview.view.baseadp.CommonAdapter;
import com.elvivia.lib_comview.view.baseadp.ViewHolder;
import com.elvivia.lib_comview.view.selview.swiperefresh.SwipyRefreshLayout;
import com.elvivia.lib_comview.view.selview.swiperefresh.SwipyRefreshLayoutDirection;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.BaseCommFrg;
import com.yz.ccdemo.ovu.framework.model.order.HouseItemModel;
import com.yz.ccdemo.ovu.ui.activity.contract.LogContract;
import com.yz.ccdemo.ovu.ui.activity.module.LogModule;
import com.yz.ccdemo.ovu.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * @desc 房间详情页 业主详情 亲属列表页
 */

public class OwnerRelativeFrg extends BaseCommFrg implements SwipyRefreshLayout.OnRefreshListener
        , BaseCommFrg.IRefreshPageListener, LogContract.View {

    SwipyRefreshLayout mSwipyRefreshLayout;
    ListView mListV;

    @Inject
    LogContract.Presenter logPresenter;

    private List<HouseItemModel> mHouses = new ArrayList<>();
    private CommonAdapter<HouseItemModel> mHouseAdp;
    private String id;
    private String pos; // 1:业主亲属 其他:租户

    @Override
    public void setupActivityComponent() {
        // Injection fills logPresenter, so it must run before initPresenter or loadData, which
        // both dereference it.
        App.getAppComponent().plus(new LogModule(this)).inject(this);
    }

    /**
     * The values go into the arguments Bundle rather than fields so they survive the fragment
     * being recreated; initView reads them back under the same two keys.
     */
    public static OwnerRelativeFrg newstance(String id, String pos) {
        OwnerRelativeFrg orderFrg = new OwnerRelativeFrg();
        Bundle bundle = new Bundle();
        bundle.putString("key_id", id);
        bundle.putString("pos", pos);
        orderFrg.setArguments(bundle);
        return orderFrg;
    }


    @Override
    public View loadView(LayoutInflater inflater, View view) {
        return super.loadView(inflater, inflater.inflate(R.layout.frg_order, null, false));
    }

    @Override
    public void initPresenter() {
        attachView();
    }

    @Override
    public boolean hasDataInPage() {
        // True once any request has left at least one item in mHouses.
        return !mHouses.isEmpty();
    }

    @Override
    public void initView() {
        Bundle bundle = getArguments();
        // getArguments returns null for an instance not built through newstance, so this line
        // requires the factory to have been used.
        id = bundle.getString("key_id");
        pos = bundle.getString("pos");

        mSwipyRefreshLayout.setColorSchemeColors(Constants.COLOR_SCHEMES);
        // BOTH lets the layout report pulls from the top and from the bottom, which onRefresh
        // tells apart.
        mSwipyRefreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);
        mSwipyRefreshLayout.setOnRefreshListener(this);
        // Makes refreshPage the callback the base class uses to reload the page.
        setOnRefreshDataListener(this);
    }

    @Override
    public void initData() {
        // The adapter is given mHouses itself, and updateViewWithLoadMore only clears and adds to
        // that same list before notifying, never reassigning it.
        mHouseAdp = new CommonAdapter<HouseItemModel>(frg, mHouses, R.layout.item_owner_info) {
            @Override
            public void convert(ViewHolder holder, HouseItemModel itemModel) {
                if (itemModel == null) return;
                // Labels depend only on pos: "1" shows the relation role, name and phone, and any
                // other value, including null since TextUtils.equals returns false for it, shows
                // the tenant name and phone under a fixed tenant label.
                if(TextUtils.equals("1", pos)) {
                    holder.setText(R.id.id_owner_relative_txt, "与业主关系：" + itemModel.getRelationRoleName());
                    holder.setText(R.id.id_owner_name_txt, "亲属姓名：" + itemModel.getRelationName());
                    holder.setText(R.id.id_owner_phone_txt, "亲属电话：" + itemModel.getRelationTel());
                } else {
                    holder.setText(R.id.id_owner_relative_txt, "与业主关系：租户");
                    holder.setText(R.id.id_owner_name_txt, "租户姓名：" + itemModel.getTenantName());
                    holder.setText(R.id.id_owner_phone_txt, "租户电话：" + itemModel.getTenantTel());
                }

            }
        };
        mListV.setAdapter(mHouseAdp);
        // The first request is not an append, so its result replaces whatever the list holds.
        loadData(false);
    }


    public void loadData(boolean isMore) {
        // No page number is sent from here; the append flag, id and pos are the only inputs.
        logPresenter.getOwnerRelativeList(isMore, id, pos);
    }

    @Override
    public <T> void updateViewWithLoadMore(T data, boolean isMore, String msg) {
        // The list is shown again only while the layout is still bound.
        if (mSwipyRefreshLayout != null) {
            mSwipyRefreshLayout.setRefreshing(false);
            mSwipyRefreshLayout.setVisibility(View.VISIBLE);
        }
        // A reload empties the list even when data is null, so a reload that returns nothing ends
        // in the empty state below.
        if (!isMore) {
            mHouses.clear();
        }
        if (data != null) {
            // Unchecked cast: data must be a List of HouseItemModel, or a ClassCastException is
            // thrown here.
            List<HouseItemModel> alist = (List<HouseItemModel>) data;
            if (!isMore) { //下拉刷新
                mHouses.clear();
            } else if (alist.isEmpty()) { //上拉加载
                if (!isMore) {
                    dataStatus(3); //需要加载页的界面
                } else {
                    ToastUtils.showShort("没有更多数据");
                }
            }

            mHouses.addAll(alist);
            mHouseAdp.notifyDataSetChanged();
        }
        // Example: a reload returning an empty list clears mHouses and adds nothing, so
        // dataStatus(3) runs and the layout is hidden; an empty append on a list of five rows
        // keeps all five.
        if (mHouses.isEmpty()) { //未需要加载页时
            dataStatus(3);
            if (mSwipyRefreshLayout != null) {
                mSwipyRefreshLayout.setVisibility(View.GONE);
            }
        }

    }


    /**
     * 刷新接口
     */
    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // A pull from the top passes false and reloads; a pull from the bottom passes true and
        // appends.
        loadData(direction != SwipyRefreshLayoutDirection.TOP);
    }

    @Override
    public void onLoadingStatus(IViewController cls, boolean isShow, int load_type,
                                int errorCode, String errorMsg, boolean isMore) {
        // The spinner stops on every status callback, including failures; the null check covers
        // callbacks that arrive after the views are unbound.
        if (mSwipyRefreshLayout != null) {
            mSwipyRefreshLayout.setRefreshing(false);
        }
        super.onLoadingStatus(cls, isShow, load_type, errorCode, errorMsg, isMore);
    }

    @Override
    public void refreshPage() {
        loadData(false);
    }

    @Override
    public void attachView() {
        // Registers this fragment as the presenter's view so the presenter can call back into it.
        logPresenter.attachView(this);
    }

    @Override
    public void toLoginAct(boolean isBack) {
        toLoginActBase(isBack);
    }
}
