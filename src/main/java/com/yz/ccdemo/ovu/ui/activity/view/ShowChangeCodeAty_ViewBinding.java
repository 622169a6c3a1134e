/*
 * Binds four text views into the activity by resource id after the base binding runs, and releases
 * them on unbind. With only the activity given, lookups start at its window's decor view.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.BaseCommAty_ViewBinding;

public class ShowChangeCodeAty_ViewBinding extends BaseCommAty_ViewBinding {
  private ShowChangeCodeAty target;

  public ShowChangeCodeAty_ViewBinding(ShowChangeCodeAty target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShowChangeCodeAty_ViewBinding(ShowChangeCodeAty target, View source) {
    super(target, source);

    this.target = target;

    // Butter Knife's required lookup fails at bind time if the id is missing or the view is not a
    // TextView.
    target.mTxtNum1 = Utils.findRequiredViewAsType(source, R.id.id_num_1_txt, "field 'mTxtNum1'", TextView.class);
    target.mTxtNum2 = Utils.findRequiredViewAsType(source, R.id.id_num_2_txt, "field 'mTxtNum2'", TextView.class);
    target.mTxtNum3 = Utils.findRequiredViewAsType(source, R.id.id_num_3_txt, "field 'mTxtNum3'", TextView.class);
    target.mTxtNum4 = Utils.findRequiredViewAsType(source, R.id.id_num_4_txt, "field 'mTxtNum4'", TextView.class);
  }

  @Override
  public void unbind() {
    ShowChangeCodeAty target = this.target;
    // A second unbind finds target already null and throws, so each binding is released once; the
    // fields are nulled before the base class unbinds its own views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtNum1 = null;
    target.mTxtNum2 = null;
    target.mTxtNum3 = null;
    target.mTxtNum4 = null;

    super.unbind();
  }
}
