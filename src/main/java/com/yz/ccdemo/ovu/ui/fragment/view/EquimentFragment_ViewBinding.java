/*
 * Connects the views of a fragment's layout to fields on an EquimentFragment, then lets them be
 * released. The constructor looks up each id under the given root view, casts it, and stores it in
 * the matching fragment field. The binding keeps the fragment in its own field until unbind() is
 * called. unbind() then sets every one of those fields to null and forgets the fragment, so the
 * binding can be cleared only once.
 */
package com.yz.ccdemo.ovu.ui.fragment.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yz.ccdemo.ovu.R;

public class EquimentFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind(); null afterwards, which is how a repeated unbind() is
   * detected.
   */
  private EquimentFragment target;

  /**
   * source is the root view searched for each id; findRequiredViewAsType throws if an id is absent
   * or its view is not of the requested class, and the quoted text names the field in that error.
   */
  public EquimentFragment_ViewBinding(EquimentFragment target, View source) {
    this.target = target;

    // Nineteen TextViews with ids tv_equi_1 to tv_equi_19 go one-to-one into tvEqui1 to tvEqui19.
    target.tvEqui1 = Utils.findRequiredViewAsType(source, R.id.tv_equi_1, "field 'tvEqui1'", TextView.class);
    target.tvEqui2 = Utils.findRequiredViewAsType(source, R.id.tv_equi_2, "field 'tvEqui2'", TextView.class);
    target.tvEqui3 = Utils.findRequiredViewAsType(source, R.id.tv_equi_3, "field 'tvEqui3'", TextView.class);
    target.tvEqui4 = Utils.findRequiredViewAsType(source, R.id.tv_equi_4, "field 'tvEqui4'", TextView.class);
    target.tvEqui5 = Utils.findRequiredViewAsType(source, R.id.tv_equi_5, "field 'tvEqui5'", TextView.class);
    target.tvEqui6 = Utils.findRequiredViewAsType(source, R.id.tv_equi_6, "field 'tvEqui6'", TextView.class);
    target.tvEqui7 = Utils.findRequiredViewAsType(source, R.id.tv_equi_7, "field 'tvEqui7'", TextView.class);
    target.tvEqui8 = Utils.findRequiredViewAsType(source, R.id.tv_equi_8, "field 'tvEqui8'", TextView.class);
    target.tvEqui9 = Utils.findRequiredViewAsType(source, R.id.tv_equi_9, "field 'tvEqui9'", TextView.class);
    target.tvEqui10 = Utils.findRequiredViewAsType(source, R.id.tv_equi_10, "field 'tvEqui10'", TextView.class);
    target.tvEqui11 = Utils.findRequiredViewAsType(source, R.id.tv_equi_11, "field 'tvEqui11'", TextView.class);
    target.tvEqui12 = Utils.findRequiredViewAsType(source, R.id.tv_equi_12, "field 'tvEqui12'", TextView.class);
    target.tvEqui13 = Utils.findRequiredViewAsType(source, R.id.tv_equi_13, "field 'tvEqui13'", TextView.class);
    target.tvEqui14 = Utils.findRequiredViewAsType(source, R.id.tv_equi_14, "field 'tvEqui14'", TextView.class);
    target.tvEqui15 = Utils.findRequiredViewAsType(source, R.id.tv_equi_15, "field 'tvEqui15'", TextView.class);
    target.tvEqui16 = Utils.findRequiredViewAsType(source, R.id.tv_equi_16, "field 'tvEqui16'", TextView.class);
    target.tvEqui17 = Utils.findRequiredViewAsType(source, R.id.tv_equi_17, "field 'tvEqui17'", TextView.class);
    target.tvEqui18 = Utils.findRequiredViewAsType(source, R.id.tv_equi_18, "field 'tvEqui18'", TextView.class);
    target.tvEqui19 = Utils.findRequiredViewAsType(source, R.id.tv_equi_19, "field 'tvEqui19'", TextView.class);
    // llOpen is the one field here bound as a LinearLayout; all other lookups expect TextView.
    target.llOpen = Utils.findRequiredViewAsType(source, R.id.ll_open, "field 'llOpen'", LinearLayout.class);
    // The id is tv_openor while the field is tvOpen, so renaming one does not rename the other.
    target.tvOpen = Utils.findRequiredViewAsType(source, R.id.tv_openor, "field 'tvOpen'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvAppName = Utils.findRequiredViewAsType(source, R.id.tv_app_name, "field 'tvAppName'", TextView.class);
    target.tvLocName = Utils.findRequiredViewAsType(source, R.id.tv_loc_name, "field 'tvLocName'", TextView.class);
    target.tvEqName = Utils.findRequiredViewAsType(source, R.id.tv_eq_name, "field 'tvEqName'", TextView.class);
    target.tvEqType = Utils.findRequiredViewAsType(source, R.id.tv_eq_type, "field 'tvEqType'", TextView.class);
  }

  /**
   * A second call finds target already null and throws IllegalStateException rather than silently
   * doing nothing.
   */
  @Override
  public void unbind() {
    EquimentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's own reference is cleared before the fields, working from the local copy, so
    // this instance is marked cleared even as the field writes proceed.
    this.target = null;

    // Each field bound in the constructor is nulled here, so afterwards the fragment holds no view
    // references and code reading these fields gets null.
    target.tvEqui1 = null;
    target.tvEqui2 = null;
    target.tvEqui3 = null;
    target.tvEqui4 = null;
    target.tvEqui5 = null;
    target.tvEqui6 = null;
    target.tvEqui7 = null;
    target.tvEqui8 = null;
    target.tvEqui9 = null;
    target.tvEqui10 = null;
    target.tvEqui11 = null;
    target.tvEqui12 = null;
    target.tvEqui13 = null;
    target.tvEqui14 = null;
    target.tvEqui15 = null;
    target.tvEqui16 = null;
    target.tvEqui17 = null;
    target.tvEqui18 = null;
    target.tvEqui19 = null;
    target.llOpen = null;
    target.tvOpen = null;
    target.tvCode = null;
    target.tvAppName = null;
    target.tvLocName = null;
    target.tvEqName = null;
    target.tvEqType = null;
  }
}
