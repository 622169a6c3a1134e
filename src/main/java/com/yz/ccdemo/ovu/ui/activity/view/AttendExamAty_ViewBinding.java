/*
 * Binds the activity's refresh layout and list view to the views with matching ids under a source
 * view, after the base binding has done its own part. The one-argument constructor uses the
 * window's decor view as source, and findRequiredViewAsType throws when a view is missing or of
 * another type. unbind nulls both fields before unbinding the base, and a second call throws
 * IllegalStateException.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.view.View;
import android.widget.ListView;

import butterknife.internal.Utils;

import com.elvivia.lib_comview.view.selview.swiperefresh.SwipyRefreshLayout;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.BaseCommAty_ViewBinding;

public class AttendExamAty_ViewBinding extends BaseCommAty_ViewBinding {
  private AttendExamAty target;

  public AttendExamAty_ViewBinding(AttendExamAty target) {
    this(target, target.getWindow().getDecorView());
  }

  public AttendExamAty_ViewBinding(AttendExamAty target, View source) {
    super(target, source);

    this.target = target;

    target.mSwipyRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_exam_refresh_ll, "field 'mSwipyRefreshLayout'", SwipyRefreshLayout.class);
    target.mListV = Utils.findRequiredViewAsType(source, R.id.id_exam_listv, "field 'mListV'", ListView.class);
  }

  @Override
  public void unbind() {
    AttendExamAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipyRefreshLayout = null;
    target.mListV = null;

    super.unbind();
  }
}
