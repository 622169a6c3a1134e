/*
 * Connects a FireOrderDetailAty's view fields to views found by id under a root view, and sends
 * taps on the back text to the activity's onClick. unbind undoes both steps. The constructor must
 * run after the activity's layout is in place, because findRequiredViewAsType throws when an id is
 * missing or the view has a different type. The superclass binds its own views first. unbind
 * clears this class's fields and listener before calling up, and a second unbind throws.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvivia.lib_comview.view.selview.MyGridView;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.BaseCommAty_ViewBinding;

public class FireOrderDetailAty_ViewBinding extends BaseCommAty_ViewBinding {
  /**
   * Kept only so unbind can null the activity's fields; setting it to null is what marks the
   * bindings as cleared.
   */
  private FireOrderDetailAty target;

  /**
   * Held so unbind can detach its click listener.
   */
  private View viewFireBack;

  public FireOrderDetailAty_ViewBinding(FireOrderDetailAty target) {
    // The window's decor view is the widest root, so any view in the activity's content can be
    // found by id.
    this(target, target.getWindow().getDecorView());
  }

  public FireOrderDetailAty_ViewBinding(final FireOrderDetailAty target, View source) {
    super(target, source);

    this.target = target;

    target.mTxtTopTitle = Utils.findRequiredViewAsType(source, R.id.id_fire_top_title_txt, "field 'mTxtTopTitle'", TextView.class);
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.id_fire_title_txt, "field 'mTxtTitle'", TextView.class);
    target.mTxtHandlerName = Utils.findRequiredViewAsType(source, R.id.id_fire_handler_name_txt, "field 'mTxtHandlerName'", TextView.class);
    target.mLinearMatch = Utils.findRequiredViewAsType(source, R.id.id_fire_match_linear, "field 'mLinearMatch'", LinearLayout.class);
    target.mTxtMatch = Utils.findRequiredViewAsType(source, R.id.id_fire_match_name_txt, "field 'mTxtMatch'", TextView.class);
    target.mTxtTime = Utils.findRequiredViewAsType(source, R.id.id_fire_handler_time_txt, "field 'mTxtTime'", TextView.class);
    target.mLinearReason = Utils.findRequiredViewAsType(source, R.id.id_fire_reason_linear, "field 'mLinearReason'", LinearLayout.class);
    target.mTxtReason = Utils.findRequiredViewAsType(source, R.id.id_fire_reason_txt, "field 'mTxtReason'", TextView.class);
    target.mLinearResult = Utils.findRequiredViewAsType(source, R.id.id_fire_result_linear, "field 'mLinearResult'", LinearLayout.class);
    target.mTxtReult = Utils.findRequiredViewAsType(source, R.id.id_fire_handler_result_txt, "field 'mTxtReult'", TextView.class);
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.id_fire_girdv, "field 'mGridView'", MyGridView.class);
    viewFireBack = Utils.findRequiredView(source, R.id.id_fire_back_txt, "method 'onClick'");
    // ButterKnife's debouncing listener collapses rapid repeated taps into one call, so onClick is
    // not run twice for a double tap.
    viewFireBack.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    FireOrderDetailAty target = this.target;
    // Guards against double unbind; the superclass's unbind is never reached a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtTopTitle = null;
    target.mTxtTitle = null;
    target.mTxtHandlerName = null;
    target.mLinearMatch = null;
    target.mTxtMatch = null;
    target.mTxtTime = null;
    target.mLinearReason = null;
    target.mTxtReason = null;
    target.mLinearResult = null;
    target.mTxtReult = null;
    target.mGridView = null;

    // Removing the listener drops the anonymous class's reference to the activity, so the view no
    // longer keeps the activity reachable.
    viewFireBack.setOnClickListener(null);
    viewFireBack = null;

    // Called last, so the base bindings are cleared after this class's own.
    super.unbind();
  }
}
