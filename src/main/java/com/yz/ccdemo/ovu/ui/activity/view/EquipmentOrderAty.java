/*
 * Shows a screen built only from the base activity's layout: loadView passes the holder layout
 * unchanged to the base class.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.view.LayoutInflater;
import android.view.View;

import com.yz.ccdemo.ovu.base.BaseCommAty;

public class EquipmentOrderAty extends BaseCommAty {
    @Override
    public View loadView(LayoutInflater inflater, View aty_view_holder_layout) {
        View view = super.loadView(inflater, aty_view_holder_layout);

        return view;
    }
}
