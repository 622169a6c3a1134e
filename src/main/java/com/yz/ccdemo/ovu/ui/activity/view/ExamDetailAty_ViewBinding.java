/*
 * Connects an ExamDetailAty to its layout. The constructor looks up a content container and three
 * buttons by id, stores them in the activity's fields, and sends clicks on each button to the
 * activity's single onClick. unbind undoes all of this. The three view fields hold the clickable
 * views so their listeners can be removed later. The base class binding is set up first and
 * released last.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.BaseCommAty_ViewBinding;

public class ExamDetailAty_ViewBinding extends BaseCommAty_ViewBinding {
  private ExamDetailAty target;

  private View view7f0902bc;

  private View view7f0902af;

  private View view7f0902bb;

  public ExamDetailAty_ViewBinding(ExamDetailAty target) {
    // With no source view given, lookups search the whole window through its decor view, so the
    // activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ExamDetailAty_ViewBinding(final ExamDetailAty target, View source) {
    super(target, source);

    this.target = target;

    target.mLinearContent = Utils.findRequiredViewAsType(source, R.id.id_exam_content_linear, "field 'mLinearContent'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.id_last_btn, "field 'mBtnLast' and method 'onClick'");
    target.mBtnLast = Utils.castView(view, R.id.id_last_btn, "field 'mBtnLast'", Button.class);
    view7f0902bc = view;
    // The listener filters rapid repeat taps before forwarding; the activity tells the buttons
    // apart by the id of the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_next_btn, "field 'mBtnNext' and method 'onClick'");
    target.mBtnNext = Utils.castView(view, R.id.id_next_btn, "field 'mBtnNext'", Button.class);
    view7f0902af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_stop_btn, "field 'mBtnStop' and method 'onClick'");
    target.mBtnStop = Utils.castView(view, R.id.id_stop_btn, "field 'mBtnStop'", Button.class);
    view7f0902bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ExamDetailAty target = this.target;
    // A second unbind fails here because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLinearContent = null;
    target.mBtnLast = null;
    target.mBtnNext = null;
    target.mBtnStop = null;

    // Detaching the listeners drops the anonymous classes' captured reference to the activity.
    view7f0902bc.setOnClickListener(null);
    view7f0902bc = null;
    view7f0902af.setOnClickListener(null);
    view7f0902af = null;
    view7f0902bb.setOnClickListener(null);
    view7f0902bb = null;

    super.unbind();
  }
}
