/*
 * Binds EquipmentListAty's refresh layout and list view by id after the base class bindings, and
 * clears them again on unbind. Built without a view, it searches the window's decor view. Each
 * lookup throws if the id is missing or the view has another type.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.view.View;
import android.widget.ListView;

import butterknife.internal.Utils;

import com.elvivia.lib_comview.view.selview.swiperefresh.SwipyRefreshLayout;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.BaseCommAty_ViewBinding;

public class EquipmentListAty_ViewBinding extends BaseCommAty_ViewBinding {
  private EquipmentListAty target;

  public EquipmentListAty_ViewBinding(EquipmentListAty target) {
    this(target, target.getWindow().getDecorView());
  }

  public EquipmentListAty_ViewBinding(EquipmentListAty target, View source) {
    super(target, source);

    this.target = target;

    target.mSwipyRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_equipment_refresh_layout, "field 'mSwipyRefreshLayout'", SwipyRefreshLayout.class);
    target.mListV = Utils.findRequiredViewAsType(source, R.id.id_equipment_listv, "field 'mListV'", ListView.class);
  }

  @Override
  public void unbind() {
    EquipmentListAty target = this.target;
    // unbind works only once: target is nulled, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipyRefreshLayout = null;
    target.mListV = null;

    super.unbind();
  }
}
