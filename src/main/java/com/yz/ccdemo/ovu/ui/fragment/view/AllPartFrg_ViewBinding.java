/*
 * Binds the list view of AllPartFrg by id and leaves the views of its base fragment to the parent
 * binding.
 */
package com.yz.ccdemo.ovu.ui.fragment.view;

import android.view.View;

import butterknife.internal.Utils;

import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.BaseCommFrg_ViewBinding;

import counterview.yz.com.commonlib.view.RecyclerViewFinal;

public class AllPartFrg_ViewBinding extends BaseCommFrg_ViewBinding {
  private AllPartFrg target;

  public AllPartFrg_ViewBinding(AllPartFrg target, View source) {
    super(target, source);

    this.target = target;

    target.rvAllParts = Utils.findRequiredViewAsType(source, R.id.rv_allparts, "field 'rvAllParts'", RecyclerViewFinal.class);
  }

  @Override
  public void unbind() {
    AllPartFrg target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAllParts = null;

    // The parent's fields are cleared after this class's own field and the target reference.
    super.unbind();
  }
}
