/*
 * Binds OwnerHouseLebitAty's tab strip and view pager with ButterKnife once the
 * BaseCommAty_ViewBinding parent has bound its own views, and clears both again on unbind.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.view.View;

import butterknife.internal.Utils;

import com.elvivia.lib_comview.view.PagerSliding.APSTSViewPager;
import com.elvivia.lib_comview.view.PagerSliding.AdvancedPagerSlidingTabStrip;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.BaseCommAty_ViewBinding;

public class OwnerHouseLebitAty_ViewBinding extends BaseCommAty_ViewBinding {
  private OwnerHouseLebitAty target;

  public OwnerHouseLebitAty_ViewBinding(OwnerHouseLebitAty target) {
    // With no view given, lookups start from the window's decor view, so the content must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public OwnerHouseLebitAty_ViewBinding(OwnerHouseLebitAty target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the id is missing from the layout or the view is of another class, naming the
    // field in the message.
    target.mCircleTab = Utils.findRequiredViewAsType(source, R.id.id_comm_pager_tab, "field 'mCircleTab'", AdvancedPagerSlidingTabStrip.class);
    target.mCricleVp = Utils.findRequiredViewAsType(source, R.id.id_comm_viewpager, "field 'mCricleVp'", APSTSViewPager.class);
  }

  @Override
  public void unbind() {
    OwnerHouseLebitAty target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCircleTab = null;
    target.mCricleVp = null;

    super.unbind();
  }
}
