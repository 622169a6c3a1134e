/*
 * Binds the list screen's refresh layout, list, title, total label and total container by resource
 * id after the base binding runs, and clears them on unbind. The one-argument constructor searches
 * the activity window's decor view.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.elvivia.lib_comview.view.selview.swiperefresh.SwipyRefreshLayout;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.BaseCommAty_ViewBinding;

public class SourceEvAty_ViewBinding extends BaseCommAty_ViewBinding {
  private SourceEvAty target;

  public SourceEvAty_ViewBinding(SourceEvAty target) {
    this(target, target.getWindow().getDecorView());
  }

  public SourceEvAty_ViewBinding(SourceEvAty target, View source) {
    super(target, source);

    this.target = target;

    // Each required lookup fails at bind time if the id is missing or the view has another type.
    target.mSwipyRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_log_refresh_ll, "field 'mSwipyRefreshLayout'", SwipyRefreshLayout.class);
    target.mTxtOrderTitle = Utils.findRequiredViewAsType(source, R.id.id_order_title_txt, "field 'mTxtOrderTitle'", TextView.class);
    target.mListV = Utils.findRequiredViewAsType(source, R.id.id_log_listv, "field 'mListV'", ListView.class);
    target.mTxtOrderTotal = Utils.findRequiredViewAsType(source, R.id.id_order_total_txt, "field 'mTxtOrderTotal'", TextView.class);
    target.mShowOrderTotal = Utils.findRequiredViewAsType(source, R.id.id_show_order_total_linear, "field 'mShowOrderTotal'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SourceEvAty target = this.target;
    // unbind works once: target is nulled first, so a second call throws IllegalStateException.
    // The screen's fields are cleared before the base class unbinds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipyRefreshLayout = null;
    target.mTxtOrderTitle = null;
    target.mListV = null;
    target.mTxtOrderTotal = null;
    target.mShowOrderTotal = null;

    super.unbind();
  }
}
