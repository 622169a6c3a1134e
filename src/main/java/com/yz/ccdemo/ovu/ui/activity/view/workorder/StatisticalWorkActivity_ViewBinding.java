/*
 * Finds the profile screen's views by id inside the given root and stores them in the activity's
 * fields. It routes clicks on the back icon, the avatar and the ok button to the activity's
 * onClick through debouncing listeners. unbind clears the fields and listeners and may run only
 * once. Each lookup fails with an exception if its id is missing from the layout.
 */
package com.yz.ccdemo.ovu.ui.activity.view.workorder;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yz.ccdemo.ovu.R;

public class StatisticalWorkActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; null after unbind, which marks the bindings as cleared.
   */
  private StatisticalWorkActivity target;

  /**
   * The three clickable views are kept only so unbind can remove their listeners.
   */
  private View viewIvBack;

  private View viewIvTx;

  private View viewTvOk;

  public StatisticalWorkActivity_ViewBinding(StatisticalWorkActivity target) {
    // Uses the window's decor view as the lookup root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public StatisticalWorkActivity_ViewBinding(final StatisticalWorkActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // DebouncingOnClickListener drops clicks that follow too closely after one just handled, so a
    // fast double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tx, "field 'ivTx' and method 'onClick'");
    target.ivTx = Utils.castView(view, R.id.iv_tx, "field 'ivTx'", ImageView.class);
    viewIvTx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvGh = Utils.findRequiredViewAsType(source, R.id.tv_gh, "field 'tvGh'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvRznx = Utils.findRequiredViewAsType(source, R.id.tv_rznx, "field 'tvRznx'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // The ok button gets only a click listener and no activity field.
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onClick'");
    viewTvOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    StatisticalWorkActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.ivTx = null;
    target.tvName = null;
    target.tvGh = null;
    target.tvAge = null;
    target.tvSex = null;
    target.tvRznx = null;
    target.etPhone = null;

    // Listeners are removed before the references are dropped so the views no longer point back at
    // the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvTx.setOnClickListener(null);
    viewIvTx = null;
    viewTvOk.setOnClickListener(null);
    viewTvOk = null;
  }
}
