/*
 * Binds AddVisitorAty's name and phone edit boxes to their layout views after the base binding,
 * and unbind clears them before the base unbind. No click listeners are bound, because the screen
 * acts only through its title button.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.BaseCommAty_ViewBinding;

public class AddVisitorAty_ViewBinding extends BaseCommAty_ViewBinding {
  private AddVisitorAty target;

  @UiThread
  public AddVisitorAty_ViewBinding(AddVisitorAty target) {
    // The one-argument form looks up views in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddVisitorAty_ViewBinding(AddVisitorAty target, View source) {
    super(target, source);

    this.target = target;

    target.mEditName = Utils.findRequiredViewAsType(source, R.id.id_visitor_name_edit, "field 'mEditName'", EditText.class);
    target.mEditPhone = Utils.findRequiredViewAsType(source, R.id.id_visitor_phone_edit, "field 'mEditPhone'", EditText.class);
  }

  @Override
  public void unbind() {
    AddVisitorAty target = this.target;
    // A second unbind fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditName = null;
    target.mEditPhone = null;

    super.unbind();
  }
}
