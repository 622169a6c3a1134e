/*
 * Connects a HomeFragment to the views inside an inflated layout and later disconnects it,
 * following ButterKnife's Unbinder contract. The constructor looks up each required id in source,
 * casts it to the field's widget type and stores it on the fragment. Eleven of those views also
 * get a debounced click listener that forwards to the fragment's single onClick method, passing
 * along the view that was clicked. Those clickable views are kept in private fields here so that
 * unbind can remove their listeners. Construct once after the layout exists, and call unbind
 * exactly once when the views go away.
 */
package com.yz.ccdemo.ovu.ui.fragment.view;

import android.support.v7.widget.GridLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yz.ccdemo.ovu.R;

import counterview.yz.com.commonlib.view.RecyclerViewFinal;
import counterview.yz.com.commonlib.view.SwipeRefreshLayoutFinal;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  private HomeFragment target;

  /**
   * The private View fields hold only the views that received a click listener, so unbind can
   * detach each one; views bound to a field alone are not kept here.
   */
  private View rlMsgView;

  private View tvMarkView;

  private View chooseProjectTxtView;

  private View llBsView;

  private View llGdView;

  private View llDbView;

  private View llSmView;

  private View llQdView;

  private View llDwView;

  private View llAlltypeView;

  private View platImgView;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from source, and the description string names
    // the field and method that need the view for that error message.
    view = Utils.findRequiredView(source, R.id.rl_msg, "field 'rlMsg' and method 'onClick'");
    // Casting is a separate step so that one lookup serves both the typed field and the listener
    // below; a view of another class makes castView throw.
    target.rlMsg = Utils.castView(view, R.id.rl_msg, "field 'rlMsg'", RelativeLayout.class);
    rlMsgView = view;
    // The anonymous listener captures target, so the view keeps the fragment reachable until
    // unbind removes it. DebouncingOnClickListener filters rapid repeat clicks before calling
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views with no click handler are fetched and cast in one call, and no local reference to them
    // is kept.
    target.flEmptyView = Utils.findRequiredViewAsType(source, R.id.fl_empty_view, "field 'flEmptyView'", RelativeLayout.class);
    target.rvHomeinfo = Utils.findRequiredViewAsType(source, R.id.rv_homeinfo, "field 'rvHomeinfo'", RecyclerViewFinal.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayoutFinal.class);
    view = Utils.findRequiredView(source, R.id.tv_mark, "field 'tvMark' and method 'onClick'");
    target.tvMark = Utils.castView(view, R.id.tv_mark, "field 'tvMark'", TextView.class);
    tvMarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_choose_project_txt, "field 'tvRightProject' and method 'onClick'");
    target.tvRightProject = Utils.castView(view, R.id.id_choose_project_txt, "field 'tvRightProject'", TextView.class);
    chooseProjectTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'tvTitleName'", TextView.class);
    target.tvMsgnum = Utils.findRequiredViewAsType(source, R.id.tv_msgnum, "field 'tvMsgnum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_bs, "field 'llBs' and method 'onClick'");
    target.llBs = Utils.castView(view, R.id.ll_bs, "field 'llBs'", LinearLayout.class);
    llBsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gd, "field 'llGd' and method 'onClick'");
    target.llGd = Utils.castView(view, R.id.ll_gd, "field 'llGd'", LinearLayout.class);
    llGdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_db, "field 'llDb' and method 'onClick'");
    target.llDb = Utils.castView(view, R.id.ll_db, "field 'llDb'", LinearLayout.class);
    llDbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sm, "field 'llSm' and method 'onClick'");
    target.llSm = Utils.castView(view, R.id.ll_sm, "field 'llSm'", LinearLayout.class);
    llSmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qd, "field 'llQd' and method 'onClick'");
    target.llQd = Utils.castView(view, R.id.ll_qd, "field 'llQd'", LinearLayout.class);
    llQdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // llZnkm sits among the clickable rows but gets no listener here, so taps on it reach no
    // onClick through this class.
    target.llZnkm = Utils.findRequiredViewAsType(source, R.id.ll_znkm, "field 'llZnkm'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_dw, "field 'llDw' and method 'onClick'");
    target.llDw = Utils.castView(view, R.id.ll_dw, "field 'llDw'", LinearLayout.class);
    llDwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_alltype, "field 'llAlltype' and method 'onClick'");
    target.llAlltype = Utils.castView(view, R.id.ll_alltype, "field 'llAlltype'", LinearLayout.class);
    llAlltypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llGroup1 = Utils.findRequiredViewAsType(source, R.id.ll_group1, "field 'llGroup1'", LinearLayout.class);
    target.llGroup2 = Utils.findRequiredViewAsType(source, R.id.ll_group2, "field 'llGroup2'", LinearLayout.class);
    // The layout must declare the support GridLayout at module_layout, or the cast fails while
    // binding.
    target.mPicGLayout = Utils.findRequiredViewAsType(source, R.id.module_layout, "field 'mPicGLayout'", GridLayout.class);
    view = Utils.findRequiredView(source, R.id.id_plat_img, "field 'mBackPlatImg' and method 'onClick'");
    target.mBackPlatImg = Utils.castView(view, R.id.id_plat_img, "field 'mBackPlatImg'", ImageView.class);
    platImgView = view;
    // This is the last of the eleven listeners; every one routes to the same target.onClick, so
    // that method receives clicks from all of these sources.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // Because target is cleared before anything else, any later call lands on this exception
    // instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference stops the fragment from holding on to the old widgets once its
    // view hierarchy is gone.
    target.rlMsg = null;
    target.flEmptyView = null;
    target.rvHomeinfo = null;
    target.refreshLayout = null;
    target.tvMark = null;
    target.tvRightProject = null;
    target.tvTitleName = null;
    target.tvMsgnum = null;
    target.llBs = null;
    target.llGd = null;
    target.llDb = null;
    target.llSm = null;
    target.llQd = null;
    target.llZnkm = null;
    target.llDw = null;
    target.llAlltype = null;
    target.llGroup1 = null;
    target.llGroup2 = null;
    target.mPicGLayout = null;
    target.mBackPlatImg = null;

    // Removing each listener breaks the link from the view back to the captured fragment, and the
    // local copy is then nulled so this binding holds no views either.
    rlMsgView.setOnClickListener(null);
    rlMsgView = null;
    tvMarkView.setOnClickListener(null);
    tvMarkView = null;
    chooseProjectTxtView.setOnClickListener(null);
    chooseProjectTxtView = null;
    llBsView.setOnClickListener(null);
    llBsView = null;
    llGdView.setOnClickListener(null);
    llGdView = null;
    llDbView.setOnClickListener(null);
    llDbView = null;
    llSmView.setOnClickListener(null);
    llSmView = null;
    llQdView.setOnClickListener(null);
    llQdView = null;
    llDwView.setOnClickListener(null);
    llDwView = null;
    llAlltypeView.setOnClickListener(null);
    llAlltypeView = null;
    platImgView.setOnClickListener(null);
    platImgView = null;
  }
}
