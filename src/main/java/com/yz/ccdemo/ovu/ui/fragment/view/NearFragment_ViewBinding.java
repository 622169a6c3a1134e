/*
 * ButterKnife binder that finds NearFragment's list and its swipe-refresh container by id in the
 * root view and assigns them to the fragment, failing in the constructor if either is missing or
 * of another class. unbind clears target first, so a second call throws, then nulls both fields.
 */
package com.yz.ccdemo.ovu.ui.fragment.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yz.ccdemo.ovu.R;

import counterview.yz.com.commonlib.view.RecyclerViewFinal;
import counterview.yz.com.commonlib.view.SwipeRefreshLayoutFinal;

public class NearFragment_ViewBinding implements Unbinder {
  private NearFragment target;

  public NearFragment_ViewBinding(final NearFragment target, View source) {
    this.target = target;

    target.rvSignin = Utils.findRequiredViewAsType(source, R.id.rv_firstdl, "field 'rvSignin'", RecyclerViewFinal.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayoutFinal.class);
  }

  @Override
  public void unbind() {
    NearFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSignin = null;
    target.refreshLayout = null;
  }
}
