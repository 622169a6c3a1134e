/*
 * Binds MyExamAty's swipe layout and list view by ID with ButterKnife, after the base class
 * binding has run. The one-argument constructor searches the activity window's decor view. unbind
 * clears both fields, then defers to the base unbind.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.view.View;
import android.widget.ListView;

import butterknife.internal.Utils;

import com.elvivia.lib_comview.view.selview.swiperefresh.SwipyRefreshLayout;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.BaseCommAty_ViewBinding;

public class MyExamAty_ViewBinding extends BaseCommAty_ViewBinding {
  private MyExamAty target;

  public MyExamAty_ViewBinding(MyExamAty target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyExamAty_ViewBinding(MyExamAty target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the ID is absent from the layout or the view has another
    // type, and names the field in its message.
    target.mSwipyRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_exam_refresh_ll, "field 'mSwipyRefreshLayout'", SwipyRefreshLayout.class);
    target.mListV = Utils.findRequiredViewAsType(source, R.id.id_exam_listv, "field 'mListV'", ListView.class);
  }

  @Override
  public void unbind() {
    MyExamAty target = this.target;
    // A second unbind throws here, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipyRefreshLayout = null;
    target.mListV = null;

    super.unbind();
  }
}
