/*
 * Finds the views of the emergency order execution screen by id under a source view and assigns
 * the typed ones to the activity's fields. It hooks four views to a debouncing listener that
 * forwards every click to target.onClick. Two of those four, id_scan_code_img and
 * id_choose_shebei_rela, have no field on the activity and are reachable only through the
 * references kept here. unbind undoes every assignment and listener once; a second call throws.
 */
package com.yz.ccdemo.ovu.ui.activity.view.workorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.GridLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.yz.ccdemo.ovu.R;

public class EmergencyOrderExecuteActivity_ViewBinding implements Unbinder {
  /**
   * unbind clears this and checks it, so a non-null value means the bindings are live.
   */
  private EmergencyOrderExecuteActivity target;

  /**
   * The four listener holders are kept apart from the activity's fields because two of the
   * clickable views have no field at all.
   */
  private View viewIvBack;

  private View viewIdScanCodeImg;

  private View viewIdChooseShebeiRela;

  private View viewTvOk;

  @UiThread
  public EmergencyOrderExecuteActivity_ViewBinding(EmergencyOrderExecuteActivity target) {
    // Searches the whole window from its decor view, so the activity's layout must already be set
    // or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmergencyOrderExecuteActivity_ViewBinding(final EmergencyOrderExecuteActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so the exception for a missing view
    // says which binding failed.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Found with findRequiredView and no cast, so a view of any type under this id is accepted.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.mTxtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'mTxtName'", TextView.class);
    target.mTxtNick = Utils.findRequiredViewAsType(source, R.id.txt_nick, "field 'mTxtNick'", TextView.class);
    target.mTxtType = Utils.findRequiredViewAsType(source, R.id.txt_type, "field 'mTxtType'", TextView.class);
    target.mLiearType = Utils.findRequiredViewAsType(source, R.id.liear_type, "field 'mLiearType'", RelativeLayout.class);
    target.mPicGLayout = Utils.findRequiredViewAsType(source, R.id.gridLayout, "field 'mPicGLayout'", GridLayout.class);
    // SwitchButton comes from the com.kyleduo.switchbutton library; a view of any other class
    // under switch_button fails the cast here.
    target.mSwitchBtn = Utils.findRequiredViewAsType(source, R.id.switch_button, "field 'mSwitchBtn'", SwitchButton.class);
    target.etBz = Utils.findRequiredViewAsType(source, R.id.et_bz, "field 'etBz'", EditText.class);
    target.tvWorkname = Utils.findRequiredViewAsType(source, R.id.tv_workname, "field 'tvWorkname'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onClick'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    viewTvOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLiearShow = Utils.findRequiredViewAsType(source, R.id.liear_show, "field 'mLiearShow'", LinearLayout.class);
    target.showPicRr = Utils.findRequiredViewAsType(source, R.id.showPicRr, "field 'showPicRr'", RelativeLayout.class);
    // Only a listener is attached here; nothing is stored on the activity for this view.
    view = Utils.findRequiredView(source, R.id.id_scan_code_img, "method 'onClick'");
    viewIdScanCodeImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_choose_shebei_rela, "method 'onClick'");
    viewIdChooseShebeiRela = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EmergencyOrderExecuteActivity target = this.target;
    // A second call fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.line = null;
    target.mTxtName = null;
    target.mTxtNick = null;
    target.mTxtType = null;
    target.mLiearType = null;
    target.mPicGLayout = null;
    target.mSwitchBtn = null;
    target.etBz = null;
    target.tvWorkname = null;
    target.tvTime = null;
    target.tvOk = null;
    target.mLiearShow = null;
    target.showPicRr = null;

    // The listeners are removed through the references this object kept, which stay valid even
    // though the activity's fields were just cleared.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvOk.setOnClickListener(null);
    viewTvOk = null;
    viewIdScanCodeImg.setOnClickListener(null);
    viewIdScanCodeImg = null;
    viewIdChooseShebeiRela.setOnClickListener(null);
    viewIdChooseShebeiRela = null;
  }
}
