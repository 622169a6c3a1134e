/*
 * Binds MyOrderProgressAty's content and bottom layouts and its four action text views, looked up
 * by id from the given root view. All four action views send clicks through a debouncing listener
 * to the same target.onClick, so that method must tell them apart by view id. The action views are
 * also kept in this object's own fields, so unbind can still reach them after it clears the
 * activity's fields. unbind throws on a second call.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.BaseCommAty_ViewBinding;

public class MyOrderProgressAty_ViewBinding extends BaseCommAty_ViewBinding {
  private MyOrderProgressAty target;

  /**
   * These four fields hold the left, second left, right and second right action views, in that
   * order, only so that unbind can remove their click listeners.
   */
  private View view2131296835;

  private View view2131296834;

  private View view2131297093;

  private View view2131297092;

  public MyOrderProgressAty_ViewBinding(MyOrderProgressAty target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyOrderProgressAty_ViewBinding(final MyOrderProgressAty target, View source) {
    super(target, source);

    this.target = target;

    // The same local variable is reused for each action view. findRequiredView fails if the id is
    // missing, and castView then checks that the view is a TextView before assigning it.
    View view;
    target.mLinearContent = Utils.findRequiredViewAsType(source, R.id.id_content_linear, "field 'mLinearContent'", LinearLayout.class);
    target.mLinearBottom = Utils.findRequiredViewAsType(source, R.id.id_bottom_linear, "field 'mLinearBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.id_left_action_txt, "field 'mTxtLeftAction' and method 'onClick'");
    target.mTxtLeftAction = Utils.castView(view, R.id.id_left_action_txt, "field 'mTxtLeftAction'", TextView.class);
    view2131296835 = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that comes right after another one,
    // so a quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_left_action_2_txt, "field 'mTxtLeftAction2' and method 'onClick'");
    target.mTxtLeftAction2 = Utils.castView(view, R.id.id_left_action_2_txt, "field 'mTxtLeftAction2'", TextView.class);
    view2131296834 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_right_action_txt, "field 'mTxtRightAction' and method 'onClick'");
    target.mTxtRightAction = Utils.castView(view, R.id.id_right_action_txt, "field 'mTxtRightAction'", TextView.class);
    view2131297093 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_right_action_2_txt, "field 'mTxtRightAction2' and method 'onClick'");
    target.mTxtRightAction2 = Utils.castView(view, R.id.id_right_action_2_txt, "field 'mTxtRightAction2'", TextView.class);
    view2131297092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyOrderProgressAty target = this.target;
    // Clearing target first makes a second unbind fail here, instead of running again on fields
    // that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLinearContent = null;
    target.mLinearBottom = null;
    target.mTxtLeftAction = null;
    target.mTxtLeftAction2 = null;
    target.mTxtRightAction = null;
    target.mTxtRightAction2 = null;

    // Removing the listeners means the views no longer hold anonymous classes that refer to the
    // activity once the bindings are released.
    view2131296835.setOnClickListener(null);
    view2131296835 = null;
    view2131296834.setOnClickListener(null);
    view2131296834 = null;
    view2131297093.setOnClickListener(null);
    view2131297093 = null;
    view2131297092.setOnClickListener(null);
    view2131297092 = null;

    super.unbind();
  }
}
