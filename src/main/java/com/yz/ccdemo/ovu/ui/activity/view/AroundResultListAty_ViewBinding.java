/*
 * Binds AroundResultListAty's refresh layout and list view to the ids id_around_refresh_ll and
 * id_around_listv, after the base class bindings. On unbind it drops those references before
 * releasing the base ones.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.view.View;
import android.widget.ListView;

import butterknife.internal.Utils;

import com.elvivia.lib_comview.view.selview.swiperefresh.SwipyRefreshLayout;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.BaseCommAty_ViewBinding;

/**
 * 巡查结果列表
 */
public class AroundResultListAty_ViewBinding extends BaseCommAty_ViewBinding {
  private AroundResultListAty target;

  public AroundResultListAty_ViewBinding(AroundResultListAty target) {
    // Uses the window's decor view as the search root when no explicit view is given.
    this(target, target.getWindow().getDecorView());
  }

  public AroundResultListAty_ViewBinding(AroundResultListAty target, View source) {
    super(target, source);

    this.target = target;

    target.mSwipyRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_around_refresh_ll, "field 'mSwipyRefreshLayout'", SwipyRefreshLayout.class);
    target.mListV = Utils.findRequiredViewAsType(source, R.id.id_around_listv, "field 'mListV'", ListView.class);
  }

  @Override
  public void unbind() {
    AroundResultListAty target = this.target;
    // Nulling target on the first unbind makes any repeat call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipyRefreshLayout = null;
    target.mListV = null;

    super.unbind();
  }
}
