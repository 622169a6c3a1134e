/*
 * Dagger subcomponent backed by WorkExecuteModule that injects both order execution screens, the
 * normal one and the emergency one, so the two draw on one set of bindings.
 */
package com.yz.ccdemo.ovu.ui.activity.component;

import com.yz.ccdemo.ovu.ui.activity.module.WorkExecuteModule;
import com.yz.ccdemo.ovu.ui.activity.view.workorder.EmergencyOrderExecuteActivity;
import com.yz.ccdemo.ovu.ui.activity.view.workorder.OrderExecuteActivity;

import dagger.Subcomponent;

/**
 * 工单Component
 */
@Subcomponent(modules = WorkExecuteModule.class)
public interface WorkExecuteComponent {
    OrderExecuteActivity inject(OrderExecuteActivity activity);

    /**
     * A separate overload is needed because Dagger injects by the exact declared type, not by a
     * shared base class.
     */
    EmergencyOrderExecuteActivity inject(EmergencyOrderExecuteActivity activity);
}
