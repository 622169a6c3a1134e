/*
 * Binds parts rows whose ticked state and count live on each ListBean itself rather than in
 * adapter maps. Each bind restores the row from its item, then attaches a fresh text watcher that
 * writes the typed count back to that item. The previous watcher is kept as a view tag, so the
 * next bind of a recycled row can detach it first.
 */
package com.yz.ccdemo.ovu.ui.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.hq.lib_baserecycle.BaseQuickAdapter;
import com.hq.lib_baserecycle.BaseViewHolder;
import com.elvivia.lib_comview.utils.StringUtils;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.framework.model.remote.PartsList;

import java.util.List;

public class PartsAdp extends BaseQuickAdapter<PartsList.ListBean, BaseViewHolder> {
    public PartsAdp(int layoutResId, List<PartsList.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final PartsList.ListBean item) {
        if (item != null) {
            helper.setText(R.id.tv_partposition, item.getPosition());
            helper.setText(R.id.tv_partname, item.getPartsName());


            // Ticking is left to whoever handles this child click; this method only reads
            // getChecked and never stores the ticked state.
            helper.addOnClickListener(R.id.checkbox);
            final CheckBox partCheckBox = helper.getView(R.id.checkbox);
            final EditText et = helper.getView(R.id.et_parts_count);

            // Detaching the old watcher before setText keeps this item's restored text from being
            // written into the item the recycled row showed before.
            Object oldWatcher = et.getTag(R.id.et_parts_count);
            if (oldWatcher instanceof TextWatcher) {
                et.removeTextChangedListener((TextWatcher) oldWatcher);
            }
            // Set while no watcher is attached, so binding alone never changes the item's count.
            et.setText(item.getPartsCount());
            if (item.getChecked()) {
                partCheckBox.setChecked(true);
                // INVISIBLE keeps the row height the same for ticked and unticked rows.
                et.setVisibility(View.VISIBLE);
            } else {
                partCheckBox.setChecked(false);
                et.setVisibility(View.INVISIBLE);
            }

            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    String input = s + "";
                    if (StringUtils.isEmpty(input)) {
                        item.setPartsCount("");
                    } else {
                        // Any zero value is stored as no count: "0" and "00" both give "", while
                        // "12" is stored as typed. Text that is not an int, such as anything
                        // above 2147483647, is stored as no count too, since the counts are
                        // added up as ints when confirmed.
                        try {
                            if (Integer.parseInt(input) == 0) {
                                item.setPartsCount("");
                            } else {
                                item.setPartsCount(s + "");
                            }
                        } catch (NumberFormatException e) {
                            item.setPartsCount("");
                        }
                    }

                }

                @Override
                public void afterTextChanged(Editable editable) {
                }
            };
            et.addTextChangedListener(watcher);
            // Kept under the field's own id as the key, so it does not collide with other tags on
            // the view.
            et.setTag(R.id.et_parts_count, watcher);
        }
    }
}
