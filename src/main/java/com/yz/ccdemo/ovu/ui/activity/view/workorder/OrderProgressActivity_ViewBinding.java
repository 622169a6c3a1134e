/*
 * Looks up the views of an OrderProgressActivity's layout, stores them in the activity's fields,
 * and sends clicks on six required views and one optional view to the activity's onClick. The
 * constructor does all the binding in one pass over the source view. The private view fields keep
 * the clicked views so that unbind can remove their listeners later. unbind clears the activity's
 * fields and those listeners, and it may run only once per binding object.
 */
package com.yz.ccdemo.ovu.ui.activity.view.workorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yz.ccdemo.ovu.R;

public class OrderProgressActivity_ViewBinding implements Unbinder {
  private OrderProgressActivity target;

  private View viewIvBack;

  private View viewIdOrderStatus;

  private View viewIdJiuCuoTxt;

  private View viewIdCommentTx;

  private View viewTvCkzp;

  private View viewTvHfjl;

  private View viewRlDb;

  @UiThread
  public OrderProgressActivity_ViewBinding(OrderProgressActivity target) {
    // Binding from the activity alone searches its window's decor view, so the layout must already
    // be set; otherwise the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderProgressActivity_ViewBinding(final OrderProgressActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not in the tree, and its message names the field and
    // the method. castView throws when the found view is not of the requested class.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // Each listener forwards the clicked view to the same onClick, so onClick has to tell the
    // seven views apart by their id. The debouncing base class passes on only the first of several
    // clicks that arrive together.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_order_status, "field 'mTxtOrderStatus' and method 'onClick'");
    target.mTxtOrderStatus = Utils.castView(view, R.id.id_order_status, "field 'mTxtOrderStatus'", TextView.class);
    viewIdOrderStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These six views are only stored; they get no listener, and unbind only sets their fields to
    // null.
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.rlBottomdo = Utils.findRequiredViewAsType(source, R.id.rl_bottomdo, "field 'rlBottomdo'", RelativeLayout.class);
    target.llBootom = Utils.findRequiredViewAsType(source, R.id.ll_bootom, "field 'llBootom'", LinearLayout.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_jiu_cuo_txt, "field 'tvJiuCuo' and method 'onClick'");
    target.tvJiuCuo = Utils.castView(view, R.id.id_jiu_cuo_txt, "field 'tvJiuCuo'", TextView.class);
    viewIdJiuCuoTxt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_comment_tx, "field 'commentTxt' and method 'onClick'");
    target.commentTxt = Utils.castView(view, R.id.id_comment_tx, "field 'commentTxt'", TextView.class);
    viewIdCommentTx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ckzp, "field 'tvCkzp' and method 'onClick'");
    target.tvCkzp = Utils.castView(view, R.id.tv_ckzp, "field 'tvCkzp'", TextView.class);
    viewTvCkzp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hfjl, "field 'tvHfjl' and method 'onClick'");
    target.tvHfjl = Utils.castView(view, R.id.tv_hfjl, "field 'tvHfjl'", TextView.class);
    viewTvHfjl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rl_db is optional. findViewById may return null, castView then passes the null through, no
    // listener is set, and viewRlDb stays null.
    view = source.findViewById(R.id.rl_db);
    target.rlDb = Utils.castView(view, R.id.rl_db, "field 'rlDb'", RelativeLayout.class);
    if (view != null) {
      viewRlDb = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target field is copied to a local and set to null first, so a second unbind hits the
    // check and throws instead of clearing twice.
    OrderProgressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.mTxtOrderStatus = null;
    target.llParent = null;
    target.rlBottom = null;
    target.rlBottomdo = null;
    target.llBootom = null;
    target.tvLeft = null;
    target.tvRight = null;
    target.tvJiuCuo = null;
    target.commentTxt = null;
    target.tvCkzp = null;
    target.tvHfjl = null;
    target.rlDb = null;

    // The six required views were set in the constructor, so these fields are not null here; only
    // viewRlDb needs the null check below.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIdOrderStatus.setOnClickListener(null);
    viewIdOrderStatus = null;
    viewIdJiuCuoTxt.setOnClickListener(null);
    viewIdJiuCuoTxt = null;
    viewIdCommentTx.setOnClickListener(null);
    viewIdCommentTx = null;
    viewTvCkzp.setOnClickListener(null);
    viewTvCkzp = null;
    viewTvHfjl.setOnClickListener(null);
    viewTvHfjl = null;
    if (viewRlDb != null) {
      viewRlDb.setOnClickListener(null);
      viewRlDb = null;
    }
  }
}
