/*
 * Butter Knife binding for AddWorkLightAty. It finds the list view and the minus button in the
 * source view and stores them in the activity, and it sends clicks on the plus, minus, cancel and
 * confirm views to the activity's onClick. unbind undoes all of this and then calls the base
 * binding's unbind.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvivia.lib_comview.view.selview.MyListView;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.BaseCommAty_ViewBinding;

public class AddWorkLightAty_ViewBinding extends BaseCommAty_ViewBinding {
  private AddWorkLightAty target;

  private View viewDecPlay;
  private View viewAddPlay;
  private View viewCancelPlay;
  private View viewSurePlay;

  @UiThread
  public AddWorkLightAty_ViewBinding(AddWorkLightAty target) {
    // Uses the window's decor view as the root for looking up the views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddWorkLightAty_ViewBinding(final AddWorkLightAty target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredView throws if an id is missing from the layout, and the text given names the
    // field or method for the error message.
    target.myListView = Utils.findRequiredViewAsType(source, R.id.id_add_play_listv, "field 'myListView'", MyListView.class);
    View view;
    // The minus image is both a bound field and a click target, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.id_dec_play_img, "field 'mImgDec' and method 'onClick'");
    target.mImgDec = Utils.castView(view, R.id.id_dec_play_img, "field 'mImgDec'", ImageView.class);
    viewDecPlay = view;
    // The debouncing listener drops a click that comes while another click is still being handled,
    // which stops double taps from running onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_add_play_img, "method 'onClick'");
    viewAddPlay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_cancel_play_txt, "method 'onClick'");
    viewCancelPlay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_sure_play_txt, "method 'onClick'");
    viewSurePlay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddWorkLightAty target = this.target;
    // A second unbind fails with an IllegalStateException, because target is set to null on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myListView = null;
    target.mImgDec = null;

    // Removing the listeners keeps the views from holding on to the activity after unbinding.
    viewDecPlay.setOnClickListener(null);
    viewDecPlay = null;
    viewAddPlay.setOnClickListener(null);
    viewAddPlay = null;
    viewCancelPlay.setOnClickListener(null);
    viewCancelPlay = null;
    viewSurePlay.setOnClickListener(null);
    viewSurePlay = null;

    super.unbind();
  }
}
