/*
 * Dagger subcomponent that injects the work order progress activity with the bindings declared in
 * WorkProModule.
 */
package com.yz.ccdemo.ovu.ui.activity.component;

import com.yz.ccdemo.ovu.ui.activity.module.WorkProModule;
import com.yz.ccdemo.ovu.ui.activity.view.workorder.OrderProgressActivity;

import dagger.Subcomponent;

/**
 * 工单Component
 */
@Subcomponent(modules = WorkProModule.class)
public interface WorkOrderProComponent {
    OrderProgressActivity inject(OrderProgressActivity activity);

}
