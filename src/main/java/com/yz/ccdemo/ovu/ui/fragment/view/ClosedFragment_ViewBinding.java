/*
 * Looks up ClosedFragment's empty view, recycler view and refresh layout in the source view.
 * unbind nulls all three fields. It has no base binding to call, and a second unbind throws
 * IllegalStateException.
 */
package com.yz.ccdemo.ovu.ui.fragment.view;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yz.ccdemo.ovu.R;

import counterview.yz.com.commonlib.view.RecyclerViewFinal;
import counterview.yz.com.commonlib.view.SwipeRefreshLayoutFinal;

public class ClosedFragment_ViewBinding implements Unbinder {
  private ClosedFragment target;

  public ClosedFragment_ViewBinding(ClosedFragment target, View source) {
    this.target = target;

    // All three ids must be present in fragment_workorderdetail, the layout that initLayout
    // inflates. Otherwise the constructor throws.
    target.flEmptyView = Utils.findRequiredViewAsType(source, R.id.fl_empty_view, "field 'flEmptyView'", RelativeLayout.class);
    target.rvFirstdl = Utils.findRequiredViewAsType(source, R.id.rv_firstdl, "field 'rvFirstdl'", RecyclerViewFinal.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayoutFinal.class);
  }

  @Override
  public void unbind() {
    ClosedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flEmptyView = null;
    target.rvFirstdl = null;
    target.refreshLayout = null;
  }
}
