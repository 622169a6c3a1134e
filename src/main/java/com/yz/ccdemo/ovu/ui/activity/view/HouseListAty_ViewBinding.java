/*
 * Finds HouseListAty's refresh layout and list view by id and writes them into its fields after
 * the base binding has run. unbind clears them before the base unbind. A missing id or a view of
 * another class throws at bind time.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.view.View;
import android.widget.ListView;

import butterknife.internal.Utils;

import com.elvivia.lib_comview.view.selview.swiperefresh.SwipyRefreshLayout;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.BaseCommAty_ViewBinding;

public class HouseListAty_ViewBinding extends BaseCommAty_ViewBinding {
  private HouseListAty target;

  public HouseListAty_ViewBinding(HouseListAty target) {
    // Binds against the window's decor view, so the content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public HouseListAty_ViewBinding(HouseListAty target, View source) {
    super(target, source);

    this.target = target;

    target.mSwipyRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_order_refresh_ll, "field 'mSwipyRefreshLayout'", SwipyRefreshLayout.class);
    target.mListV = Utils.findRequiredViewAsType(source, R.id.id_order_listv, "field 'mListV'", ListView.class);
  }

  @Override
  public void unbind() {
    HouseListAty target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipyRefreshLayout = null;
    target.mListV = null;

    super.unbind();
  }
}
