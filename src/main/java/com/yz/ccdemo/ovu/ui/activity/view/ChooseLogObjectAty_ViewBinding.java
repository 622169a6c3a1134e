/*
 * Connects the side bar, the list and the dialog text view of a ChooseLogObjectAty to views found
 * under a root view, after the base binding has run, and detaches them again on unbind; when no
 * root is given, the activity's decor view is used.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.BaseCommAty_ViewBinding;
import com.yz.ccdemo.ovu.utils.SideBar;

public class ChooseLogObjectAty_ViewBinding extends BaseCommAty_ViewBinding {
  private ChooseLogObjectAty target;

  public ChooseLogObjectAty_ViewBinding(ChooseLogObjectAty target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChooseLogObjectAty_ViewBinding(ChooseLogObjectAty target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing under the root or holds a view of another type, so a
    // layout without all three views fails at bind time.
    target.mSlideBar = Utils.findRequiredViewAsType(source, R.id.slideBar, "field 'mSlideBar'", SideBar.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.id_log_object_listv, "field 'mListView'", ListView.class);
    target.mTxtDialog = Utils.findRequiredViewAsType(source, R.id.id_dialog_txt, "field 'mTxtDialog'", TextView.class);
  }

  @Override
  public void unbind() {
    ChooseLogObjectAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind call throw.
    this.target = null;

    target.mSlideBar = null;
    target.mListView = null;
    target.mTxtDialog = null;

    super.unbind();
  }
}
