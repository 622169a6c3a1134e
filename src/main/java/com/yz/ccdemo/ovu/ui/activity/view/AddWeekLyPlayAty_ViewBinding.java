/*
 * ButterKnife binding for AddWeekLyPlayAty. The constructor looks up the list view and the delete
 * icon into the activity's fields and routes clicks on the add, delete, cancel and submit views to
 * the activity's single onClick. Each clickable view is kept in a field so unbind can detach its
 * listener and drop the reference. unbind clears the activity fields before handing off to the
 * base binding, and a second call throws.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvivia.lib_comview.view.selview.MyListView;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.BaseCommAty_ViewBinding;

public class AddWeekLyPlayAty_ViewBinding extends BaseCommAty_ViewBinding {
  private AddWeekLyPlayAty target;

  private View decPlayImgView;

  private View addPlayImgView;

  private View cancelPlayTxtView;

  private View surePlayTxtView;

  public AddWeekLyPlayAty_ViewBinding(AddWeekLyPlayAty target) {
    // Without an explicit root, lookups run against the window's decor view, so the content layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AddWeekLyPlayAty_ViewBinding(final AddWeekLyPlayAty target, View source) {
    super(target, source);

    this.target = target;

    // The required-view lookups throw an exception naming the field or method when the id is
    // absent from the layout, instead of leaving a null.
    target.myListView = Utils.findRequiredViewAsType(source, R.id.id_add_play_listv, "field 'myListView'", MyListView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.id_dec_play_img, "field 'mImgDec' and method 'onClick'");
    target.mImgDec = Utils.castView(view, R.id.id_dec_play_img, "field 'mImgDec'", ImageView.class);
    decPlayImgView = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_add_play_img, "method 'onClick'");
    addPlayImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_cancel_play_txt, "method 'onClick'");
    cancelPlayTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_sure_play_txt, "method 'onClick'");
    surePlayTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddWeekLyPlayAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a repeated unbind hits the exception above.
    this.target = null;

    target.myListView = null;
    target.mImgDec = null;

    decPlayImgView.setOnClickListener(null);
    decPlayImgView = null;
    addPlayImgView.setOnClickListener(null);
    addPlayImgView = null;
    cancelPlayTxtView.setOnClickListener(null);
    cancelPlayTxtView = null;
    surePlayTxtView.setOnClickListener(null);
    surePlayTxtView = null;

    super.unbind();
  }
}
