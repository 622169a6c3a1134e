/*
 * Finds StartExamAty's views by id, assigns them to its fields, and routes button clicks to
 * onClick. unbind clears all of this again. A required view whose id is missing from the layout
 * makes construction throw, and unbind works only once.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.BaseCommAty_ViewBinding;

public class StartExamAty_ViewBinding extends BaseCommAty_ViewBinding {
  private StartExamAty target;

  private View examBtnView;

  public StartExamAty_ViewBinding(StartExamAty target) {
    // The one-argument form searches the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public StartExamAty_ViewBinding(final StartExamAty target, View source) {
    // Parent bindings are made first, and unbind clears them last.
    super(target, source);

    this.target = target;

    View view;
    target.mTxtNoQuestion = Utils.findRequiredViewAsType(source, R.id.id_no_question_txt, "field 'mTxtNoQuestion'", TextView.class);
    target.mLinearQuestion = Utils.findRequiredViewAsType(source, R.id.id_had_question_linear, "field 'mLinearQuestion'", LinearLayout.class);
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.id_exam_title_txt, "field 'mTxtTitle'", TextView.class);
    target.mTxtTime = Utils.findRequiredViewAsType(source, R.id.id_exam_time_txt, "field 'mTxtTime'", TextView.class);
    target.mTxtTi = Utils.findRequiredViewAsType(source, R.id.id_exam_ti_txt, "field 'mTxtTi'", TextView.class);
    target.mTxtAllTi = Utils.findRequiredViewAsType(source, R.id.id_exam_all_question_txt, "field 'mTxtAllTi'", TextView.class);
    target.mTxtPoint = Utils.findRequiredViewAsType(source, R.id.id_exam_point_txt, "field 'mTxtPoint'", TextView.class);
    target.mTxtRemind1 = Utils.findRequiredViewAsType(source, R.id.id_remind_1, "field 'mTxtRemind1'", TextView.class);
    // The button is found as a plain View so it can be cast into mBtn and also kept in
    // examBtnView, letting unbind detach the listener.
    view = Utils.findRequiredView(source, R.id.id_exam_btn, "field 'mBtn' and method 'onClick'");
    target.mBtn = Utils.castView(view, R.id.id_exam_btn, "field 'mBtn'", Button.class);
    examBtnView = view;
    // The debouncing listener ignores clicks that arrive while an earlier one is still pending, so
    // a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_left_time = Utils.findRequiredViewAsType(source, R.id.tv_left_time, "field 'tv_left_time'", TextView.class);
    target.mGridV = Utils.findRequiredViewAsType(source, R.id.id_exam_grid, "field 'mGridV'", GridView.class);
  }

  @Override
  public void unbind() {
    StartExamAty target = this.target;
    // Because target is nulled on the first call, a second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtNoQuestion = null;
    target.mLinearQuestion = null;
    target.mTxtTitle = null;
    target.mTxtTime = null;
    target.mTxtTi = null;
    target.mTxtAllTi = null;
    target.mTxtPoint = null;
    target.mTxtRemind1 = null;
    target.mBtn = null;
    target.tv_left_time = null;
    target.mGridV = null;

    // Detaching the listener stops the button from holding a reference to the activity through it.
    examBtnView.setOnClickListener(null);
    examBtnView = null;

    super.unbind();
  }
}
