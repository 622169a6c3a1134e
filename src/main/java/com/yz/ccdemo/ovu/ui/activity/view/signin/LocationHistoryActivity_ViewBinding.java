/*
 * Binds the view fields of LocationHistoryActivity to views found by id and routes back-button
 * taps to its onClick. unbind undoes all of these bindings. The binding holds its target until
 * unbind clears it, so unbind can succeed only once.
 */
package com.yz.ccdemo.ovu.ui.activity.view.signin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yz.ccdemo.ovu.R;

import counterview.yz.com.commonlib.view.RecyclerViewFinal;

public class LocationHistoryActivity_ViewBinding implements Unbinder {
  private LocationHistoryActivity target;

  /**
   * Kept so unbind can detach the click listener from the back button.
   */
  private View view2131297339;

  @UiThread
  public LocationHistoryActivity_ViewBinding(LocationHistoryActivity target) {
    // Looks views up under the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LocationHistoryActivity_ViewBinding(final LocationHistoryActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the description string names the field
    // and method in the error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131297339 = view;
    // DebouncingOnClickListener drops further clicks until the main thread has processed the
    // current one, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each remaining field is looked up and cast to its declared type; a missing view or a wrong
    // type throws.
    target.rvDate = Utils.findRequiredViewAsType(source, R.id.rv_date, "field 'rvDate'", RecyclerViewFinal.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.trendingToolbarContent = Utils.findRequiredViewAsType(source, R.id.trending_toolbar_content, "field 'trendingToolbarContent'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'appBar'", AppBarLayout.class);
    target.slidingTabs = Utils.findRequiredViewAsType(source, R.id.sliding_tabs, "field 'slidingTabs'", TabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationHistoryActivity target = this.target;
    // A second unbind fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.rvDate = null;
    target.titleName = null;
    target.trendingToolbarContent = null;
    target.toolbar = null;
    target.appBar = null;
    target.slidingTabs = null;
    target.vp = null;

    // Removing the listener stops the back button from keeping a reference to the activity.
    view2131297339.setOnClickListener(null);
    view2131297339 = null;
  }
}
