/*
 * Binds the refresh layout and list view of HouseOrderListFrg from a source view, after the base
 * binding has handled the inherited fields, and clears both again on unbind.
 */
package com.yz.ccdemo.ovu.ui.fragment.view;

import android.view.View;
import android.widget.ListView;

import butterknife.internal.Utils;

import com.elvivia.lib_comview.view.selview.swiperefresh.SwipyRefreshLayout;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.BaseCommFrg_ViewBinding;

public class HouseOrderListFrg_ViewBinding extends BaseCommFrg_ViewBinding {
  private HouseOrderListFrg target;

  public HouseOrderListFrg_ViewBinding(HouseOrderListFrg target, View source) {
    super(target, source);

    this.target = target;

    // Both lookups are required: a missing id or a view of another type throws during
    // construction, and the quoted field name goes into the message.
    target.mSwipyRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_order_refresh_ll, "field 'mSwipyRefreshLayout'", SwipyRefreshLayout.class);
    target.mListV = Utils.findRequiredViewAsType(source, R.id.id_order_listv, "field 'mListV'", ListView.class);
  }

  @Override
  public void unbind() {
    HouseOrderListFrg target = this.target;
    // unbind works only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipyRefreshLayout = null;
    target.mListV = null;

    // The base bindings are cleared after this class's own fields.
    super.unbind();
  }
}
