/*
 * Binds AddressBookFrg's view fields to views found by ID in the inflated layout and routes the
 * search button's clicks to the fragment's onClick; unbind undoes both. Each lookup requires the
 * view to exist and have the stated type, and the base binding runs first for the base class's
 * views. The fragment's fields must not be private for these assignments to compile.
 */
package com.yz.ccdemo.ovu.ui.fragment.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvivia.lib_comview.view.selview.swiperefresh.SwipyRefreshLayout;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.BaseCommFrg_ViewBinding;
import com.yz.ccdemo.ovu.utils.SideBar;

public class AddressBookFrg_ViewBinding extends BaseCommFrg_ViewBinding
{
  private AddressBookFrg target;
  /**
   * Holds the search button so unbind can remove its listener.
   */
  private View view2131297111;

  public AddressBookFrg_ViewBinding(AddressBookFrg target, View source)
  {
    super(target, source);
    this.target = target;
    target.mEditName = Utils.findRequiredViewAsType(source, R.id.id_search_name_edit, "field 'mEditName'", EditText.class);
    target.mSwipyRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_record_refresh_ll, "field 'mSwipyRefreshLayout'", SwipyRefreshLayout.class);
    target.mListview = Utils.findRequiredViewAsType(source, R.id.id_face_list, "field 'mListview'", ListView.class);
    target.mTxtNoVisitor = Utils.findRequiredViewAsType(source, R.id.id_no_visitor_txt, "field 'mTxtNoVisitor'", TextView.class);
    target.mSidebar = Utils.findRequiredViewAsType(source, R.id.id_sidrbar, "field 'mSidebar'", SideBar.class);
    target.mTxtDialog = Utils.findRequiredViewAsType(source, R.id.id_letter_dialog, "field 'mTxtDialog'", TextView.class);
    (this.view2131297111 = Utils.findRequiredView(source, R.id.id_search_btn, "method 'onClick'"))
      .setOnClickListener(new DebouncingOnClickListener()
    {
      // DebouncingOnClickListener filters out repeated taps that arrive together before forwarding
      // to onClick.
      @Override
      public void doClick(View clicked)
      {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind()
  {
    AddressBookFrg target = this.target;
    // A second unbind fails with IllegalStateException because the first one cleared target.
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditName = null;
    target.mSwipyRefreshLayout = null;
    target.mListview = null;
    target.mTxtNoVisitor = null;
    target.mSidebar = null;
    target.mTxtDialog = null;

    // Removing the listener drops its reference back to the fragment before the base binding is
    // released.
    this.view2131297111.setOnClickListener(null);
    this.view2131297111 = null;

    super.unbind();
  }
}
