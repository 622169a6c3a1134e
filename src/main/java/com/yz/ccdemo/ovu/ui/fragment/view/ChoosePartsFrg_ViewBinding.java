/*
 * Looks up ChoosePartsFrg's RecyclerViewFinal after the base binding has set its own fields.
 * unbind clears that field and then calls the base unbind; a second unbind throws
 * IllegalStateException.
 */
package com.yz.ccdemo.ovu.ui.fragment.view;

import android.view.View;

import butterknife.internal.Utils;

import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.BaseCommFrg_ViewBinding;

import counterview.yz.com.commonlib.view.RecyclerViewFinal;

public class ChoosePartsFrg_ViewBinding extends BaseCommFrg_ViewBinding {
  private ChoosePartsFrg target;

  public ChoosePartsFrg_ViewBinding(ChoosePartsFrg target, View source) {
    super(target, source);

    this.target = target;

    // The layout passed in must contain rv_allparts. Otherwise the lookup throws and the binding
    // is never built.
    target.rvAllParts = Utils.findRequiredViewAsType(source, R.id.rv_allparts, "field 'rvAllParts'", RecyclerViewFinal.class);
  }

  @Override
  public void unbind() {
    ChoosePartsFrg target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAllParts = null;

    super.unbind();
  }
}
