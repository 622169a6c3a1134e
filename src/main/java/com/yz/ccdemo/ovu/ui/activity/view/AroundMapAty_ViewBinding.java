/*
 * Binds the drawer, search box, item-type tag layout and placeholder texts of AroundMapAty by view
 * ID, and routes the search, reset and finish clicks to its onClick. Required lookups fail with an
 * exception if a view is missing from the layout. DebouncingOnClickListener drops extra clicks
 * made in quick succession. unbind clears every bound field and listener and may run only once; a
 * second call throws IllegalStateException.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.BaseCommAty_ViewBinding;
import com.yz.ccdemo.ovu.widget.TagFlowLayout;

public class AroundMapAty_ViewBinding extends BaseCommAty_ViewBinding {
  private AroundMapAty target;

  private View viewSearchBtn;
  private View viewAroundResetTxt;
  private View viewAroundFinishTxt;

  public AroundMapAty_ViewBinding(AroundMapAty target) {
    // Binds against the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AroundMapAty_ViewBinding(final AroundMapAty target, View source) {
    super(target, source);

    this.target = target;

    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.id_drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.mLeftView = Utils.findRequiredViewAsType(source, R.id.id_drawer_right_linear, "field 'mLeftView'", LinearLayout.class);
    target.mEditSearch = Utils.findRequiredViewAsType(source, R.id.id_input_search_point_edit, "field 'mEditSearch'", EditText.class);
    target.mProjectTag = Utils.findRequiredViewAsType(source, R.id.id_around_search_tag, "field 'mProjectTag'", TagFlowLayout.class);
    target.mTxtNoProject = Utils.findRequiredViewAsType(source, R.id.id_no_project_txt, "field 'mTxtNoProject'", TextView.class);
    target.mTxtNoRule = Utils.findRequiredViewAsType(source, R.id.id_no_rule_txt, "field 'mTxtNoRule'", TextView.class);
    // All three buttons go to the same onClick, which tells them apart by view ID.
    viewSearchBtn = Utils.findRequiredView(source, R.id.id_search_btn, "method 'onClick'");
    viewSearchBtn.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    viewAroundResetTxt = Utils.findRequiredView(source, R.id.id_around_reset_txt, "method 'onClick'");
    viewAroundResetTxt.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    viewAroundFinishTxt = Utils.findRequiredView(source, R.id.id_around_finish_txt, "method 'onClick'");
    viewAroundFinishTxt.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AroundMapAty target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDrawerLayout = null;
    target.mLeftView = null;
    target.mEditSearch = null;
    target.mProjectTag = null;
    target.mTxtNoProject = null;
    target.mTxtNoRule = null;

    viewSearchBtn.setOnClickListener(null);
    viewSearchBtn = null;
    viewAroundResetTxt.setOnClickListener(null);
    viewAroundResetTxt = null;
    viewAroundFinishTxt.setOnClickListener(null);
    viewAroundFinishTxt = null;

    // Runs after this class clears its own bindings, so the base class can release the views it
    // bound.
    super.unbind();
  }
}
