/*
 * Uses ButterKnife helpers to bind the activity's view fields to views in its layout and to route
 * four of them to the activity's onClick. The one-argument constructor uses the window's decor
 * view as the root. The two-argument constructor looks up each id under that root, casts it to the
 * field's type, and keeps the clickable views so that unbind can detach their listeners. unbind
 * nulls every bound field and listener and can succeed only once.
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

public class SelectMattertActivity_ViewBinding implements Unbinder {
  private SelectMattertActivity target;

  private View ivBackView;

  private View tvNextView;

  private View rlNextView;

  private View tvOkView;

  public SelectMattertActivity_ViewBinding(SelectMattertActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectMattertActivity_ViewBinding(final SelectMattertActivity target, View source) {
    this.target = target;

    View view;
    // Required lookup: an id missing from the layout makes the lookup fail, and the quoted text
    // names the field and method in the error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores a click that arrives right after another one, so a quick
    // double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handling are found and cast in a single step.
    target.searchKeyEdit = Utils.findRequiredViewAsType(source, R.id.search_key_edit, "field 'searchKeyEdit'", EditText.class);
    target.novp = Utils.findRequiredViewAsType(source, R.id.novp, "field 'novp'", NoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.clMain = Utils.findRequiredViewAsType(source, R.id.cl_main, "field 'clMain'", CoordinatorLayout.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv4'", TextView.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv1'", ImageView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'iv2'", ImageView.class);
    target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv_3, "field 'iv3'", ImageView.class);
    // rl_next and tv_ok get the same wiring as back and next, all calling onClick, which tells
    // them apart by view id.
    view = Utils.findRequiredView(source, R.id.rl_next, "field 'rlNext' and method 'onClick'");
    target.rlNext = Utils.castView(view, R.id.rl_next, "field 'rlNext'", RelativeLayout.class);
    rlNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onClick'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectMattertActivity target = this.target;
    // target marks whether bindings are live; once it is null, a second unbind throws
    // IllegalStateException.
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
    target.tv3 = null;
    target.tv4 = null;
    target.iv1 = null;
    target.iv2 = null;
    target.iv3 = null;
    target.rlNext = null;
    target.tvOk = null;

    // Removing the listeners from the kept views drops their references to the old target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    rlNextView.setOnClickListener(null);
    rlNextView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
  }
}
