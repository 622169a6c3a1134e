/*
 * Binds each list row by testing the runtime class of the item, so one adapter can serve three
 * work-order list shapes: WorkUnitList.DataBean, WorkUnitSuperviseList.DataBean and
 * WorkunitList.ListBean. Each branch fills the row through ViewHolder's chained setters and picks
 * status labels and icons from integer codes. It also attaches a click on ll_main that opens
 * OrderProgressActivity with the work unit id and status as extras. The supervise branch hands
 * checkbox and oversee taps to the OverseeClickCallBack set through setClickCallBack instead of
 * changing items itself, and items of any other type leave the holder untouched.
 */
package com.yz.ccdemo.ovu.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.callback.OverseeClickCallBack;
import com.yz.ccdemo.ovu.framework.model.remote.WorkunitList;
import com.yz.ccdemo.ovu.framework.model.remote.work.WorkUnitList;
import com.yz.ccdemo.ovu.framework.model.remote.work.WorkUnitSuperviseList;
import com.yz.ccdemo.ovu.ui.activity.view.workorder.OrderProgressActivity;

import java.util.List;

public class WorkOrderAdapter<T> extends CommonAdapter<T> {
    /**
     * Context is used as the Intent source and to resolve color resources; the Activity is kept
     * separately because starting the screen and overriding its transition are both done on it.
     */
    private Context mContext;
    private Activity mActivity;
    /**
     * Only read inside supervise-row click lambdas, so it must be set before a user taps a
     * supervise row's checkbox or tv_db.
     */
    private OverseeClickCallBack clickCallBack;

    public OverseeClickCallBack getClickCallBack() {
        return clickCallBack;
    }

    /**
     * Replaces any earlier callback; rows bound before the call also use the new one, since their
     * lambdas read the field at tap time.
     */
    public void setClickCallBack(OverseeClickCallBack clickCallBack) {
        this.clickCallBack = clickCallBack;
    }

    /**
     * layoutId and datas go to CommonAdapter; both contexts are stored for convert and its click
     * handlers.
     */
    public WorkOrderAdapter(Context context, Activity activity, int layoutId, List<T> datas) {
        super(context, layoutId, datas);
        this.mContext = context;
        this.mActivity = activity;
    }

    /**
     * postion is used only by the supervise branch, where the click lambdas capture it and pass it
     * to the callback with the tap.
     */
    @Override
    protected void convert(ViewHolder holder, T t, int postion) {

        // In this branch a null or empty DESCRIPTION falls back to WORKUNIT_NAME, and a null
        // create date or source person is shown as an empty string.
        if (t instanceof WorkUnitList.DataBean) {
            //我的工单
            WorkUnitList.DataBean dataBean = (WorkUnitList.DataBean) t;
            //设置地点位置
            holder.setText(R.id.tv_position, dataBean.getPARK_NAME());

            // Is_equip of 1 shows tv_isequipment; any other value makes it INVISIBLE, so the row
            // keeps its space.
            if (dataBean.getIs_equip() == 1) {
                holder.setVisible(R.id.tv_isequipment, true);
            } else {
                holder.setVisible(R.id.tv_isequipment, false);
            }

            //设置工单类型标签
            holder.setText(R.id.tv_worktype, dataBean.getWORKUNIT_TYPE().equals("1") ?
                    "计划工单" : "应急工单");
            // Color and background follow the same WORKUNIT_TYPE test as the label above: "1"
            // gives color_2caceb with shape_bg_text, while any other string, e.g. "2", gives
            // color_eecc58 with shape_bg_text3.
            holder.setTextColor(R.id.tv_worktype, mContext.getResources().getColor
                    (dataBean.getWORKUNIT_TYPE().equals("1") ? R.color.color_2caceb : R.color.color_eecc58));
            holder.setBackgroundRes(R.id.tv_worktype, dataBean.getWORKUNIT_TYPE().equals("1") ?
                    R.drawable.shape_bg_text : R.drawable.shape_bg_text3);
            //设置工单编号
            holder.setText(R.id.tv_name, dataBean.getID());
            //设置工单描述信息
            holder.setText(R.id.tv_comment, dataBean.getDESCRIPTION() == null ||
                    dataBean.getDESCRIPTION().equals("") ?
                    dataBean.getWORKUNIT_NAME() : dataBean.getDESCRIPTION());
            //设置工单创建时间
            holder.setText(R.id.tv_time, dataBean.getCREATE_DATE() == null ? "" :
                    dataBean.getCREATE_DATE());
            //设置接单人信息
            holder.setText(R.id.tv_username, dataBean.getSOURCE_PERSON_NAME() == null ?
                    "" : dataBean.getSOURCE_PERSON_NAME());

            // Flag 0 shows the row's own status, 1 replaces it with a fixed assist label and icon
            // regardless of UNIT_STATUS, and any other value sets neither tv_type nor the icon.
            if (dataBean.getIS_ASSISTANCE_PERSON() == 0){//不是协助人员
                // Statuses not listed here (such as 2, 3 or 6) clear the text and the icon.
                if (dataBean.getUNIT_STATUS() == 0) {//0待派发
                    holder.setText(R.id.tv_type, "待派发");
                    holder.setImageResource(R.id.iv_workorder_status, R.mipmap.stayout);
                } else if (dataBean.getUNIT_STATUS() == 1) {//1待接单
                    holder.setText(R.id.tv_type, "待接收");
                    holder.setImageResource(R.id.iv_workorder_status, R.mipmap.toreceive);
                } else if (dataBean.getUNIT_STATUS() == 4) {//退回
                    holder.setText(R.id.tv_type, "已退回");
                    holder.setImageResource(R.id.iv_workorder_status, R.mipmap.stayout);
                } else if (dataBean.getUNIT_STATUS() == 5) {//5待执行
                    holder.setText(R.id.tv_type, "待执行");
                    holder.setImageResource(R.id.iv_workorder_status, R.mipmap.todo);
                } else if (dataBean.getUNIT_STATUS() == 7) {//7待评价
                    holder.setText(R.id.tv_type, "待评价");
                    holder.setImageResource(R.id.iv_workorder_status, R.mipmap.toevaluate);
                } else if (dataBean.getUNIT_STATUS() == 8) {//8已关闭
                    holder.setText(R.id.tv_type, "已关闭");
                    holder.setImageResource(R.id.iv_workorder_status, R.mipmap.closed);
                } else {
                    // The clear matters because RecyclerView holders are reused, so without it a
                    // row would keep the label and icon of the item it showed before.
                    holder.setText(R.id.tv_type, "");
                    ((ImageView) holder.getView(R.id.iv_workorder_status)).setImageDrawable(null);
                }
            }else if(dataBean.getIS_ASSISTANCE_PERSON() == 1){
                holder.setText(R.id.tv_type, "协助查看");
                holder.setImageResource(R.id.iv_workorder_status, R.mipmap.assisttosee);
            }
            //设置工单跳转
            holder.setOnClickListener(R.id.ll_main, view -> {
                // t is the captured parameter, so the tap opens the item bound at this time;
                // UNIT_STATUS is sent as a String, e.g. 5 becomes "5".
                Intent intent = new Intent(mContext, OrderProgressActivity.class);
                WorkUnitList.DataBean ordinary = (WorkUnitList.DataBean) t;
                intent.putExtra("WORKUNIT_ID", ordinary.getID());
                intent.putExtra("UNIT_STATUS", String.valueOf(ordinary.getUNIT_STATUS()));
                intent.putExtra("EXEC_PERSON_ID", ordinary.getEXEC_PERSON_ID());
                mActivity.startActivity(intent);
                // Called right after startActivity so the slide animation applies to this
                // transition.
                mActivity.overridePendingTransition(R.anim.slide_in_right,
                        R.anim.slide_out_left);
            });

        } else if (t instanceof WorkUnitSuperviseList.DataBean) {
            //督办工单
            WorkUnitSuperviseList.DataBean dataBean = (WorkUnitSuperviseList.DataBean) t;
            //设置督办状态
            if (dataBean.isSelect()) {
                // The checkbox is driven from the model's isSelect flag, not from its previous
                // on-screen state.
                holder.setChecked(R.id.checkbox, true);
            } else {
                holder.setChecked(R.id.checkbox, false);
            }
            // Reads isSelect at tap time and asks the callback for the opposite value; the adapter
            // never writes isSelect itself.
            holder.getView(R.id.checkbox).setOnClickListener(view -> {
                if (((WorkUnitSuperviseList.DataBean) t).isSelect()) {
                    clickCallBack.changeStatus(postion, false);
                } else {
                    clickCallBack.changeStatus(postion, true);
                }
            });
            // ViewHolder.setGone shows a view for true and makes it GONE for false, so id 0 shows
            // the checkbox and tv_db and id 1 removes both; other ids change neither.
            if (dataBean.getId() == 0){
                holder.setGone(R.id.checkbox, true);
                holder.setGone(R.id.tv_db, true);
                holder.setText(R.id.tv_db, "督办");
                holder.setText(R.id.tv_status,"未督办");
                // Only id 0 rows get this listener, which passes the row index and the item to
                // doOversee.
                holder.setOnClickListener(R.id.tv_db,view -> {
                    clickCallBack.doOversee(postion,(WorkUnitSuperviseList.DataBean) t);

                });
            }else if (dataBean.getId() == 1){
                holder.setGone(R.id.checkbox, false);
                holder.setGone(R.id.tv_db, false);
                holder.setText(R.id.tv_db, "已督办");
                holder.setText(R.id.tv_status,"已督办");
            }
            //设置工单编号
            holder.setText(R.id.tv_name, dataBean.getID());
            //设置工单描述信息
            holder.setText(R.id.tv_comment, dataBean.getWORKUNIT_NAME());
            //设置工单创建时间
            holder.setText(R.id.tv_time, dataBean.getSUPERVISE_CREATE_TIME());
            //设置接单人信息
            holder.setText(R.id.tv_username, dataBean.getEXEC_PERSON_NAME());


            //设置工单跳转
            holder.setOnClickListener(R.id.ll_main, view -> {
                // Supervise taps send empty EXEC_PERSON_ID and PERSONTYPE and always set isdb to
                // true; ishavadb is false for id 0, true for id 1, and absent for any other id.
                Intent intent = new Intent(mContext, OrderProgressActivity.class);
                WorkUnitSuperviseList.DataBean ordinary = (WorkUnitSuperviseList.DataBean) t;
                intent.putExtra("WORKUNIT_ID", ordinary.getID());
                intent.putExtra("UNIT_STATUS", String.valueOf(ordinary.getUNIT_STATUS()));
                intent.putExtra("EXEC_PERSON_ID", "");
                intent.putExtra("PERSONTYPE", "");
                intent.putExtra("isdb", true);
                if(ordinary.getId() == 0){
                    intent.putExtra("ishavadb", false);
                }else if (ordinary.getId() == 1){
                    intent.putExtra("ishavadb", true);
                }
                mActivity.startActivity(intent);
                mActivity.overridePendingTransition(R.anim.slide_in_right,
                        R.anim.slide_out_left);
            });
        }else if(t instanceof WorkunitList.ListBean){
            // Status codes here map to the same labels and icons as in the my-order branch, but
            // with no assistance check, so status alone decides.
            WorkunitList.ListBean listBean = (WorkunitList.ListBean) t;
            if (listBean.getIS_EQUIP() == 1) {
                holder.setVisible(R.id.tv_isequipment, true);
            } else {
                holder.setVisible(R.id.tv_isequipment, false);
            }
            // Statuses not listed here clear tv_type and the icon.
            if (listBean.getUNIT_STATUS() == 0) {//0待派发
                holder.setText(R.id.tv_type, "待派发");
                holder.setImageResource(R.id.iv_workorder_status, R.mipmap.stayout);
            } else if (listBean.getUNIT_STATUS() == 1) {//1待接单
                holder.setText(R.id.tv_type, "待接收");
                holder.setImageResource(R.id.iv_workorder_status, R.mipmap.toreceive);
            } else if (listBean.getUNIT_STATUS() == 4) {//退回
                holder.setText(R.id.tv_type, "已退回");
                holder.setImageResource(R.id.iv_workorder_status, R.mipmap.stayout);
            } else if (listBean.getUNIT_STATUS() == 5) {//5待执行
                holder.setText(R.id.tv_type, "待执行");
                holder.setImageResource(R.id.iv_workorder_status, R.mipmap.todo);
            } else if (listBean.getUNIT_STATUS() == 7) {//7待评价
                holder.setText(R.id.tv_type, "待评价");
                holder.setImageResource(R.id.iv_workorder_status, R.mipmap.toevaluate);
            } else if (listBean.getUNIT_STATUS() == 8) {//8已关闭
                holder.setText(R.id.tv_type, "已关闭");
                holder.setImageResource(R.id.iv_workorder_status, R.mipmap.closed);
            } else {
                // As in the first branch, clearing keeps a reused row from showing the previous
                // item's status.
                holder.setText(R.id.tv_type, "");
                ((ImageView) holder.getView(R.id.iv_workorder_status)).setImageDrawable(null);
            }
            //设置地点位置
            holder.setText(R.id.tv_position, listBean.getPARK_NAME());
            //设置工单编号
            holder.setText(R.id.tv_name, listBean.getID());
            //设置工单描述信息
            holder.setText(R.id.tv_comment, listBean.getDESCRIPTION() == null ||
                    listBean.getDESCRIPTION().equals("") ?
                    listBean.getNAME() : listBean.getDESCRIPTION());
            //设置工单创建时间
            holder.setText(R.id.tv_time, listBean.getCREATE_DATE() == null ? "" :
                    listBean.getCREATE_DATE());
            //设置接单人信息
            holder.setText(R.id.tv_username, listBean.getSOURCE_PERSON() == null ?
                    "" : listBean.getSOURCE_PERSON());

            // The test here is on "2", so "2" gives the emergency label and any other string,
            // including "1", gives the plan label; only the text is set, not the color or
            // background.
            holder.setText(R.id.tv_worktype, listBean.getWORKUNIT_TYPE().equals("2") ?
                    "应急工单" : "计划工单");

            //设置工单跳转
            holder.setOnClickListener(R.id.ll_main, view -> {
                // Same extras as the my-order branch, read from this ListBean.
                Intent intent = new Intent(mContext, OrderProgressActivity.class);
                WorkunitList.ListBean ordinary = (WorkunitList.ListBean) t;
                intent.putExtra("WORKUNIT_ID", ordinary.getID());
                intent.putExtra("UNIT_STATUS", String.valueOf(ordinary.getUNIT_STATUS()));
                intent.putExtra("EXEC_PERSON_ID", ordinary.getEXEC_PERSON_ID());
                mActivity.startActivity(intent);
                mActivity.overridePendingTransition(R.anim.slide_in_right,
                        R.anim.slide_out_left);
            });
        }
    }
}
