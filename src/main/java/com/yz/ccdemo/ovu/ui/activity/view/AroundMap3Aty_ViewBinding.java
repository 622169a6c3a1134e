/*
 * Finds AroundMap3Aty's drawer, drawer panel, two tag layouts and two empty-state texts by id and
 * writes them into its fields after the base binding has run. unbind nulls them again before
 * calling the base unbind.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.BaseCommAty_ViewBinding;
import com.yz.ccdemo.ovu.widget.TagFlowLayout;

public class AroundMap3Aty_ViewBinding extends BaseCommAty_ViewBinding {
  private AroundMap3Aty target;

  public AroundMap3Aty_ViewBinding(AroundMap3Aty target) {
    // Binds against the window's decor view, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AroundMap3Aty_ViewBinding(AroundMap3Aty target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or the view has another class, and the quoted field
    // name goes into that error.
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.id_drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.mLeftView = Utils.findRequiredViewAsType(source, R.id.id_drawer_right_linear, "field 'mLeftView'", LinearLayout.class);
    target.mTypeTag = Utils.findRequiredViewAsType(source, R.id.id_around_search_tag, "field 'mTypeTag'", TagFlowLayout.class);
    target.mRuleTag = Utils.findRequiredViewAsType(source, R.id.id_choose_rule_tag, "field 'mRuleTag'", TagFlowLayout.class);
    target.mTxtNoType = Utils.findRequiredViewAsType(source, R.id.id_no_project_txt, "field 'mTxtNoType'", TextView.class);
    target.mTxtNoRule = Utils.findRequiredViewAsType(source, R.id.id_no_rule_txt, "field 'mTxtNoRule'", TextView.class);
  }

  @Override
  public void unbind() {
    AroundMap3Aty target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDrawerLayout = null;
    target.mLeftView = null;
    target.mTypeTag = null;
    target.mRuleTag = null;
    target.mTxtNoType = null;
    target.mTxtNoRule = null;

    super.unbind();
  }
}
