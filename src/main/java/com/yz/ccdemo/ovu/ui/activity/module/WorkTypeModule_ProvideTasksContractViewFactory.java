/*
 * Supplies WorkTypeContract.View by delegating each get() to the module's
 * provideTasksContractView, and throws instead of returning null. No providers are involved, so
 * the module is the only dependency.
 */
package com.yz.ccdemo.ovu.ui.activity.module;

import com.yz.ccdemo.ovu.ui.activity.contract.WorkTypeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WorkTypeModule_ProvideTasksContractViewFactory
        implements Factory<WorkTypeContract.View> {
    private final WorkTypeModule module;

    public WorkTypeModule_ProvideTasksContractViewFactory(WorkTypeModule module) {
        this.module = module;
    }

    @Override
    public WorkTypeContract.View get() {
        return Preconditions.checkNotNull(
                module.provideTasksContractView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Only wraps the module; provideTasksContractView runs later, in get().
     */
    public static Factory<WorkTypeContract.View> create(WorkTypeModule module) {
        return new WorkTypeModule_ProvideTasksContractViewFactory(module);
    }
}
