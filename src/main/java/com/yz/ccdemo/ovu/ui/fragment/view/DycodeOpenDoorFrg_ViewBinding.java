/*
 * Finds the refresh layout and the list in the fragment's inflated view and assigns them to its
 * fields, failing with an exception if either id is missing or has the wrong type. unbind clears
 * them before the base binding releases its own fields.
 */
package com.yz.ccdemo.ovu.ui.fragment.view;

import android.view.View;
import android.widget.ListView;

import butterknife.internal.Utils;

import com.elvivia.lib_comview.view.selview.swiperefresh.SwipyRefreshLayout;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.BaseCommFrg_ViewBinding;


public class DycodeOpenDoorFrg_ViewBinding extends BaseCommFrg_ViewBinding {
    private DycodeOpenDoorFrg target;

    public DycodeOpenDoorFrg_ViewBinding(DycodeOpenDoorFrg target, View source) {
        super(target, source);

        this.target = target;

        target.mSwipyRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_blue_refresh_ll, "field 'mSwipyRefreshLayout'", SwipyRefreshLayout.class);
        target.mListV = Utils.findRequiredViewAsType(source, R.id.id_blue_list, "field 'mListV'", ListView.class);
    }

    @Override
    public void unbind() {
        DycodeOpenDoorFrg target = this.target;
        // Since target is set to null on the first unbind, a second unbind throws instead of
        // clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSwipyRefreshLayout = null;
        target.mListV = null;

        super.unbind();
    }
}
