/*
 * Butter Knife binding that finds LookMailBoxAty's refresh layout and list view after the base
 * class binds its views, and clears them on unbind.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.view.View;
import android.widget.ListView;

import butterknife.internal.Utils;

import com.elvivia.lib_comview.view.selview.swiperefresh.SwipyRefreshLayout;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.BaseCommAty_ViewBinding;

public class LookMailBoxAty_ViewBinding extends BaseCommAty_ViewBinding {
  private LookMailBoxAty target;

  public LookMailBoxAty_ViewBinding(LookMailBoxAty target) {
    // Binds against the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public LookMailBoxAty_ViewBinding(LookMailBoxAty target, View source) {
    super(target, source);

    this.target = target;

    // Throws IllegalStateException naming the field if the id is missing or the view has another
    // type.
    target.mSwipyRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_look_mail_refresh_ll, "field 'mSwipyRefreshLayout'", SwipyRefreshLayout.class);
    target.mListV = Utils.findRequiredViewAsType(source, R.id.id_look_mail_listv, "field 'mListV'", ListView.class);
  }

  @Override
  public void unbind() {
    LookMailBoxAty target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipyRefreshLayout = null;
    target.mListV = null;

    // Base bindings are released after this class's fields.
    super.unbind();
  }
}
