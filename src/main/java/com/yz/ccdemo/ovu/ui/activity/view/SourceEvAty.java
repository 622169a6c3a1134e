/*
 * Shows a refreshable list of work orders fetched through the injected log presenter, with a count
 * label above it. setupActivityComponent injects the presenter, initPresenter attaches this view,
 * initView configures the swipe layout and registers for EventBus, and initData builds the row
 * adapter and issues the first request. Results come back through updateViewWithLoadMore,
 * updateViewWithTag and onLoadingStatus, which fill or clear the shared mOrders list and stop the
 * spinner. When mOffLine is 100 the screen works on offline orders: loading goes through
 * getOffLineOrder, swipe refresh is ignored and row clicks open MyOrderProgressAty.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.elvivia.lib_comview.code.Constants;
import com.elvivia.lib_comview.impl.IViewController;
import com.elvivia.lib_comview.utils.StringUtils;
import com.elvivia.lib_comview.view.baseadp.CommonAdapter;
import com.elvivia.lib_comview.view.baseadp.ViewHolder;
import com.elvivia.lib_comview.view.selview.swiperefresh.SwipyRefreshLayout;
import com.elvivia.lib_comview.view.selview.swiperefresh.SwipyRefreshLayoutDirection;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.BaseCommAty;
import com.yz.ccdemo.ovu.base.http.BaseEvent;
import com.yz.ccdemo.ovu.base.session.Session;
import com.yz.ccdemo.ovu.framework.model.log.LogParkModel;
import com.yz.ccdemo.ovu.framework.model.order.OffLineOrderModel;
import com.yz.ccdemo.ovu.framework.model.order.OrderItemModel;
import com.yz.ccdemo.ovu.ui.activity.contract.LogContract;
import com.yz.ccdemo.ovu.ui.activity.module.LogModule;
import com.yz.ccdemo.ovu.ui.activity.view.workorder.OrderProgressActivity;
import com.yz.ccdemo.ovu.utils.StatusBarUtil;
import com.yz.ccdemo.ovu.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/***************
 * Function: 发起人评价
 ***************/

public class SourceEvAty extends BaseCommAty implements
        AdapterView.OnItemClickListener,
        SwipyRefreshLayout.OnRefreshListener, LogContract.View {

    /**
     * Filled through the LogModule subcomponent in setupActivityComponent; every request and
     * attachView go through it, so it must be set before initPresenter and initData run.
     */
    @Inject
    LogContract.Presenter logPresenter;

    /**
     * initView seeds the park id from the session, and a "refresh_log_2" event overwrites all
     * three ids.
     */
    private String mSaveParkId;
    private String mSaveDeptId;
    private String mSavePersonId;
    SwipyRefreshLayout mSwipyRefreshLayout;
    TextView mTxtOrderTitle;
    ListView mListV;
    private List<OrderItemModel> mOrders = new ArrayList<>();
    private CommonAdapter<OrderItemModel> mOrderAdp;
    /**
     * -1 selects the pending-evaluation row layout in convert; any other value shows rows as
     * closed orders. It is also passed to the presenter with each list request.
     */
    private int isClosed = -1;
    TextView mTxtOrderTotal;
    /**
     * 100 means offline mode: initData requests offline orders instead of the list, onRefresh does
     * nothing and clicks open the offline detail screen.
     */
    private int mOffLine;
    LinearLayout mShowOrderTotal;
    /**
     * "order_jh" and "order_yj" pick planned or emergency orders, and "100" leaves rows without a
     * click listener.
     */
    private String totalType;

    @Override
    protected void onResume() {
        super.onResume();
        StatusBarUtil.setStatusBarColor(aty, R.color.bk);
        // Skips the reload until presenter, refresh layout and adapter all exist, so loadData
        // never dereferences an unset field.
        if (logPresenter != null && mSwipyRefreshLayout != null && mOrderAdp != null) {
            loadData(false);
        }
    }

    /**
     * Set to true by the publish and refresh-all events and reset to false in onStop.
     */
    private boolean isRefresh = false;

    @Override
    protected void onStop() {
        super.onStop();
        isRefresh = false;
    }

    @Override
    public void setupActivityComponent() {
        App.getAppComponent()
                .plus(new LogModule(this))
                .inject(this);
    }

    @Override
    public View loadView(LayoutInflater inflater, View view) {
        return super.loadView(inflater, inflater.inflate(R.layout.aty_log, null, false));
    }

    @Override
    public void initPresenter() {
        attachView();
    }

    @Override
    public boolean hasDataInPage() {
        return !mOrders.isEmpty();
    }

    /**
     * 可重写
     */
    @Override
    public void initView() {
        mShowOrderTotal.setVisibility(View.VISIBLE);
        mTxtOrderTitle.setText("待评价工单数");
        mSaveParkId = Session.getProjectId();
        setTitleText("发起人评价");
        finishLeftText(v -> finish());
        mSwipyRefreshLayout.setColorSchemeColors(Constants.COLOR_SCHEMES);
        mSwipyRefreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);
        mSwipyRefreshLayout.setOnRefreshListener(this);
        // Paired with the unregister in onDestroy; EventBus rejects registering the same
        // subscriber twice, so initView must run once per instance.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        // Row binder over mOrders. Each optional view is explicitly shown or hidden in every
        // branch, so a reused row view does not keep the previous item's state.
        mOrderAdp = new CommonAdapter<OrderItemModel>(aty, mOrders, R.layout.item_order) {
            @Override
            public void convert(ViewHolder holder, OrderItemModel model) {
                if (model == null) {
                    return;
                }
                holder.getViewById(R.id.tv_status).setVisibility(View.VISIBLE);
                // Delay status "0", "1" and "2" map to under review, approved and rejected; any
                // other value, null included, hides the status label.
                String delayStatus = model.getDelayStatus();
                if (TextUtils.equals("0",delayStatus)) {
                    holder.setText(R.id.tv_status,"延时审核中");
                } else if (TextUtils.equals("1",delayStatus)){
                    holder.setText(R.id.tv_status,"延期通过");
                } else if (TextUtils.equals("2",delayStatus)){
                    holder.setText(R.id.tv_status,"延期不通过");
                } else {
                    holder.getViewById(R.id.tv_status).setVisibility(View.GONE);
                }

                // 是否保存
                if (TextUtils.equals("1", model.getIsHandle())) {
                    holder.getViewById(R.id.id_order_hand_txt).setVisibility(View.VISIBLE);
                    holder.setText(R.id.id_order_hand_txt, "已保存");
                } else if (TextUtils.equals("2", model.getIsHandle())) {
                    holder.getViewById(R.id.id_order_hand_txt).setVisibility(View.VISIBLE);
                    holder.setText(R.id.id_order_hand_txt, "已完成");
                } else {
                    holder.getViewById(R.id.id_order_hand_txt).setVisibility(View.GONE);
                }


                // 0:待派发，1：待接收，4：已退回，5：待执行 ,7：待评价，8：已关闭 协助人：1
                int is_ASSISTANCE_PERSON = model.getIS_ASSISTANCE_PERSON(); // 是否是协助人  0: 不是, 1: 是
                int unit_STATUS = model.getUNIT_STATUS(); // 工单状态
                // Status codes other than 0, 1, 4, 5, 7 and 8 clear the type text and icon. An
                // assistance flag other than 0 or 1 leaves them unchanged.
                if (is_ASSISTANCE_PERSON == 0) { // 0: 不是
                    if (unit_STATUS == 0) { // 0：待派发
                        holder.setText(R.id.tv_type, "待派发");
                        holder.setImageResource(R.id.iv_workorder_status, R.mipmap.stayout);
                    } else if (unit_STATUS == 1) { // 1：待接收
                        holder.setText(R.id.tv_type, "待接收");
                        holder.setImageResource(R.id.iv_workorder_status, R.mipmap.toreceive);
                    } else if (unit_STATUS == 4) { // 4：已退回
                        holder.setText(R.id.tv_type, "已退回");
                        holder.setImageResource(R.id.iv_workorder_status, R.mipmap.stayout);
                    } else if (unit_STATUS == 5) { // 5：待执行
                        holder.setText(R.id.tv_type, "待执行");
                        holder.setImageResource(R.id.iv_workorder_status, R.mipmap.todo);
                    } else if (unit_STATUS == 7) { // 7：待评价
                        holder.setText(R.id.tv_type, "待评价");
                        holder.setImageResource(R.id.iv_workorder_status, R.mipmap.toevaluate);
                    } else if (unit_STATUS == 8) { // 8：已关闭
                        holder.setText(R.id.tv_type, "已关闭");
                        holder.setImageResource(R.id.iv_workorder_status, R.mipmap.closed);
                    } else {
                        holder.setText(R.id.tv_type, "");
                        ((ImageView) holder.getViewById(R.id.iv_workorder_status)).setImageDrawable(null);
                    }
                } else if(is_ASSISTANCE_PERSON == 1){ // 1: 是
                    holder.setText(R.id.tv_type, "协助查看");
                    holder.setImageResource(R.id.iv_workorder_status,R.mipmap.assisttosee);
                }

                holder.setText(R.id.tv_name, model.getID());

                // 是否是设备工单
                if (model.getIs_equip() == 1) {
                    holder.setVisible(R.id.tv_isequipment, true);
                } else {
                    holder.setVisible(R.id.tv_isequipment, false);
                }

                // 工单类型 1为计划 其余为应急
                int workunit_TYPE = model.getWORKUNIT_TYPE();
                // Only type 1 counts as planned; 0, 2 or any other value is styled as an emergency
                // order, with the matching text colour and background.
                holder.setText(R.id.tv_worktype, workunit_TYPE == 1 ? "计划工单" : "应急工单");
                holder.setTextColor(R.id.tv_worktype, mContext.getResources().getColor(workunit_TYPE == 1 ? R.color.color_2caceb : R.color.color_eecc58));
                holder.setBackgroundRes(R.id.tv_worktype, workunit_TYPE == 1 ? R.drawable.shape_bg_text : R.drawable.shape_bg_text3);


                String description = model.getDESCRIPTION();
                // An empty description falls back to the work unit name.
                holder.setText(R.id.tv_comment, StringUtils.isEmpty(description) ? model.getWORKUNIT_NAME() : description);

                // Closed-order rows show the initiator, work type and creation date; an empty
                // initiator name or date becomes blank text.
                if (isClosed != -1) { // 已关闭工单
                    String source_PERSON_NAME = model.getSOURCE_PERSON_NAME();// 发起人
                    holder.setText(R.id.tv_position, StringUtils.isEmpty(source_PERSON_NAME) ? "" : source_PERSON_NAME);
                    holder.setBackgroundRes(R.id.id_type_1_img, R.mipmap.icon_person);
                    holder.setText(R.id.tv_username, model.getWORKTYPE_NAME());
                    holder.setVisible(R.id.id_type_2_img, false);
                    String create_DATE = model.getCREATE_DATE();// 创建时间
                    holder.setText(R.id.tv_time, StringUtils.isEmpty(create_DATE) ? "" : create_DATE);
                } else { // 待评价
                    // Pending rows in planned lists ("order_jh") show manager, task rate and
                    // allocation time; other lists show initiator, work type and execution date.
                    if (TextUtils.equals(totalType, "order_jh")) { // 计划工单
                        holder.setText(R.id.tv_position, model.getMANAGE_PERSON_NAME());
                        holder.setVisible(R.id.id_type_2_img, false);
                        holder.setText(R.id.tv_username, model.getWORKTASK_RATE());
                        String allocation_TIME = model.getALLOCATION_TIME();
                        holder.setText(R.id.tv_time, StringUtils.isEmpty(allocation_TIME) ? "" : allocation_TIME);
                    } else {
                        holder.setText(R.id.tv_position, model.getSOURCE_PERSON_NAME());
                        holder.setVisible(R.id.id_type_2_img,false);
                        holder.setText(R.id.tv_username, model.getWORKTYPE_NAME());
                        String exec_DATE = model.getEXEC_DATE();
                        holder.setText(R.id.tv_time, StringUtils.isEmpty(exec_DATE) ? "" : exec_DATE);
                    }
                }
            }
        };
        mListV.setAdapter(mOrderAdp);
        // Row clicks are wired only when totalType is not "100".
        if (!TextUtils.equals("100", totalType))
            mListV.setOnItemClickListener(this);

        isChoose = false;
        // Offline mode maps totalType to a work unit type before requesting with flag "1":
        // "order_yj" gives 2, "order_jh" gives 1, anything else -1. The value is kept in
        // workunit_type for the follow-up request in updateViewWithTag.
        if (mOffLine == 100) {
            workunit_type = -1;
            if (TextUtils.equals(totalType, "order_yj")) {
                // 应急
                workunit_type = 2;
            } else if (TextUtils.equals(totalType, "order_jh")) {
                // 计划
                workunit_type = 1;
            }
            logPresenter.getOffLineOrder(workunit_type, "1");
        } else {
            loadData(false);
        }
    }

    private int workunit_type;
    private boolean isChoose;

    /**
     * 加载或刷新数据
     */
    public void loadData(final boolean isLoadMore) {
        HashMap<String, String> params = new HashMap<>();
        // The parameter map is empty; the filters travel as separate arguments.
        logPresenter.getCloseWorkunitPJList(isLoadMore, params, isChoose, totalType, 1 + "", isClosed);
        // Stops the spinner after 2000 ms even if no response arrives, so a stalled request does
        // not leave it spinning.
        mSwipyRefreshLayout.postDelayed(() -> mSwipyRefreshLayout.setRefreshing(false), 2000);
    }

    @Override
    public <T> void updateViewWithLoadMore(T data, boolean isLoadMore, String type) {
        // Refresh (isLoadMore false) replaces mOrders and load-more appends. Example: a pull-down
        // returning 5 orders clears the list and shows those 5; a load-more returning an empty
        // list shows the no-more-data toast and keeps the current rows. A null result on refresh
        // still clears the list.
        if (mSwipyRefreshLayout != null)
            mSwipyRefreshLayout.setRefreshing(false);
        mSwipyRefreshLayout.setVisibility(View.VISIBLE);
        if (!isLoadMore) { // 下拉刷新
            mOrders.clear();
        }
        if (data != null) {
            List<OrderItemModel> list = (List<OrderItemModel>) data;
            if (!isLoadMore) { // 下拉刷新
                mOrders.clear();
            } else { // 上拉
                if (list.isEmpty()) {
                    if (!isLoadMore) {
                        dataStatus(3);
                    } else {
                        ToastUtils.showShort("没有更多数据");
                    }
                }
            }
            mOrders.addAll(list);
            mOrderAdp.notifyDataSetChanged();
        }
        // With nothing to show, type "1" starts the permission check and offline download instead
        // of the empty state; other types show empty state 3 and hide the list.
        if (mOrders.isEmpty()) {
            if (TextUtils.equals("1", type)) {
                checkPicturePermiss();
            } else {
                dataStatus(3);
                mSwipyRefreshLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 根据类型刷新UI
     */
    @Override
    public <T> void updateViewWithTag(final T data, final String type) {
        // Null data is ignored. "order_two" carries an OffLineOrderModel whose total count is
        // toasted, then offline orders are requested again with flag "0" and the type saved in
        // initData; "search_all_order" carries the text for the total label. Both updates run on
        // the UI thread.
        if (data != null) {
            if (mSwipyRefreshLayout != null)
                mSwipyRefreshLayout.setRefreshing(false);
            mSwipyRefreshLayout.setVisibility(View.VISIBLE);
            if (TextUtils.equals(type, "order_two")) {
                // 总计工单
                aty.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OffLineOrderModel orderModel = (OffLineOrderModel) data;
                        ToastUtils.showShort("共计下载工单：" + orderModel.getTotalCount() + "条");
                        logPresenter.getOffLineOrder(workunit_type, "0");
                    }
                });
            } else if (TextUtils.equals(type, "search_all_order")) {
                aty.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String s = (String) data;
                        mTxtOrderTotal.setText(s);
                    }
                });
            }
        }
    }

    /**
     * When mayRequestPermission returns false, the download waits for requestPermissionResult,
     * which starts it only if permission was granted.
     */
    private void checkPicturePermiss() {
        if (!mayRequestPermission(new String[]{"android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE"})) {
            return;
        }
        downLoadOrder();
    }

    @Override
    public void onLoadingStatus(IViewController status, boolean isLoadMore, int errorCode, int position, String msg, boolean isColl) {
        // Stops the spinner before delegating to the base handling of loading, error and empty
        // states.
        if (mSwipyRefreshLayout != null)
            mSwipyRefreshLayout.setRefreshing(false);
        super.onLoadingStatus(status, isLoadMore, errorCode, position, msg, isColl);
    }

    @Override
    public void requestPermissionResult(boolean granted) {
        if (granted)
            downLoadOrder();
    }

    private void downLoadOrder() {
        logPresenter.downOffLineOrder("");
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        if (mOffLine != 100) {
            // Pulling from the top reloads from the start; pulling from the bottom loads more.
            // Offline mode ignores both.
            loadData(direction != SwipyRefreshLayoutDirection.TOP);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in initView so events stop reaching a destroyed screen.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void attachView() {
        logPresenter.attachView(this);
    }

    @Override
    public void toLoginAct(boolean needLogin) {
        toLoginActBase(needLogin);
    }


    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

        // The row's model supplies the id, status and executor passed to either detail screen;
        // offline mode also passes the whole model and the offline flag, online mode sets key_type
        // 0.
        OrderItemModel orderItemModel = (OrderItemModel) mOrderAdp.getItem(position);
        Intent intent;
        if (mOffLine == 100) {
            intent = new Intent(aty, MyOrderProgressAty.class);
            intent.putExtra("key_model", orderItemModel);
            intent.putExtra("key_offline_order", mOffLine);
        } else {
            intent = new Intent(aty, OrderProgressActivity.class);
            intent.putExtra("key_type", 0);
        }
        intent.putExtra("WORKUNIT_ID", orderItemModel.getID());
        intent.putExtra("UNIT_STATUS", orderItemModel.getUNIT_STATUS());
        // 执行人
        intent.putExtra("EXEC_PERSON_ID", orderItemModel.getEXEC_PERSON_ID());
        showActivity(aty, intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventUpdate(BaseEvent event) {
        // Events are matched by their data string. "refresh_log_2" must carry a LogParkModel, or
        // the cast throws; its park, department and person ids replace the saved ones before
        // reloading. The publish and refresh-all events set isRefresh and reload from the start.
        String type = event.data;
        if (TextUtils.equals(type, "refresh_log_2")) {
            LogParkModel s = (LogParkModel) event.model;
            mSaveParkId = s.getParkId();
            mSaveDeptId = s.getDeptId();
            mSavePersonId = s.getPersonId();
            loadData(false);
        } else if (TextUtils.equals(type, "key_log_publish")) {
            isRefresh = true;
            loadData(false);
        }

        if (TextUtils.equals(type, "key_refresh_all_order")) {
            isRefresh = true;
            loadData(false);
        }

    }
}
