/*
 * Binds the chosen-parts layout to SelPartsFragment. The constructor fills rvAllParts and rlTj and
 * sends debounced clicks on rlTj to target.onClick. unbind clears them and may be called only
 * once.
 */
package com.yz.ccdemo.ovu.ui.fragment.view;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yz.ccdemo.ovu.R;

import counterview.yz.com.commonlib.view.RecyclerViewFinal;

public class SelPartsFragment_ViewBinding implements Unbinder {
  private SelPartsFragment target;

  private View rlTjView;

  public SelPartsFragment_ViewBinding(final SelPartsFragment target, View source) {
    this.target = target;

    target.rvAllParts = Utils.findRequiredViewAsType(source, R.id.rv_allparts, "field 'rvAllParts'", RecyclerViewFinal.class);
    View view;
    // One lookup serves both the field and the click listener; the view is then checked to be a
    // RelativeLayout.
    view = Utils.findRequiredView(source, R.id.rl_tj, "field 'rlTj' and method 'onClick'");
    target.rlTj = Utils.castView(view, R.id.rl_tj, "field 'rlTj'", RelativeLayout.class);
    rlTjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelPartsFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAllParts = null;
    target.rlTj = null;

    // Removing the listener stops clicks from reaching the fragment once it is unbound.
    rlTjView.setOnClickListener(null);
    rlTjView = null;
  }
}
