/*
 * Finds the refresh layout and list view in the fragment's inflated view after the base binding
 * has done its own lookups. findRequiredViewAsType fails when an id is missing or the view has the
 * wrong type. unbind clears both fields before the base unbind, and a second call throws because
 * target is already null.
 */
package com.yz.ccdemo.ovu.ui.fragment.view;

import android.view.View;
import android.widget.ListView;

import butterknife.internal.Utils;

import com.elvivia.lib_comview.view.selview.swiperefresh.SwipyRefreshLayout;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.BaseCommFrg_ViewBinding;

public class DecManagerListFrg_ViewBinding extends BaseCommFrg_ViewBinding {
  private DecManagerListFrg target;

  public DecManagerListFrg_ViewBinding(DecManagerListFrg target, View source) {
    super(target, source);

    this.target = target;

    target.mSwipyRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_order_refresh_ll, "field 'mSwipyRefreshLayout'", SwipyRefreshLayout.class);
    target.mListV = Utils.findRequiredViewAsType(source, R.id.id_order_listv, "field 'mListV'", ListView.class);
  }

  @Override
  public void unbind() {
    DecManagerListFrg target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipyRefreshLayout = null;
    target.mListV = null;

    super.unbind();
  }
}
