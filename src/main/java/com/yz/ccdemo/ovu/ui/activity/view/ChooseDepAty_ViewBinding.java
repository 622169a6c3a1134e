/*
 * Looks up the id_dept_linear view as mLinearContent when constructed; the one-argument
 * constructor searches the window's decor view. unbind nulls the field and the stored target, so a
 * second unbind throws IllegalStateException.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.BaseCommAty_ViewBinding;

public class ChooseDepAty_ViewBinding extends BaseCommAty_ViewBinding {
  private ChooseDepAty target;

  public ChooseDepAty_ViewBinding(ChooseDepAty target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChooseDepAty_ViewBinding(ChooseDepAty target, View source) {
    super(target, source);
    this.target = target;

    target.mLinearContent = Utils.findRequiredViewAsType(source, R.id.id_dept_linear, "field 'mLinearContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChooseDepAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLinearContent = null;

    super.unbind();
  }
}
