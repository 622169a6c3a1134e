/*
 * Implements view binding for QrCodeOpenDoorFrg on top of BaseCommFrg_ViewBinding: the base
 * constructor binds its views first, then the refresh layout and ListView are found by id, and
 * unbind clears these two before the base clears its own.
 */
package com.yz.ccdemo.ovu.ui.fragment.view;

import android.view.View;
import android.widget.ListView;

import butterknife.internal.Utils;

import com.elvivia.lib_comview.view.selview.swiperefresh.SwipyRefreshLayout;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.BaseCommFrg_ViewBinding;

public class QrCodeOpenDoorFrg_ViewBinding extends BaseCommFrg_ViewBinding {
    private QrCodeOpenDoorFrg target;


    public QrCodeOpenDoorFrg_ViewBinding(QrCodeOpenDoorFrg target, View source) {
        super(target, source);
        this.target = target;

        target.mSwipyRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_blue_refresh_ll, "field 'mSwipyRefreshLayout'", SwipyRefreshLayout.class);
        target.mListV = Utils.findRequiredViewAsType(source, R.id.id_blue_list, "field 'mListV'", ListView.class);
    }

    @Override
    public void unbind() {
        QrCodeOpenDoorFrg target = this.target;
        // A second unbind throws; the reference is dropped before the fields are cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSwipyRefreshLayout = null;
        target.mListV = null;

        // The base bindings are cleared last, after this class's fields.
        super.unbind();
    }
}
