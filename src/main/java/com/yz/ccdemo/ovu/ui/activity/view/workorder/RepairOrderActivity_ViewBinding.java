/*
 * Connects RepairOrderActivity to its inflated layout. The constructor looks up each required view
 * by id, casts it to its field's type, assigns it, and attaches click listeners that forward to
 * the activity's onClick. The six clickable views are also kept in this object's own fields so
 * unbind can detach their listeners, after which every view field on the activity is set to null.
 * unbind may be called only once; a second call throws.
 */
package com.yz.ccdemo.ovu.ui.activity.view.workorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yz.ccdemo.ovu.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class RepairOrderActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and its being null marks the binding as released.
   */
  private RepairOrderActivity target;

  /**
   * These six references exist only so unbind can remove each view's click listener.
   */
  private View viewIvBack;

  private View viewIvAddzr;

  private View viewIvAddzr2;

  private View viewIvAddglr;

  private View viewIvAddglr2;

  private View viewSureSend;

  @UiThread
  public RepairOrderActivity_ViewBinding(RepairOrderActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole content set by
    // setContentView. The layout must already be set, or the required views are not found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RepairOrderActivity_ViewBinding(final RepairOrderActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error thrown when a required view is missing or
    // has the wrong type.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // DebouncingOnClickListener drops a click that follows too closely on an earlier one. It then
    // passes the view to the activity's onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without click handling are assigned directly and need no saved reference.
    target.rlXzr = Utils.findRequiredViewAsType(source, R.id.rl_xzr, "field 'rlXzr'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_addzr, "field 'ivAddzr' and method 'onClick'");
    target.ivAddzr = Utils.castView(view, R.id.iv_addzr, "field 'ivAddzr'", CircleImageView.class);
    viewIvAddzr = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDepName = Utils.findRequiredViewAsType(source, R.id.tv_dep_name, "field 'tvDepName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_addzr2, "field 'ivAddzr2' and method 'onClick'");
    target.ivAddzr2 = Utils.castView(view, R.id.iv_addzr2, "field 'ivAddzr2'", CircleImageView.class);
    viewIvAddzr2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_addglr, "field 'ivAddglr' and method 'onClick'");
    target.ivAddglr = Utils.castView(view, R.id.iv_addglr, "field 'ivAddglr'", CircleImageView.class);
    viewIvAddglr = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvGlr = Utils.findRequiredViewAsType(source, R.id.tv_glr, "field 'tvGlr'", TextView.class);
    target.tvDepGlr = Utils.findRequiredViewAsType(source, R.id.tv_dep_glr, "field 'tvDepGlr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_addglr2, "field 'ivAddglr2' and method 'onClick'");
    target.ivAddglr2 = Utils.castView(view, R.id.iv_addglr2, "field 'ivAddglr2'", CircleImageView.class);
    viewIvAddglr2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The submit container is bound as a RelativeLayout, and the activity toggles its clickability
    // to block repeat dispatch.
    view = Utils.findRequiredView(source, R.id.id_sure_send_rela, "field 'tvQdpf' and method 'onClick'");
    target.tvQdpf = Utils.castView(view, R.id.id_sure_send_rela, "field 'tvQdpf'", RelativeLayout.class);
    viewSureSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etBz = Utils.findRequiredViewAsType(source, R.id.et_bz, "field 'etBz'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairOrderActivity target = this.target;
    // Reading and nulling target first makes a second unbind throw instead of repeating the
    // clean-up.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields keeps it from holding views after release.
    target.ivBack = null;
    target.rlXzr = null;
    target.ivAddzr = null;
    target.tvName = null;
    target.tvDepName = null;
    target.ivAddzr2 = null;
    target.ivAddglr = null;
    target.tvGlr = null;
    target.tvDepGlr = null;
    target.ivAddglr2 = null;
    target.tvQdpf = null;
    target.etBz = null;

    // Removing the listeners stops the views from calling back into the released activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvAddzr.setOnClickListener(null);
    viewIvAddzr = null;
    viewIvAddzr2.setOnClickListener(null);
    viewIvAddzr2 = null;
    viewIvAddglr.setOnClickListener(null);
    viewIvAddglr = null;
    viewIvAddglr2.setOnClickListener(null);
    viewIvAddglr2 = null;
    viewSureSend.setOnClickListener(null);
    viewSureSend = null;
  }
}
