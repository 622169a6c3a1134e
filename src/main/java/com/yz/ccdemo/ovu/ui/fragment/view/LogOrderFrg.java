/*
 * Shows a pull-to-refresh list of work orders loaded through the injected LogContract presenter
 * for a park id, log id and status taken from the arguments. initView copies the arguments into
 * fields, initData builds the row adapter over mOrders and requests the first load, and
 * updateViewWithTag replaces the rows with each non-empty result. A tap opens
 * OrderProgressActivity with the order's id, unit status and executor id. Each load also starts a
 * two-second timer that turns the spinner off even if no result arrives.
 */
package com.yz.ccdemo.ovu.ui.fragment.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.elvivia.lib_comview.code.Constants;
import com.elvivia.lib_comview.utils.StringUtils;
import com.elvivia.lib_comview.view.baseadp.CommonAdapter;
import com.elvivia.lib_comview.view.baseadp.ViewHolder;
import com.elvivia.lib_comview.view.selview.swiperefresh.SwipyRefreshLayout;
import com.elvivia.lib_comview.view.selview.swiperefresh.SwipyRefreshLayoutDirection;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.BaseCommFrg;
import com.yz.ccdemo.ovu.framework.model.remote.work.WorkUnitList;
import com.yz.ccdemo.ovu.ui.activity.contract.LogContract;
import com.yz.ccdemo.ovu.ui.activity.module.LogModule;
import com.yz.ccdemo.ovu.ui.activity.view.workorder.OrderProgressActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;

/**
 * 工单列表
 */
public class LogOrderFrg extends BaseCommFrg implements AdapterView.OnItemClickListener, SwipyRefreshLayout.OnRefreshListener, LogContract.View {

    /**
     * Filled by setupActivityComponent through a LogModule built with this fragment; loadData and
     * attachView both need it set.
     */
    @Inject
    LogContract.Presenter logPresenter;

    @BindView(R.id.id_order_refresh_ll)
    SwipyRefreshLayout mSwipyRefreshLayout;
    @BindView(R.id.id_no_data_txt)
    TextView mTxtNoData;
    @BindView(R.id.id_order_listv)
    ListView mListV;

    // 工单信息
    private List<WorkUnitList.DataBean> mOrders = new ArrayList<>();
    /**
     * Built in initData over mOrders; onItemClick reads the tapped row back through it.
     */
    private CommonAdapter<WorkUnitList.DataBean> mOrderAdp;
    /**
     * Holds the "key_data" argument and is sent as the status value of every request.
     */
    private String mSaveStatus;

    // 所属项目id
    private String mSaveParkId;
    /**
     * Holds the "key_id" argument, sent as the last value of every request.
     */
    private String mSaveLogId;

    /**
     * Stores key under "key_type", id under "key_id" and status under "key_data"; initView reads
     * "key_type" into mSaveParkId, so the key parameter becomes the park id.
     */
    public static LogOrderFrg newsIntence(String key, String id, String status) {
        LogOrderFrg fg = new LogOrderFrg();
        Bundle bundle = new Bundle();
        bundle.putString("key_type", key);
        bundle.putString("key_id", id);
        bundle.putString("key_data", status);
        fg.setArguments(bundle);
        return fg;
    }

    @Override
    public void setupActivityComponent() {
        App.getAppComponent().plus(new LogModule(this)).inject(this);
    }

    @Override
    public View loadView(LayoutInflater inflater, View parent) {
        return super.loadView(inflater, inflater.inflate(R.layout.frg_order, null, false));
    }

    @Override
    public void initPresenter() {
        attachView();
    }

    @Override
    public boolean hasDataInPage() {
        return !mOrders.isEmpty();
    }

    @Override
    public void initView() {
        mSaveParkId = getArguments().getString("key_type");
        mSaveLogId = getArguments().getString("key_id");
        mSaveStatus = getArguments().getString("key_data");
        mSwipyRefreshLayout.setColorSchemeColors(Constants.COLOR_SCHEMES);
        mSwipyRefreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);
        mSwipyRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void initData() {
        mOrderAdp = new CommonAdapter<WorkUnitList.DataBean>(frg, mOrders, R.layout.item_order) {
            @Override
            public void convert(ViewHolder holder, WorkUnitList.DataBean oder) {
                if (null == oder) return;

                // Assist flag 0 picks a label and icon from the unit status, flag 1 shows the
                // assist label and icon, and any other flag sets neither.
                int is_ASSISTANCE_PERSON = oder.getIS_ASSISTANCE_PERSON();
                int unit_STATUS = oder.getUNIT_STATUS();
                if (is_ASSISTANCE_PERSON == 0) {
                    //1. 待派发 0 2. 待接收 1 3. 已退回 4 4. 待执行 5 5. 待评价 7 6. 已关闭 8
                    if (unit_STATUS == 0) {
                        holder.setText(R.id.tv_type, "待派发");
                        holder.setImageResource(R.id.iv_workorder_status, R.mipmap.stayout);
                    } else if (unit_STATUS == 1) {
                        holder.setText(R.id.tv_type, "待接收");
                        holder.setImageResource(R.id.iv_workorder_status, R.mipmap.toreceive);
                    } else if (unit_STATUS == 4) {
                        holder.setText(R.id.tv_type, "已退回");
                        holder.setImageResource(R.id.iv_workorder_status, R.mipmap.stayout);
                    } else if (unit_STATUS == 5) {
                        holder.setText(R.id.tv_type, "待执行");
                        holder.setImageResource(R.id.iv_workorder_status, R.mipmap.todo);
                    } else if (unit_STATUS == 7) {
                        holder.setText(R.id.tv_type, "待评价");
                        holder.setImageResource(R.id.iv_workorder_status, R.mipmap.toevaluate);
                    } else if (unit_STATUS == 8) {
                        holder.setText(R.id.tv_type, "已关闭");
                        holder.setImageResource(R.id.iv_workorder_status, R.mipmap.closed);
                    } else {
                        // Any status outside the listed six clears both label and icon; for
                        // example status 3 gives an empty label and no image on a reused row.
                        holder.setText(R.id.tv_type, "");
                        ((ImageView) holder.getViewById(R.id.iv_workorder_status)).setImageDrawable(null);
                    }
                } else if (is_ASSISTANCE_PERSON == 1) {     //协助查看
                    holder.setText(R.id.tv_type, "协助查看");
                    holder.setImageResource(R.id.iv_workorder_status, R.mipmap.assisttosee);
                }

                //2.工单编号及是否设备工单
                holder.setText(R.id.tv_name, oder.getID());
                // Set both ways because rows are reused; only is_equip 1 shows the equipment mark.
                if (oder.getIs_equip() == 1) {
                    holder.setVisible(R.id.tv_isequipment, true);
                } else {
                    holder.setVisible(R.id.tv_isequipment, false);
                }

                //3.工单类型worktype（任务类型）
                String worktype1 = oder.getWORKUNIT_TYPE();
                // Only WORKUNIT_TYPE "1" counts as a planned order; any other value, null
                // included, gets the emergency text, colour and background.
                holder.setText(R.id.tv_worktype, "1".equals(worktype1) ? "计划工单" : "应急工单");
                holder.setTextColor(R.id.tv_worktype, mContext.getResources().getColor("1".equals(worktype1) ? R.color.color_2caceb : R.color.color_eecc58));
                holder.setBackgroundRes(R.id.tv_worktype, "1".equals(worktype1) ? R.drawable.shape_bg_text : R.drawable.shape_bg_text3);

                //4.标题
                String title = (oder.getDESCRIPTION());
                // Falls back to WORKUNIT_NAME when StringUtils.isEmpty reports the description
                // empty.
                holder.setText(R.id.tv_comment, StringUtils.isEmpty(title) ? oder.getWORKUNIT_NAME() : title);

                // id_type_2_img is made INVISIBLE in both branches; only the tv_username text
                // depends on WORKTYPE_NAME.
                if (TextUtils.isEmpty(oder.getWORKTYPE_NAME())) {
                    holder.getViewById(R.id.id_type_2_img).setVisibility(View.INVISIBLE);
                    holder.getViewById(R.id.tv_username).setVisibility(View.INVISIBLE);
                } else {
                    holder.getViewById(R.id.id_type_2_img).setVisibility(View.INVISIBLE);
                    holder.setText(R.id.tv_username, oder.getWORKTYPE_NAME());
                }
                // The initiator name and its icon are shown only when WORKUNIT_TYPE is non-empty.
                if (TextUtils.isEmpty(oder.getWORKUNIT_TYPE())) {
                    holder.getViewById(R.id.id_type_1_img).setVisibility(View.INVISIBLE);
                    // 发起人
                    holder.getViewById(R.id.tv_position).setVisibility(View.INVISIBLE);
                } else {
                    // 发起人
                    holder.setText(R.id.tv_position, oder.getSOURCE_PERSON_NAME());
                    holder.getViewById(R.id.id_type_1_img).setVisibility(View.VISIBLE);
                }

                // tv_status is hidden on every row.
                holder.getViewById(R.id.tv_status).setVisibility(View.INVISIBLE);

                // 工单时间
                String startTime = oder.getCREATE_DATE();
                // With no creation date both the time text and its icon are hidden.
                if (TextUtils.isEmpty(startTime)) {
                    holder.getViewById(R.id.tv_time).setVisibility(View.INVISIBLE);
                    holder.getViewById(R.id.iv_time).setVisibility(View.INVISIBLE);
                } else {
                    holder.setText(R.id.tv_time, startTime);
                }
            }
        };
        mListV.setAdapter(mOrderAdp);

        // 工单列表
        mListV.setOnItemClickListener(this);

        // First load when the page is set up; later loads come from onRefresh.
        loadData(false);
    }

    public void loadData(boolean isLoadMore) {
        logPresenter.getWorkOrOrder(mSaveParkId, mSaveStatus, "0", mSaveLogId);

        // Shows the spinner at once; updateViewWithTag or the delayed callback below turns it off,
        // whichever comes first.
        mSwipyRefreshLayout.setRefreshing(true);

        // The callback uses mSwipyRefreshLayout after the delay; if unbind has run by then, that
        // field is null and the callback does nothing.
        mSwipyRefreshLayout.postDelayed(() -> {
            if (mSwipyRefreshLayout != null) mSwipyRefreshLayout.setRefreshing(false);
        }, 2000);
    }


    @Override
    public <T> void updateViewWithTag(T data, String tag) {
        // Stops the spinner as soon as a result arrives, before the two-second timer does.
        if (mSwipyRefreshLayout != null) mSwipyRefreshLayout.setRefreshing(false);

        if (data != null) {
            // data must be a WorkUnitList; any other type throws ClassCastException here.
            WorkUnitList all = (WorkUnitList) data;
            List<WorkUnitList.DataBean> orderva = all.getData();

            // An empty result switches the page to dataStatus(3) with the ic_log_null image and
            // leaves mOrders unchanged; a non-empty one replaces every row, so pages are not
            // appended.
            if (orderva.isEmpty()) {
                dataStatus(3, R.drawable.ic_log_null);
            } else {
                // 工单获取成功
                mOrders.clear();
                mOrders.addAll(orderva);
                mOrderAdp.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row is read through the adapter and passed on with its id, unit status and executor
        // id; showActivity comes from the base fragment.
        WorkUnitList.DataBean bean = (WorkUnitList.DataBean) mOrderAdp.getItem(position);
        Intent intent = new Intent(frg, OrderProgressActivity.class);
        intent.putExtra("WORKUNIT_ID", bean.getID());
        intent.putExtra("UNIT_STATUS", bean.getUNIT_STATUS());
        intent.putExtra("EXEC_PERSON_ID", bean.getEXEC_PERSON_ID());
        showActivity(frg, intent);
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // 刷新 或添加
        loadData(direction != SwipyRefreshLayoutDirection.TOP);
    }

    @Override
    public void attachView() {
        // Called from initPresenter so the presenter can report results to this view.
        logPresenter.attachView(this);
    }

    @Override
    public void toLoginAct(boolean isAuthPage) {
        toLoginActBase(isAuthPage);
    }

}
