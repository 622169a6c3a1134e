/*
 * ButterKnife binder for MineFragment's layout. The constructor looks up each view by id in the
 * given root, fills fifteen view fields on the fragment, and attaches debouncing click listeners
 * that forward to the fragment's onClick(View) or onViewClicked(). Each of the eleven clickable
 * views is also kept in a field of its own so unbind can detach its listener later. unbind works
 * once; after it the fragment's view fields are null and the listeners are gone, and a second call
 * throws.
 */
package com.yz.ccdemo.ovu.ui.fragment.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.elvivia.lib_comview.view.selview.RatingBar;
import com.yz.ccdemo.ovu.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; set to null by unbind, which is how a repeated unbind is detected.
   */
  private MineFragment target;

  /**
   * Views that received click listeners, held only so unbind can remove those listeners; each
   * field pairs with one findRequiredView call in the constructor.
   */
  private View view2131297596;

  private View view2131297598;

  private View view2131297586;

  private View view2131297579;

  private View view2131297468;

  private View view2131296702;

  private View view2131297138;

  private View view2131296568;

  private View view2131296941;

  private View view2131297169;

  private View view2131296466;

  /**
   * Every lookup is required, so a missing id or a view of the wrong class fails right here, with
   * a message built from the quoted field or method description, instead of leaving a null field
   * for later.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // Field-only bindings find and cast in one step and get no listener.
    target.mTxtRemindDot = Utils.findRequiredViewAsType(source, R.id.id_remind_dot_img, "field 'mTxtRemindDot'", TextView.class);
    // Views with both a field and a handler are found once, cast for the field, stored for unbind,
    // then given a listener, in that order.
    view = Utils.findRequiredView(source, R.id.rl_gztj, "field 'rlGztj' and method 'onClick'");
    target.rlGztj = Utils.castView(view, R.id.rl_gztj, "field 'rlGztj'", RelativeLayout.class);
    view2131297596 = view;
    // The debouncing listener drops repeat clicks that arrive while a click is still being
    // dispatched, so a fast double tap reaches onClick once; the tapped view is passed on so
    // onClick can tell which row was hit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mm, "field 'rlMm' and method 'onClick'");
    target.rlMm = Utils.castView(view, R.id.rl_mm, "field 'rlMm'", RelativeLayout.class);
    view2131297598 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_dc, "field 'rlDc' and method 'onClick'");
    target.rlDc = Utils.castView(view, R.id.rl_dc, "field 'rlDc'", RelativeLayout.class);
    view2131297586 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMark = Utils.findRequiredViewAsType(source, R.id.tv_mark, "field 'tvMark'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_check, "field 'rlCheck' and method 'onClick'");
    target.rlCheck = Utils.castView(view, R.id.rl_check, "field 'rlCheck'", RelativeLayout.class);
    view2131297579 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    // The user-center row is the only binding routed to onViewClicked, which takes no view
    // argument.
    view = Utils.findRequiredView(source, R.id.ll_usercenter, "field 'llUsercenter' and method 'onViewClicked'");
    target.llUsercenter = Utils.castView(view, R.id.ll_usercenter, "field 'llUsercenter'", LinearLayout.class);
    view2131297468 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvRightProject = Utils.findRequiredViewAsType(source, R.id.id_choose_project_txt, "field 'tvRightProject'", TextView.class);
    target.mRatingBar = Utils.findRequiredViewAsType(source, R.id.id_my_star_rat, "field 'mRatingBar'", RatingBar.class);
    target.mTxtStar = Utils.findRequiredViewAsType(source, R.id.id_start_name_txt, "field 'mTxtStar'", TextView.class);
    target.mSwitchBtn = Utils.findRequiredViewAsType(source, R.id.id_mine_push_switch, "field 'mSwitchBtn'", SwitchButton.class);
    // From here on, views are bound for their click handler only; the fragment keeps no field for
    // them, so the stored view fields are the only references this binder has for clearing their
    // listeners.
    view = Utils.findRequiredView(source, R.id.id_feedback_txt, "method 'onClick'");
    view2131296702 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_share_rela, "method 'onClick'");
    view2131297138 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_choose_project_rela, "method 'onClick'");
    view2131296568 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_offline_order_rela, "method 'onClick'");
    view2131296941 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_star_img, "method 'onClick'");
    view2131297169 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_aboutus, "method 'onClick'");
    view2131296466 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears in two passes: first the fragment's view fields, so the fragment no longer holds its
   * old views, then each stored listener view, removing the listener and dropping the reference.
   */
  @Override
  public void unbind() {
    MineFragment target = this.target;
    // Nulling target before anything else makes the binder single-use: a second unbind finds null
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtRemindDot = null;
    target.rlGztj = null;
    target.rlMm = null;
    target.rlDc = null;
    target.tvMark = null;
    target.rlCheck = null;
    target.tvVersion = null;
    target.img = null;
    target.tvName = null;
    target.tvNum = null;
    target.llUsercenter = null;
    target.tvRightProject = null;
    target.mRatingBar = null;
    target.mTxtStar = null;
    target.mSwitchBtn = null;

    // Removing the listener also releases the anonymous listener's captured reference to the
    // fragment, which the view would otherwise keep alive.
    view2131297596.setOnClickListener(null);
    view2131297596 = null;
    view2131297598.setOnClickListener(null);
    view2131297598 = null;
    view2131297586.setOnClickListener(null);
    view2131297586 = null;
    view2131297579.setOnClickListener(null);
    view2131297579 = null;
    view2131297468.setOnClickListener(null);
    view2131297468 = null;
    view2131296702.setOnClickListener(null);
    view2131296702 = null;
    view2131297138.setOnClickListener(null);
    view2131297138 = null;
    view2131296568.setOnClickListener(null);
    view2131296568 = null;
    view2131296941.setOnClickListener(null);
    view2131296941 = null;
    view2131297169.setOnClickListener(null);
    view2131297169 = null;
    view2131296466.setOnClickListener(null);
    view2131296466 = null;
  }
}
