/*
 * Binds PublishLogAty's two MyListViews and two TextViews by id, and routes clicks on five views
 * to the activity's single onClick(View), which must tell them apart by id. unbind undoes both: it
 * nulls the fields and detaches every listener before the parent binding clears its own views.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvivia.lib_comview.view.selview.MyListView;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.BaseCommAty_ViewBinding;

public class PublishLogAty_ViewBinding extends BaseCommAty_ViewBinding {
  private PublishLogAty target;

  /**
   * The clickable views are kept here so that unbind can remove their listeners.
   */
  private View viewIdAddLogTxt;

  private View viewIdAddIntroduceTxt;

  private View viewIdOrderProjectRela;

  private View viewIdOrderStatusRela;

  private View viewIdWorkRecordRela;

  public PublishLogAty_ViewBinding(PublishLogAty target) {
    // Lookups start from the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PublishLogAty_ViewBinding(final PublishLogAty target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.myListView = Utils.findRequiredViewAsType(source, R.id.id_log_lv, "field 'myListView'", MyListView.class);
    target.id_introduce_listv = Utils.findRequiredViewAsType(source, R.id.id_introduce_listv, "field 'id_introduce_listv'", MyListView.class);
    target.mTxtChooseProject = Utils.findRequiredViewAsType(source, R.id.id_project_txt_choose, "field 'mTxtChooseProject'", TextView.class);
    target.mTxtHadChoose = Utils.findRequiredViewAsType(source, R.id.id_workrecord_had_check_txt, "field 'mTxtHadChoose'", TextView.class);
    // Throws if the id is absent from the layout, naming onClick in the message.
    view = Utils.findRequiredView(source, R.id.id_add_log_txt, "method 'onClick'");
    viewIdAddLogTxt = view;
    // DebouncingOnClickListener ignores further clicks on any such listener until the main thread
    // re-enables them, so a quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_add_introduce_txt, "method 'onClick'");
    viewIdAddIntroduceTxt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_order_project_rela, "method 'onClick'");
    viewIdOrderProjectRela = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_order_status_rela, "method 'onClick'");
    viewIdOrderStatusRela = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_work_record_rela, "method 'onClick'");
    viewIdWorkRecordRela = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PublishLogAty target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myListView = null;
    target.id_introduce_listv = null;
    target.mTxtChooseProject = null;
    target.mTxtHadChoose = null;

    // Each listener is detached before its view reference is dropped, so the views stop holding
    // the activity through the anonymous listeners.
    viewIdAddLogTxt.setOnClickListener(null);
    viewIdAddLogTxt = null;
    viewIdAddIntroduceTxt.setOnClickListener(null);
    viewIdAddIntroduceTxt = null;
    viewIdOrderProjectRela.setOnClickListener(null);
    viewIdOrderProjectRela = null;
    viewIdOrderStatusRela.setOnClickListener(null);
    viewIdOrderStatusRela = null;
    viewIdWorkRecordRela.setOnClickListener(null);
    viewIdWorkRecordRela = null;

    // The parent binding is unbound last, after this class has released its own views.
    super.unbind();
  }
}
