/*
 * Looks up the required TagFlowLayout by id in a root view and stores it in the activity's
 * idFlowlayout. unbind clears that field and then the base bindings.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.BaseCommAty_ViewBinding;
import com.yz.ccdemo.ovu.widget.TagFlowLayout;

public class OffLineOrderAty_ViewBinding extends BaseCommAty_ViewBinding {
  private OffLineOrderAty target;

  @UiThread
  public OffLineOrderAty_ViewBinding(OffLineOrderAty target) {
    // With no explicit root the window's decor view is searched, so the activity's layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OffLineOrderAty_ViewBinding(OffLineOrderAty target, View source) {
    super(target, source);

    this.target = target;

    target.idFlowlayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'idFlowlayout'", TagFlowLayout.class);
  }

  @Override
  public void unbind() {
    OffLineOrderAty target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idFlowlayout = null;

    super.unbind();
  }
}
