/*
 * Connects the activity's view fields and click handlers to the inflated layout. The constructor
 * looks up each field's view by resource id, type-checks it, and stores it into the activity. The
 * cancel and confirm views get debounced listeners that forward to onClick and are kept in fields.
 * unbind reverses this: it nulls every field, detaches both listeners and then lets the base
 * binding clean up its own part. Binding happens once and unbinding at most once, because the
 * target reference is cleared on the first unbind.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvivia.lib_comview.view.selview.MyGridView;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.BaseCommAty_ViewBinding;

public class MyInfoFeedBackAty_ViewBinding extends BaseCommAty_ViewBinding {
  /**
   * Non-null from construction until the first unbind; unbind uses it to tell whether the bindings
   * were already cleared.
   */
  private MyInfoFeedBackAty target;

  /**
   * The cancel view is kept so unbind can remove its listener.
   */
  private View view2131296694;

  /**
   * The confirm view is kept for the same reason.
   */
  private View view2131296699;

  public MyInfoFeedBackAty_ViewBinding(MyInfoFeedBackAty target) {
    // Without an explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MyInfoFeedBackAty_ViewBinding(final MyInfoFeedBackAty target, View source) {
    // The base class binds its own fields first, using the same root.
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws if the id is absent under source or the view is not of the stated type,
    // so a layout change here fails on bind, not on first use.
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.id_title_txt, "field 'mTxtTitle'", TextView.class);
    target.mTxtContent = Utils.findRequiredViewAsType(source, R.id.id_content_txt, "field 'mTxtContent'", TextView.class);
    target.mTxtTime = Utils.findRequiredViewAsType(source, R.id.id_time_txt, "field 'mTxtTime'", TextView.class);
    target.mGridV = Utils.findRequiredViewAsType(source, R.id.id_feedback_gridv, "field 'mGridV'", MyGridView.class);
    target.mTxtFeedBack = Utils.findRequiredViewAsType(source, R.id.id_feedback_ispic, "field 'mTxtFeedBack'", TextView.class);
    target.mLinearHandle = Utils.findRequiredViewAsType(source, R.id.id_email_linear, "field 'mLinearHandle'", LinearLayout.class);
    target.mLinearManager = Utils.findRequiredViewAsType(source, R.id.id_jingli_handle_linear, "field 'mLinearManager'", LinearLayout.class);
    target.mTxtManagerContent = Utils.findRequiredViewAsType(source, R.id.id_manager_content_txt, "field 'mTxtManagerContent'", EditText.class);
    target.mTxtManagerName = Utils.findRequiredViewAsType(source, R.id.id_manager_name_txt, "field 'mTxtManagerName'", TextView.class);
    target.mTxtManagerTime = Utils.findRequiredViewAsType(source, R.id.id_manager_time_txt, "field 'mTxtManagerTime'", TextView.class);
    target.mLinearPush = Utils.findRequiredViewAsType(source, R.id.id_push_manager_linear, "field 'mLinearPush'", LinearLayout.class);
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.id_project_checkbox, "field 'mCheckBox'", CheckBox.class);
    target.mLinearBossManager = Utils.findRequiredViewAsType(source, R.id.id_total_manager_linear, "field 'mLinearBossManager'", LinearLayout.class);
    target.mTxtBossContent = Utils.findRequiredViewAsType(source, R.id.id_boss_content_txt, "field 'mTxtBossContent'", EditText.class);
    target.mTxtBossName = Utils.findRequiredViewAsType(source, R.id.id_boss_name_txt, "field 'mTxtBossName'", TextView.class);
    target.mTxtBossTime = Utils.findRequiredViewAsType(source, R.id.id_boss_time_txt, "field 'mTxtBossTime'", TextView.class);
    target.mTxtNoHandle = Utils.findRequiredViewAsType(source, R.id.id_no_handle_txt, "field 'mTxtNoHandle'", TextView.class);
    target.mLinear = Utils.findRequiredViewAsType(source, R.id.id_linear, "field 'mLinear'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.id_feedback_cancel_txt, "method 'onClick'");
    view2131296694 = view;
    // DebouncingOnClickListener ignores clicks that come before its reset runs on the main thread,
    // so a fast double tap on confirm reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_feedback_sure_txt, "method 'onClick'");
    view2131296699 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyInfoFeedBackAty target = this.target;
    // A second unbind throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so the check above catches any later call.
    this.target = null;

    target.mTxtTitle = null;
    target.mTxtContent = null;
    target.mTxtTime = null;
    target.mGridV = null;
    target.mTxtFeedBack = null;
    target.mLinearHandle = null;
    target.mLinearManager = null;
    target.mTxtManagerContent = null;
    target.mTxtManagerName = null;
    target.mTxtManagerTime = null;
    target.mLinearPush = null;
    target.mCheckBox = null;
    target.mLinearBossManager = null;
    target.mTxtBossContent = null;
    target.mTxtBossName = null;
    target.mTxtBossTime = null;
    target.mTxtNoHandle = null;
    target.mLinear = null;

    // Listeners are removed so the views no longer hold a path back to the activity through the
    // anonymous classes.
    view2131296694.setOnClickListener(null);
    view2131296694 = null;
    view2131296699.setOnClickListener(null);
    view2131296699 = null;

    // The base binding is cleared last, after this class's own fields.
    super.unbind();
  }
}
