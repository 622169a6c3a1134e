/*
 * Shows the memo list of one house and lets the user add, edit or delete entries. initView reads
 * the house id and owner name and wires the title button and two-way swipe refresh; initData sets
 * up the ListView adapter with per-row delete buttons and a row click that opens AddRecordActivity
 * for editing. Loading goes through the injected LogContract.Presenter: onResume, refreshPage and
 * onRefresh ask it for records, and results come back in updateViewWithLoadMore, which rebuilds
 * mEquments and notifies the adapter.
 */
package com.yz.ccdemo.ovu.house.stage;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.elvivia.lib_comview.code.Constants;
import com.elvivia.lib_comview.impl.IViewController;
import com.elvivia.lib_comview.view.baseadp.CommonAdapter;
import com.elvivia.lib_comview.view.baseadp.ViewHolder;
import com.elvivia.lib_comview.view.selview.swiperefresh.SwipyRefreshLayout;
import com.elvivia.lib_comview.view.selview.swiperefresh.SwipyRefreshLayoutDirection;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.BaseCommAty;
import com.yz.ccdemo.ovu.framework.model.order.HouseItemModel;
import com.yz.ccdemo.ovu.ui.activity.contract.LogContract;
import com.yz.ccdemo.ovu.ui.activity.module.LogModule;
import com.yz.ccdemo.ovu.utils.ToastUtils;
import com.yz.ccdemo.ovu.widget.dialog.UpdateVersionDialogBuilder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;

public class RecordActivity extends BaseCommAty implements SwipyRefreshLayout.OnRefreshListener, BaseCommAty.IRefreshPageListener,LogContract.View {
    private String houseId;//房间的id值
    private String mHouseOwnerName;
    /**
     * Backs both the adapter and hasDataInPage; row clicks look entries up in it by ListView
     * position, so it must match what the adapter shows.
     */
    private List<HouseItemModel> mEquments = new ArrayList<HouseItemModel>();
    private CommonAdapter<HouseItemModel> mEqumentAdp;

    @BindView(R.id.mSwipyRefreshLayout)
    SwipyRefreshLayout mSwipyRefreshLayout;
    @BindView(R.id.id_record_txt)
    TextView idRecordTxt;
    @BindView(R.id.mLsv)
    ListView mListV;

    @Inject
    LogContract.Presenter logPresenter;

    @Override
    public void setupActivityComponent() {
        // Injection fills logPresenter, which attachView and every load or delete call use, so
        // this must run before any of them.
        App.getAppComponent().plus(new LogModule(this)).inject(this);
    }

    @Override
    public View loadView(LayoutInflater inflater, View parent) {
        return super.loadView(inflater, inflater.inflate(R.layout.aty_record, null, false));

    }

    @Override
    public void initPresenter() {
        attachView();
    }

    @Override
    public boolean hasDataInPage() {
        return !mEquments.isEmpty();
    }

    /**
     * 初始化视图
     */
    @Override
    public void initView() {
        houseId = getIntent().getStringExtra("key_id");
        mHouseOwnerName = getIntent().getStringExtra("key_type");
        // A missing or empty owner name leaves just the label instead of appending the word null.
        idRecordTxt.setText(!TextUtils.isEmpty(mHouseOwnerName) ? "业主姓名：" + mHouseOwnerName : "业主姓名：");
        setTitleText("备忘录");
        // No key_title extra is sent, so AddRecordActivity opens with no memo id and saves a new
        // memo.
        setTitleRight("添加", view -> {
            Intent intent = new Intent(aty, AddRecordActivity.class);
            intent.putExtra("key_id", houseId);
            intent.putExtra("key_type", mHouseOwnerName);
            startActivity(intent);
        });
        //刷新初始化
        mSwipyRefreshLayout.setVisibility(View.VISIBLE);
        mSwipyRefreshLayout.setColorSchemeColors(Constants.COLOR_SCHEMES);
        // BOTH allows pulling at the top and at the bottom; onRefresh turns the direction into a
        // reload or a load-more.
        mSwipyRefreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);
        mSwipyRefreshLayout.setOnRefreshListener(this);
        setOnRefreshDataListener(this);
    }

    @Override
    public void initData() {
        mEqumentAdp = new CommonAdapter<HouseItemModel>(aty, mEquments, R.layout.item_record_list) {
            @Override
            public void convert(ViewHolder holder, HouseItemModel mContentModel) {
                if (mContentModel == null) {
                    return;
                }
                holder.setText(R.id.id_record_txt, mContentModel.getContent());
                holder.setText(R.id.id_record_name_txt, "记录人：" + mContentModel.getPersonName());
                holder.setText(R.id.id_record_time_txt, mContentModel.getModifyTime() + "");
                // A fresh listener is set on each bind, so a recycled row deletes the memo it now
                // shows, not the one it was first built for.
                holder.getViewById(R.id.record_delete).setOnClickListener( new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UpdateVersionDialogBuilder builder = UpdateVersionDialogBuilder.getInstance(mContext);
                        LinearLayout ll_title = builder.findViewById(R.id.ll_title);
                        ll_title.setVisibility(View.GONE);
                        // Only the confirm button calls deleteRecord, passing the memo id and its
                        // house id; the other button just dismisses the dialog.
                        builder.setContent("确定删除该备忘录")
                                .isCancelable(false)
                                .setConfirm(v1 -> {
                                    builder.dismiss();
                                    logPresenter.deleteRecord(mContentModel.getId(), mContentModel.getHouseId());
                                })
                                .setPointW(v12 -> builder.dismiss()).show();
                    }
                });
            }
        };
        mListV.setAdapter(mEqumentAdp);
        mListV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(aty, AddRecordActivity.class);
                intent.putExtra("key_id", houseId);
                intent.putExtra("key_type", mHouseOwnerName);
                // key_title carries the memo id and key_model its text, which AddRecordActivity
                // reads to edit this memo rather than create one.
                intent.putExtra("key_title", mEquments.get(position).getId());
                intent.putExtra("key_model",mEquments.get(position).getContent());
                intent.putExtra("key_data",mEquments.get(position).getPersonName());
                startActivity(intent);
            }
        });
    }

    //当加载数据时
    @Override
    public void onResume() {
        super.onResume();
        // Reloads from scratch each time the screen comes back to the front, which is how memos
        // saved in AddRecordActivity appear here.
        logPresenter.getRecord(false, houseId);
    }

    /**
     * 加载调接口返回数据
     *
     * @param isLoadMore
     */
    public void loadData(boolean isLoadMore) {
        logPresenter.getRecord(isLoadMore, houseId);
    }

    /*
     *请求全部结束
     */
    @Override
    public <T> void updateViewWithLoadMore(T data, boolean isFirstLoad, String requestId) {
        if (mSwipyRefreshLayout != null) {
            mSwipyRefreshLayout.setRefreshing(false);
        }
        mSwipyRefreshLayout.setVisibility(View.VISIBLE);
        // When isFirstLoad is false the list is cleared before the data is appended, so the rows
        // are replaced; when it is true the data is appended to the rows already held.
        if (!isFirstLoad) {
            mEquments.clear();
        }
        if (data != null) {
            List<HouseItemModel> managerListModels = (List<HouseItemModel>) data;
            if (!isFirstLoad) {
                mEquments.clear();
            } else if (((List) data).isEmpty()) {
                if (!isFirstLoad) {
                    dataStatus(3);
                } else {
                    ToastUtils.showShort("没有更多数据");
                }
            }
            mEquments.addAll(managerListModels);
            mEqumentAdp.notifyDataSetChanged();
        }

        // Checked after both the clear and the append, so an empty reload and an empty first
        // result both hide the refresh layout.
        if (mEquments.isEmpty()) {
            dataStatus(3);
            mSwipyRefreshLayout.setVisibility(View.GONE);
        }
        // A result tagged get_managerments is followed at once by loadData(true), chaining into an
        // appending load; a null requestId would make equals throw here.
        if (requestId.equals("get_managerments"))

        {
            loadData(true);
        }
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // Pulling from the top reloads; any other direction, meaning the bottom pull that BOTH
        // allows, loads more.
        boolean isLoadMore = (direction != SwipyRefreshLayoutDirection.TOP);
        loadData(isLoadMore);
    }

    /**
     * 加载视图状态重写(可以不重写)
     *
     * @param viewController
     * @param isFirstLoad    是否第一次加载
     * @param netResult      网络请求结果
     * @param dataBase       网络数据条数+1
     * @param dataStatus     数据状态
     * @param loadMode       加载模式
     */
    @Override
    public void onLoadingStatus(IViewController viewController, boolean isFirstLoad, int netResult, int dataBase, String dataStatus, boolean loadMode) {
        if (mSwipyRefreshLayout != null) {
            mSwipyRefreshLayout.setRefreshing(false);
        }
        super.onLoadingStatus(viewController, isFirstLoad, netResult, dataBase, dataStatus, loadMode);
    }

    @Override
    public void refreshPage() {
        // Registered through setOnRefreshDataListener in initView; runs a full reload, the same as
        // a pull from the top.
        loadData(false);
    }

    @Override
    public void attachView() {
        logPresenter.attachView(this);
    }

    @Override
    public void toLoginAct(boolean isType) {
        toLoginActBase(isType);
    }


}
