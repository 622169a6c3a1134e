/*
 * ButterKnife binder that finds the tab strip and pager by id in OrderChooseFrg's root view and
 * assigns them, failing in the constructor if either is missing or of another class. unbind clears
 * target first, so a second call throws, then nulls both fields.
 */
package com.yz.ccdemo.ovu.ui.fragment.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvivia.lib_comview.view.PagerSliding.APSTSViewPager;
import com.elvivia.lib_comview.view.PagerSliding.AdvancedPagerSlidingTabStrip;
import com.yz.ccdemo.ovu.R;

public class OrderChooseFrg_ViewBinding implements Unbinder {
  private OrderChooseFrg target;

  public OrderChooseFrg_ViewBinding(OrderChooseFrg target, View source) {
    this.target = target;

    target.mCircleTab = Utils.findRequiredViewAsType(source, R.id.id_comm_pager_tab, "field 'mCircleTab'", AdvancedPagerSlidingTabStrip.class);
    target.mCricleVp = Utils.findRequiredViewAsType(source, R.id.id_comm_viewpager, "field 'mCricleVp'", APSTSViewPager.class);
  }

  @Override
  public void unbind() {
    OrderChooseFrg target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCircleTab = null;
    target.mCricleVp = null;
  }
}
