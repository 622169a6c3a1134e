/*
 * Connects a FaceRecognitionAty to its layout. The constructor finds the search box, refresh
 * layout, list, placeholder text, side bar and letter dialog by id and writes them into the
 * activity's fields. It then sends clicks from the search button and the two record rows to the
 * activity's onClick. unbind nulls those fields, detaches the three listeners and finally releases
 * the base binding. The activity's initView reads these fields, so it depends on this binding
 * having run.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvivia.lib_comview.view.selview.swiperefresh.SwipyRefreshLayout;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.BaseCommAty_ViewBinding;
import com.yz.ccdemo.ovu.utils.SideBar;

public class FaceRecognitionAty_ViewBinding extends BaseCommAty_ViewBinding {
  private FaceRecognitionAty target;

  /**
   * The click targets are kept only so unbind can remove their listeners.
   */
  private View view7f0902ba;

  private View view7f0902c2;

  private View view7f0902b5;

  public FaceRecognitionAty_ViewBinding(FaceRecognitionAty target) {
    this(target, target.getWindow().getDecorView());
  }

  public FaceRecognitionAty_ViewBinding(final FaceRecognitionAty target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the description string names the field in that error.
    target.mEditName = Utils.findRequiredViewAsType(source, R.id.id_search_name_edit, "field 'mEditName'", EditText.class);
    target.mSwipyRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_record_refresh_ll, "field 'mSwipyRefreshLayout'", SwipyRefreshLayout.class);
    target.mListview = Utils.findRequiredViewAsType(source, R.id.id_face_list, "field 'mListview'", ListView.class);
    target.mTxtNoVisitor = Utils.findRequiredViewAsType(source, R.id.id_no_visitor_txt, "field 'mTxtNoVisitor'", TextView.class);
    target.mSidebar = Utils.findRequiredViewAsType(source, R.id.id_sidrbar, "field 'mSidebar'", SideBar.class);
    target.mTxtDialog = Utils.findRequiredViewAsType(source, R.id.id_letter_dialog, "field 'mTxtDialog'", TextView.class);
    View view;
    // These three views have no field on the activity; only their clicks are bound, and onClick
    // tells them apart by id.
    view = Utils.findRequiredView(source, R.id.id_search_btn, "method 'onClick'");
    view7f0902ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_visitor_record_linear, "method 'onClick'");
    view7f0902c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_stranger_record_linear, "method 'onClick'");
    view7f0902b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FaceRecognitionAty target = this.target;
    // Guards against a second unbind, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditName = null;
    target.mSwipyRefreshLayout = null;
    target.mListview = null;
    target.mTxtNoVisitor = null;
    target.mSidebar = null;
    target.mTxtDialog = null;

    // Removing the listeners drops the anonymous classes' captured reference to the activity.
    view7f0902ba.setOnClickListener(null);
    view7f0902ba = null;
    view7f0902c2.setOnClickListener(null);
    view7f0902c2 = null;
    view7f0902b5.setOnClickListener(null);
    view7f0902b5 = null;

    super.unbind();
  }
}
