/*
 * Binds the activity's view fields by id from a root view and attaches click listeners to the
 * back, OK and location views. Each listener forwards to onViewClicked. Butter Knife's
 * required-view lookup fails if an id is missing or the view has the wrong type. unbind reverses
 * all of this once, nulling the fields and removing the listeners.
 */
package com.yz.ccdemo.ovu.ui.activity.view.matter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yz.ccdemo.ovu.R;

import counterview.yz.com.commonlib.view.RecyclerViewFinal;
import counterview.yz.com.commonlib.view.SwipeRefreshLayoutFinal;

public class SelectEquipmentLocationActivity_ViewBinding implements Unbinder {
  private SelectEquipmentLocationActivity target;

  /**
   * Holds the clickable views so unbind can remove their listeners after the target's fields are
   * cleared.
   */
  private View view2131297339;

  private View view2131297929;

  private View view2131297578;

  @UiThread
  public SelectEquipmentLocationActivity_ViewBinding(SelectEquipmentLocationActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set with
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectEquipmentLocationActivity_ViewBinding(final SelectEquipmentLocationActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131297339 = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has
    // finished being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are only looked up and cast.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    view2131297929 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bswz, "field 'rlBswz' and method 'onViewClicked'");
    target.rlBswz = Utils.castView(view, R.id.rl_bswz, "field 'rlBswz'", RelativeLayout.class);
    view2131297578 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etBz = Utils.findRequiredViewAsType(source, R.id.et_bz, "field 'etBz'", EditText.class);
    target.rvSblist = Utils.findRequiredViewAsType(source, R.id.rv_sblist, "field 'rvSblist'", RecyclerViewFinal.class);
    target.etSbname = Utils.findRequiredViewAsType(source, R.id.et_sbname, "field 'etSbname'", EditText.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayoutFinal.class);
    // The tvAddress field is bound to the tv_worktype id.
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_worktype, "field 'tvAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectEquipmentLocationActivity target = this.target;
    // A second unbind throws, because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.titleName = null;
    target.tvOk = null;
    target.rlBswz = null;
    target.etBz = null;
    target.rvSblist = null;
    target.etSbname = null;
    target.refreshLayout = null;
    target.tvAddress = null;

    // Removing the listeners stops these views from holding the activity through their anonymous
    // click handlers.
    view2131297339.setOnClickListener(null);
    view2131297339 = null;
    view2131297929.setOnClickListener(null);
    view2131297929 = null;
    view2131297578.setOnClickListener(null);
    view2131297578 = null;
  }
}
