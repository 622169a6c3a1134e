/*
 * Butter Knife binding that finds TrainAty's refresh layout and list view in a root view and
 * assigns them to the activity's fields. unbind nulls those fields and then delegates to the base
 * binding.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.view.View;
import android.widget.ListView;

import butterknife.internal.Utils;

import com.elvivia.lib_comview.view.selview.swiperefresh.SwipyRefreshLayout;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.BaseCommAty_ViewBinding;

public class TrainAty_ViewBinding extends BaseCommAty_ViewBinding {
  private TrainAty target;

  public TrainAty_ViewBinding(TrainAty target) {
    // This constructor uses the activity window's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  public TrainAty_ViewBinding(TrainAty target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in the message.
    target.mSwipyRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_train_refresh_ll, "field 'mSwipyRefreshLayout'", SwipyRefreshLayout.class);
    target.mListV = Utils.findRequiredViewAsType(source, R.id.id_train_listv, "field 'mListV'", ListView.class);
  }

  @Override
  public void unbind() {
    TrainAty target = this.target;
    // Calling unbind a second time throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipyRefreshLayout = null;
    target.mListV = null;

    super.unbind();
  }
}
