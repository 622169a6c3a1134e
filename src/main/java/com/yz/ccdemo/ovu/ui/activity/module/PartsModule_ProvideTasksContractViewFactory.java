/*
 * Factory that returns the PartsContract view held by a PartsModule. Each get() yields the same
 * instance, and a null view raises NullPointerException.
 */
package com.yz.ccdemo.ovu.ui.activity.module;

import com.yz.ccdemo.ovu.ui.activity.contract.PartsContract;

import dagger.internal.Factory;

public final class PartsModule_ProvideTasksContractViewFactory implements Factory<PartsContract.View> {
    private final PartsModule module;

    public PartsModule_ProvideTasksContractViewFactory(PartsModule module) {
        this.module = module;
    }

    @Override
    public PartsContract.View get() {
        PartsContract.View provided = module.provideTasksContractView();
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return provided;
        }
    }

    /**
     * Static shortcut for the constructor. The factory keeps the module and reads its view only
     * when get() is called.
     */
    public static Factory<PartsContract.View> create(PartsModule module) {
        return new PartsModule_ProvideTasksContractViewFactory(module);
    }
}
