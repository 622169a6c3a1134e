/*
 * Connects a BaseCommAty to the status views in its layout: the constructor looks up each required
 * view by id under a root view and stores it in the activity's field, and unbind clears those
 * fields again. The one-argument constructor uses the window's decor view as that root.
 * Construction must come before unbind, and unbind may run only once.
 */
package com.yz.ccdemo.ovu.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.elvivia.lib_comview.view.selview.MyGifView;
import com.yz.ccdemo.ovu.R;

public class BaseCommAty_ViewBinding extends BaseAty_ViewBinding {
  private BaseCommAty target;
 
  public BaseCommAty_ViewBinding(BaseCommAty target) {
    this(target, target.getWindow().getDecorView());
  }

  public BaseCommAty_ViewBinding(BaseCommAty target, View source) {
    super(target, source);
    this.target = target;

    target.mRefreshErrorLL = Utils.findRequiredViewAsType(source, R.id.id_refresh_status_ll, "field 'mRefreshErrorLL'", RelativeLayout.class);
    target.mTxtRefreshError = Utils.findRequiredViewAsType(source, R.id.id_refresh_status_txt, "field 'mTxtRefreshError'", TextView.class);
    target.mErrorNetOrData = Utils.findRequiredView(source, R.id.id_comm_fail_ll, "field 'mErrorNetOrData'");
    target.mImgError = Utils.findRequiredViewAsType(source, R.id.id_comm_fail_img, "field 'mImgError'", ImageView.class);
    target.mTxtError = Utils.findRequiredViewAsType(source, R.id.id_comm_fail_txt, "field 'mTxtError'", TextView.class);
    target.mShowGifView = Utils.findRequiredViewAsType(source, R.id.id_show_gif, "field 'mShowGifView'", RelativeLayout.class);
    target.myGifView = Utils.findRequiredViewAsType(source, R.id.id_gif_view, "field 'myGifView'", MyGifView.class);
  }

  @Override
  public void unbind() {
    BaseCommAty target = this.target;
    // A second unbind finds target already null and throws, so each binding is cleared exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshErrorLL = null;
    target.mTxtRefreshError = null;
    target.mErrorNetOrData = null;
    target.mImgError = null;
    target.mTxtError = null;
    target.mShowGifView = null;
    target.myGifView = null;

    // The superclass clears its own fields after these, the reverse of the constructor, where
    // super runs first.
    super.unbind();
  }
}
