/*
 * Connects PlayVideoAty1's mWebView field to the R.id.id_webview view and clears it again on
 * unbind. The single-argument constructor searches the activity's window decor view.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.BaseCommAty_ViewBinding;

public class PlayVideoAty1_ViewBinding extends BaseCommAty_ViewBinding {
  private PlayVideoAty1 target;

  public PlayVideoAty1_ViewBinding(PlayVideoAty1 target) {
    this(target, target.getWindow().getDecorView());
  }

  public PlayVideoAty1_ViewBinding(PlayVideoAty1 target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout has no view with this id or the view is not a WebView.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.id_webview, "field 'mWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    PlayVideoAty1 target = this.target;
    // Unbinding twice fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;

    super.unbind();
  }
}
