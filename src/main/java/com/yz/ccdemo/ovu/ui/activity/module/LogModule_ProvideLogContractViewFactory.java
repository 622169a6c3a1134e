/*
 * Factory that hands out the view held by a LogModule and refuses a null one, so a missing view is
 * never injected anywhere in the graph.
 */
package com.yz.ccdemo.ovu.ui.activity.module;

import com.yz.ccdemo.ovu.ui.activity.contract.LogContract;

import dagger.internal.Factory;

public final class LogModule_ProvideLogContractViewFactory implements Factory<LogContract.View> {
    private final LogModule module;

    public LogModule_ProvideLogContractViewFactory(LogModule module) {
        this.module = module;
    }

    @Override
    public LogContract.View get() {
        // This is the view passed to the module's constructor. A module built with null therefore
        // ends in the NullPointerException below.
        LogContract.View provided = module.provideLogContractView();
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return provided;
        }
    }

    public static Factory<LogContract.View> create(LogModule module) {
        return new LogModule_ProvideLogContractViewFactory(module);
    }
}
