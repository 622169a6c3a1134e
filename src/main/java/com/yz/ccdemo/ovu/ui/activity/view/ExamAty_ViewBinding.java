/*
 * Binds ExamAty's grid view by id on construction and clears it on unbind, chaining to the base
 * binding for the shared views.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.view.View;

import butterknife.internal.Utils;

import com.elvivia.lib_comview.view.selview.MyGridView;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.BaseCommAty_ViewBinding;

public class ExamAty_ViewBinding extends BaseCommAty_ViewBinding {
  private ExamAty target;

  public ExamAty_ViewBinding(ExamAty target) {
    // Uses the window's decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  public ExamAty_ViewBinding(ExamAty target, View source) {
    super(target, source);

    this.target = target;

    target.myGridView = Utils.findRequiredViewAsType(source, R.id.id_exam_grid, "field 'myGridView'", MyGridView.class);
  }

  @Override
  public void unbind() {
    ExamAty target = this.target;
    // Guards against unbinding twice, since target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myGridView = null;

    super.unbind();
  }
}
