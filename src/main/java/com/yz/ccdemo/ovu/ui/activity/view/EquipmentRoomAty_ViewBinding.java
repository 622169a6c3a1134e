/*
 * Binds EquipmentRoomAty's grid field to the view with id id_weekly_gridv after the base binding
 * runs. unbind clears it again and refuses a second call.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.view.View;

import butterknife.internal.Utils;

import com.elvivia.lib_comview.view.selview.MyGridView;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.BaseCommAty_ViewBinding;

public class EquipmentRoomAty_ViewBinding extends BaseCommAty_ViewBinding {
  private EquipmentRoomAty target;

  public EquipmentRoomAty_ViewBinding(EquipmentRoomAty target) {
    // Without an explicit source view, the lookup searches the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public EquipmentRoomAty_ViewBinding(EquipmentRoomAty target, View source) {
    super(target, source);

    this.target = target;

    target.mMyGridView = Utils.findRequiredViewAsType(source, R.id.id_weekly_gridv, "field 'mMyGridView'", MyGridView.class);
  }

  @Override
  public void unbind() {
    EquipmentRoomAty target = this.target;
    // Clearing target first makes any later unbind throw instead of touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMyGridView = null;

    super.unbind();
  }
}
