/*
 * Binds EmergencyOrderExecuteAty's views with ButterKnife. The constructor runs the base class
 * binding, looks up the name and time labels, the photo grid, the edit box and the confirm button
 * in source, casts each one and assigns it to the target's fields. It then routes confirm clicks
 * to target.onClick through a DebouncingOnClickListener. unbind nulls those fields, detaches the
 * click listener, and throws if the bindings were already cleared.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvivia.lib_comview.view.selview.MyGridView;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.BaseCommAty_ViewBinding;

public class EmergencyOrderExecuteAty_ViewBinding extends BaseCommAty_ViewBinding {
  private EmergencyOrderExecuteAty target;

  /**
   * Holds the confirm button so that unbind can remove its click listener.
   */
  private View view2131297929;

  @UiThread
  public EmergencyOrderExecuteAty_ViewBinding(EmergencyOrderExecuteAty target) {
    // Without an explicit root, the views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmergencyOrderExecuteAty_ViewBinding(final EmergencyOrderExecuteAty target, View source) {
    super(target, source);

    this.target = target;

    target.mTxtOrderName = Utils.findRequiredViewAsType(source, R.id.id_order_execute_txt, "field 'mTxtOrderName'", TextView.class);
    target.mTxtOrderTime = Utils.findRequiredViewAsType(source, R.id.id_order_execute_time_txt, "field 'mTxtOrderTime'", TextView.class);
    target.myGridView = Utils.findRequiredViewAsType(source, R.id.id_execute_girdv, "field 'myGridView'", MyGridView.class);
    target.mEditOrder = Utils.findRequiredViewAsType(source, R.id.id_order_edit, "field 'mEditOrder'", EditText.class);
    View view;
    // The button is found once and serves both as the mTxtSure field and as the click source.
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'mTxtSure' and method 'onClick'");
    target.mTxtSure = Utils.castView(view, R.id.tv_ok, "field 'mTxtSure'", TextView.class);
    view2131297929 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EmergencyOrderExecuteAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind fail with IllegalStateException.
    this.target = null;

    target.mTxtOrderName = null;
    target.mTxtOrderTime = null;
    target.myGridView = null;
    target.mEditOrder = null;
    target.mTxtSure = null;

    view2131297929.setOnClickListener(null);
    view2131297929 = null;

    // The base class bindings are released last, after this class's own fields.
    super.unbind();
  }
}
