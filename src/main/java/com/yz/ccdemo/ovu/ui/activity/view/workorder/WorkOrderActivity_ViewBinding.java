/*
 * Finds the work order screen's toolbar, title, app bar, content container and coordinator layout
 * by id and stores them in the activity's fields. No listeners are attached, and unbind sets every
 * field back to null. Any missing id throws during lookup.
 */
package com.yz.ccdemo.ovu.ui.activity.view.workorder;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yz.ccdemo.ovu.R;

public class WorkOrderActivity_ViewBinding implements Unbinder {
  private WorkOrderActivity target;

  public WorkOrderActivity_ViewBinding(WorkOrderActivity target) {
    // Looks inside the window's decor view, so the layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public WorkOrderActivity_ViewBinding(WorkOrderActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType throws if the id is absent or the view has a different type.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.trendingToolbarContent = Utils.findRequiredViewAsType(source, R.id.trending_toolbar_content, "field 'trendingToolbarContent'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'appBar'", AppBarLayout.class);
    target.contentFrame = Utils.findRequiredViewAsType(source, R.id.contentFrame, "field 'contentFrame'", FrameLayout.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    WorkOrderActivity target = this.target;
    // Calling unbind a second time throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.titleName = null;
    target.trendingToolbarContent = null;
    target.toolbar = null;
    target.appBar = null;
    target.contentFrame = null;
    target.coordinatorLayout = null;
  }
}
