/*
 * Connects the list screen's refresh layout and list view to its activity; the one-argument
 * constructor searches the window's decor view. The constructor runs the base binding first, and
 * each lookup throws if the id is missing or has another type. unbind clears both fields and then
 * calls the base unbind; a second call throws because the target is already null.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.view.View;
import android.widget.ListView;

import butterknife.internal.Utils;

import com.elvivia.lib_comview.view.selview.swiperefresh.SwipyRefreshLayout;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.BaseCommAty_ViewBinding;

public class WeekLyListAty_ViewBinding extends BaseCommAty_ViewBinding {
  private WeekLyListAty target;

  public WeekLyListAty_ViewBinding(WeekLyListAty target) {
    this(target, target.getWindow().getDecorView());
  }

  public WeekLyListAty_ViewBinding(WeekLyListAty target, View source) {
    super(target, source);

    this.target = target;

    target.mSwipyRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_weekly_refresh_layout, "field 'mSwipyRefreshLayout'", SwipyRefreshLayout.class);
    target.mListV = Utils.findRequiredViewAsType(source, R.id.id_weekly_listv, "field 'mListV'", ListView.class);
  }

  @Override
  public void unbind() {
    WeekLyListAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipyRefreshLayout = null;
    target.mListV = null;

    super.unbind();
  }
}
