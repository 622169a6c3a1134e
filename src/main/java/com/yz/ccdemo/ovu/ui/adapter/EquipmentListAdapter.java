/*
 * Renders equipment records as rows with a selection checkbox and six labelled fields. The
 * checkbox mirrors each bean's isSelect() flag at bind time. Taps on the checkbox or anywhere on
 * the row are reported by position to a SelectEquipmentItemCallBack, and the adapter itself never
 * changes a bean. setCallBack must therefore be called before the user can tap a row.
 */
package com.yz.ccdemo.ovu.ui.adapter;

import android.content.Context;
import android.widget.CheckBox;

import com.elvivia.lib_comview.utils.StringUtils;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.callback.SelectEquipmentItemCallBack;
import com.yz.ccdemo.ovu.framework.model.remote.EquipmentList;

import java.util.List;

public class EquipmentListAdapter<T> extends CommonAdapter<T> {


    private Context mContext;
    private SelectEquipmentItemCallBack callBack;

    public EquipmentListAdapter(Context context, int layoutId, List<T> datas) {
        super(context, layoutId, datas);
        this.mContext = context;
    }

    public SelectEquipmentItemCallBack getCallBack() {
        return callBack;
    }

    public void setCallBack(SelectEquipmentItemCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    protected void convert(ViewHolder holder, T item, final int position) {
        if (item instanceof EquipmentList.DataBean) {
            EquipmentList.DataBean bean = (EquipmentList.DataBean) item;
            // The checked state is set in both directions because recycled rows keep whatever
            // state the previous item left.
            if (bean.isSelect()) {
                ((CheckBox) holder.getView(R.id.checkbox)).setChecked(true);
            } else {
                ((CheckBox) holder.getView(R.id.checkbox)).setChecked(false);
            }
            ((CheckBox) holder.getView(R.id.checkbox)).setOnClickListener(v -> {
                callBack.selectEquipment(position);
            });
            holder.setOnClickListener(R.id.ll_main, v -> {
                callBack.selectEquipment(position);
            });

            // Each label is followed by the field text passed through StringUtils.checkNullStr.
            // The padding spaces in the shorter labels line up their colons.
            holder.setText(R.id.tv_bm, "设备编码:  " + StringUtils.checkNullStr(bean.getEquip_code()));
            holder.setText(R.id.tv_name, "设备名称:  " + StringUtils.checkNullStr(bean.getName()));
            holder.setText(R.id.tv_fl, "分类        :  " + StringUtils.checkNullStr(bean.getType_name()));
            holder.setText(R.id.tv_xh, "型号        :  " + StringUtils.checkNullStr(bean.getModel_name()));
            holder.setText(R.id.tv_address, "位置        :  " + StringUtils.checkNullStr(bean.getAddress()));
            holder.setText(R.id.tv_equip_simple_name, "设备惯用名:  " + StringUtils.checkNullStr(bean.getEquip_simple_name()));

        }
    }
}
