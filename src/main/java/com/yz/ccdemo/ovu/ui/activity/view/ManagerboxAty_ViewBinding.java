/*
 * Binds ManagerboxAty's two entry rows with ButterKnife, on top of the base screen's bindings.
 * Each row is looked up as a required RelativeLayout and stored in the target. It is also kept
 * here so its click listener can be removed later. Both rows send clicks to target.onClick through
 * a debouncing listener, which drops rapid repeat clicks.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.BaseCommAty_ViewBinding;

public class ManagerboxAty_ViewBinding extends BaseCommAty_ViewBinding {
  private ManagerboxAty target;

  private View mRelaLookView;

  private View mRelaFeedBackView;

  public ManagerboxAty_ViewBinding(ManagerboxAty target) {
    this(target, target.getWindow().getDecorView());
  }

  public ManagerboxAty_ViewBinding(final ManagerboxAty target, View source) {
    // The base class binds its own views from the same source first.
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.id_look_box_rela, "field 'mRelaLook' and method 'onClick'");
    // castView checks that the found view is a RelativeLayout, and fails with a message naming the
    // field otherwise.
    target.mRelaLook = Utils.castView(view, R.id.id_look_box_rela, "field 'mRelaLook'", RelativeLayout.class);
    mRelaLookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_feedback_box_rela, "field 'mRelaFeedBack' and method 'onClick'");
    target.mRelaFeedBack = Utils.castView(view, R.id.id_feedback_box_rela, "field 'mRelaFeedBack'", RelativeLayout.class);
    mRelaFeedBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ManagerboxAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRelaLook = null;
    target.mRelaFeedBack = null;

    // Listeners are removed and the held views cleared before super.unbind releases the base
    // bindings. A second unbind throws IllegalStateException because target is already null.
    mRelaLookView.setOnClickListener(null);
    mRelaLookView = null;
    mRelaFeedBackView.setOnClickListener(null);
    mRelaFeedBackView = null;

    super.unbind();
  }
}
