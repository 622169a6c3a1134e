/*
 * Serves the OrderExecuteContract.View stored in WorkExecuteModule through the Factory interface.
 */
package com.yz.ccdemo.ovu.ui.activity.module;

import com.yz.ccdemo.ovu.ui.activity.contract.OrderExecuteContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WorkExecuteModule_ProvideTasksContractViewFactory implements Factory<OrderExecuteContract.View> {
    private final WorkExecuteModule module;

    public WorkExecuteModule_ProvideTasksContractViewFactory(WorkExecuteModule module) {
        this.module = module;
    }

    /**
     * Each call returns that same stored view, so every consumer sees one instance. If the view is
     * null, NullPointerException is thrown with the quoted message.
     */
    @Override
    public OrderExecuteContract.View get() {
        return Preconditions.checkNotNull(this.module.provideTasksContractView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OrderExecuteContract.View> create(WorkExecuteModule module) {
        return new WorkExecuteModule_ProvideTasksContractViewFactory(module);
    }


}
