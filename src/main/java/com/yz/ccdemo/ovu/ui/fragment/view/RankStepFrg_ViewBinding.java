/*
 * Binds RankStepFrg's refresh layout and list view by id on top of the base bindings, and clears
 * them again in unbind.
 */
package com.yz.ccdemo.ovu.ui.fragment.view;

import android.view.View;
import android.widget.ListView;

import butterknife.internal.Utils;

import com.elvivia.lib_comview.view.selview.swiperefresh.SwipyRefreshLayout;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.BaseCommFrg_ViewBinding;

public class RankStepFrg_ViewBinding extends BaseCommFrg_ViewBinding {
  private RankStepFrg target;

  public RankStepFrg_ViewBinding(RankStepFrg target, View source) {
    super(target, source);

    this.target = target;

    // Throws an exception naming the field if the id is missing or the view has another type.
    target.mSwipyRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_step_refresh_ll, "field 'mSwipyRefreshLayout'", SwipyRefreshLayout.class);
    target.mListV = Utils.findRequiredViewAsType(source, R.id.id_step_listv, "field 'mListV'", ListView.class);
  }

  @Override
  public void unbind() {
    RankStepFrg target = this.target;
    // Works only once, because target is nulled on the first call and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipyRefreshLayout = null;
    target.mListV = null;

    super.unbind();
  }
}
