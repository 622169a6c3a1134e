/*
 * Exposes the view held by WorkProModule as a Factory, with a null check on every request.
 */
package com.yz.ccdemo.ovu.ui.activity.module;

import com.yz.ccdemo.ovu.ui.activity.contract.OrderProgressContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WorkProModule_ProvideTasksContractViewFactory implements Factory<OrderProgressContract.View> {
    private final WorkProModule module;

    public WorkProModule_ProvideTasksContractViewFactory(WorkProModule module) {
        this.module = module;
    }

    /**
     * Returns the one view the module was constructed with on each call. A null view raises
     * NullPointerException carrying the quoted message.
     */
    @Override
    public OrderProgressContract.View get() {
        return Preconditions.checkNotNull(this.module.provideTasksContractView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OrderProgressContract.View> create(WorkProModule module) {
        return new WorkProModule_ProvideTasksContractViewFactory(module);
    }

}
