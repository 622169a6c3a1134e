/*
 * Connects a VisitorRecordAty to its layout. The constructor writes the type filter, the search
 * field, the refresh layout and the list into the activity, and forwards search-button clicks to
 * onClick. unbind clears those fields and the listener, then hands over to the base binding. It
 * may run only once per binding.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvivia.lib_comview.view.selview.swiperefresh.SwipyRefreshLayout;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.BaseCommAty_ViewBinding;

public class VisitorRecordAty_ViewBinding extends BaseCommAty_ViewBinding {
  private VisitorRecordAty target;

  /**
   * Kept only so unbind can remove the search button's listener, since the activity holds no field
   * for that button.
   */
  private View searchBtnView;

  public VisitorRecordAty_ViewBinding(VisitorRecordAty target) {
    // The decor view is the lookup root, so the content view must already be set when this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public VisitorRecordAty_ViewBinding(final VisitorRecordAty target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is of another class.
    target.mLinearType = Utils.findRequiredViewAsType(source, R.id.id_visitor_type, "field 'mLinearType'", LinearLayout.class);
    target.mEditName = Utils.findRequiredViewAsType(source, R.id.id_search_name_edit, "field 'mEditName'", EditText.class);
    target.mSwipyRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_record_refresh_ll, "field 'mSwipyRefreshLayout'", SwipyRefreshLayout.class);
    target.mListV = Utils.findRequiredViewAsType(source, R.id.id_record_listv, "field 'mListV'", ListView.class);
    view = Utils.findRequiredView(source, R.id.id_search_btn, "method 'onClick'");
    searchBtnView = view;
    // Repeat taps are debounced, and every accepted tap calls onClick with the button, which
    // checks its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VisitorRecordAty target = this.target;
    // A second call throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLinearType = null;
    target.mEditName = null;
    target.mSwipyRefreshLayout = null;
    target.mListV = null;

    // The listener holds target, so it is removed before the reference is dropped.
    searchBtnView.setOnClickListener(null);
    searchBtnView = null;

    super.unbind();
  }
}
