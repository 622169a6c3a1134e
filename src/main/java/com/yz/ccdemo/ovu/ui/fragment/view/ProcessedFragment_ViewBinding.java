/*
 * Implements ButterKnife's Unbinder for ProcessedFragment: the constructor finds three views in
 * source by id and writes them into the fragment's fields, and unbind clears them again.
 */
package com.yz.ccdemo.ovu.ui.fragment.view;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yz.ccdemo.ovu.R;

import counterview.yz.com.commonlib.view.RecyclerViewFinal;
import counterview.yz.com.commonlib.view.SwipeRefreshLayoutFinal;

public class ProcessedFragment_ViewBinding implements Unbinder {
    private ProcessedFragment target;

    public ProcessedFragment_ViewBinding(ProcessedFragment target, View source) {
        this.target = target;

        // The quoted field name is used in the error raised when the id is absent or the view has
        // another type.
        target.flEmptyView = Utils.findRequiredViewAsType(source, R.id.fl_empty_view, "field 'flEmptyView'", RelativeLayout.class);
        target.rvFirstdl = Utils.findRequiredViewAsType(source, R.id.rv_firstdl, "field 'rvFirstdl'", RecyclerViewFinal.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayoutFinal.class);
    }

    @Override
    public void unbind() {
        ProcessedFragment target = this.target;
        // A second unbind throws; the target reference is dropped first so the binding no longer
        // holds the fragment.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.flEmptyView = null;
        target.rvFirstdl = null;
        target.refreshLayout = null;


    }
}
