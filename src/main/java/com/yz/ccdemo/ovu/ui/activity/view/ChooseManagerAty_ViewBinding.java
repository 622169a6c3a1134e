/*
 * Binds the ListView with id id_manager_list into ChooseManagerAty.mListView on top of the base
 * binding, using the activity's decor view as root when none is given. unbind nulls the field
 * before the base unbinds, and a second unbind throws IllegalStateException because target is
 * already cleared.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.view.View;
import android.widget.ListView;

import butterknife.internal.Utils;

import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.BaseCommAty_ViewBinding;

public class ChooseManagerAty_ViewBinding extends BaseCommAty_ViewBinding {
  private ChooseManagerAty target;

  public ChooseManagerAty_ViewBinding(ChooseManagerAty target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChooseManagerAty_ViewBinding(ChooseManagerAty target, View source) {
    super(target, source);

    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.id_manager_list, "field 'mListView'", ListView.class);
  }

  @Override
  public void unbind() {
    ChooseManagerAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;

    super.unbind();
  }
}
