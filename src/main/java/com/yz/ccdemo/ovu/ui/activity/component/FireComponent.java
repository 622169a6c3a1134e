/*
 * Fills the injected fields of the fire-order execution, feedback, map, order and order-detail
 * activities and of the fire map fragment from FireModule plus parent bindings.
 */
package com.yz.ccdemo.ovu.ui.activity.component;

import com.yz.ccdemo.ovu.ui.activity.module.FireModule;
import com.yz.ccdemo.ovu.ui.activity.view.FireEexcuteAty;
import com.yz.ccdemo.ovu.ui.activity.view.FireFeedBackAty;
import com.yz.ccdemo.ovu.ui.activity.view.FireMapAty;
import com.yz.ccdemo.ovu.ui.activity.view.FireOrderAty;
import com.yz.ccdemo.ovu.ui.activity.view.FireOrderDetailAty;
import com.yz.ccdemo.ovu.ui.fragment.view.FireMapFrg;

import dagger.Subcomponent;

@Subcomponent(modules = FireModule.class)
public interface FireComponent {
    FireEexcuteAty inject(FireEexcuteAty activity);
    FireFeedBackAty inject(FireFeedBackAty activity);
    FireMapAty inject(FireMapAty activity);
    FireOrderAty inject(FireOrderAty activity);
    FireOrderDetailAty inject(FireOrderDetailAty activity);
    /**
     * The fragment draws on the same module as the activities, so it sees the same binding graph;
     * it must call this overload with its own type.
     */
    FireMapFrg inject(FireMapFrg frg);
}
