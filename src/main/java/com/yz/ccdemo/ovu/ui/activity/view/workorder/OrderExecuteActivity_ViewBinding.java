/*
 * Binds the order execution screen. Required views are looked up by id under a source view and
 * cast to the types of the activity's fields. Five clickable views get a debouncing listener that
 * sends every click to target.onClick, and one of them, tv_save, has no field. References to those
 * five are kept here because unbind removes their listeners after nulling the activity's fields.
 * unbind works once and throws on a repeat.
 */
package com.yz.ccdemo.ovu.ui.activity.view.workorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yz.ccdemo.ovu.R;

public class OrderExecuteActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private OrderExecuteActivity target;

  private View viewTvOk;

  private View viewTvBs;

  private View viewIvBack;

  private View viewRlPj;

  private View viewTvSave;

  @UiThread
  public OrderExecuteActivity_ViewBinding(OrderExecuteActivity target) {
    // Uses the activity's decor view as the search root, so it must run after the content layout
    // is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderExecuteActivity_ViewBinding(final OrderExecuteActivity target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view of another type, throws here with the field name in the message, so
    // the layout and the fields must change together.
    target.etBz = Utils.findRequiredViewAsType(source, R.id.et_bz, "field 'etBz'", EditText.class);
    target.tvWorkname = Utils.findRequiredViewAsType(source, R.id.tv_workname, "field 'tvWorkname'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvQb = Utils.findRequiredViewAsType(source, R.id.tv_qb, "field 'tvQb'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onClick'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    viewTvOk = view;
    // Every listener calls the same target.onClick with the tapped view, so the activity must
    // branch on that view or its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bs, "field 'tvBs' and method 'onClick'");
    target.tvBs = Utils.castView(view, R.id.tv_bs, "field 'tvBs'", TextView.class);
    viewTvBs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The view under my_expandable_list_view must be an ExpandableListView or a subclass, or the
    // cast fails.
    target.myExpandableListView = Utils.findRequiredViewAsType(source, R.id.my_expandable_list_view, "field 'myExpandableListView'", ExpandableListView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_pj, "field 'rlPj' and method 'onClick'");
    target.rlPj = Utils.castView(view, R.id.rl_pj, "field 'rlPj'", RelativeLayout.class);
    viewRlPj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llXh = Utils.findRequiredViewAsType(source, R.id.ll_xh, "field 'llXh'", LinearLayout.class);
    // Taken as a plain View with no cast, so any view type under this id is accepted.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    // Only a listener is attached; the activity has no field for tv_save.
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    viewTvSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderExecuteActivity target = this.target;
    // A repeat call stops here, before any field is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etBz = null;
    target.tvWorkname = null;
    target.tvTime = null;
    target.tvQb = null;
    target.tvOk = null;
    target.tvBs = null;
    target.myExpandableListView = null;
    target.ivBack = null;
    target.rlPj = null;
    target.llXh = null;
    target.line = null;

    // The listeners are detached through this object's own references, because the target's fields
    // are already null.
    viewTvOk.setOnClickListener(null);
    viewTvOk = null;
    viewTvBs.setOnClickListener(null);
    viewTvBs = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewRlPj.setOnClickListener(null);
    viewRlPj = null;
    viewTvSave.setOnClickListener(null);
    viewTvSave = null;
  }
}
