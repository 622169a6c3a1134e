/*
 * Binds SelectHouse rows: the address text goes into tv_address, and the checkbox mirrors the
 * bean's isSelcet flag. A tap on the checkbox publishes a SelectHouseRb with the row position and
 * the item's level on the default Rxbus. The adapter never changes the bean, so the checkbox is
 * reset from isSelcet whenever the row is bound again.
 */
package com.yz.ccdemo.ovu.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.framework.model.local.SelectHouse;
import com.yz.ccdemo.ovu.framework.model.rxbus.SelectHouseRb;
import com.yz.ccdemo.ovu.utils.Rxbus;

import java.util.List;

public class SelectMatterAdapter<T> extends CommonAdapter<T>{

    private Activity mActivity;
    private Context mContext;

    public SelectMatterAdapter(Context context, Activity activity, int layoutId, List<T> datas) {
        super(context, layoutId, datas);
        this.mContext = context;
        this.mActivity = activity;
    }

    @Override
    protected void convert(ViewHolder viewHolder, T t, int position) {
        if (t instanceof SelectHouse) {
            SelectHouse bean = (SelectHouse) t;
            viewHolder.setText(R.id.tv_address, bean.getText());
            if (bean.isSelcet()) {
                ((CheckBox) viewHolder.getView(R.id.checkbox)).setChecked(true);
            } else {
                ((CheckBox) viewHolder.getView(R.id.checkbox)).setChecked(false);
            }

            // The listener is replaced on every bind, so the position it sends is the one from the
            // latest bind.
            viewHolder.getView(R.id.checkbox).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Rxbus.getDefault().send(new SelectHouseRb(position, ((SelectHouse) t).getLevel()));
                }
            });
        }
    }
}
