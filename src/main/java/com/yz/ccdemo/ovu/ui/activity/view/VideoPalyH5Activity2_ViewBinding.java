/*
 * Butter Knife binding that finds the WebView with id view_web in the activity's view tree and
 * stores it in mWebView, after the base class binds its own views. unbind clears that field and
 * then the base bindings.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.BaseCommAty_ViewBinding;

public class VideoPalyH5Activity2_ViewBinding extends BaseCommAty_ViewBinding {
  private VideoPalyH5Activity2 target;

  public VideoPalyH5Activity2_ViewBinding(VideoPalyH5Activity2 target) {
    // Uses the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public VideoPalyH5Activity2_ViewBinding(VideoPalyH5Activity2 target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws, naming mWebView, if the layout has no WebView with this id.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.view_web, "field 'mWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    VideoPalyH5Activity2 target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;

    super.unbind();
  }
}
