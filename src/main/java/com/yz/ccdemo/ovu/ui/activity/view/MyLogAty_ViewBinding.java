/*
 * Finds the swipe refresh layout and the log list view by id and assigns them to MyLogAty's
 * fields. findRequiredViewAsType fails if either view is missing or has the wrong type. The
 * single-argument constructor searches the window's decor view. unbind clears both fields and then
 * the base bindings, and throws if it is called a second time.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.view.View;
import android.widget.ListView;

import butterknife.internal.Utils;

import com.elvivia.lib_comview.view.selview.swiperefresh.SwipyRefreshLayout;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.BaseCommAty_ViewBinding;

public class MyLogAty_ViewBinding extends BaseCommAty_ViewBinding {
  private MyLogAty target;

  public MyLogAty_ViewBinding(MyLogAty target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyLogAty_ViewBinding(MyLogAty target, View source) {
    super(target, source);

    this.target = target;

    target.mSwipyRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_log_refresh_ll, "field 'mSwipyRefreshLayout'", SwipyRefreshLayout.class);
    target.mListV = Utils.findRequiredViewAsType(source, R.id.id_log_listv, "field 'mListV'", ListView.class);
  }

  @Override
  public void unbind() {
    MyLogAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipyRefreshLayout = null;
    target.mListV = null;

    super.unbind();
  }
}
