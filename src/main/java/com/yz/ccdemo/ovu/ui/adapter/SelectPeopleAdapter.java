/*
 * Binds person rows for a selection list and enforces an optional three-person cap on ticking.
 * Each row shows the name, with department names in brackets when present, in green when
 * hasArrange is set, along with the avatar and a checkbox mirroring isSeclect. Tapping the
 * checkbox either gets rejected with a toast, or updates the running total and publishes a
 * CheckBoxSelect with the position, the new state and isType on Rxbus.
 */
package com.yz.ccdemo.ovu.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.elvivia.lib_comview.utils.StringUtils;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.framework.model.remote.PersonList;
import com.yz.ccdemo.ovu.framework.model.rxbus.CheckBoxSelect;
import com.yz.ccdemo.ovu.utils.Rxbus;
import com.yz.ccdemo.ovu.utils.ToastUtils;

import java.util.List;

public class SelectPeopleAdapter<T> extends CommonAdapter<T> {

    private Activity mActivity;
    private Context mContext;
    private String isType; //是否为 all
    /**
     * Running count of ticked people, seeded by the constructor and shared by every row's
     * listener; each accepted click raises or lowers it by one.
     */
    private int total;
    /**
     * When true, the cap is skipped whatever total and isType are.
     */
    private boolean isSelectAll;

    public SelectPeopleAdapter(Context context, Activity activity, int layoutId, List<T> datas, String isType, int total,boolean isSelectAll) {
        super(context, layoutId, datas);
        this.mContext = context;
        this.mActivity = activity;
        this.isType = isType;
        this.total = total;
        this.isSelectAll = isSelectAll;

    }

    @Override
    protected void convert(ViewHolder viewHolder, T t, int position) {
        if (t instanceof PersonList.ListBean) {
            PersonList.ListBean bean = (PersonList.ListBean) t;
            String deptNames = bean.getDeptNames();
            if (StringUtils.isEmpty(deptNames)) {
                viewHolder.setText(R.id.tv_gender, bean.getNAME());
            } else {
                viewHolder.setText(R.id.tv_gender, bean.getNAME() + "(" + deptNames + ")");
            }
            boolean isArrange = bean.isHasArrange();
            if (isArrange) {
                viewHolder.setTextColor(R.id.tv_gender, mContext.getResources().getColor(R.color.color_6AC76C));
            } else {
                viewHolder.setTextColor(R.id.tv_gender, mContext.getResources().getColor(R.color.color_666666));

            }

            viewHolder.setImgByUrlSelectPeo(R.id.iv_tx,bean.getPICTURE(),mContext);

            if (bean.isSeclect()) {
                viewHolder.setChecked(R.id.checkbox, true);
            } else {
                viewHolder.setChecked(R.id.checkbox, false);
            }

            viewHolder.setOnClickListener(R.id.checkbox, v -> {
                // total of 3 or more blocks ticking another person; unticking is always allowed.
                if (!isSelectAll && TextUtils.equals("all",isType) && total >= 3 && !bean.isSeclect()) {
                    // The CheckBox toggled itself on the tap, so it is unticked again before
                    // returning, and no event is sent.
                    viewHolder.setChecked(R.id.checkbox, false);
                    ToastUtils.showShort("最多只能选择三人");
                    return;
                }

                // The new state comes from the bean's isSeclect, which this listener does not
                // change. With total 2, ticking an unselected row makes total 3 and sends true; a
                // later tick on another unselected row in "all" mode is then refused.
                if (bean.isSeclect()) {
                    total--;
                    Rxbus.getDefault().send(new CheckBoxSelect(position, false, isType));
                } else {
                    total++;
                    Rxbus.getDefault().send(new CheckBoxSelect(position, true, isType));
                }
            });
        }
    }
}
