/*
 * Connects the detail screen's views to its activity. The constructor calls the base binding
 * first, then looks up ten required views under the source view and stores each in the matching
 * field of the target. It also makes the search image call the target's onClick through a
 * debouncing listener. unbind undoes all of this: it clears the fields, removes the click listener
 * and then calls the base unbind. It may run once per binding; a second call throws.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvivia.lib_comview.view.selview.HollowPieNewChart;
import com.elvivia.lib_comview.view.selview.MyListView;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.BaseCommAty_ViewBinding;

public class WeekLyItemDetailAty_ViewBinding extends BaseCommAty_ViewBinding {
  private WeekLyItemDetailAty target;

  /**
   * Kept only so unbind can remove the click listener it set on this view.
   */
  private View searchImgView;

  public WeekLyItemDetailAty_ViewBinding(WeekLyItemDetailAty target) {
    // The window's decor view is the root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public WeekLyItemDetailAty_ViewBinding(final WeekLyItemDetailAty target, View source) {
    // The base binding is created first, so fields declared in the base activity are bound before
    // this screen's own fields.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the source or the view has another
    // type; the quoted text names the field in that error.
    target.mTxtPlayNum = Utils.findRequiredViewAsType(source, R.id.id_play_num_txt, "field 'mTxtPlayNum'", TextView.class);
    target.mTxtYingJiNum = Utils.findRequiredViewAsType(source, R.id.id_yingji_num_txt, "field 'mTxtYingJiNum'", TextView.class);
    target.mTxtAutoNum = Utils.findRequiredViewAsType(source, R.id.id_zifa_num_txt, "field 'mTxtAutoNum'", TextView.class);
    target.mHollowPieView = Utils.findRequiredViewAsType(source, R.id.id_pie_chart, "field 'mHollowPieView'", HollowPieNewChart.class);
    target.mTxtPlayFinish = Utils.findRequiredViewAsType(source, R.id.id_play_finish_txt, "field 'mTxtPlayFinish'", TextView.class);
    target.mTxtYingJiFinish = Utils.findRequiredViewAsType(source, R.id.id_yingji_finish_txt, "field 'mTxtYingJiFinish'", TextView.class);
    target.mTxtAutoFinish = Utils.findRequiredViewAsType(source, R.id.id_auto_finish_txt, "field 'mTxtAutoFinish'", TextView.class);
    target.mEditName = Utils.findRequiredViewAsType(source, R.id.id_search_name_edit, "field 'mEditName'", EditText.class);
    target.myListView = Utils.findRequiredViewAsType(source, R.id.id_persons_listv, "field 'myListView'", MyListView.class);
    target.mTxtNoPerson = Utils.findRequiredViewAsType(source, R.id.id_had_no_person_txt, "field 'mTxtNoPerson'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.id_search_img, "method 'onClick'");
    searchImgView = view;
    // The debouncing listener ignores rapid repeat taps before forwarding a click to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WeekLyItemDetailAty target = this.target;
    // A null target means unbind already ran, so a repeated call fails here instead of touching
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtPlayNum = null;
    target.mTxtYingJiNum = null;
    target.mTxtAutoNum = null;
    target.mHollowPieView = null;
    target.mTxtPlayFinish = null;
    target.mTxtYingJiFinish = null;
    target.mTxtAutoFinish = null;
    target.mEditName = null;
    target.myListView = null;
    target.mTxtNoPerson = null;

    // The listener is removed before the reference is dropped, so the view no longer holds the
    // activity through the anonymous listener.
    searchImgView.setOnClickListener(null);
    searchImgView = null;

    super.unbind();
  }
}
