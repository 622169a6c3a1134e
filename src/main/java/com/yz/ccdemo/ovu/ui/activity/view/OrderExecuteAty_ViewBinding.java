/*
 * Wires an OrderExecuteAty's view fields and click handlers to views found in a layout, and undoes
 * that wiring on unbind. The constructor looks up seven views by resource id and assigns them to
 * the activity's fields. It then attaches debounced listeners to four more views, and all four
 * forward to the single target.onClick. Each clickable view is kept in a field so unbind can
 * detach its listener. The superclass binding is set up first and torn down last.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvivia.lib_comview.view.selview.MyListView;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.BaseCommAty_ViewBinding;

public class OrderExecuteAty_ViewBinding extends BaseCommAty_ViewBinding {
  private OrderExecuteAty target;

  private View view2131296991;

  private View view2131296956;

  private View view2131296985;

  private View view2131296992;

  /**
   * Binds against the activity's window decor view, so the activity's content must already be set
   * or the required lookups fail.
   */
  public OrderExecuteAty_ViewBinding(OrderExecuteAty target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderExecuteAty_ViewBinding(final OrderExecuteAty target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is absent or the view is not of the given
    // class; the quoted string only labels the field in that error.
    target.mTxtOrderName = Utils.findRequiredViewAsType(source, R.id.id_order_execute_txt, "field 'mTxtOrderName'", TextView.class);
    target.mTxtOrderTime = Utils.findRequiredViewAsType(source, R.id.id_order_execute_time_txt, "field 'mTxtOrderTime'", TextView.class);
    target.mLinearShowOrderStep = Utils.findRequiredViewAsType(source, R.id.id_order_step_line, "field 'mLinearShowOrderStep'", LinearLayout.class);
    target.mTxtOrderTitle = Utils.findRequiredViewAsType(source, R.id.id_order_descript_txt, "field 'mTxtOrderTitle'", TextView.class);
    target.mImgArrow = Utils.findRequiredViewAsType(source, R.id.id_order_arrow_img, "field 'mImgArrow'", ImageView.class);
    target.mOrderListV = Utils.findRequiredViewAsType(source, R.id.id_order_listV, "field 'mOrderListV'", MyListView.class);
    target.mEditContent = Utils.findRequiredViewAsType(source, R.id.id_order_edit, "field 'mEditContent'", EditText.class);
    // All four clickable views share target.onClick, which must branch on the view id;
    // DebouncingOnClickListener suppresses rapid repeated clicks.
    view = Utils.findRequiredView(source, R.id.id_order_step_rela, "method 'onClick'");
    view2131296991 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_order_baoshi_txt, "method 'onClick'");
    view2131296956 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_order_save_txt, "method 'onClick'");
    view2131296985 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_order_submit_txt, "method 'onClick'");
    view2131296992 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling the field first makes a second unbind fail with
    // IllegalStateException instead of touching fields that were already cleared.
    OrderExecuteAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtOrderName = null;
    target.mTxtOrderTime = null;
    target.mLinearShowOrderStep = null;
    target.mTxtOrderTitle = null;
    target.mImgArrow = null;
    target.mOrderListV = null;
    target.mEditContent = null;

    // Listeners are detached so these views no longer reach the activity through the anonymous
    // listeners, which capture target.
    view2131296991.setOnClickListener(null);
    view2131296991 = null;
    view2131296956.setOnClickListener(null);
    view2131296956 = null;
    view2131296985.setOnClickListener(null);
    view2131296985 = null;
    view2131296992.setOnClickListener(null);
    view2131296992 = null;

    // super.unbind runs last, after this class's own fields and listeners are cleared.
    super.unbind();
  }
}
