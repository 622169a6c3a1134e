/*
 * Binds WeekLyAty's grid field to the view with id id_weekly_gridv inside the given root, using
 * the window's decor view when no root is given, on top of the base binding. unbind clears that
 * field and may run only once; a second call throws IllegalStateException.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.view.View;

import butterknife.internal.Utils;

import com.elvivia.lib_comview.view.selview.MyGridView;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.BaseCommAty_ViewBinding;

public class WeekLyAty_ViewBinding extends BaseCommAty_ViewBinding {
  private WeekLyAty target;

  public WeekLyAty_ViewBinding(WeekLyAty target) {
    this(target, target.getWindow().getDecorView());
  }

  public WeekLyAty_ViewBinding(WeekLyAty target, View source) {
    super(target, source);

    this.target = target;

    target.mMyGridView = Utils.findRequiredViewAsType(source, R.id.id_weekly_gridv, "field 'mMyGridView'", MyGridView.class);
  }

  @Override
  public void unbind() {
    WeekLyAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMyGridView = null;

    super.unbind();
  }
}
