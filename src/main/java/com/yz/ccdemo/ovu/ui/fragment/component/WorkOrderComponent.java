/*
 * Dagger subcomponent that injects four fragments from one WorkOrderModule: the work order
 * fragment plus the pending, processed and closed fragments.
 */
package com.yz.ccdemo.ovu.ui.fragment.component;

import com.yz.ccdemo.ovu.ui.fragment.modules.WorkOrderModule;
import com.yz.ccdemo.ovu.ui.fragment.view.ClosedFragment;
import com.yz.ccdemo.ovu.ui.fragment.view.PendingFragment;
import com.yz.ccdemo.ovu.ui.fragment.view.ProcessedFragment;
import com.yz.ccdemo.ovu.ui.fragment.view.WorkOrderFragment;

import dagger.Subcomponent;

@Subcomponent(modules = WorkOrderModule.class)
public interface WorkOrderComponent {

    /**
     * Each inject overload fills the members of the fragment passed in and returns that same
     * instance.
     */
    WorkOrderFragment inject(WorkOrderFragment workOrderFragment);
    PendingFragment inject(PendingFragment pendingFragment);
    ProcessedFragment inject(ProcessedFragment processedFragment);
    ClosedFragment inject(ClosedFragment closedFragment);
}
