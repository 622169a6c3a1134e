/*
 * Finds BaseAty's title-bar views in a view tree, assigns them to its package-private fields, and
 * clears those fields again on unbind.
 */
package com.yz.ccdemo.ovu.base;

import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yz.ccdemo.ovu.R;

/**
 * Binds the title bar views of BaseAty from layout_base_title.
 */
public class BaseAty_ViewBinding implements Unbinder {
  private BaseAty target;

  public BaseAty_ViewBinding(BaseAty target) {
    // The search root is the window's decor view, so the content view must already be set, as
    // BaseAty does before it binds.
    this(target, target.getWindow().getDecorView());
  }

  public BaseAty_ViewBinding(BaseAty target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and the message carries
    // the quoted field name.
    target.mRootViewLL = Utils.findRequiredViewAsType(source, R.id.id_base_root_ll, "field 'mRootViewLL'", LinearLayout.class);
    target.mTitleRela = Utils.findRequiredViewAsType(source, R.id.id_base_title_rela, "field 'mTitleRela'", RelativeLayout.class);
    target.mTxtBack = Utils.findRequiredViewAsType(source, R.id.id_base_back_txt, "field 'mTxtBack'", TextView.class);
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.id_base_title_txt, "field 'mTxtTitle'", TextView.class);
    target.mTxtRight = Utils.findRequiredViewAsType(source, R.id.id_base_right_txt, "field 'mTxtRight'", TextView.class);
    target.mImgRight = Utils.findRequiredViewAsType(source, R.id.id_base_right_img, "field 'mImgRight'", ImageView.class);
    target.mFramTitle = Utils.findRequiredViewAsType(source, R.id.id_base_fram_title_fl, "field 'mFramTitle'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseAty target = this.target;
    // target is cleared on the first unbind, so a second one throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the activity's references to the title-bar views leaves it holding none after
    // unbind.
    target.mRootViewLL = null;
    target.mTitleRela = null;
    target.mTxtBack = null;
    target.mTxtTitle = null;
    target.mTxtRight = null;
    target.mImgRight = null;
    target.mFramTitle = null;
  }
}
