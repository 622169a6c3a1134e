/*
 * Butter Knife binding for TestFragment. After the base binding runs, it finds the refresh layout
 * and the list view by ID and stores them in the fragment. unbind clears them before the base
 * unbinds.
 */
package com.yz.ccdemo.ovu.ui.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.internal.Utils;

import com.elvivia.lib_comview.view.selview.swiperefresh.SwipyRefreshLayout;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.BaseCommFrg_ViewBinding;

public class TestFragment_ViewBinding extends BaseCommFrg_ViewBinding {
  private TestFragment target;

  public TestFragment_ViewBinding(TestFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the ID is absent or the view has another type. The message
    // names the field.
    target.mSwipyRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_order_refresh_ll, "field 'mSwipyRefreshLayout'", SwipyRefreshLayout.class);
    target.mListV = Utils.findRequiredViewAsType(source, R.id.id_order_listv, "field 'mListV'", ListView.class);
  }

  @Override
  public void unbind() {
    TestFragment target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipyRefreshLayout = null;
    target.mListV = null;

    super.unbind();
  }
}
