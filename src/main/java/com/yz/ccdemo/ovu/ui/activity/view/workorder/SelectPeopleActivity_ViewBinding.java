/*
 * Looks up SelectPeopleActivity's view fields by id in its layout and routes clicks on the back
 * icon and the confirm text to the activity's onClick. unbind undoes both. Every lookup is
 * required, so the binding has to be created after the layout is set, and a missing or wrongly
 * typed view fails at once.
 */
package com.yz.ccdemo.ovu.ui.activity.view.workorder;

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

public class SelectPeopleActivity_ViewBinding implements Unbinder {
  private SelectPeopleActivity target;

  /**
   * The two clickable views are kept so that unbind can detach their listeners after the activity
   * fields are nulled.
   */
  private View ivBackView;

  private View tvOkView;

  public SelectPeopleActivity_ViewBinding(SelectPeopleActivity target) {
    // Uses the window's decor view as the search root, so any view in the content can be found.
    this(target, target.getWindow().getDecorView());
  }

  public SelectPeopleActivity_ViewBinding(final SelectPeopleActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the error raised when the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener forwards the click to the activity's onClick, so rapid repeated taps
    // are not all acted on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.flEmptyView = Utils.findRequiredViewAsType(source, R.id.fl_empty_view, "field 'flEmptyView'", RelativeLayout.class);
    target.rvSelect = Utils.findRequiredViewAsType(source, R.id.rv_select, "field 'rvSelect'", RecyclerViewFinal.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayoutFinal.class);
    target.tvYxz = Utils.findRequiredViewAsType(source, R.id.tv_yxz, "field 'tvYxz'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onClick'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.searchKeyEdit = Utils.findRequiredViewAsType(source, R.id.search_key_edit, "field 'searchKeyEdit'", EditText.class);
  }

  @Override
  public void unbind() {
    SelectPeopleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.titleName = null;
    target.flEmptyView = null;
    target.rvSelect = null;
    target.refreshLayout = null;
    target.tvYxz = null;
    target.tvOk = null;
    target.searchKeyEdit = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
  }
}
