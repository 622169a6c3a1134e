/*
 * Looks up the three views of AleadyOverseeFragment by id and stores them in its fields. It keeps
 * a reference to the fragment until unbind clears those fields.
 */
package com.yz.ccdemo.ovu.ui.fragment.view;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yz.ccdemo.ovu.R;

import counterview.yz.com.commonlib.view.RecyclerViewFinal;
import counterview.yz.com.commonlib.view.SwipeRefreshLayoutFinal;

public class AleadyOverseeFragment_ViewBinding implements Unbinder {
  private AleadyOverseeFragment target;

  public AleadyOverseeFragment_ViewBinding(AleadyOverseeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if an id is missing or the view has a different type, naming
    // the field in the message.
    target.flEmptyView = Utils.findRequiredViewAsType(source, R.id.fl_empty_view, "field 'flEmptyView'", RelativeLayout.class);
    target.rvFirstdl = Utils.findRequiredViewAsType(source, R.id.rv_firstdl, "field 'rvFirstdl'", RecyclerViewFinal.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayoutFinal.class);
  }

  @Override
  public void unbind() {
    AleadyOverseeFragment target = this.target;
    // A second unbind throws because the target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flEmptyView = null;
    target.rvFirstdl = null;
    target.refreshLayout = null;
  }
}
