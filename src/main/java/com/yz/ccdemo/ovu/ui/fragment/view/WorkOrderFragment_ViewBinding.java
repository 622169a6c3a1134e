/*
 * Wires a WorkOrderFragment to the views of its inflated layout, and later undoes that wiring. The
 * constructor finds each required view in source by id, checks its type and stores it in a field
 * of the fragment. Four of those views (tvSx, ivBack, processedCz, processedCommit) also get a
 * click listener that forwards to the fragment's single onClick. Those four views are kept here as
 * well, so that unbind can detach their listeners. Calls must come in order: construct once with
 * the layout root, then call unbind once, because a second unbind throws.
 */
package com.yz.ccdemo.ovu.ui.fragment.view;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.widget.TagFlowLayout;

public class WorkOrderFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null here marks the binding as already cleared.
   */
  private WorkOrderFragment target;

  /**
   * These four fields hold the clickable views themselves, because unbind nulls the fragment's
   * fields first and still needs these views to remove their listeners.
   */
  private View viewTvSx;

  private View viewIvBack;

  private View viewProcessedCz;

  private View viewProcessedCommit;

  public WorkOrderFragment_ViewBinding(final WorkOrderFragment target, View source) {
    this.target = target;

    View view;
    // Throws if no view with this id exists under source or if it is not a TabLayout; the quoted
    // text names the field in that error.
    target.slidingTabs = Utils.findRequiredViewAsType(source, R.id.sliding_tabs, "field 'slidingTabs'", TabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    // Looked up untyped first because the same view serves both the typed field and the listener
    // below.
    view = Utils.findRequiredView(source, R.id.tv_sx, "field 'tvSx' and method 'onClick'");
    target.tvSx = Utils.castView(view, R.id.tv_sx, "field 'tvSx'", TextView.class);
    viewTvSx = view;
    // Clicks are debounced, then handed to the fragment's shared onClick, which must tell tvSx,
    // ivBack, processedCz and processedCommit apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // navView is bound to the drawer_content id, not to an id named after the field.
    target.navView = Utils.findRequiredViewAsType(source, R.id.drawer_content, "field 'navView'", LinearLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", EditText.class);
    target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", EditText.class);
    target.idFlowlayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'idFlowlayout'", TagFlowLayout.class);
    target.idFlowlayout2 = Utils.findRequiredViewAsType(source, R.id.id_flowlayout2, "field 'idFlowlayout2'", TagFlowLayout.class);
    target.idFlowlayout3 = Utils.findRequiredViewAsType(source, R.id.id_flowlayout3, "field 'idFlowlayout3'", TagFlowLayout.class);
    target.idFlowlayout4 = Utils.findRequiredViewAsType(source, R.id.id_flowlayout4, "field 'idFlowlayout4'", TagFlowLayout.class);
    target.idFlowlayout5 = Utils.findRequiredViewAsType(source, R.id.id_flowlayout5, "field 'idFlowlayout5'", TagFlowLayout.class);
    target.idFlowlayout6 = Utils.findRequiredViewAsType(source, R.id.id_flowlayout6, "field 'idFlowlayout6'", TagFlowLayout.class);
    target.idFlowlayout7 = Utils.findRequiredViewAsType(source, R.id.id_flowlayout7, "field 'idFlowlayout7'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.processed_cz, "field 'processedCz' and method 'onClick'");
    target.processedCz = Utils.castView(view, R.id.processed_cz, "field 'processedCz'", TextView.class);
    viewProcessedCz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.processed_commit, "field 'processedCommit' and method 'onClick'");
    target.processedCommit = Utils.castView(view, R.id.processed_commit, "field 'processedCommit'", TextView.class);
    viewProcessedCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    WorkOrderFragment target = this.target;
    // Checked before anything is cleared, so a repeated unbind fails without touching the
    // fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slidingTabs = null;
    target.vp = null;
    target.tvSx = null;
    target.ivBack = null;
    target.navView = null;
    target.drawerLayout = null;
    target.etName = null;
    target.etUsername = null;
    target.etNum = null;
    target.idFlowlayout = null;
    target.idFlowlayout2 = null;
    target.idFlowlayout3 = null;
    target.idFlowlayout4 = null;
    target.idFlowlayout5 = null;
    target.idFlowlayout6 = null;
    target.idFlowlayout7 = null;
    target.processedCz = null;
    target.processedCommit = null;

    // Each listener captures target, so removing it ends the views' reference to the fragment.
    viewTvSx.setOnClickListener(null);
    viewTvSx = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewProcessedCz.setOnClickListener(null);
    viewProcessedCz = null;
    viewProcessedCommit.setOnClickListener(null);
    viewProcessedCommit = null;
  }
}
