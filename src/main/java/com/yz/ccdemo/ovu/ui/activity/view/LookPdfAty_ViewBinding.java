/*
 * Butter Knife binding that finds LookPdfAty's WebView after the base class binds its views, and
 * clears it on unbind.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.BaseCommAty_ViewBinding;

public class LookPdfAty_ViewBinding extends BaseCommAty_ViewBinding {
  private LookPdfAty target;

  public LookPdfAty_ViewBinding(LookPdfAty target) {
    this(target, target.getWindow().getDecorView());
  }

  public LookPdfAty_ViewBinding(LookPdfAty target, View source) {
    super(target, source);

    this.target = target;

    // Throws IllegalStateException if view_web is missing or is not a WebView.
    target.pdfShowWebView = Utils.findRequiredViewAsType(source, R.id.view_web, "field 'pdfShowWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    LookPdfAty target = this.target;
    // Only one unbind is allowed, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pdfShowWebView = null;

    super.unbind();
  }
}
