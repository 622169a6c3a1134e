/*
 * Binds OrderWorkAty's tab strip, pager and two header images, and routes clicks on both images
 * through debounced listeners to OrderWorkAty.onClick, which branches on the view id. The two
 * clickable views are also kept in fields so unbind can detach their listeners. unbind clears the
 * activity's fields, then the listeners, then calls the superclass, and throws
 * IllegalStateException if called a second time.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvivia.lib_comview.view.PagerSliding.APSTSViewPager;
import com.elvivia.lib_comview.view.PagerSliding.AdvancedPagerSlidingTabStrip;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.BaseCommAty_ViewBinding;

public class OrderWorkAty_ViewBinding extends BaseCommAty_ViewBinding {
  private OrderWorkAty target;

  private View view2131297000;

  private View view2131296962;

  public OrderWorkAty_ViewBinding(OrderWorkAty target) {
    // Uses the window decor view, so the activity's layout must already be inflated or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public OrderWorkAty_ViewBinding(final OrderWorkAty target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mCircleTab = Utils.findRequiredViewAsType(source, R.id.id_comm_pager_tab, "field 'mCircleTab'", AdvancedPagerSlidingTabStrip.class);
    target.mCricleVp = Utils.findRequiredViewAsType(source, R.id.id_comm_viewpager, "field 'mCricleVp'", APSTSViewPager.class);
    // One lookup serves both the mImgUp field and the click source; castView checks that the view
    // is an ImageView.
    view = Utils.findRequiredView(source, R.id.id_order_up_img, "field 'mImgUp' and method 'onClick'");
    target.mImgUp = Utils.castView(view, R.id.id_order_up_img, "field 'mImgUp'", ImageView.class);
    view2131297000 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_order_down_img, "field 'mImgDown' and method 'onClick'");
    target.mImgDown = Utils.castView(view, R.id.id_order_down_img, "field 'mImgDown'", ImageView.class);
    view2131296962 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderWorkAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCircleTab = null;
    target.mCricleVp = null;
    target.mImgUp = null;
    target.mImgDown = null;

    // Detaching the listeners removes the anonymous listeners' reference to target from these
    // views.
    view2131297000.setOnClickListener(null);
    view2131297000 = null;
    view2131296962.setOnClickListener(null);
    view2131296962 = null;

    super.unbind();
  }
}
