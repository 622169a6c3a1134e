/*
 * Connects the activity's refresh layout and list view to views found by id, after the base class
 * has bound its own views, and clears both fields again on unbind.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.view.View;
import android.widget.ListView;

import butterknife.internal.Utils;

import com.elvivia.lib_comview.view.selview.swiperefresh.SwipyRefreshLayout;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.BaseCommAty_ViewBinding;

public class EquipmentListItemAty_ViewBinding extends BaseCommAty_ViewBinding {
  private EquipmentListItemAty target;

  public EquipmentListItemAty_ViewBinding(EquipmentListItemAty target) {
    // With no root given, the window's decor view is searched, which covers the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public EquipmentListItemAty_ViewBinding(EquipmentListItemAty target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails at bind time if the id is missing or the view has another type,
    // so both fields are non-null after construction.
    target.mSwipyRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_equipment_refresh_layout, "field 'mSwipyRefreshLayout'", SwipyRefreshLayout.class);
    target.mListV = Utils.findRequiredViewAsType(source, R.id.id_equipment_listv, "field 'mListV'", ListView.class);
  }

  @Override
  public void unbind() {
    EquipmentListItemAty target = this.target;
    // A second unbind throws, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipyRefreshLayout = null;
    target.mListV = null;

    super.unbind();
  }
}
