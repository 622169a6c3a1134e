/*
 * Shows a list of work orders inside a SwipyRefreshLayout. loadView inflates the order layout and
 * hands it to the base class. initData attaches a CommonAdapter whose convert method turns each
 * OrderItemModel's codes into labels, icons, colours and visibility on one row view. The adapter
 * is built over the fragment's mOrders list. The views bound by TestFragment_ViewBinding must be
 * in place before initData runs.
 */
package com.yz.ccdemo.ovu.ui.fragment;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.elvivia.lib_comview.utils.StringUtils;
import com.elvivia.lib_comview.view.baseadp.CommonAdapter;
import com.elvivia.lib_comview.view.baseadp.ViewHolder;
import com.elvivia.lib_comview.view.selview.swiperefresh.SwipyRefreshLayout;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.BaseCommFrg;
import com.yz.ccdemo.ovu.framework.model.order.OrderItemModel;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * 人员的工单主界面：接收完成  关闭
 */
public class TestFragment extends BaseCommFrg {

    //刷新
    @BindView(R.id.id_order_refresh_ll)
    SwipyRefreshLayout mSwipyRefreshLayout;
    //内容
    @BindView(R.id.id_order_listv)
    ListView mListV;

    //适配器
    private CommonAdapter<OrderItemModel> mOrderAdp;
    /**
     * Starts empty and is the list handed to the adapter in initData.
     */
    private List<OrderItemModel> mOrders = new ArrayList<>();

    @Override
    public View loadView(LayoutInflater inflater, View convertView) {
        // Inflated with no parent and attachToRoot false, so there is no parent to build layout
        // params for the layout's root. The base class's loadView then receives this view as
        // convertView.
        View rootView = inflater.inflate(R.layout.frg_order, null, false);
        return super.loadView(inflater, rootView);

    }

    // 初始化数据
    @Override
    public void initData() {
        // 创建适配器
        mOrderAdp = new CommonAdapter<OrderItemModel>(frg, mOrders, R.layout.item_order) {
            // Row views can be reused from an earlier item, which is why the branches below set
            // visibility, text, colour and background in both the matching and the non-matching
            // case.
            @Override
            public void convert(ViewHolder holder, OrderItemModel entity) {

                // A null item returns before any view is touched, so the row keeps whatever its
                // holder showed last.
                if (entity == null) return;

                // TextUtils.equals returns false when the item's value is null, so a missing
                // isHandle falls through to the hidden case. Example: "2" shows 已完成, and any value
                // other than "1" or "2" hides the label.
                if (TextUtils.equals("1", entity.getIsHandle())){
                    holder.getViewById(R.id.id_order_hand_txt).setVisibility(View.VISIBLE);
                    holder.setText(R.id.id_order_hand_txt,"已保存");
                }else if(TextUtils.equals("2", entity.getIsHandle())){
                    holder.getViewById(R.id.id_order_hand_txt).setVisibility(View.VISIBLE);
                    holder.setText(R.id.id_order_hand_txt,"已完成");
                }else {
                    // Hiding the label, rather than leaving it alone, stops a reused row from
                    // showing the previous item's handling label.
                    holder.getViewById(R.id.id_order_hand_txt).setVisibility(View.GONE);;
                }

                //判断是否是协助查看
                int IS_ASSISTANCE_PERSON = entity.getIS_ASSISTANCE_PERSON();
                int unitStatus = entity.getUNIT_STATUS();
                // Only 0 and 1 are handled. With 0 the label and icon come from UNIT_STATUS. With
                // 1 the assist label and icon are shown whatever the status is.
                if (IS_ASSISTANCE_PERSON == 0) {
                    // Only statuses 0, 1, 4, 5, 7 and 8 set a label and icon here; other values
                    // clear both.
                    if (unitStatus == 0) {
                        holder.setText(R.id.tv_type, "待派发");
                        holder.setImageResource(R.id.iv_workorder_status, R.mipmap.stayout);
                    } else if (unitStatus == 1) {
                        holder.setText(R.id.tv_type, "待接收");
                        holder.setImageResource(R.id.iv_workorder_status, R.mipmap.toreceive);
                    } else if (unitStatus == 4) {
                        holder.setText(R.id.tv_type, "已退回");
                        holder.setImageResource(R.id.iv_workorder_status, R.mipmap.stayout);
                    } else if (unitStatus == 5) {
                        holder.setText(R.id.tv_type, "待执行");
                        holder.setImageResource(R.id.iv_workorder_status, R.mipmap.todo);
                    } else if (unitStatus == 7) {
                        holder.setText(R.id.tv_type, "待评价");
                        holder.setImageResource(R.id.iv_workorder_status, R.mipmap.toevaluate);
                    } else if (unitStatus == 8) {
                        holder.setText(R.id.tv_type, "已关闭");
                        holder.setImageResource(R.id.iv_workorder_status, R.mipmap.closed);
                    } else {
                        // Example: status 3 blanks the text and removes the drawable, so a reused
                        // row drops the last item's status icon.
                        holder.setText(R.id.tv_type, "");
                        ((ImageView) holder.getViewById(R.id.iv_workorder_status)).setImageDrawable(null);
                    }
                } else if (IS_ASSISTANCE_PERSON == 1) {
                    holder.setText(R.id.tv_type, "协助查看");
                    holder.setImageResource(R.id.iv_workorder_status, R.mipmap.assisttosee);
                }


                holder.setText(R.id.tv_name, entity.getID());//设备号
                //是否是设备
                if (entity.getIs_equip() == 1) {
                    holder.setVisible(R.id.tv_isequipment, true);
                } else {
                    holder.setVisible(R.id.tv_isequipment, false);
                }
                //工单类型 1 计划工单，其他为应急工单
                int workunitType = entity.getWORKUNIT_TYPE();
                String workunitTypeStr = "";
                // Example: type 1 gives 计划工单 with colour 2caceb on shape_bg_text. Type 0, 2 or any
                // other value gives 应急工单 with eecc58 on shape_bg_text3.
                if (workunitType == 1) {
                    workunitTypeStr = "计划工单";
                    holder.setTextColor(R.id.tv_worktype, mContext.getResources().getColor(R.color.color_2caceb));
                    holder.setBackgroundRes(R.id.tv_worktype, R.drawable.shape_bg_text);
                } else {
                    workunitTypeStr = "应急工单";
                    holder.setTextColor(R.id.tv_worktype, mContext.getResources().getColor(R.color.color_eecc58));
                    holder.setBackgroundRes(R.id.tv_worktype, R.drawable.shape_bg_text3);
                }
                holder.setText(R.id.tv_worktype, workunitTypeStr);

                String description = entity.getDESCRIPTION();
                // When StringUtils.isEmpty reports a value as empty, "" is set instead of the raw
                // value. PARK_NAME and the ID are set without this check.
                holder.setText(R.id.tv_comment, StringUtils.isEmpty(description) ? "" : description);// 描述信息

                holder.setText(R.id.tv_position, entity.getPARK_NAME());// 园区地址

                String sourcePersonName = entity.getSOURCE_PERSON_NAME();

                holder.setText(R.id.tv_username, StringUtils.isEmpty(sourcePersonName) ? "" : sourcePersonName);// 处理人

                String createDate = entity.getCREATE_DATE();
                holder.setText(R.id.tv_time, StringUtils.isEmpty(createDate) ? "" : createDate);// 上报时间
            }
        };
        // mListV is assigned by TestFragment_ViewBinding, so this line needs that binding to have
        // run first.
        mListV.setAdapter(mOrderAdp);
    }


}
