/*
 * Binds MyOverseeActivity's view fields by id from its layout and routes clicks on seven of those
 * views to the activity's single onClick method. The constructor must run after the layout is set,
 * because each lookup throws if the id is missing or has the wrong type. unbind reverses the work:
 * it clears the fields and detaches the listeners, and it may be called only once.
 */
package com.yz.ccdemo.ovu.ui.activity.view.oversee;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yz.ccdemo.ovu.R;

public class MyOverseeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind runs, and null afterwards, which is how a second unbind is detected.
   */
  private MyOverseeActivity target;

  /**
   * References to the clickable views are kept so unbind can remove their listeners even after the
   * activity's own fields are nulled.
   */
  private View backViewRef;
  private View yjViewRef;
  private View sortViewRef;
  private View qbxzViewRef;
  private View cancelViewRef;
  private View fzctViewRef;
  private View adddoViewRef;

  /**
   * Searches the whole window decor view, so the activity's setContentView must already have run.
   */
  public MyOverseeActivity_ViewBinding(MyOverseeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call fails with an exception naming the described field if the view is
   * absent; castView fails the same way when the view is not of the expected class.
   */
  public MyOverseeActivity_ViewBinding(final MyOverseeActivity target, View source) {
    this.target = target;

    View view;
    target.slidingTabs = Utils.findRequiredViewAsType(source, R.id.sliding_tabs, "field 'slidingTabs'", TabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backViewRef = view;
    // ButterKnife's debouncing listener suppresses repeated clicks that arrive in quick succession
    // before forwarding to onClick with the clicked view, so onClick decides by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Bound to onClick like the other buttons; the action taken depends entirely on the id cases
    // in onClick.
    view = Utils.findRequiredView(source, R.id.iv_yj, "field 'ivYj' and method 'onClick'");
    target.ivYj = Utils.castView(view, R.id.iv_yj, "field 'ivYj'", ImageView.class);
    yjViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sort, "field 'ivSort' and method 'onClick'");
    target.ivSort = Utils.castView(view, R.id.iv_sort, "field 'ivSort'", TextView.class);
    sortViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Bound without a listener; its visibility is driven by bus events and setRlBottom.
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_qbxz, "field 'tvQbxz' and method 'onClick'");
    target.tvQbxz = Utils.castView(view, R.id.tv_qbxz, "field 'tvQbxz'", TextView.class);
    qbxzViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    cancelViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The whole rl_fzct container is clickable and is routed to the same onClick.
    view = Utils.findRequiredView(source, R.id.rl_fzct, "field 'rlFzct' and method 'onClick'");
    target.rlFzct = Utils.castView(view, R.id.rl_fzct, "field 'rlFzct'", RelativeLayout.class);
    fzctViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_adddo, "field 'tvAdddo' and method 'onClick'");
    target.tvAdddo = Utils.castView(view, R.id.tv_adddo, "field 'tvAdddo'", TextView.class);
    adddoViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The activity casts this view's layout params to CoordinatorLayout params, so its parent in
    // the layout must be a CoordinatorLayout.
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyOverseeActivity target = this.target;
    // Calling unbind twice throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views; code that touches them after unbind will hit a
    // NullPointerException.
    target.slidingTabs = null;
    target.vp = null;
    target.ivBack = null;
    target.ivYj = null;
    target.ivSort = null;
    target.rlBottom = null;
    target.tvQbxz = null;
    target.tvCancel = null;
    target.rlFzct = null;
    target.tvAdddo = null;
    target.llContent = null;

    // Each reference was set in the constructor, so none is null here on the first unbind.
    backViewRef.setOnClickListener(null);
    backViewRef = null;
    yjViewRef.setOnClickListener(null);
    yjViewRef = null;
    sortViewRef.setOnClickListener(null);
    sortViewRef = null;
    qbxzViewRef.setOnClickListener(null);
    qbxzViewRef = null;
    cancelViewRef.setOnClickListener(null);
    cancelViewRef = null;
    fzctViewRef.setOnClickListener(null);
    fzctViewRef = null;
    adddoViewRef.setOnClickListener(null);
    adddoViewRef = null;
  }
}
