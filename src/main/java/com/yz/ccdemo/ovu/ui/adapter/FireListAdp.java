/*
 * Binds FireList records to list rows: type "1" and type "2" each set their own label and icon,
 * and every row shows its time and location.
 */
package com.yz.ccdemo.ovu.ui.adapter;

import android.text.TextUtils;

import com.hq.lib_baserecycle.BaseQuickAdapter;
import com.hq.lib_baserecycle.BaseViewHolder;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.framework.model.fire.FireList;

import java.util.List;

public class FireListAdp extends BaseQuickAdapter<FireList, BaseViewHolder> {

    public FireListAdp(int layoutResId, List<FireList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FireList item) {
        // A null item leaves the row's views as they were.
        if (item != null) {
            if (TextUtils.equals("1",item.getType())) {
                helper.setText(R.id.id_fire_name_txt,"火警单");
                helper.setBackgroundRes(R.id.id_fire_img,R.drawable.ic_fire_ture);
            } else if (TextUtils.equals("2",item.getType())) {
                helper.setText(R.id.id_fire_name_txt,"误报单");
                helper.setBackgroundRes(R.id.id_fire_img,R.drawable.ic_fire_fail);
            }
            // Any other type leaves the label and icon from the layout or from the item the
            // recycled row showed before.
            helper.setText(R.id.id_fire_time_txt,item.getTime());
            helper.setText(R.id.id_fire_desc_txt,item.getLocation());
            // Taps on the detail text go to the adapter's child click listener, not to the row
            // click listener.
            helper.addOnClickListener(R.id.id_fire_detail_txt);
        }
    }
}
