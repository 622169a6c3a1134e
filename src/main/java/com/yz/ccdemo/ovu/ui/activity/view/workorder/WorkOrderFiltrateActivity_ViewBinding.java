/*
 * Looks up WorkOrderFiltrateActivity's views by id in a root view and assigns them to its fields.
 * It also gives five views click listeners that all call the activity's single onClick, and unbind
 * clears the fields and removes those listeners. The constructor must run after the layout is set,
 * because every lookup is required.
 */
package com.yz.ccdemo.ovu.ui.activity.view.workorder;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.widget.TagFlowLayout;

public class WorkOrderFiltrateActivity_ViewBinding implements Unbinder {
  private WorkOrderFiltrateActivity target;

  /**
   * References to the clicked views are kept only so unbind can remove their listeners.
   */
  private View view2131297338;

  private View view2131298011;

  private View view2131297339;

  private View view2131297337;

  private View view2131297089;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set.
   */
  public WorkOrderFiltrateActivity_ViewBinding(WorkOrderFiltrateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WorkOrderFiltrateActivity_ViewBinding(final WorkOrderFiltrateActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup fails at once if the layout lacks this id, which is reported as the field
    // and method named in the description.
    view = Utils.findRequiredView(source, R.id.iv_arrow2, "field 'ivArrow2' and method 'onClick'");
    target.ivArrow2 = Utils.castView(view, R.id.iv_arrow2, "field 'ivArrow2'", ImageView.class);
    view2131297338 = view;
    // DebouncingOnClickListener ignores clicks that follow too quickly after one just handled, so
    // a double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // These views are only assigned to fields and get no click listener.
    target.idFlowlayout2 = Utils.findRequiredViewAsType(source, R.id.id_flowlayout2, "field 'idFlowlayout2'", TagFlowLayout.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.trendingToolbarContent = Utils.findRequiredViewAsType(source, R.id.trending_toolbar_content, "field 'trendingToolbarContent'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'appBar'", AppBarLayout.class);
    target.idFlowlayout3 = Utils.findRequiredViewAsType(source, R.id.id_flowlayout3, "field 'idFlowlayout3'", TagFlowLayout.class);
    target.rlGdzt = Utils.findRequiredViewAsType(source, R.id.rl_gdzt, "field 'rlGdzt'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_wc, "field 'tvWc' and method 'onClick'");
    target.tvWc = Utils.castView(view, R.id.tv_wc, "field 'tvWc'", TextView.class);
    view2131298011 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131297339 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_arrow, "field 'ivArrow' and method 'onClick'");
    target.ivArrow = Utils.castView(view, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    view2131297337 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.idFlowlayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'idFlowlayout'", TagFlowLayout.class);
    // The reset button has no field; it is looked up only to route its clicks to onClick.
    view = Utils.findRequiredView(source, R.id.id_reset_btn, "method 'onClick'");
    view2131297089 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    WorkOrderFiltrateActivity target = this.target;
    // A second unbind call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor assigned, so the activity stops holding these views.
    target.ivArrow2 = null;
    target.idFlowlayout2 = null;
    target.titleName = null;
    target.trendingToolbarContent = null;
    target.toolbar = null;
    target.appBar = null;
    target.idFlowlayout3 = null;
    target.rlGdzt = null;
    target.tvWc = null;
    target.ivBack = null;
    target.ivArrow = null;
    target.idFlowlayout = null;

    // Removes each click listener so the views no longer call into the activity.
    view2131297338.setOnClickListener(null);
    view2131297338 = null;
    view2131298011.setOnClickListener(null);
    view2131298011 = null;
    view2131297339.setOnClickListener(null);
    view2131297339 = null;
    view2131297337.setOnClickListener(null);
    view2131297337 = null;
    view2131297089.setOnClickListener(null);
    view2131297089 = null;
  }
}
