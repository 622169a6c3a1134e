/*
 * Supplies the WorkOrderContract.View that WorkOrderModule's provideTasksContractView returns, and
 * refuses to hand Dagger a null.
 */
package com.yz.ccdemo.ovu.ui.fragment.modules;

import com.yz.ccdemo.ovu.ui.fragment.contracts.WorkOrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WorkOrderModule_ProvideTasksContractViewFactory implements Factory<WorkOrderContract.View> {
    private final WorkOrderModule module;

    public WorkOrderModule_ProvideTasksContractViewFactory(WorkOrderModule module) {
        this.module = module;
    }

    /**
     * The module is asked again on every call, so whether the same view comes back is up to the
     * module. A null result throws a NullPointerException.
     */
    @Override public WorkOrderContract.View get() {
        return Preconditions.checkNotNull(
                module.provideTasksContractView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<WorkOrderContract.View> create(WorkOrderModule module) {
        return new WorkOrderModule_ProvideTasksContractViewFactory(module);
    }

}
