/*
 * Binds equipment work-order rows in a list; only items that are EquipmentWorkunit.DataBean get
 * filled in, and any other item leaves the inflated row as it is. convert writes the ID,
 * description, executor and execution date. It turns WORKUNIT_TYPE into a one-character badge and
 * UNIT_STATUS into a status label, then styles every text view either in colour or all grey
 * depending on DCL. Tapping the row's ll_main container opens OrderProgressActivity for that work
 * unit, passing its ID, status and executor ID, with a slide transition.
 */
package com.yz.ccdemo.ovu.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.callback.OverseeClickCallBack;
import com.yz.ccdemo.ovu.framework.model.remote.work.EquipmentWorkunit;
import com.yz.ccdemo.ovu.ui.activity.view.workorder.OrderProgressActivity;

import java.util.List;

public class SbWorkOrderAdapter<T> extends CommonAdapter<T> {

    private Activity mActivity;
    private Context mContext;
    /**
     * Held for the owning screen, which sets and reads it through the accessor pair below.
     */
    private OverseeClickCallBack clickCallBack;

    /**
     * The Context builds the Intent, while the Activity supplies the resources for colours and is
     * the one that starts the next screen and runs its transition.
     */
    public SbWorkOrderAdapter(Context context, Activity activity, int layoutId, List<T> datas) {
        super(context, layoutId, datas);
        this.mContext = context;
        this.mActivity = activity;
    }

    public OverseeClickCallBack getClickCallBack() {
        return clickCallBack;
    }

    public void setClickCallBack(OverseeClickCallBack clickCallBack) {
        this.clickCallBack = clickCallBack;
    }


    @Override
    protected void convert(ViewHolder viewHolder, T t, int position) {
        if(t instanceof EquipmentWorkunit.DataBean){
            EquipmentWorkunit.DataBean model = (EquipmentWorkunit.DataBean) t;
            String id = model.getID().equals("")?"":model.getID();
            viewHolder.setText(R.id.tv1_equi_1, id);
            viewHolder.setText(R.id.tv1_equi_2, model.getDESCRIPTION());
            //设置运维单类型
            String woTypeStr = model.getWORKUNIT_TYPE().equals("1")?"计":"急";
            // Only WORKUNIT_TYPE "1" yields 计; every other value yields 急, and the same "1" test
            // later chooses between the ova2 and ova1 badge styles.
            viewHolder.setText(R.id.tv1_1, woTypeStr);
            viewHolder.setText(R.id.tv1_equi_5, model.getEXEC_PERSON_NAME());
            viewHolder.setText(R.id.tv1_equi_7, model.getEXEC_DATE());

            // Status codes 0, 1, 4, 5, 7 and 8 each map to a fixed label; any other code sets no
            // text on tv1_8.
            if(model.getUNIT_STATUS() == 0){//待派发
                viewHolder.setText(R.id.tv1_8,"待派发");
            }else if(model.getUNIT_STATUS() == 1){//待接收
                viewHolder.setText(R.id.tv1_8,"待接收");
            }else if(model.getUNIT_STATUS() == 4){//已退回
                viewHolder.setText(R.id.tv1_8,"已退回");
            }else if(model.getUNIT_STATUS() == 5){//待执行
                viewHolder.setText(R.id.tv1_8,"待执行");
            }else if(model.getUNIT_STATUS() == 7){//待评价
                viewHolder.setText(R.id.tv1_8,"待评价");
            }else if(model.getUNIT_STATUS() == 8){//已关闭
                viewHolder.setText(R.id.tv1_8,"已关闭");
            }
            // DCL 1 gives the coloured style, and any other value greys the whole row with
            // color_bfbfbf; both branches restyle the same set of views, so a recycled row never
            // keeps the previous item's look.
            if(model.getDCL() == 1){
                if(model.getWORKUNIT_TYPE().equals("1")){//计划
                    viewHolder.setBackgroundRes(R.id.tv1_1, R.drawable.shape_bg_text_ova2);
                    viewHolder.setTextColor(R.id.tv1_1, mActivity.getResources().getColor(R.color.color_2caceb));
                }else{//紧急
                    viewHolder.setBackgroundRes(R.id.tv1_1, R.drawable.shape_bg_text_ova1);
                    viewHolder.setTextColor(R.id.tv1_1, mActivity.getResources().getColor(R.color.color_eecc58));
                }
                viewHolder.setTextColor(R.id.tv1_equi_1, mActivity.getResources().getColor(R.color.color_666666));
                //运维单状态
                viewHolder.setBackgroundRes(R.id.tv1_8, R.drawable.shape_bg_text5);
                viewHolder.setTextColor(R.id.tv1_8, mActivity.getResources().getColor(R.color.white));
                //描述
                viewHolder.setTextColor(R.id.tv1_equi_2, mActivity.getResources().getColor(R.color.black));
                //负责人
                viewHolder.setTextColor(R.id.tv1_5, mActivity.getResources().getColor(R.color.color_666666));
                viewHolder.setTextColor(R.id.tv1_equi_5, mActivity.getResources().getColor(R.color.color_666666));
                //计划时间
                viewHolder.setTextColor(R.id.tv1_7, mActivity.getResources().getColor(R.color.color_666666));
                viewHolder.setTextColor(R.id.tv1_equi_7, mActivity.getResources().getColor(R.color.color_666666));
            }else{
                //设置运维单类型颜色
                viewHolder.setBackgroundRes(R.id.tv1_1, R.drawable.shape_bg_text_ova3);
                viewHolder.setTextColor(R.id.tv1_1, mActivity.getResources().getColor(R.color.color_bfbfbf));
                //运维单id
                viewHolder.setTextColor(R.id.tv1_equi_1, mActivity.getResources().getColor(R.color.color_bfbfbf));
                //运维单状态
                viewHolder.setBackgroundRes(R.id.tv1_8, R.drawable.shape_bg_text4);
                viewHolder.setTextColor(R.id.tv1_8, mActivity.getResources().getColor(R.color.color_bfbfbf));
                //描述
                viewHolder.setTextColor(R.id.tv1_equi_2, mActivity.getResources().getColor(R.color.color_bfbfbf));
                //负责人
                viewHolder.setTextColor(R.id.tv1_5, mActivity.getResources().getColor(R.color.color_bfbfbf));
                viewHolder.setTextColor(R.id.tv1_equi_5, mActivity.getResources().getColor(R.color.color_bfbfbf));
                //计划时间
                viewHolder.setTextColor(R.id.tv1_7, mActivity.getResources().getColor(R.color.color_bfbfbf));
                viewHolder.setTextColor(R.id.tv1_equi_7, mActivity.getResources().getColor(R.color.color_bfbfbf));
            }
            //点击查看运维单处理流程
            viewHolder.setOnClickListener(R.id.ll_main, v -> {
                // The listener is created on each bind and captures this row's t, so the intent
                // carries the item shown at the row's latest bind.
                Intent intent = new Intent(mContext, OrderProgressActivity.class);
                EquipmentWorkunit.DataBean dataBean = (EquipmentWorkunit.DataBean) t;
                intent.putExtra("WORKUNIT_ID", dataBean.getID());
                // UNIT_STATUS goes out as a String extra, so status 5 becomes "5", while
                // WORKUNIT_ID and EXEC_PERSON_ID are passed as their getters return them.
                intent.putExtra("UNIT_STATUS",String.valueOf(dataBean.getUNIT_STATUS()));
                intent.putExtra("EXEC_PERSON_ID",dataBean.getEXEC_PERSON_ID());
                mActivity.startActivity(intent);
                // overridePendingTransition is called right after startActivity so that the slide
                // animations apply to this launch.
                mActivity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            });
        }
    }
}
