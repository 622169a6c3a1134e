/*
 * Binds OverseeOrderFiltrateActivity's toolbar, arrow, back and two tag-flow views by id. It
 * routes clicks on the two arrows and the back button to the activity's onClick. Every lookup
 * throws if the view is missing or has the wrong type. unbind clears the fields and detaches the
 * three listeners, and it may be called only once.
 */
package com.yz.ccdemo.ovu.ui.activity.view.oversee;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.widget.TagFlowLayout;

public class OverseeOrderFiltrateActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value means the bindings are already
   * cleared.
   */
  private OverseeOrderFiltrateActivity target;

  /**
   * The three clickable views are kept separately so unbind can remove their listeners after the
   * activity's fields are nulled.
   */
  private View arrow2ViewRef;
  private View backViewRef;
  private View arrowViewRef;

  public OverseeOrderFiltrateActivity_ViewBinding(OverseeOrderFiltrateActivity target) {
    // Looks up views in the window's decor view, which needs the activity's content view to be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  public OverseeOrderFiltrateActivity_ViewBinding(final OverseeOrderFiltrateActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string names both the field and the method, so an error for a missing view
    // identifies what needed it.
    view = Utils.findRequiredView(source, R.id.iv_arrow2, "field 'ivArrow2' and method 'onClick'");
    target.ivArrow2 = Utils.castView(view, R.id.iv_arrow2, "field 'ivArrow2'", ImageView.class);
    arrow2ViewRef = view;
    // Clicks are debounced and then forwarded with the clicked view; onClick tells the views apart
    // only by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The activity's initView and initListener use both tag-flow fields, so this binding must
    // complete before they run.
    target.idFlowlayout2 = Utils.findRequiredViewAsType(source, R.id.id_flowlayout2, "field 'idFlowlayout2'", TagFlowLayout.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.trendingToolbarContent = Utils.findRequiredViewAsType(source, R.id.trending_toolbar_content, "field 'trendingToolbarContent'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'appBar'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // iv_arrow gets the same forwarding listener as iv_arrow2 and iv_back.
    view = Utils.findRequiredView(source, R.id.iv_arrow, "field 'ivArrow' and method 'onClick'");
    target.ivArrow = Utils.castView(view, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    arrowViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.idFlowlayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'idFlowlayout'", TagFlowLayout.class);
  }

  @Override
  public void unbind() {
    OverseeOrderFiltrateActivity target = this.target;
    // A second unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these fields in the activity throws a NullPointerException.
    target.ivArrow2 = null;
    target.idFlowlayout2 = null;
    target.titleName = null;
    target.trendingToolbarContent = null;
    target.toolbar = null;
    target.appBar = null;
    target.ivBack = null;
    target.ivArrow = null;
    target.idFlowlayout = null;

    // Detaching the listeners stops them from calling into the activity after unbind.
    arrow2ViewRef.setOnClickListener(null);
    arrow2ViewRef = null;
    backViewRef.setOnClickListener(null);
    backViewRef = null;
    arrowViewRef.setOnClickListener(null);
    arrowViewRef = null;
  }
}
