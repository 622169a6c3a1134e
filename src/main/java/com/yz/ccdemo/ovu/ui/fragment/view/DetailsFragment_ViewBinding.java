/*
 * Finds the RecyclerViewFinal with id rv_sbworkunit in the fragment's view and stores it in
 * rvSbWorkunit; the lookup fails if the view is missing or has another type. unbind clears the
 * field, and a second call throws.
 */
package com.yz.ccdemo.ovu.ui.fragment.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yz.ccdemo.ovu.R;

import counterview.yz.com.commonlib.view.RecyclerViewFinal;

public class DetailsFragment_ViewBinding implements Unbinder {
  private DetailsFragment target;

  public DetailsFragment_ViewBinding(DetailsFragment target, View source) {
    this.target = target;

    target.rvSbWorkunit = Utils.findRequiredViewAsType(source, R.id.rv_sbworkunit, "field 'rvSbWorkunit'", RecyclerViewFinal.class);
  }

  @Override
  public void unbind() {
    DetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSbWorkunit = null;
  }
}
