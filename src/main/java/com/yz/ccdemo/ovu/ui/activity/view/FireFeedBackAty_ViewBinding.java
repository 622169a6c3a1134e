/*
 * Connects the feedback screen's views to FireFeedBackAty. After the base binding, it finds each
 * view by id, casts it into the matching field and, for seven ids, sets a debouncing listener that
 * passes the tapped view to the activity's single onClick. The clickable views are also kept here
 * so unbind can remove their listeners. unbind clears the activity's fields, detaches the
 * listeners and then lets the base class clean up. onClick has to tell the taps apart by the
 * view's id.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvivia.lib_comview.view.selview.MyGridView;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.BaseCommAty_ViewBinding;

/**
 * Binds the views of FireFeedBackAty and wires its clickable views to onClick. The top title field
 * carries no annotation; it is bound to id_fire_top_title_txt as FireOrderDetailAty's is.
 */
public class FireFeedBackAty_ViewBinding extends BaseCommAty_ViewBinding {
  /**
   * Null after unbind; a non-null value marks the binding as live.
   */
  private FireFeedBackAty target;
  /**
   * Kept only to detach listeners in unbind. The feed image and handler text also fill activity
   * fields, and the other five views are click-only.
   */
  private View viewIdFeedImg;
  private View viewIdHandlerTxt;
  private View viewIdFireBackTxt;
  private View viewIdFireSolveLinear;
  private View viewIdFireFailLinear;
  private View viewIdMatchImg;
  private View viewIdFireSaveBtn;

  public FireFeedBackAty_ViewBinding(FireFeedBackAty target) {
    // Binds against the window's decor view, so the activity's content must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is declared final because the anonymous listeners below capture it.
   */
  public FireFeedBackAty_ViewBinding(final FireFeedBackAty target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Lookup and cast are split so the same view both fills the field and gets the listener, and
    // the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.id_feed_img, "field 'mImgHandler' and method 'onClick'");
    target.mImgHandler = Utils.castView(view, R.id.id_feed_img, "field 'mImgHandler'", ImageView.class);
    viewIdFeedImg = view;
    // Butter Knife's debouncing listener drops a click that arrives before the previous debounced
    // click has been handled, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_handler_txt, "field 'mTxtHandler' and method 'onClick'");
    target.mTxtHandler = Utils.castView(view, R.id.id_handler_txt, "field 'mTxtHandler'", TextView.class);
    viewIdHandlerTxt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain field bindings with no listener; each throws at bind time if its id is missing or the
    // view has another class.
    target.mImgSolve = Utils.findRequiredViewAsType(source, R.id.id_fire_solve_img, "field 'mImgSolve'", ImageView.class);
    target.mImgFail = Utils.findRequiredViewAsType(source, R.id.id_fire_fail_img, "field 'mImgFail'", ImageView.class);
    target.mTxtSolve = Utils.findRequiredViewAsType(source, R.id.id_fire_solve_txt, "field 'mTxtSolve'", TextView.class);
    target.mTxtFail = Utils.findRequiredViewAsType(source, R.id.id_fire_fail_txt, "field 'mTxtFail'", TextView.class);
    target.mEditDetail = Utils.findRequiredViewAsType(source, R.id.id_detail_edit, "field 'mEditDetail'", EditText.class);
    target.mLinearHandler = Utils.findRequiredViewAsType(source, R.id.id_linear_handler, "field 'mLinearHandler'", LinearLayout.class);
    target.mLinearDetail = Utils.findRequiredViewAsType(source, R.id.id_linear_detail, "field 'mLinearDetail'", LinearLayout.class);
    target.mLinearMatch = Utils.findRequiredViewAsType(source, R.id.id_linear_match, "field 'mLinearMatch'", LinearLayout.class);
    target.mLinearImgMatch = Utils.findRequiredViewAsType(source, R.id.id_linear_img_match, "field 'mLinearImgMatch'", LinearLayout.class);
    target.mTxtReason = Utils.findRequiredViewAsType(source, R.id.id_fire_txt_reason, "field 'mTxtReason'", TextView.class);
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.id_fire_title_txt, "field 'mTxtTitle'", TextView.class);
    target.mMyGridView = Utils.findRequiredViewAsType(source, R.id.id_fire_zm_gridv, "field 'mMyGridView'", MyGridView.class);
    target.mMyMatchGridV = Utils.findRequiredViewAsType(source, R.id.id_match_gridv, "field 'mMyMatchGridV'", MyGridView.class);
    target.mTxtTopTitle = Utils.findRequiredViewAsType(source, R.id.id_fire_top_title_txt, "field 'mTxtTopTitle'", TextView.class);
    // From here the ids are click-only: the description names only the method, and no activity
    // field receives the view.
    view = Utils.findRequiredView(source, R.id.id_fire_back_txt, "method 'onClick'");
    viewIdFireBackTxt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_fire_solve_linear, "method 'onClick'");
    viewIdFireSolveLinear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_fire_fail_linear, "method 'onClick'");
    viewIdFireFailLinear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_match_img, "method 'onClick'");
    viewIdMatchImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_fire_save_btn, "method 'onClick'");
    viewIdFireSaveBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FireFeedBackAty target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are cleared first, so the activity holds no views from this layout
    // after unbind.
    target.mImgHandler = null;
    target.mTxtHandler = null;
    target.mImgSolve = null;
    target.mImgFail = null;
    target.mTxtSolve = null;
    target.mTxtFail = null;
    target.mEditDetail = null;
    target.mLinearHandler = null;
    target.mLinearDetail = null;
    target.mLinearMatch = null;
    target.mLinearImgMatch = null;
    target.mTxtReason = null;
    target.mTxtTitle = null;
    target.mMyGridView = null;
    target.mMyMatchGridV = null;
    target.mTxtTopTitle = null;

    // Removing each listener drops the anonymous instance that holds the activity from its view
    // before the reference here is cleared.
    viewIdFeedImg.setOnClickListener(null);
    viewIdFeedImg = null;
    viewIdHandlerTxt.setOnClickListener(null);
    viewIdHandlerTxt = null;
    viewIdFireBackTxt.setOnClickListener(null);
    viewIdFireBackTxt = null;
    viewIdFireSolveLinear.setOnClickListener(null);
    viewIdFireSolveLinear = null;
    viewIdFireFailLinear.setOnClickListener(null);
    viewIdFireFailLinear = null;
    viewIdMatchImg.setOnClickListener(null);
    viewIdMatchImg = null;
    viewIdFireSaveBtn.setOnClickListener(null);
    viewIdFireSaveBtn = null;

    // The base unbind runs last, after this class has cleared its own part.
    super.unbind();
  }
}
