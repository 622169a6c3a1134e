/*
 * Binds BaseCommFrg's refresh-status, failure and GIF loading views from a source view, and sends
 * debounced clicks on the failure area to its onClick; unbind undoes both.
 */
package com.yz.ccdemo.ovu.base;

import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvivia.lib_comview.view.selview.MyGifView;
import com.yz.ccdemo.ovu.R;

/**
 * Binds the shared status and loading views of BaseCommFrg from layout_comm_refresh_data.
 */
public class BaseCommFrg_ViewBinding implements Unbinder {
  private BaseCommFrg target;

  /**
   * Kept apart from the target's field so unbind can still remove the click listener after those
   * fields are nulled.
   */
  private View viewIdCommFailLl;

  /**
   * There is no single-argument form here, so the caller supplies the root view to search.
   */
  public BaseCommFrg_ViewBinding(final BaseCommFrg target, View source) {
    this.target = target;

    target.mRefreshErrorLL = Utils.findRequiredViewAsType(source, R.id.id_refresh_status_ll, "field 'mRefreshErrorLL'", RelativeLayout.class);
    target.mTxtRefreshError = Utils.findRequiredViewAsType(source, R.id.id_refresh_status_txt, "field 'mTxtRefreshError'", TextView.class);
    View view;
    // The message names both the field and onClick because this one view serves both.
    view = Utils.findRequiredView(source, R.id.id_comm_fail_ll, "field 'mErrorNetOrData' and method 'onClick'");
    target.mErrorNetOrData = view;
    viewIdCommFailLl = view;
    // The debouncing listener drops clicks that arrive before the main thread has handled the
    // previous one, so a double tap on the failure area calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mImgError = Utils.findRequiredViewAsType(source, R.id.id_comm_fail_img, "field 'mImgError'", ImageView.class);
    target.mTxtError = Utils.findRequiredViewAsType(source, R.id.id_comm_fail_txt, "field 'mTxtError'", TextView.class);
    target.mShowGifView = Utils.findRequiredViewAsType(source, R.id.id_show_gif, "field 'mShowGifView'", RelativeLayout.class);
    target.myGifView = Utils.findRequiredViewAsType(source, R.id.id_gif_view, "field 'myGifView'", MyGifView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseCommFrg target = this.target;
    // Unbinding twice throws, since target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshErrorLL = null;
    target.mTxtRefreshError = null;
    target.mErrorNetOrData = null;
    target.mImgError = null;
    target.mTxtError = null;
    target.mShowGifView = null;
    target.myGifView = null;

    // The anonymous listener holds the target, so removing it leaves the view with no reference to
    // the fragment.
    viewIdCommFailLl.setOnClickListener(null);
    viewIdCommFailLl = null;
  }
}
