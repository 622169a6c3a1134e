/*
 * Connects HouseDetailAty's five text fields to views by id and routes taps on three rows to the
 * activity's single onClick, which tells the rows apart by view id. The superclass binds first.
 * unbind clears the fields and listeners before calling up, and throws if run twice. Construction
 * fails fast when any required id is absent or of another type.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.BaseCommAty_ViewBinding;

public class HouseDetailAty_ViewBinding extends BaseCommAty_ViewBinding {
  private HouseDetailAty target;

  /**
   * The three clickable rows are held so unbind can remove their listeners.
   */
  private View viewOwerLebit;

  private View viewEqumentList;

  private View viewOrderList;

  public HouseDetailAty_ViewBinding(HouseDetailAty target) {
    // Uses the window's decor view as the search root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public HouseDetailAty_ViewBinding(final HouseDetailAty target, View source) {
    super(target, source);

    this.target = target;

    target.mTxtHouseNum = Utils.findRequiredViewAsType(source, R.id.id_house_num_txt, "field 'mTxtHouseNum'", TextView.class);
    target.mTxtOwnerName = Utils.findRequiredViewAsType(source, R.id.id_owner_name_txt, "field 'mTxtOwnerName'", TextView.class);
    target.mTxtOwnerPhone = Utils.findRequiredViewAsType(source, R.id.id_owner_phone_txt, "field 'mTxtOwnerPhone'", TextView.class);
    target.mTxtOwnerAddress = Utils.findRequiredViewAsType(source, R.id.id_owner_address_txt, "field 'mTxtOwnerAddress'", TextView.class);
    target.mTxtOwnerLebit = Utils.findRequiredViewAsType(source, R.id.id_owner_lebit_txt, "field 'mTxtOwnerLebit'", TextView.class);
    // All three rows forward to the same target.onClick; it switches on v.getId(), so these ids
    // must match its cases.
    viewOwerLebit = Utils.findRequiredView(source, R.id.id_look_ower_lebit_rela, "method 'onClick'");
    viewOwerLebit.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    viewEqumentList = Utils.findRequiredView(source, R.id.id_look_equment_list_rela, "method 'onClick'");
    viewEqumentList.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    viewOrderList = Utils.findRequiredView(source, R.id.id_look_order_list_rela, "method 'onClick'");
    viewOrderList.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    HouseDetailAty target = this.target;
    // A second unbind throws instead of dereferencing a cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtHouseNum = null;
    target.mTxtOwnerName = null;
    target.mTxtOwnerPhone = null;
    target.mTxtOwnerAddress = null;
    target.mTxtOwnerLebit = null;

    // Clearing each listener releases the anonymous listener's hold on the activity.
    viewOwerLebit.setOnClickListener(null);
    viewOwerLebit = null;
    viewEqumentList.setOnClickListener(null);
    viewEqumentList = null;
    viewOrderList.setOnClickListener(null);
    viewOrderList = null;

    super.unbind();
  }
}
