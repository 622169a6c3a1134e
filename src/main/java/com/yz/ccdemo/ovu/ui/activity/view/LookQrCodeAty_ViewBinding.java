/*
 * Connects the QR-code door screen to its layout. The constructor finds the code image view and
 * the refresh text view under the given root, which defaults to the window's decor view, and sends
 * refresh clicks to the screen's onClick through a debouncing listener. unbind clears these links
 * and the click listener, and a second call throws IllegalStateException.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.BaseCommAty_ViewBinding;

public class LookQrCodeAty_ViewBinding extends BaseCommAty_ViewBinding {
  private LookQrCodeAty target;

  private View view2131297068;

  public LookQrCodeAty_ViewBinding(LookQrCodeAty target) {
    this(target, target.getWindow().getDecorView());
  }

  public LookQrCodeAty_ViewBinding(final LookQrCodeAty target, View source) {
    super(target, source);

    this.target = target;

    target.mImgCode = Utils.findRequiredViewAsType(source, R.id.id_qr_code_img, "field 'mImgCode'", ImageView.class);
    view2131297068 = Utils.findRequiredView(source, R.id.id_refresh_code_txt, "method 'onClick'");
    view2131297068.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LookQrCodeAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgCode = null;

    view2131297068.setOnClickListener(null);
    view2131297068 = null;

    super.unbind();
  }
}
