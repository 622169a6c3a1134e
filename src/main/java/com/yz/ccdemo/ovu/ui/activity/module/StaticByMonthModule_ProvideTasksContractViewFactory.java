/*
 * Hands out the view held by StaticByMonthModule through the Factory interface and fails fast if
 * that view is null.
 */
package com.yz.ccdemo.ovu.ui.activity.module;

import com.yz.ccdemo.ovu.ui.activity.contract.StaticByMonthContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StaticByMonthModule_ProvideTasksContractViewFactory implements Factory<StaticByMonthContract.View> {
    private final StaticByMonthModule module;

    public StaticByMonthModule_ProvideTasksContractViewFactory(StaticByMonthModule module) {
        this.module = module;
    }

    /**
     * Every call returns the same instance that was passed to the module's constructor. A null
     * view throws NullPointerException with the quoted message on each call.
     */
    @Override
    public StaticByMonthContract.View get() {
        return Preconditions.checkNotNull(this.module.provideTasksContractView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<StaticByMonthContract.View> create(StaticByMonthModule module) {
        return new StaticByMonthModule_ProvideTasksContractViewFactory(module);
    }

}
