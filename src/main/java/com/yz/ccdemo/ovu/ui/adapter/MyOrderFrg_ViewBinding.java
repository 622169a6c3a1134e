/*
 * Binds the order fragment's refresh layout, empty-data text, list and order-total views from a
 * layout root, and clears them again on unbind. The base class binds and clears its own fields:
 * the constructor calls it first, and unbind calls it last, after this class's fields are nulled.
 */
package com.yz.ccdemo.ovu.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.elvivia.lib_comview.view.selview.swiperefresh.SwipyRefreshLayout;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.BaseCommFrg_ViewBinding;

public class MyOrderFrg_ViewBinding extends BaseCommFrg_ViewBinding {
  private MyOrderFrg target;

  public MyOrderFrg_ViewBinding(MyOrderFrg target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws, naming the field, if the id is absent from source or the view has
    // another type, so the layout must hold all six ids.
    target.mSwipyRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_order_refresh_ll, "field 'mSwipyRefreshLayout'", SwipyRefreshLayout.class);
    target.mTxtNoData = Utils.findRequiredViewAsType(source, R.id.id_no_data_txt, "field 'mTxtNoData'", TextView.class);
    target.mListV = Utils.findRequiredViewAsType(source, R.id.id_order_listv, "field 'mListV'", ListView.class);
    target.mShowOrderTotal = Utils.findRequiredViewAsType(source, R.id.id_show_order_total_linear, "field 'mShowOrderTotal'", LinearLayout.class);
    target.mTxtOrderTitle = Utils.findRequiredViewAsType(source, R.id.id_order_title_txt, "field 'mTxtOrderTitle'", TextView.class);
    target.mTxtOrderTotal = Utils.findRequiredViewAsType(source, R.id.id_order_total_txt, "field 'mTxtOrderTotal'", TextView.class);
  }

  @Override
  public void unbind() {
    MyOrderFrg target = this.target;
    // A second unbind throws instead of passing a cleared target on to the base class.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipyRefreshLayout = null;
    target.mTxtNoData = null;
    target.mListV = null;
    target.mShowOrderTotal = null;
    target.mTxtOrderTitle = null;
    target.mTxtOrderTotal = null;

    super.unbind();
  }
}
