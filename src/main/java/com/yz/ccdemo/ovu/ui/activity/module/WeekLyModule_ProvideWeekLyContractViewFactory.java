/*
 * Wraps WeekLyModule.provideWeekLyContractView as a Factory so the graph can request the weekly
 * view.
 */
package com.yz.ccdemo.ovu.ui.activity.module;

import com.yz.ccdemo.ovu.ui.activity.contract.WeekLyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WeekLyModule_ProvideWeekLyContractViewFactory implements Factory<WeekLyContract.View> {
    private final WeekLyModule module;

    public WeekLyModule_ProvideWeekLyContractViewFactory(WeekLyModule module) {
        this.module = module;
    }

    /**
     * Always returns the same view the module was constructed with. A null view throws
     * NullPointerException with the quoted message.
     */
    @Override
    public WeekLyContract.View get() {
        return Preconditions.checkNotNull(this.module.provideWeekLyContractView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<WeekLyContract.View> create(WeekLyModule module) {
        return new WeekLyModule_ProvideWeekLyContractViewFactory(module);
    }

}
