/*
 * Shows work orders in a pull-to-refresh list and opens an order's progress screen when a row is
 * tapped. The factory used to build the fragment sets its mode. The int pos factory lists orders
 * by closed state. The string factories filter by their type and data strings, and an offline flag
 * of 100 switches to stored offline orders with swiping disabled. loadData turns the filter
 * OrderModel and session values into a query map for the injected presenter, and results come back
 * through updateViewWithLoadMore and updateViewWithTag. EventBus events are subscribed only in
 * string-factory modes; they replace the filter and reload, or mark offline orders as handled.
 */
package com.yz.ccdemo.ovu.ui.adapter;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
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
import com.yz.ccdemo.ovu.base.BaseCommFrg;
import com.yz.ccdemo.ovu.base.http.BaseEvent;
import com.yz.ccdemo.ovu.base.session.Session;
import com.yz.ccdemo.ovu.framework.model.order.OffLineOrderModel;
import com.yz.ccdemo.ovu.framework.model.order.OrderItemModel;
import com.yz.ccdemo.ovu.framework.model.order.OrderModel;
import com.yz.ccdemo.ovu.ui.activity.contract.LogContract;
import com.yz.ccdemo.ovu.ui.activity.module.LogModule;
import com.yz.ccdemo.ovu.ui.activity.view.MyOrderProgressAty;
import com.yz.ccdemo.ovu.ui.activity.view.workorder.OrderProgressActivity;
import com.yz.ccdemo.ovu.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.BindView;

/**
 * Serves as its own row-click, swipe, page-refresh and presenter-view callback, so each of these
 * leads back into loadData or the offline-order calls below.
 */
public class MyOrderFrg extends BaseCommFrg implements AdapterView.OnItemClickListener, SwipyRefreshLayout.OnRefreshListener
        , BaseCommFrg.IRefreshPageListener, LogContract.View {

    @BindView(R.id.swip_layout)
    SwipyRefreshLayout mSwipyRefreshLayout;
    @BindView(R.id.list_view)
    ListView mListV;
    @BindView(R.id.txt_no_data)
    TextView mTxtNoData;
    @BindView(R.id.li_show_order_total)
    LinearLayout mShowOrderTotal;
    @BindView(R.id.txt_order_total)
    TextView mTxtOrderTotal;
    @BindView(R.id.txt_order_title)
    TextView mTxtOrderTitle;

    @Inject
    LogContract.Presenter logPresenter;
    /**
     * Holds the pos argument, or -1 when a string factory built the fragment. Any other value
     * makes loadData send only isClosed and makes rows show the creation date.
     */
    private int isClosed;
    /**
     * A value of 100 marks offline mode. It stays 0 for the int factory, which never reads
     * key_offline_order, and is -1 when newsIntence omitted it.
     */
    private int mOffLine;
    /**
     * Holds the key_data string. "110" is search mode with a total header, "100" is the
     * equipment-house list with row taps disabled, and "order_yj"/"order_jh" select emergency or
     * planned orders.
     */
    private String totalType;
    /**
     * Holds the filter behind every query. loadData creates it on first use, and a
     * key_refresh_order event carrying a model replaces it.
     */
    private OrderModel mChooseOrder;
    /**
     * False until the first key_refresh_order event, then true for every later query. It is passed
     * to the presenter unchanged.
     */
    private boolean isChoose;
    /**
     * The key_type string selects operateType and STATUS codes. In "110" mode it is also sent as
     * isClosed, where "1" goes with the completed-total title.
     */
    private String type;
    private CommonAdapter<OrderItemModel> mOrderAdp;
    /**
     * Stores key_type read as an int. Only the int factory stores an int there; the string
     * factories store a String, so Bundle.getInt falls back to -1.
     */
    private int pageJump;
    /**
     * Set only in offline mode: 2 for emergency, 1 for planned, -1 otherwise. It drives offline
     * queries and filters key_order_handle events.
     */
    private int workunit_type;
    /**
     * The adapter shares this list. It is cleared and refilled in place, so the adapter sees the
     * changes after notifyDataSetChanged.
     */
    private List<OrderItemModel> mOrders = new ArrayList<>();

    /**
     * Builds a string-mode instance. offLineOrder 100 selects the offline list.
     */
    public static MyOrderFrg newsIntenceOffLine(String type, String data, int offLineOrder) {
        MyOrderFrg fragment = new MyOrderFrg();
        Bundle args = new Bundle();
        args.putString("key_type", type);
        args.putString("key_data", data);
        args.putInt("key_offline_order", offLineOrder);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Builds closed-state mode: pos becomes isClosed, and the int type becomes pageJump, which is
     * forwarded to OrderProgressActivity.
     */
    public static MyOrderFrg newsIntenceOffLine(int pos, int type) {
        MyOrderFrg fragment = new MyOrderFrg();
        Bundle args = new Bundle();
        args.putInt("pos", pos);
        args.putInt("key_type", type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Works like the offline factory without key_offline_order, so mOffLine reads back -1 and the
     * online query path is used.
     */
    public static MyOrderFrg newsIntence(String type, String data) {
        MyOrderFrg fragment = new MyOrderFrg();
        Bundle args = new Bundle();
        args.putString("key_type", type);
        args.putString("key_data", data);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupActivityComponent() {
        // logPresenter stays null until this injection. LogModule receives this fragment as the
        // contract view.
        App.getAppComponent().plus(new LogModule(this)).inject(this);
    }

    @Override
    public View loadView(LayoutInflater inflater, View fullView) {
        // Inflates the order list layout and hands it to the base class to wrap.
        fullView = inflater.inflate(R.layout.frg_order, null, false);
        return super.loadView(inflater, fullView);
    }

    @Override
    public void initPresenter() {
        attachView();
    }

    @Override
    public boolean hasDataInPage() {
        // Lets the base page-state logic treat the page as filled once any order is loaded.
        return ! mOrders.isEmpty();
    }

    @Override
    public void initView() {
        // For string factories, this int read of a String key yields -1.
        pageJump = getArguments().getInt("key_type", -1);
        // Only the int factory stores pos, so -1 here identifies a string factory and enables
        // everything in this block.
        isClosed = getArguments().getInt("pos", -1);
        if (isClosed == -1) {
            mOffLine = getArguments().getInt("key_offline_order", -1);
            // The guard stops a second registration if initView runs again, because EventBus
            // rejects registering the same subscriber twice.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
            totalType = getArguments().getString("key_data");
            type = getArguments().getString("key_type");
            // Search mode "110" shows the total header. Type "1" titles it as the completed total
            // and anything else as the uncompleted total. The number arrives later through the
            // search_all_order tag.
            if (TextUtils.equals("110",totalType)) {
                mShowOrderTotal.setVisibility(View.VISIBLE);
                if (TextUtils.equals("1",type)) {
                    mTxtOrderTitle.setText("已完成工单总数");
                } else {
                    mTxtOrderTitle.setText("未完成工单总数");
                }
            }
        }
        // Offline lists cannot be swiped. Otherwise both directions are enabled: top reloads the
        // first page and bottom loads more (see onRefresh).
        if (mOffLine == 100) {
            mSwipyRefreshLayout.setCannotRefresh(true);
        } else {
            mSwipyRefreshLayout.setVisibility(View.VISIBLE);
            mSwipyRefreshLayout.setColorSchemeColors(Constants.COLOR_SCHEMES);
            mSwipyRefreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);
            mSwipyRefreshLayout.setOnRefreshListener(this);
        }
        // Registers refreshPage as the base class's page-refresh callback.
        setOnRefreshDataListener(this);
    }

    @Override
    public void initData() {
        // Binds one row per OrderItemModel from the shared mOrders list.
        mOrderAdp = new CommonAdapter<OrderItemModel>(frg, mOrders, R.layout.item_order) {
            @Override
            public void convert(ViewHolder holder, OrderItemModel orderModel) {
                // A null item returns early, leaving whatever the reused row view last showed.
                if (orderModel == null) {
                    return;
                }
                // Visibility is reset on every bind because rows are reused. Delay status "0", "1"
                // or "2" shows under review, extension approved or extension rejected; any other
                // value hides the label.
                holder.getViewById(R.id.tv_status).setVisibility(View.VISIBLE);
                String delayStatus = orderModel.getDelayStatus();
                if (TextUtils.equals("0", delayStatus)) {
                    holder.setText(R.id.tv_status, "延时审核中");
                } else if (TextUtils.equals("1", delayStatus)) {
                    holder.setText(R.id.tv_status, "延期通过");
                } else if (TextUtils.equals("2", delayStatus)) {
                    holder.setText(R.id.tv_status, "延期不通过");
                } else {
                    holder.getViewById(R.id.tv_status).setVisibility(View.GONE);
                }

                // isHandle "1" shows saved and "2" shows completed. Offline key_order_handle
                // events write these values.
                if (TextUtils.equals("1", orderModel.getIsHandle())) {
                    holder.getViewById(R.id.id_order_hand_txt).setVisibility(View.VISIBLE);
                    holder.setText(R.id.id_order_hand_txt, "已保存");
                } else if (TextUtils.equals("2", orderModel.getIsHandle())) {
                    holder.getViewById(R.id.id_order_hand_txt).setVisibility(View.VISIBLE);
                    holder.setText(R.id.id_order_hand_txt, "已完成");
                } else {
                    holder.getViewById(R.id.id_order_hand_txt).setVisibility(View.GONE);
                }

                // Assistance flag 0 shows the unit-status text and icon, and 1 shows the
                // assist-to-view label whatever the status. Other values do not touch tv_type or
                // the icon.
                int is_ASSISTANCE_PERSON = orderModel.getIS_ASSISTANCE_PERSON();
                int unit_STATUS = orderModel.getUNIT_STATUS();

                // Only the unit status codes 0, 1, 4, 5, 7 and 8 are mapped. Any other code clears
                // tv_type and its icon.
                if (is_ASSISTANCE_PERSON == 0) {
                    if (unit_STATUS == 0) {
                        holder.setText(R.id.tv_type, "待派单");
                        holder.setImageResource(R.id.iv_workorder_status, R.mipmap.stayout);
                    } else if (unit_STATUS == 1) {
                        holder.setText(R.id.tv_type, "待接单");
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
                        holder.setText(R.id.tv_type, "");
                        ((ImageView) holder.getViewById(R.id.iv_workorder_status)).setImageDrawable(null);
                    }
                } else if (is_ASSISTANCE_PERSON == 1) {
                    holder.setText(R.id.tv_type, "协助查看");
                    holder.setImageResource(R.id.iv_workorder_status, R.mipmap.assisttosee);
                }
                // The order ID is the row title.
                holder.setText(R.id.tv_name, orderModel.getID());

                if (orderModel.getIs_equip() == 1) {
                    holder.setVisible(R.id.tv_isequipment, true);
                } else {
                    holder.setVisible(R.id.tv_isequipment, false);
                }
                // WORKUNIT_TYPE 1 renders as planned with its own color and background. Any other
                // value, 2 included, renders as emergency.
                int workunit_TYPE = orderModel.getWORKUNIT_TYPE();
                holder.setText(R.id.tv_worktype, (workunit_TYPE == 1 ? "计划工单" : "应急工单"));
                holder.setTextColor(R.id.tv_worktype, mContext.getResources().getColor(workunit_TYPE == 1 ?
                        R.color.color_2caceb : R.color.color_eecc58));
                holder.setBackgroundRes(R.id.tv_worktype, (workunit_TYPE == 1 ? R.drawable.shape_bg_text :
                        R.drawable.shape_bg_text3));
                String description = orderModel.getDESCRIPTION();
                // Falls back to the work-unit name when the description is empty.
                holder.setText(R.id.tv_comment, StringUtils.isEmpty(description) ? orderModel.getWORKUNIT_NAME() : description);
                // Closed-state mode shows reporter, work type and creation date. order_jh shows
                // manager, task rate and allocation time. Other modes show reporter, work type and
                // execution date. All three hide id_type_2_img.
                if (isClosed != -1) {
                    String source_PERSON_NAME = orderModel.getSOURCE_PERSON_NAME();
                    holder.setText(R.id.tv_position, StringUtils.isEmpty(source_PERSON_NAME) ? "" : source_PERSON_NAME);
                    holder.setBackgroundRes(R.id.id_type_1_img, R.mipmap.icon_person);
                    holder.setText(R.id.tv_username, orderModel.getWORKTYPE_NAME());
                    holder.setVisible(R.id.id_type_2_img, false);
                    String create_DATE = orderModel.getCREATE_DATE();
                    holder.setText(R.id.tv_time, StringUtils.isEmpty(create_DATE) ? "" : create_DATE);
                } else {
                    if (TextUtils.equals(totalType, "order_jh")) {
                        holder.setText(R.id.tv_position, orderModel.getMANAGE_PERSON_NAME());
                        holder.setVisible(R.id.id_type_2_img, false);
                        holder.setText(R.id.tv_username, orderModel.getWORKTASK_RATE());
                        String allocation_TIME = orderModel.getALLOCATION_TIME();
                        holder.setText(R.id.tv_time, StringUtils.isEmpty(allocation_TIME) ? "" : allocation_TIME);
                    } else {
                        holder.setText(R.id.tv_position, orderModel.getSOURCE_PERSON_NAME());
                        holder.setVisible(R.id.id_type_2_img, false);
                        holder.setText(R.id.tv_username, orderModel.getWORKTYPE_NAME());
                        String exec_DATE = orderModel.getEXEC_DATE();
                        holder.setText(R.id.tv_time, StringUtils.isEmpty(exec_DATE) ? "" : exec_DATE);
                    }
                }
            }
        };
        mListV.setAdapter(mOrderAdp);
        // Row taps are off only in equipment-house mode "100". Offline mode keeps them, and
        // onItemClick opens MyOrderProgressAty.
        if (!TextUtils.equals("100",totalType)) {
            mListV.setOnItemClickListener(this);
        }
        // Filtered loading starts off. Only a key_refresh_order event turns it on.
        isChoose = false;
        // Offline mode maps totalType to workunit_type, e.g. "order_yj" gives 2, and loads stored
        // orders with "1". refreshPage and the post-download reload pass "0" instead.
        if (mOffLine == 100) {
            workunit_type = -1;
            if (TextUtils.equals(totalType, "order_yj")) {
                //应急
                workunit_type = 2;
            } else if (TextUtils.equals(totalType, "order_jh")) {
                //计划
                workunit_type = 1;
            }
            logPresenter.getOffLineOrder(workunit_type, "1");
        } else {
            // Online modes start with the first page.
            loadData(false);
        }
    }

    /**
     * Builds the query map from the mode fields and mChooseOrder and passes it to the presenter.
     * loadMore goes through unchanged; onRefresh sets it true for bottom swipes.
     */
    public void loadData(boolean loadMore) {
        // 查询
        if (mChooseOrder == null) {
            // The default filter carries only a park id. Once an event replaces mChooseOrder, this
            // block is skipped, and PARK_ID comes from the event's model.
            mChooseOrder = new OrderModel();
            // 第一次进入，选择默认值
            if (TextUtils.equals("110",totalType)) {
                // 选择项目
                mChooseOrder.setmRecordParkId(Session.getSearchProjectId());
            } else {
                if (Session.getFromFlag().equals("1")) {
                    //如果是1，说明从企业管家选择，projectId需要从pkId里面取
                    mChooseOrder.setmRecordParkId(Session.getPkId());
                } else {
                    // 选择项目
                    mChooseOrder.setmRecordParkId(Session.getProjectId());
                }
            }
        }
        // Only non-empty filter values become keys, so an unset field drops the key instead of
        // sending an empty string.
        Map<String, String> map = new HashMap<>();
        // Closed-state mode sends isClosed alone, with no deptId, PARK_ID or other filters.
        if (isClosed != -1) {
            map.put("isClosed", "" + isClosed);
        } else {
            // 存在筛选条件
            if (TextUtils.equals("100", totalType)) {
                map.put("isEquipHouse", "1");
            } else if (TextUtils.equals("110", totalType)) {
                // 维保检索工单
                // 筛选状态
                if (!StringUtils.isEmpty(mChooseOrder.getmUnitStatus())) {
                    map.put("UNIT_STATUS", mChooseOrder.getmUnitStatus());
                }
                // 执行人的名字
                if (!StringUtils.isEmpty(mChooseOrder.getmOrderExecute())) {
                    map.put("EXEC_PERSON_NAME", mChooseOrder.getmOrderExecute());
                }
                // 执行人的ID
                if (!StringUtils.isEmpty(mChooseOrder.getmOrderExecuteId())) {
                    map.put("EXEC_PERSON_ID", mChooseOrder.getmOrderExecuteId());
                }
                // 计划应急
                if (!StringUtils.isEmpty(mChooseOrder.getmIsPlayOrder())) {
                    map.put("WORKUNIT_TYPE", mChooseOrder.getmIsPlayOrder());
                }
                // 是否自发
                if (!StringUtils.isEmpty(mChooseOrder.getmIsZiFa())) {
                    map.put("self", mChooseOrder.getmIsZiFa());
                }

                // Search mode sends the type string as isClosed. This matches initView, which
                // titles type "1" as completed.
                map.put("isClosed", type);
                // 问题类别id
                if (!StringUtils.isEmpty(mChooseOrder.getmWorkTypeId())) {
                    map.put("WORKTYPE_ID", mChooseOrder.getmWorkTypeId());
                }
                // 是否设备位号
                if (!StringUtils.isEmpty(mChooseOrder.getmIsEquip())) {
                    map.put("is_equip", mChooseOrder.getmIsEquip());
                }
            } else {
                // Maps type codes to operateType: order_dpf 11, order_djd 21, order_dzx 22,
                // order_dpj 31. Other types add none.
                if (TextUtils.equals(type, "order_dpf")) {
                    map.put("operateType", "11");
                } else if (TextUtils.equals(type, "order_djd")) {
                    map.put("operateType", "21");
                } else if (TextUtils.equals(type, "order_dzx")) {
                    map.put("operateType", "22");
                } else if (TextUtils.equals(type, "order_dpj")) {
                    map.put("operateType", "31");
                }
                // 问题类别id
                if (!StringUtils.isEmpty(mChooseOrder.getmWorkTypeId())) {
                    map.put("WORKTYPE_ID", mChooseOrder.getmWorkTypeId());
                }
                if (TextUtils.equals(totalType, "order_yj")) {
                    //应急
                    map.put("WORKUNIT_TYPE", "2");
                } else if (TextUtils.equals(totalType, "order_jh")) {
                    //计划
                    map.put("WORKUNIT_TYPE", "1");
                }
                if (!StringUtils.isEmpty(mChooseOrder.getmIsEquip())) {
                    map.put("is_equip", mChooseOrder.getmIsEquip());
                }
            }
            // The STATUS code applies in every string mode, "100" and "110" included.
            if (TextUtils.equals(type, "order_dgb")) {
                map.put("STATUS", "YGB");
            } else if (TextUtils.equals(type, "order_ycl")) {
                map.put("STATUS", "YCL");
            } else if (TextUtils.equals(type, "order_dcl")) {
                map.put("STATUS", "DCL");
            }
            // 筛选项目
            if (!StringUtils.isEmpty(mChooseOrder.getmRecordParkId())) {
                map.put("PARK_ID", mChooseOrder.getmRecordParkId());
            }
            // 结束时间
            if (!StringUtils.isEmpty(mChooseOrder.getmEndTime())) {
                map.put("END", mChooseOrder.getmEndTime());
            }
            // 开始时间
            if (!StringUtils.isEmpty(mChooseOrder.getmStartTime())) {
                map.put("STAR", mChooseOrder.getmStartTime());
            }
            // 筛选标题
            if (!StringUtils.isEmpty(mChooseOrder.getmOrderTitle())) {
                map.put("NAME", mChooseOrder.getmOrderTitle());
            }
            // 报单人名称
            if (!StringUtils.isEmpty(mChooseOrder.getmOrderName())) {
                map.put("SOURCE_PERSON_NAME", mChooseOrder.getmOrderName());
            }
            // 报单人ID
            if (!StringUtils.isEmpty(mChooseOrder.getmOrderNameId())) {
                map.put("SOURCE_PERSON_ID", mChooseOrder.getmOrderNameId());
            }
            // 工单编号
            if (!StringUtils.isEmpty(mChooseOrder.getmOrderId())) {
                map.put("ID", mChooseOrder.getmOrderId());
            }
            // 工单来源
            if (!StringUtils.isEmpty(mChooseOrder.getmOrderSourse())) {
                map.put("sourse", mChooseOrder.getmOrderSourse());
            }
            //工单优先等级
            if (!StringUtils.isEmpty(mChooseOrder.getmOrderYinji())) {
                map.put("IMPORTENT_LEVEL", mChooseOrder.getmOrderYinji());
            }
            //事件类型
            if (!StringUtils.isEmpty(mChooseOrder.getmOrderMatter())) {
                map.put("EVENT_TYPE", mChooseOrder.getmOrderMatter());
            }
            // The deptId source follows the same fromFlag "1" rule as the default park id above.
            if (Session.getFromFlag().equals("1")) {
                map.put("deptId", Session.getDtId());
            } else {
                map.put("deptId", Session.getDeptId());
            }
        }
        // The presenter also receives the mode fields and isChoose, so it can choose the request
        // from them as well as from the map.
        logPresenter.getOrderWorks(loadMore, map, isChoose, totalType, type, isClosed);
    }

    /**
     * isRefresh false replaces the list and true appends to it. For example, a first page of 20
     * leaves 20 rows; a bottom swipe that returns 0 only shows the no-more-data toast, and 20 rows
     * remain.
     */
    @Override
    public <T> void updateViewWithLoadMore(T data, boolean isRefresh, String errorMsg) {
        // Stops the spinner before anything else, whatever the data turns out to be.
        if (mSwipyRefreshLayout != null) {
            mSwipyRefreshLayout.setRefreshing(false);
        }
        mSwipyRefreshLayout.setVisibility(View.VISIBLE);
        mTxtNoData.setVisibility(View.GONE);
        // Clearing before the null check means a first-page load with null data leaves the list
        // empty, and it falls into the empty-state branch below.
        if (!isRefresh) {
            mOrders.clear();
        }
        if (data != null) {
            List<OrderItemModel> datas= (List<OrderItemModel>) data;
            if (!isRefresh) {
                mOrders.clear();
            } else {
                if (datas.isEmpty()) {
                    if (!isRefresh) {
                        dataStatus(3);
                    } else {
                        ToastUtils.showShort("没有更多数据");
                    }
                }
            }
            mOrders.addAll(datas);
            mOrderAdp.notifyDataSetChanged();
        }
        // An empty list with errorMsg "1" starts the offline download through the permission check
        // instead of showing the empty view. Otherwise status 3 is set and the no-data text
        // replaces the list.
        if (mOrders.isEmpty()) {
            if (TextUtils.equals("1", errorMsg)) {
                checkPicturePermiss();
            } else {
                dataStatus(3);
                mSwipyRefreshLayout.setVisibility(View.GONE);
                mTxtNoData.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        OrderItemModel orderModel = mOrderAdp.getItem(position);
        Intent intent;
        // Offline rows pass the whole model and the offline flag to MyOrderProgressAty. Online
        // rows pass pageJump to OrderProgressActivity. Both receive the ID, status and executor
        // extras below.
        if (mOffLine == 100) {
            intent = new Intent(frg, MyOrderProgressAty.class);
            intent.putExtra("key_model", orderModel);
            intent.putExtra("key_offline_order", mOffLine);
        } else {
            intent = new Intent(frg, OrderProgressActivity.class);
            intent.putExtra("key_type", pageJump);
        }
        intent.putExtra("WORKUNIT_ID", orderModel.getID());
        intent.putExtra("UNIT_STATUS", orderModel.getUNIT_STATUS());
        intent.putExtra("EXEC_PERSON_ID", orderModel.getEXEC_PERSON_ID());
        showActivity(frg, intent);
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // 离线工单不需要刷新
        if (mOffLine != 100) {
            // A top swipe reloads the first page, and any other direction asks for the next page.
            loadData(direction != SwipyRefreshLayoutDirection.TOP);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Undoes the registration made in initView. Unregistering only when registered covers the
        // int-factory mode, which never registers.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void attachView() {
        // Binds this fragment to the injected presenter, so logPresenter must already be injected.
        logPresenter.attachView(this);
    }

    @Override
    public void toLoginAct(boolean isRefresh) {
        // Delegates the login redirect to the base class with the same refresh flag.
        toLoginActBase(isRefresh);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventUpdate(final BaseEvent event) {
        final String data = event.data;
        if (mOffLine != 100) {
            if (TextUtils.equals(data, "key_refresh_order")) {
                isChoose = true;
                // 刷新页面
                if (type.contains("order_d") || type.contains("order_ycl")
                        ||TextUtils.equals("110",totalType) ) {
                    // An event without a model keeps the previous filter.
                    if (event.model != null) {
                        mChooseOrder = (OrderModel) event.model;
                    }
                    loadData(false);
                }
            } else if (TextUtils.equals(data, "key_refresh_all_order")) {
                // 刷新页面
                loadData(false);
            }
        } else {
            // 离线工单
            if (TextUtils.equals(data, "key_order_handle")) {
                // 处理完工单
                frg.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Applies only when event.flag equals this list's workunit_type, so the
                        // emergency and planned offline lists ignore each other's events. The
                        // first row with a matching ID gets isHandle set to flag1; for example,
                        // flag1 2 shows completed.
                        final int flag = event.flag;
                        final int flag1 = event.flag1;
                        final String id = event.id;
                        if (flag == workunit_type) {
                            for (OrderItemModel orderModel : mOrders) {
                                if (TextUtils.equals(id, orderModel.getID())) {
                                    // 相同的工单id
                                    orderModel.setIsHandle(flag1 + "");
                                    break;
                                }
                            }
                            mOrderAdp.notifyDataSetChanged();
                        }
                    }
                });

            } else if (TextUtils.equals(data, "key_down_offline_order")) {
                // Starts the offline download after the storage permission check.
                if (mOffLine == 100) {
                    checkPicturePermiss();
                }
            }
        }
    }

    @Override
    public void onLoadingStatus(IViewController rootView, boolean isLoading, int status, int statusCode, String errorMsg, boolean isRefresh) {
        // Stops the swipe spinner before the base class shows the loading status.
        if (mSwipyRefreshLayout != null) {
            mSwipyRefreshLayout.setRefreshing(false);
        }
        super.onLoadingStatus(rootView, isLoading, status, statusCode, errorMsg, isRefresh);
    }

    @Override
    public void refreshPage() {
        // Offline mode reloads stored orders with "0", and online modes reload the first page.
        if (mOffLine == 100) {
            // 离线工单
            logPresenter.getOffLineOrder(workunit_type, "0");
        } else {
            loadData(false);
        }
    }

    /**
     * Requests storage read and write permission. A false result stops here, and the download then
     * runs only from requestPermissionResult when permission is granted.
     */
    private void checkPicturePermiss() {
        if (!mayRequestPermission(new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        })) {
            return;
        }
        downLoadOrder();
    }

    @Override
    public void requestPermissionResult(boolean granted) {
        // A denial does nothing, so no download happens.
        if (granted) {
            //同意了请求，下载工单
            downLoadOrder();
        }
    }

    private void downLoadOrder() {
        // Downloads offline orders with an empty argument. The order_two branch of
        // updateViewWithTag reports the count and reloads the list.
        logPresenter.downOffLineOrder("");
    }

    @Override
    public <T> void updateViewWithTag(final T data, String tag) {
        // Null data is ignored entirely, and the spinner keeps its current state.
        if (data != null) {
            if (mSwipyRefreshLayout != null) {
                mSwipyRefreshLayout.setRefreshing(false);
            }
            mSwipyRefreshLayout.setVisibility(View.VISIBLE);
            mTxtNoData.setVisibility(View.GONE);
            // For order_two, the data is an OffLineOrderModel. The fragment shows its total count
            // as a toast and reloads the offline list for this workunit_type.
            if (TextUtils.equals(tag, "order_two")) {
                frg.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showShort("共计下载工单：" + ((OffLineOrderModel) data).getTotalCount() + "条");
                        logPresenter.getOffLineOrder(workunit_type, "0");
                    }
                });
            } else if (TextUtils.equals(tag, "search_all_order")) {
                frg.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String totalCount = (String) data;
                        mTxtOrderTotal.setText(totalCount);
                    }
                });
            }
        }
    }
}
