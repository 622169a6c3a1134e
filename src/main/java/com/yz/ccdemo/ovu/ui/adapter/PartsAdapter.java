/*
 * Binds parts-list rows where each part can be ticked and given a count, but only for ListBean
 * items. Two maps keyed by list position hold the ticked state and the typed count, and both are
 * passed to the callback whenever a row's count text changes. Unticking a row hides and empties
 * its count field, clears the item's count and reports the row through cancelParts. The callback
 * must be set before the user unticks or types, because neither call checks it for null.
 */
package com.yz.ccdemo.ovu.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.callback.SelectPartsItemCallBack;
import com.yz.ccdemo.ovu.framework.model.remote.PartsList;
import com.yz.ccdemo.ovu.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @describe 配件列表适配器
 */
public class PartsAdapter<T> extends CommonAdapter<T> {

    private Context mContext;
    private Activity mActivity;
    /**
     * Ticked state per position; a missing entry is filled with false when its row is bound.
     */
    private Map<Integer, Boolean> map = new HashMap<>();
    /**
     * Count text per position, "" until a count is typed; the tick listener reads it, so convert
     * seeds it before the row can be clicked.
     */
    private Map<Integer, String> mapNum = new HashMap<>();
    private SelectPartsItemCallBack callBack;

    /**
     * Drops every ticked state and count; the next bind of each row re-creates its entries as
     * unticked and "".
     */
    public void clearMap() {
        map.clear();
        mapNum.clear();
    }

    public void setCallBack(SelectPartsItemCallBack callBack) {
        this.callBack = callBack;
    }

    public PartsAdapter(Context mContext, Activity mActivity, int layoutId, List<T> mDatas) {
        super(mContext, layoutId, mDatas);
        this.mContext = mContext;
        this.mActivity = mActivity;
        initMap(mDatas);
    }

    /**
     * Seeds one unticked entry per initial item; a null list throws here.
     */
    private void initMap(List<T> mDatas) {
        for (int i = 0; i < mDatas.size(); i++) {
            map.put(i, false);
        }
    }

    @Override
    protected void convert(ViewHolder holder, final T t, final int position) {
        if (t instanceof PartsList.ListBean) {
            final PartsList.ListBean listBean = (PartsList.ListBean) t;
            final CheckBox checkBox = holder.getView(R.id.checkbox);

            // Rows added after construction have no entry yet, and unboxing a missing entry in
            // setChecked would throw.
            if (map.get(position) == null) {
                map.put(position, false);
            }
            // The listener is attached after setChecked, so restoring a recycled row's state
            // does not fire it for this position.
            checkBox.setOnCheckedChangeListener(null);
            checkBox.setChecked(map.get(position));
            // INVISIBLE rather than GONE keeps the row's layout the same whether or not it is
            // ticked.
            holder.getView(R.id.et_parts_count).setVisibility(map.get(position) ? View.VISIBLE : View.INVISIBLE);
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    Log.e("onCheckedChanged: ", " " + isChecked);
                    map.put(position, isChecked);
                    if (isChecked) {
                        holder.getView(R.id.et_parts_count).setVisibility(View.VISIBLE);
                        // Ticking a row whose count is still "" only shows a hint; the row stays
                        // ticked in map.
                        if (mapNum.get(position).equals("")) {
                            ToastUtils.showShort("不填写数量不算已选哦");
                        }
                    } else {
                        holder.getView(R.id.et_parts_count).setVisibility(View.INVISIBLE);
                        //设置为""
                        ((EditText) holder.getView(R.id.et_parts_count)).setText("");
                        ((PartsList.ListBean) t).setPartsCount("");
                        // Reported after the field and the item's count are already cleared, so
                        // the callback sees an empty count.
                        callBack.cancelParts(position,(PartsList.ListBean) t);
                    }
                }
            });
            holder.setText(R.id.tv_partposition, listBean.getPosition().equals("") ? "" : listBean.getPosition());
            holder.setText(R.id.tv_partname, listBean.getPartsName().equals("") ? "" : listBean.getPartsName());

            //监听输入数字
            if (holder.getView(R.id.et_parts_count).getTag() instanceof TextWatcher) {
                ((EditText) holder.getView(R.id.et_parts_count)).removeTextChangedListener((TextWatcher) holder.getView(R.id.et_parts_count).getTag());
            }

            TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // An emptied field clears the item's count; mapNum is written only in the
                    // non-empty branch below.
                    if (TextUtils.isEmpty(s.toString())) {
                        ((PartsList.ListBean) t).setPartsCount("");
                        callBack.selectParts(position, s.toString(), map, mapNum, (PartsList.ListBean) t);
                    } else {

                        ((PartsList.ListBean) t).setPartsCount(s.toString());
                        mapNum.put(position, s.toString());
                        ((PartsList.ListBean) t).setPartsCount(s.toString());
                        callBack.selectParts(position, s.toString(), map, mapNum, (PartsList.ListBean) t);
                    }
                }
            };

            // Seeds "" so the tick listener's equals check finds a value even if no count was ever
            // typed.
            if (mapNum.get(position) == null) {
                mapNum.put(position, "");
            }

            holder.getEditText(R.id.et_parts_count, mContext, textWatcher);

        }
    }
}
