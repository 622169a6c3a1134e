/*
 * Binds rows for a second round of marking parts, where each row's tick comes from the item's
 * checked flag and its count field is always shown. Like PartsAdapter, it keeps position-keyed
 * maps of ticked state and typed counts and hands both to the callback on every count change, but
 * unticking only calls cancelParts and leaves the count alone. The callback can be given through
 * the second constructor. With the first constructor it stays null, which cancelParts tolerates
 * but selectParts, called on any text change, does not.
 */
package com.yz.ccdemo.ovu.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.callback.SecSelectPartsItemCallBack;
import com.yz.ccdemo.ovu.framework.model.remote.PartsList;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @describe 二次标记配件
 */
public class PartsSecondAdapter<T> extends CommonAdapter<T> {

    private Context mContext;
    private Activity mActivity;
    /**
     * Ticked state per position as changed by the user; the checkbox itself is drawn from the
     * item, not from this map.
     */
    private Map<Integer, Boolean> map = new HashMap<>();
    private Map<Integer, String> mapNum = new HashMap<>();
    private SecSelectPartsItemCallBack callBack;

    public PartsSecondAdapter(Context mContext, Activity mActivity, int layoutId, List<T> mDatas) {
        super(mContext, layoutId, mDatas);
        this.mContext = mContext;
        this.mActivity = mActivity;
        initMap(mDatas);
    }

    public PartsSecondAdapter(SecSelectPartsItemCallBack secSelectPartsItemCallBack,Context mContext, Activity mActivity, int layoutId, List<T> mDatas) {
        super(mContext, layoutId, mDatas);
        this.mContext = mContext;
        this.mActivity = mActivity;
        this.callBack = secSelectPartsItemCallBack;
        initMap(mDatas);
    }

    /**
     * A null list leaves the map empty instead of throwing.
     */
    private void initMap(List<T> mDatas) {
        if (mDatas != null) {
            for (int i = 0; i < mDatas.size(); i++) {
                map.put(i, false);
            }
        }
    }

    @Override
    protected void convert(ViewHolder holder, final T t, final int position) {
        if (t instanceof PartsList.ListBean) {
            final PartsList.ListBean listBean = (PartsList.ListBean) t;

            ((CheckBox) holder.getView(R.id.checkbox)).setOnCheckedChangeListener(null);
            // The listener was detached just above, so restoring the tick from the item does not
            // report a change for this position.
            holder.setChecked(R.id.checkbox, listBean.getChecked());

            holder.setText(R.id.tv_partposition, listBean.getPosition().equals("") ? "" : listBean.getPosition());
            holder.setText(R.id.tv_partname, listBean.getPartsName().equals("") ? "" : listBean.getPartsName());

            holder.setVisible(R.id.et_parts_count, true);

            // Positions not seeded at construction default to ticked, while seeded ones start
            // unticked.
            if (map.get(position) == null) {
                map.put(position, true);
            }

            ((CheckBox) holder.getView(R.id.checkbox)).setChecked(listBean.getChecked());

            ((CheckBox) holder.getView(R.id.checkbox)).
                    setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            Log.e("onCheckedChanged: ", " " + isChecked);
                            // This listener does not change the item's checked flag, and the next
                            // bind draws the tick from that flag.
                            map.put(position, isChecked);
                            if (!isChecked && callBack != null) {
                                callBack.cancelParts(position,(PartsList.ListBean) t);
                            }
                        }
                    });

            //监听输入数字
            TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Same branching as PartsAdapter: an empty count clears the item's count
                    // without touching mapNum.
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

            holder.getEditText(R.id.et_parts_count, mContext, textWatcher);
            // Runs after the watcher is passed to getEditText, writing the item's stored count
            // into the field on every bind.
            holder.setText(R.id.et_parts_count, listBean.getPartsCount());

        }
    }


}
