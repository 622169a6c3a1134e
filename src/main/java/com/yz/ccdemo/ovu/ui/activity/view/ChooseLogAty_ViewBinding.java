/*
 * Binds myGridView and attaches debounced click listeners to the department and object rows, both
 * forwarding the clicked view to ChooseLogAty.onClick. The two row views are kept in fields so
 * that unbind can detach their listeners. unbind first checks and nulls the target, so calling it
 * twice throws IllegalStateException. Each instance serves a single ChooseLogAty.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvivia.lib_comview.view.selview.MyGridView;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.BaseCommAty_ViewBinding;

public class ChooseLogAty_ViewBinding extends BaseCommAty_ViewBinding {
  private ChooseLogAty target;

  private View view2131296554;

  private View view2131296566;

  public ChooseLogAty_ViewBinding(ChooseLogAty target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Passing the same onClick to both rows lets the activity pick the branch from the clicked
   * view's id.
   */
  public ChooseLogAty_ViewBinding(final ChooseLogAty target, View source) {
    super(target, source);
    this.target = target;

    View view;
    target.myGridView = Utils.findRequiredViewAsType(source, R.id.id_choose_log_girdv, "field 'myGridView'", MyGridView.class);
    view = Utils.findRequiredView(source, R.id.id_choose_depart_rela, "method 'onClick'");
    view2131296554 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_choose_object_rela, "method 'onClick'");
    view2131296566 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ChooseLogAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myGridView = null;

    // Removing the listeners stops the rows from holding the activity through the forwarding
    // lambdas.
    view2131296554.setOnClickListener(null);
    view2131296554 = null;
    view2131296566.setOnClickListener(null);
    view2131296566 = null;

    super.unbind();
  }
}
