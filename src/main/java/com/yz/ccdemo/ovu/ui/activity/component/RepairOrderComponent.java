/*
 * Fills RepairOrderActivity's injected fields from RepairOrderModule and the parent component,
 * returning that same activity instance.
 */
package com.yz.ccdemo.ovu.ui.activity.component;

import com.yz.ccdemo.ovu.ui.activity.module.RepairOrderModule;
import com.yz.ccdemo.ovu.ui.activity.view.workorder.RepairOrderActivity;

import dagger.Subcomponent;

@Subcomponent(modules = RepairOrderModule.class)
public interface RepairOrderComponent {
    RepairOrderActivity inject(RepairOrderActivity activity);
}
