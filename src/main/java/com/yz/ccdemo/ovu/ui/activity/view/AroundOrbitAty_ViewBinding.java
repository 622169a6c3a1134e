/*
 * Connects AroundOrbitAty's view fields and its onClick handler to the layout, and undoes that
 * connection on unbind. The constructor looks up each id in source as the field's type and gives
 * the three clickable views a DebouncingOnClickListener that forwards to target.onClick. Those
 * three views are kept in fields so that unbind can remove their listeners after clearing the
 * activity's view references.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.BaseCommAty_ViewBinding;
import com.yz.ccdemo.ovu.widget.TagFlowLayout;

public class AroundOrbitAty_ViewBinding extends BaseCommAty_ViewBinding {
  private AroundOrbitAty target;

  private View view7f0802d9;

  private View view7f0802df;

  private View view7f0802dc;

  @UiThread
  public AroundOrbitAty_ViewBinding(AroundOrbitAty target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AroundOrbitAty_ViewBinding(final AroundOrbitAty target, View source) {
    // The base binding handles the BaseCommAty fields before this class binds its own.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if an id is missing or its view is of a different type, so a
    // layout change here fails at bind time.
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.id_drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.mLeftView = Utils.findRequiredViewAsType(source, R.id.id_drawer_right_linear, "field 'mLeftView'", LinearLayout.class);
    target.mTxtSearchTime = Utils.findRequiredViewAsType(source, R.id.id_orbit_time_edit, "field 'mTxtSearchTime'", TextView.class);
    target.mProjectTag = Utils.findRequiredViewAsType(source, R.id.id_around_search_tag, "field 'mProjectTag'", TagFlowLayout.class);
    target.mTxtNoProject = Utils.findRequiredViewAsType(source, R.id.id_no_project_txt, "field 'mTxtNoProject'", TextView.class);
    target.mSearchRuleTag = Utils.findRequiredViewAsType(source, R.id.id_choose_rule_tag, "field 'mSearchRuleTag'", TagFlowLayout.class);
    target.mTxtNoRule = Utils.findRequiredViewAsType(source, R.id.id_no_rule_txt, "field 'mTxtNoRule'", TextView.class);
    View view;
    // Clicks go through Butterknife's DebouncingOnClickListener, which drops clicks that come in
    // quick succession before reaching onClick.
    view = Utils.findRequiredView(source, R.id.id_choose_time_rela, "method 'onClick'");
    view7f0802d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_orbit_reset_txt, "method 'onClick'");
    view7f0802df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_orbit_finish_txt, "method 'onClick'");
    view7f0802dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AroundOrbitAty target = this.target;
    // A second unbind throws; target is cleared first so later calls can detect this.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDrawerLayout = null;
    target.mLeftView = null;
    target.mTxtSearchTime = null;
    target.mProjectTag = null;
    target.mTxtNoProject = null;
    target.mSearchRuleTag = null;
    target.mTxtNoRule = null;

    // Removing the listeners stops the views from keeping a reference to the activity after
    // unbind.
    view7f0802d9.setOnClickListener(null);
    view7f0802d9 = null;
    view7f0802df.setOnClickListener(null);
    view7f0802df = null;
    view7f0802dc.setOnClickListener(null);
    view7f0802dc = null;

    // The base fields are released last, after this class's own bindings.
    super.unbind();
  }
}
