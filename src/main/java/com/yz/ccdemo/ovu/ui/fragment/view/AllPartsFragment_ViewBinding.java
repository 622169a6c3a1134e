/*
 * Connects AllPartsFragment to its inflated layout: finds the list, the search box and the submit
 * view by id, stores them in the fragment's fields and routes clicks on the submit view to
 * onClick. unbind undoes all of this.
 */
package com.yz.ccdemo.ovu.ui.fragment.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yz.ccdemo.ovu.R;

import counterview.yz.com.commonlib.view.RecyclerViewFinal;

public class AllPartsFragment_ViewBinding implements Unbinder {
  private AllPartsFragment target;

  /**
   * Kept so unbind can remove the click listener from the same view.
   */
  private View view2131297616;

  @UiThread
  public AllPartsFragment_ViewBinding(final AllPartsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if the id is missing or the view has
    // another type.
    target.rvAllParts = Utils.findRequiredViewAsType(source, R.id.rv_allparts, "field 'rvAllParts'", RecyclerViewFinal.class);
    target.etPj = Utils.findRequiredViewAsType(source, R.id.search_key_edit, "field 'etPj'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_tj, "field 'rlTj' and method 'onClick'");
    target.rlTj = Utils.castView(view, R.id.rl_tj, "field 'rlTj'", RelativeLayout.class);
    view2131297616 = view;
    // DebouncingOnClickListener ignores a repeat click until it re-enables itself, so a fast
    // double tap on submit calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AllPartsFragment target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAllParts = null;
    target.etPj = null;
    target.rlTj = null;

    view2131297616.setOnClickListener(null);
    view2131297616 = null;
  }
}
