/*
 * Wires a HomeFrg to its inflated layout and later releases it, following ButterKnife's Unbinder
 * contract. The constructor fetches each required id from source and stores thirteen views in
 * fragment fields: three as plain View and the rest cast to their widget classes. It also attaches
 * a debounced listener that forwards to the fragment's onClick on nine views. Six of those nine
 * are click targets only and are never assigned to a fragment field, so the private View fields
 * here are this binding's only reference to them. Construct once after inflation; unbind once,
 * which nulls the fields and detaches every listener.
 */
package com.yz.ccdemo.ovu.ui.fragment.view;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvivia.lib_comview.view.selview.MyGridView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yz.ccdemo.ovu.R;

public class HomeFrg_ViewBinding implements Unbinder {
  /**
   * Set until unbind, and null marks the binding as cleared.
   */
  private HomeFrg target;

  private View platImgView;

  private View chooseProjectTxtView;

  private View weatherTxtView;

  private View notificaRelaView;

  private View topNotificRelaView;

  private View topScanView;

  private View topMatterView;

  private View topSignView;

  private View moreNotificationView;

  public HomeFrg_ViewBinding(final HomeFrg target, View source) {
    this.target = target;

    View view;
    target.mAppBar = Utils.findRequiredViewAsType(source, R.id.id_hom_appbar, "field 'mAppBar'", AppBarLayout.class);
    // These three are taken as plain View with no cast, so any widget class at these ids is
    // accepted.
    target.mViewExpand = Utils.findRequiredView(source, R.id.id_home_expand_view, "field 'mViewExpand'");
    target.mViewCollapse = Utils.findRequiredView(source, R.id.id_home_collapse_view, "field 'mViewCollapse'");
    target.mLinearBg = Utils.findRequiredView(source, R.id.id_hom_top, "field 'mLinearBg'");
    // One lookup serves both the typed field and the listener; castView throws if the view at
    // id_plat_img is not an ImageView.
    view = Utils.findRequiredView(source, R.id.id_plat_img, "field 'mBackPlatImg' and method 'onClick'");
    target.mBackPlatImg = Utils.castView(view, R.id.id_plat_img, "field 'mBackPlatImg'", ImageView.class);
    platImgView = view;
    // Every listener calls the same onClick with the clicked view, so that method receives clicks
    // from all nine sources. The captured target keeps the fragment reachable from the view until
    // unbind.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_choose_project_txt, "field 'mTxtProject' and method 'onClick'");
    target.mTxtProject = Utils.castView(view, R.id.id_choose_project_txt, "field 'mTxtProject'", TextView.class);
    chooseProjectTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_hom_weather_txt, "field 'mTxtWeather' and method 'onClick'");
    target.mTxtWeather = Utils.castView(view, R.id.id_hom_weather_txt, "field 'mTxtWeather'", TextView.class);
    weatherTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTxtNotifica = Utils.findRequiredViewAsType(source, R.id.id_hom_notifica_tx, "field 'mTxtNotifica'", TextView.class);
    target.mTxtNotifica1 = Utils.findRequiredViewAsType(source, R.id.id_hom_top_notific, "field 'mTxtNotifica1'", TextView.class);
    // Both grids must be MyGridView at these ids, and the refresh container below must be a
    // SmartRefreshLayout, or the typed lookup throws.
    target.mTopGridView = Utils.findRequiredViewAsType(source, R.id.id_top_gridv, "field 'mTopGridView'", MyGridView.class);
    target.mBottomGridView = Utils.findRequiredViewAsType(source, R.id.id_bottom_gridv, "field 'mBottomGridView'", MyGridView.class);
    target.mSwipyRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_refresh_smart, "field 'mSwipyRefreshLayout'", SmartRefreshLayout.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.id_comment_recyclev, "field 'mRecycleView'", RecyclerView.class);
    // The description names only the method because this view backs no field; a missing id still
    // makes the lookup throw.
    view = Utils.findRequiredView(source, R.id.id_hom_notifica_rela, "method 'onClick'");
    notificaRelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_hom_top_notific_rela, "method 'onClick'");
    topNotificRelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_hom_top_scan, "method 'onClick'");
    topScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_hom_top_matter, "method 'onClick'");
    topMatterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_hom_top_sign, "method 'onClick'");
    topSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_notification, "method 'onClick'");
    moreNotificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFrg target = this.target;
    // Clearing target before anything else turns a second unbind into this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the thirteen fields lets the fragment outlive its view hierarchy without keeping the
    // old widgets.
    target.mAppBar = null;
    target.mViewExpand = null;
    target.mViewCollapse = null;
    target.mLinearBg = null;
    target.mBackPlatImg = null;
    target.mTxtProject = null;
    target.mTxtWeather = null;
    target.mTxtNotifica = null;
    target.mTxtNotifica1 = null;
    target.mTopGridView = null;
    target.mBottomGridView = null;
    target.mSwipyRefreshLayout = null;
    target.mRecycleView = null;

    // Listeners are removed from the click-only views too, which is why their references were kept
    // in this class.
    platImgView.setOnClickListener(null);
    platImgView = null;
    chooseProjectTxtView.setOnClickListener(null);
    chooseProjectTxtView = null;
    weatherTxtView.setOnClickListener(null);
    weatherTxtView = null;
    notificaRelaView.setOnClickListener(null);
    notificaRelaView = null;
    topNotificRelaView.setOnClickListener(null);
    topNotificRelaView = null;
    topScanView.setOnClickListener(null);
    topScanView = null;
    topMatterView.setOnClickListener(null);
    topMatterView = null;
    topSignView.setOnClickListener(null);
    topSignView = null;
    moreNotificationView.setOnClickListener(null);
    moreNotificationView = null;
  }
}
