/*
 * Connects a VisitorDetailAty to its inflated layout. The constructor looks up each required view
 * by id, writes it into the activity's fields, and attaches a debouncing click listener to
 * fourteen views. Every listener forwards to the single target.onClick, which must tell the views
 * apart by id. unbind reverses this: it nulls the activity fields, detaches every listener, and
 * then lets the base binding clear its own part. It may run only once per binding.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.BaseCommAty_ViewBinding;

public class VisitorDetailAty_ViewBinding extends BaseCommAty_ViewBinding {
  /**
   * Non-null while bound; unbind sets it to null and uses that to detect a second call.
   */
  private VisitorDetailAty target;

  /**
   * This and the following View fields exist only so unbind can remove the listeners, since
   * several of these views have no field on the activity.
   */
  private View startTimeTxtView;

  private View endTimeTxtView;

  private View chooseMudiTxtView;

  private View del1ImgView;

  private View del2ImgView;

  private View del3ImgView;

  private View del4ImgView;

  private View lookPicTxtView;

  private View upPic1LinearView;

  private View upPic2LinearView;

  private View upPic3LinearView;

  private View upHeadRelaView;

  private View lookRecordRelaView;

  private View delBtnView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or every required lookup fails.
   */
  public VisitorDetailAty_ViewBinding(VisitorDetailAty target) {
    this(target, target.getWindow().getDecorView());
  }

  public VisitorDetailAty_ViewBinding(final VisitorDetailAty target, View source) {
    // The base binding runs first, so the fields and listeners of BaseCommAty are ready before
    // this subclass's views are looked up.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view has a
    // different class; the quoted field name appears in that error.
    target.mImg1 = Utils.findRequiredViewAsType(source, R.id.id_face_1_img, "field 'mImg1'", ImageView.class);
    target.mImg2 = Utils.findRequiredViewAsType(source, R.id.id_face_2_img, "field 'mImg2'", ImageView.class);
    target.mImg3 = Utils.findRequiredViewAsType(source, R.id.id_face_3_img, "field 'mImg3'", ImageView.class);
    target.mSwitchBtn = Utils.findRequiredViewAsType(source, R.id.id_visitor_btn, "field 'mSwitchBtn'", SwitchButton.class);
    // Lookup and cast are split here because this one view both fills mTxtStart and receives a
    // listener, so the untyped reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.id_start_time_txt, "field 'mTxtStart' and method 'onClick'");
    target.mTxtStart = Utils.castView(view, R.id.id_start_time_txt, "field 'mTxtStart'", TextView.class);
    startTimeTxtView = view;
    // The debouncing listener drops repeat clicks that arrive before the earlier one has been
    // handled, and passes the clicked view on so onClick can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_end_time_txt, "field 'mTxtEnd' and method 'onClick'");
    target.mTxtEnd = Utils.castView(view, R.id.id_end_time_txt, "field 'mTxtEnd'", TextView.class);
    endTimeTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_choose_mudi_txt, "field 'mTxtChoose' and method 'onClick'");
    target.mTxtChoose = Utils.castView(view, R.id.id_choose_mudi_txt, "field 'mTxtChoose'", TextView.class);
    chooseMudiTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mImgHead = Utils.findRequiredViewAsType(source, R.id.id_my_head_img, "field 'mImgHead'", ImageView.class);
    target.mEditWel = Utils.findRequiredViewAsType(source, R.id.id_welcome_edit, "field 'mEditWel'", EditText.class);
    target.mEditPhone = Utils.findRequiredViewAsType(source, R.id.id_phone_edit, "field 'mEditPhone'", EditText.class);
    target.mEditDanwei = Utils.findRequiredViewAsType(source, R.id.id_danwei_edit, "field 'mEditDanwei'", EditText.class);
    target.mEditRemark = Utils.findRequiredViewAsType(source, R.id.id_remark_edit, "field 'mEditRemark'", EditText.class);
    // The four delete images get only a click listener and no activity field; the reference in
    // del1ImgView to del4ImgView is what lets unbind detach them.
    view = Utils.findRequiredView(source, R.id.id_1_del_img, "method 'onClick'");
    del1ImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_2_del_img, "method 'onClick'");
    del2ImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_3_del_img, "method 'onClick'");
    del3ImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_4_del_img, "method 'onClick'");
    del4ImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_look_pic_txt, "method 'onClick'");
    lookPicTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three upload-photo containers and the head container below follow the same pattern, with
    // each click reported to onClick under its own id.
    view = Utils.findRequiredView(source, R.id.id_up_pic_1_linear, "method 'onClick'");
    upPic1LinearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_up_pic_2_linear, "method 'onClick'");
    upPic2LinearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_up_pic_3_linear, "method 'onClick'");
    upPic3LinearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_up_head_rela, "method 'onClick'");
    upHeadRelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_look_record_rela, "method 'onClick'");
    lookRecordRelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The last clickable view. Any view added to this constructor also needs a matching
    // detach-and-null pair in unbind.
    view = Utils.findRequiredView(source, R.id.id_del_btn, "method 'onClick'");
    delBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Calling unbind twice throws IllegalStateException, because target is cleared before any other
   * work.
   */
  @Override
  public void unbind() {
    VisitorDetailAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the view objects be released even while the activity
    // instance lives on.
    target.mImg1 = null;
    target.mImg2 = null;
    target.mImg3 = null;
    target.mSwitchBtn = null;
    target.mTxtStart = null;
    target.mTxtEnd = null;
    target.mTxtChoose = null;
    target.mImgHead = null;
    target.mEditWel = null;
    target.mEditPhone = null;
    target.mEditDanwei = null;
    target.mEditRemark = null;

    // Each listener captures target, so it is removed from its view before the reference is
    // dropped; otherwise the view tree would keep the activity reachable.
    startTimeTxtView.setOnClickListener(null);
    startTimeTxtView = null;
    endTimeTxtView.setOnClickListener(null);
    endTimeTxtView = null;
    chooseMudiTxtView.setOnClickListener(null);
    chooseMudiTxtView = null;
    del1ImgView.setOnClickListener(null);
    del1ImgView = null;
    del2ImgView.setOnClickListener(null);
    del2ImgView = null;
    del3ImgView.setOnClickListener(null);
    del3ImgView = null;
    del4ImgView.setOnClickListener(null);
    del4ImgView = null;
    lookPicTxtView.setOnClickListener(null);
    lookPicTxtView = null;
    upPic1LinearView.setOnClickListener(null);
    upPic1LinearView = null;
    upPic2LinearView.setOnClickListener(null);
    upPic2LinearView = null;
    upPic3LinearView.setOnClickListener(null);
    upPic3LinearView = null;
    upHeadRelaView.setOnClickListener(null);
    upHeadRelaView = null;
    lookRecordRelaView.setOnClickListener(null);
    lookRecordRelaView = null;
    delBtnView.setOnClickListener(null);
    delBtnView = null;

    // The base class is unbound last, which mirrors the constructor, where it was bound first.
    super.unbind();
  }
}
