/*
 * Looks up the refresh layout and list view of BlueOpenDoorFrg in the source view after the base
 * binding has set its own fields. unbind clears both fields and then calls the base unbind, so the
 * fields of both classes are released together.
 */
package com.yz.ccdemo.ovu.ui.fragment.view;

import android.view.View;
import android.widget.ListView;

import butterknife.internal.Utils;

import com.elvivia.lib_comview.view.selview.swiperefresh.SwipyRefreshLayout;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.BaseCommFrg_ViewBinding;

public class BlueOpenDoorFrg_ViewBinding extends BaseCommFrg_ViewBinding {
  private BlueOpenDoorFrg target;

  public BlueOpenDoorFrg_ViewBinding(BlueOpenDoorFrg target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or holds another view
    // type.
    target.mSwipyRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_blue_refresh_ll, "field 'mSwipyRefreshLayout'", SwipyRefreshLayout.class);
    target.mListV = Utils.findRequiredViewAsType(source, R.id.id_blue_list, "field 'mListV'", ListView.class);
  }

  @Override
  public void unbind() {
    BlueOpenDoorFrg target = this.target;
    // A second unbind call throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipyRefreshLayout = null;
    target.mListV = null;

    super.unbind();
  }
}
