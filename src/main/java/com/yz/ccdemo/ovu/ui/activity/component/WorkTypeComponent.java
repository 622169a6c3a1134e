/*
 * Dagger subcomponent over WorkTypeModule that injects the work order type screen and the work
 * order filter screen; both receive their members from the same module.
 */
package com.yz.ccdemo.ovu.ui.activity.component;

import com.yz.ccdemo.ovu.ui.activity.module.WorkTypeModule;
import com.yz.ccdemo.ovu.ui.activity.view.workorder.WorkOrderFiltrateActivity;
import com.yz.ccdemo.ovu.ui.activity.view.workorder.WorkOrderTypeActivity;

import dagger.Subcomponent;

/**
 * 工单Component
 */
@Subcomponent(modules = WorkTypeModule.class)
public interface WorkTypeComponent {
    WorkOrderTypeActivity inject(WorkOrderTypeActivity activity);
    WorkOrderFiltrateActivity inject(WorkOrderFiltrateActivity activity);
}
