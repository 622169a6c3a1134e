/*
 * Binds AroundMapTask3Aty's form views and sends clicks from five views to the activity's single
 * onClick. The bound views include text fields, a switch, a description edit box, a scroll view, a
 * grid, add-view containers and five count labels. btn_add, id_save_exit_txt and rl_gdlx are both
 * fields and click sources, while id_task_next_txt and id_save_txt only get listeners, and their
 * views are kept here so unbind can remove them. unbind nulls every bound field, detaches the five
 * listeners and then lets the base binding clear its own state; it may run only once.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.elvivia.lib_comview.view.selview.MyGridView;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.BaseCommAty_ViewBinding;

public class AroundMapTask3Aty_ViewBinding extends BaseCommAty_ViewBinding {
  private AroundMapTask3Aty target;

  private View btnAddView;

  private View idSaveExitTxtView;

  private View rlGdlxView;

  private View idTaskNextTxtView;

  private View idSaveTxtView;

  public AroundMapTask3Aty_ViewBinding(AroundMapTask3Aty target) {
    // Looks views up from the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AroundMapTask3Aty_ViewBinding(final AroundMapTask3Aty target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Every lookup throws if the id is missing or the view has another type, naming the field
    // through the quoted text.
    target.mTxtTaskTitle = Utils.findRequiredViewAsType(source, R.id.id_task_title_txt, "field 'mTxtTaskTitle'", TextView.class);
    target.mTxtTaskNum = Utils.findRequiredViewAsType(source, R.id.id_task_num_txt, "field 'mTxtTaskNum'", TextView.class);
    target.mTxtTaskContent = Utils.findRequiredViewAsType(source, R.id.id_task_content_txt, "field 'mTxtTaskContent'", TextView.class);
    target.mTxtTaskTime = Utils.findRequiredViewAsType(source, R.id.id_task_time_txt, "field 'mTxtTaskTime'", TextView.class);
    target.mTxtTaskPlace = Utils.findRequiredViewAsType(source, R.id.id_task_place_txt, "field 'mTxtTaskPlace'", TextView.class);
    target.mSwitchBtn = Utils.findRequiredViewAsType(source, R.id.id_task_push_switch, "field 'mSwitchBtn'", SwitchButton.class);
    target.mEdiDesc = Utils.findRequiredViewAsType(source, R.id.id_task_des_edit, "field 'mEdiDesc'", EditText.class);
    target.sv_scroll = Utils.findRequiredViewAsType(source, R.id.sv_scroll, "field 'sv_scroll'", ScrollView.class);
    target.mMyGridV = Utils.findRequiredViewAsType(source, R.id.id_task_gridv, "field 'mMyGridV'", MyGridView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    // Views that are also fields are looked up once as a View, stored for unbind, and then cast
    // into the field.
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onClick'");
    target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", Button.class);
    btnAddView = view;
    // Each listener forwards the clicked view itself, so onClick receives the source that was
    // tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_save_exit_txt, "field 'mTxtSaveExit' and method 'onClick'");
    target.mTxtSaveExit = Utils.castView(view, R.id.id_save_exit_txt, "field 'mTxtSaveExit'", TextView.class);
    idSaveExitTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rl_gdlx follows the same field-plus-click pattern as btn_add.
    view = Utils.findRequiredView(source, R.id.rl_gdlx, "field 'rl_gdlx' and method 'onClick'");
    target.rl_gdlx = Utils.castView(view, R.id.rl_gdlx, "field 'rl_gdlx'", RelativeLayout.class);
    rlGdlxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_arrow2 = Utils.findRequiredViewAsType(source, R.id.iv_arrow2, "field 'iv_arrow2'", ImageView.class);
    target.tv_worktype = Utils.findRequiredViewAsType(source, R.id.tv_worktype, "field 'tv_worktype'", TextView.class);
    target.ll_addview = Utils.findRequiredViewAsType(source, R.id.ll_addview, "field 'll_addview'", LinearLayout.class);
    target.tv_onecount = Utils.findRequiredViewAsType(source, R.id.tv_onecount, "field 'tv_onecount'", TextView.class);
    target.tv_twocount = Utils.findRequiredViewAsType(source, R.id.tv_twocount, "field 'tv_twocount'", TextView.class);
    target.tv_threecount = Utils.findRequiredViewAsType(source, R.id.tv_threecount, "field 'tv_threecount'", TextView.class);
    target.tv_fourcount = Utils.findRequiredViewAsType(source, R.id.tv_fourcount, "field 'tv_fourcount'", TextView.class);
    target.tv_fivecount = Utils.findRequiredViewAsType(source, R.id.tv_fivecount, "field 'tv_fivecount'", TextView.class);
    // No field is set for the next and save buttons; the stored view exists only so unbind can
    // clear its listener.
    view = Utils.findRequiredView(source, R.id.id_task_next_txt, "method 'onClick'");
    idTaskNextTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_save_txt, "method 'onClick'");
    idSaveTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AroundMapTask3Aty target = this.target;
    // A null target means unbind already ran, so a repeated call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the bound views.
    target.mTxtTaskTitle = null;
    target.mTxtTaskNum = null;
    target.mTxtTaskContent = null;
    target.mTxtTaskTime = null;
    target.mTxtTaskPlace = null;
    target.mSwitchBtn = null;
    target.mEdiDesc = null;
    target.sv_scroll = null;
    target.mMyGridV = null;
    target.linearLayout = null;
    target.btnAdd = null;
    target.mTxtSaveExit = null;
    target.rl_gdlx = null;
    target.iv_arrow2 = null;
    target.tv_worktype = null;
    target.ll_addview = null;
    target.tv_onecount = null;
    target.tv_twocount = null;
    target.tv_threecount = null;
    target.tv_fourcount = null;
    target.tv_fivecount = null;

    // Listeners are detached so these views stop holding the listeners that reference the
    // activity.
    btnAddView.setOnClickListener(null);
    btnAddView = null;
    idSaveExitTxtView.setOnClickListener(null);
    idSaveExitTxtView = null;
    rlGdlxView.setOnClickListener(null);
    rlGdlxView = null;
    idTaskNextTxtView.setOnClickListener(null);
    idTaskNextTxtView = null;
    idSaveTxtView.setOnClickListener(null);
    idSaveTxtView = null;

    // The base binding clears its fields last, after this binding has cleared its own.
    super.unbind();
  }
}
