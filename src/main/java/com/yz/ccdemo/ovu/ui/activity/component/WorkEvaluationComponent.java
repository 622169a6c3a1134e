/*
 * Dagger subcomponent that gives the work order evaluation activity its dependencies from
 * WorkEvaluationModule, through its single inject method.
 */
package com.yz.ccdemo.ovu.ui.activity.component;

import com.yz.ccdemo.ovu.ui.activity.module.WorkEvaluationModule;
import com.yz.ccdemo.ovu.ui.activity.view.workorder.WorkOrderRvaluateActivity;

import dagger.Subcomponent;

/**
 * 工单Component
 */
@Subcomponent(modules = WorkEvaluationModule.class)
public interface WorkEvaluationComponent {
    WorkOrderRvaluateActivity inject(WorkOrderRvaluateActivity activity);
}
