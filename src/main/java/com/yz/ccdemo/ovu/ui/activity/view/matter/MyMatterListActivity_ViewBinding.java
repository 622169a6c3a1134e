/*
 * Links the activity's view fields to views in its layout and routes clicks on the back image to
 * onViewClicked. The constructor looks up every field by resource id, and unbind later clears
 * those fields and the click listener. Each binding object can be unbound once; a second call
 * throws.
 */
package com.yz.ccdemo.ovu.ui.activity.view.matter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

import counterview.yz.com.commonlib.view.RecyclerViewFinal;
import counterview.yz.com.commonlib.view.SwipeRefreshLayoutFinal;

public class MyMatterListActivity_ViewBinding implements Unbinder {
  private MyMatterListActivity target;

  private View ivBackView;

  @UiThread
  public MyMatterListActivity_ViewBinding(MyMatterListActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyMatterListActivity_ViewBinding(final MyMatterListActivity target, View source) {
    this.target = target;

    View view;
    // The back image is looked up as a plain View first because it also needs a click listener and
    // is kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // A debouncing listener drops extra taps that arrive in quick succession, so one quick double
    // tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Each lookup throws if the id is missing or the view has the wrong type, so a layout without
    // any of these ids fails here.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.trendingToolbarContent = Utils.findRequiredViewAsType(source, R.id.trending_toolbar_content, "field 'trendingToolbarContent'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'appBar'", AppBarLayout.class);
    target.ivLoading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'ivLoading'", ImageView.class);
    target.tvEmptyMessage = Utils.findRequiredViewAsType(source, R.id.tv_empty_message, "field 'tvEmptyMessage'", TextView.class);
    target.flEmptyView = Utils.findRequiredViewAsType(source, R.id.fl_empty_view, "field 'flEmptyView'", RelativeLayout.class);
    target.rvFirstdl = Utils.findRequiredViewAsType(source, R.id.rv_firstdl, "field 'rvFirstdl'", RecyclerViewFinal.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayoutFinal.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMatterListActivity target = this.target;
    // A null target means unbind already ran; clearing it next makes any later call fail the same
    // way.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding on to views after unbinding.
    target.ivBack = null;
    target.titleName = null;
    target.trendingToolbarContent = null;
    target.toolbar = null;
    target.appBar = null;
    target.ivLoading = null;
    target.tvEmptyMessage = null;
    target.flEmptyView = null;
    target.rvFirstdl = null;
    target.refreshLayout = null;

    // Removing the listener drops the anonymous listener's reference to the activity held by the
    // view.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
