/*
 * Binds MainAty's two layout views with ButterKnife. The constructor looks up id_main_content_ll
 * as a FrameLayout and android.R.id.tabhost as a CustomFragmentTabHost under the given root, and
 * fails if either view is missing or of the wrong type. unbind clears both fields and the stored
 * target, and a second unbind throws IllegalStateException.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvivia.lib_comview.view.selview.CustomFragmentTabHost;
import com.yz.ccdemo.ovu.R;

public class MainAty_ViewBinding implements Unbinder {
  private MainAty target;

  public MainAty_ViewBinding(MainAty target) {
    // Uses the window's decor view as the root, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MainAty_ViewBinding(MainAty target, View source) {
    this.target = target;

    target.mMainContentLL = Utils.findRequiredViewAsType(source, R.id.id_main_content_ll, "field 'mMainContentLL'", FrameLayout.class);
    target.mTabHost = Utils.findRequiredViewAsType(source, android.R.id.tabhost, "field 'mTabHost'", CustomFragmentTabHost.class);
  }

  @Override
  public void unbind() {
    MainAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMainContentLL = null;
    target.mTabHost = null;
  }
}
