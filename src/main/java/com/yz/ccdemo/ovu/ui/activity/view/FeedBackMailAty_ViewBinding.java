/*
 * Butter Knife binding for FeedBackMailAty. The base class binds its own views first. The
 * constructors then find the project label, the title and content edit fields and the grid in the
 * given root view, and store them on the activity. unbind nulls those four fields and then lets
 * the base class release its part. A binding can be used once only, because a second unbind
 * throws.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.elvivia.lib_comview.view.selview.MyGridView;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.BaseCommAty_ViewBinding;

public class FeedBackMailAty_ViewBinding extends BaseCommAty_ViewBinding {
  private FeedBackMailAty target;

  public FeedBackMailAty_ViewBinding(FeedBackMailAty target) {
    // With no root given, the activity's window decor view is searched, so the activity's content
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public FeedBackMailAty_ViewBinding(FeedBackMailAty target, View source) {
    super(target, source);

    this.target = target;

    target.mTxtProject = Utils.findRequiredViewAsType(source, R.id.id_my_project_txt, "field 'mTxtProject'", TextView.class);
    target.mEditTitle = Utils.findRequiredViewAsType(source, R.id.id_feed_title_edit, "field 'mEditTitle'", EditText.class);
    target.mEditContent = Utils.findRequiredViewAsType(source, R.id.id_feed_content_edit, "field 'mEditContent'", EditText.class);
    target.mGridV = Utils.findRequiredViewAsType(source, R.id.id_feedback_gridv, "field 'mGridV'", MyGridView.class);
  }

  @Override
  public void unbind() {
    FeedBackMailAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtProject = null;
    target.mEditTitle = null;
    target.mEditContent = null;
    target.mGridV = null;

    super.unbind();
  }
}
