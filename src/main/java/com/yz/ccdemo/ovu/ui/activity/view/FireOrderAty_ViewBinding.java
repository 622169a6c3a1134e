/*
 * Binds and releases FireOrderAty's annotated views with ButterKnife. The one-argument constructor
 * uses the window's decor view as the lookup root. The two-argument constructor lets the base
 * binding handle BaseCommAty's fields first, then finds the no-data text, the refresh layout and
 * the list by id; each lookup fails if its view is missing or has another type. unbind nulls those
 * fields before the base unbind runs and throws IllegalStateException if it is called a second
 * time.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.elvivia.lib_comview.view.selview.swiperefresh.SwipyRefreshLayout;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.BaseCommAty_ViewBinding;

import counterview.yz.com.commonlib.view.RecyclerViewFinal;

public class FireOrderAty_ViewBinding extends BaseCommAty_ViewBinding {

    private FireOrderAty target;

    public FireOrderAty_ViewBinding(FireOrderAty target) {
        this(target, target.getWindow().getDecorView());
    }

    public FireOrderAty_ViewBinding(FireOrderAty target, View source) {
        super(target, source);

        this.target = target;

        target.mTxtNoData = Utils.findRequiredViewAsType(source, R.id.id_no_data_txt, "field 'mTxtNoData'", TextView.class);

        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.id_fire_refresh_ll, "field 'refreshLayout'", SwipyRefreshLayout.class);

        target.rvFirstdl = Utils.findRequiredViewAsType(source, R.id.id_fire_recycle, "field 'rvFirstdl'", RecyclerViewFinal.class);

    }

    @Override
    public void unbind() {
        FireOrderAty target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTxtNoData = null;

        target.refreshLayout = null;

        target.rvFirstdl = null;

        super.unbind();
    }

}
