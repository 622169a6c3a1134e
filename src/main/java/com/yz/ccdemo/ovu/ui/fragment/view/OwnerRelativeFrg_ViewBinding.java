/*
 * Binds OwnerRelativeFrg's refresh layout and list view from an inflated view, on top of the base
 * class binding, and clears them again on unbind.
 */
package com.yz.ccdemo.ovu.ui.fragment.view;

import android.view.View;
import android.widget.ListView;

import butterknife.internal.Utils;

import com.elvivia.lib_comview.view.selview.swiperefresh.SwipyRefreshLayout;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.BaseCommFrg_ViewBinding;

public class OwnerRelativeFrg_ViewBinding extends BaseCommFrg_ViewBinding {
  private OwnerRelativeFrg target;

  public OwnerRelativeFrg_ViewBinding(OwnerRelativeFrg target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so the
    // layout must contain both ids.
    target.mSwipyRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_order_refresh_ll, "field 'mSwipyRefreshLayout'", SwipyRefreshLayout.class);
    target.mListV = Utils.findRequiredViewAsType(source, R.id.id_order_listv, "field 'mListV'", ListView.class);
  }

  @Override
  public void unbind() {
    OwnerRelativeFrg target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These fields are null after unbind, which is why OwnerRelativeFrg checks mSwipyRefreshLayout
    // before using it.
    target.mSwipyRefreshLayout = null;
    target.mListV = null;

    // The base binding is released only after this class's own fields.
    super.unbind();
  }
}
