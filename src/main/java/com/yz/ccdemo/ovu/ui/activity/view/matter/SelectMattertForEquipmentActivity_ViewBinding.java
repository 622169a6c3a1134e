/*
 * ButterKnife binding that looks up the activity's views by id, assigns them to its widget fields
 * and connects the four clickable views to onClick. The constructor performs the whole binding,
 * and unbind reverses it once. The clickable views are also stored here so unbind can remove their
 * listeners.
 */
package com.yz.ccdemo.ovu.ui.activity.view.matter;

import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.widget.NoScrollViewPager;

public class SelectMattertForEquipmentActivity_ViewBinding implements Unbinder {
  private SelectMattertForEquipmentActivity target;

  private View viewIvBack;

  private View viewTvNext;

  private View viewRlNext;

  private View viewTvOk;

  public SelectMattertForEquipmentActivity_ViewBinding(SelectMattertForEquipmentActivity target) {
    // With no source given, the lookup runs over the window's decor view, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SelectMattertForEquipmentActivity_ViewBinding(final SelectMattertForEquipmentActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, using the description string in
    // its message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // DebouncingOnClickListener ignores rapid repeated clicks before handing the click to the
    // activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Bound as a field only; no listener is attached to the search field.
    target.searchKeyEdit = Utils.findRequiredViewAsType(source, R.id.search_key_edit, "field 'searchKeyEdit'", EditText.class);
    target.novp = Utils.findRequiredViewAsType(source, R.id.novp, "field 'novp'", NoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    viewTvNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.clMain = Utils.findRequiredViewAsType(source, R.id.cl_main, "field 'clMain'", CoordinatorLayout.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_next, "field 'rlNext' and method 'onClick'");
    target.rlNext = Utils.castView(view, R.id.rl_next, "field 'rlNext'", RelativeLayout.class);
    viewRlNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onClick'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    viewTvOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SelectMattertForEquipmentActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.searchKeyEdit = null;
    target.novp = null;
    target.tvNext = null;
    target.rlBottom = null;
    target.clMain = null;
    target.tv1 = null;
    target.tv2 = null;
    target.iv1 = null;
    target.rlNext = null;
    target.tvOk = null;

    // Removing the listeners drops the anonymous classes that hold target, so the views stop
    // referencing the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvNext.setOnClickListener(null);
    viewTvNext = null;
    viewRlNext.setOnClickListener(null);
    viewRlNext = null;
    viewTvOk.setOnClickListener(null);
    viewTvOk = null;
  }
}
