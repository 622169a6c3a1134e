/*
 * Butter Knife binding that looks up LookAllLightAty's refresh layout and list view after the base
 * class binds its own views, and clears them on unbind.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.view.View;
import android.widget.ListView;

import butterknife.internal.Utils;

import com.elvivia.lib_comview.view.selview.swiperefresh.SwipyRefreshLayout;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.BaseCommAty_ViewBinding;

public class LookAllLightAty_ViewBinding extends BaseCommAty_ViewBinding {
  private LookAllLightAty target;

  public LookAllLightAty_ViewBinding(LookAllLightAty target) {
    // With no source view given, lookups run against the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public LookAllLightAty_ViewBinding(LookAllLightAty target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the field, if the id is absent
    // or the view has another type.
    target.mSwipyRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_light_refresh, "field 'mSwipyRefreshLayout'", SwipyRefreshLayout.class);
    target.mListV = Utils.findRequiredViewAsType(source, R.id.id_light_listv, "field 'mListV'", ListView.class);
  }

  @Override
  public void unbind() {
    LookAllLightAty target = this.target;
    // unbind may run only once, because target is cleared here and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipyRefreshLayout = null;
    target.mListV = null;

    // This class's fields are cleared before the base class releases its own bindings.
    super.unbind();
  }
}
