/*
 * Wires FeedBackAty's layout to its fields and click handler. The constructor looks up four views
 * by id, failing through Utils if one is missing, and routes clicks on the project row, cancel and
 * submit views to target.onClick, which switches on the view id. unbind reverses all of this and
 * may run only once.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvivia.lib_comview.view.selview.MyGridView;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.BaseCommAty_ViewBinding;

public class FeedBackAty_ViewBinding extends BaseCommAty_ViewBinding {
  private FeedBackAty target;

  /**
   * The three clickable views are kept so unbind can detach their listeners.
   */
  private View view7f090138;

  private View view7f0901b6;

  private View view7f0901bb;

  public FeedBackAty_ViewBinding(FeedBackAty target) {
    // The single-argument form searches the window's decor view, so the layout must already be in
    // the window.
    this(target, target.getWindow().getDecorView());
  }

  public FeedBackAty_ViewBinding(final FeedBackAty target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mTxtProject = Utils.findRequiredViewAsType(source, R.id.id_my_project_txt, "field 'mTxtProject'", TextView.class);
    target.mEditTitle = Utils.findRequiredViewAsType(source, R.id.id_feedback_title_edit, "field 'mEditTitle'", EditText.class);
    target.mEditDesc = Utils.findRequiredViewAsType(source, R.id.id_feedback_desc_edit, "field 'mEditDesc'", EditText.class);
    target.mMyGridV = Utils.findRequiredViewAsType(source, R.id.id_feedback_gridv, "field 'mMyGridV'", MyGridView.class);
    view = Utils.findRequiredView(source, R.id.id_choose_project_rela, "method 'onClick'");
    view7f090138 = view;
    // DebouncingOnClickListener filters rapid repeat clicks; every click that passes ends in
    // target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_feedback_cancel_txt, "method 'onClick'");
    view7f0901b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_feedback_sure_txt, "method 'onClick'");
    view7f0901bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FeedBackAty target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields and listeners drops the references between the activity and its views.
    target.mTxtProject = null;
    target.mEditTitle = null;
    target.mEditDesc = null;
    target.mMyGridV = null;

    view7f090138.setOnClickListener(null);
    view7f090138 = null;
    view7f0901b6.setOnClickListener(null);
    view7f0901b6 = null;
    view7f0901bb.setOnClickListener(null);
    view7f0901bb = null;

    super.unbind();
  }
}
