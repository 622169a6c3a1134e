/*
 * Wires the phone-search fragment's views. The constructor first lets the base binding do its
 * part, then looks up the phone input into mEditPhone and sends debounced clicks on the search
 * button to target.onClick. unbind undoes this and may run only once.
 */
package com.yz.ccdemo.ovu.ui.fragment.view;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.BaseCommFrg_ViewBinding;

public class SearchListByPhoneFrg_ViewBinding extends BaseCommFrg_ViewBinding {
  /**
   * Non-null only between construction and unbind; unbind uses null to detect a second call.
   */
  private SearchListByPhoneFrg target;

  private View searchListBtnView;

  public SearchListByPhoneFrg_ViewBinding(final SearchListByPhoneFrg target, View source) {
    super(target, source);

    this.target = target;

    target.mEditPhone = Utils.findRequiredViewAsType(source, R.id.id_input_phone_edit, "field 'mEditPhone'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.id_search_list_btn, "method 'onClick'");
    searchListBtnView = view;
    // DebouncingOnClickListener drops a click that comes right after another, so a double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchListByPhoneFrg target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditPhone = null;

    searchListBtnView.setOnClickListener(null);
    searchListBtnView = null;

    // The base bindings are released after this class's own field and listener.
    super.unbind();
  }
}
