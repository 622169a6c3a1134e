/*
 * Looks up DecManagementFrg's tab strip and view pager in the source view. unbind nulls both
 * fields, and a second call throws IllegalStateException.
 */
package com.yz.ccdemo.ovu.ui.fragment.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvivia.lib_comview.view.PagerSliding.APSTSViewPager;
import com.elvivia.lib_comview.view.PagerSliding.AdvancedPagerSlidingTabStrip;
import com.yz.ccdemo.ovu.R;

public class DecManagementFrg_ViewBinding implements Unbinder {
  private DecManagementFrg target;

  public DecManagementFrg_ViewBinding(DecManagementFrg target, View source) {
    this.target = target;

    // The layout must contain both id_comm_pager_tab and id_comm_viewpager with these view types,
    // or the binding throws.
    target.mCircleTab = Utils.findRequiredViewAsType(source, R.id.id_comm_pager_tab, "field 'mCircleTab'", AdvancedPagerSlidingTabStrip.class);
    target.mCricleVp = Utils.findRequiredViewAsType(source, R.id.id_comm_viewpager, "field 'mCricleVp'", APSTSViewPager.class);
  }

  @Override
  public void unbind() {
    DecManagementFrg target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCircleTab = null;
    target.mCricleVp = null;
  }
}
