/*
 * Butter Knife binding for FilterDepentsLogAty. After the base binding, it finds the ListView by
 * id in the given root, or in the window decor view when none is passed, and assigns it to mListV.
 * unbind nulls that field before the base unbind, and throws if called a second time.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.view.View;
import android.widget.ListView;

import butterknife.internal.Utils;

import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.BaseCommAty_ViewBinding;

public class FilterDepentsLogAty_ViewBinding extends BaseCommAty_ViewBinding {
  private FilterDepentsLogAty target;

  public FilterDepentsLogAty_ViewBinding(FilterDepentsLogAty target) {
    this(target, target.getWindow().getDecorView());
  }

  public FilterDepentsLogAty_ViewBinding(FilterDepentsLogAty target, View source) {
    super(target, source);

    this.target = target;

    target.mListV = Utils.findRequiredViewAsType(source, R.id.id_filter_project_listv, "field 'mListV'", ListView.class);
  }

  @Override
  public void unbind() {
    FilterDepentsLogAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListV = null;

    super.unbind();
  }
}
