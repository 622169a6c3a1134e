/*
 * Factory that exposes the view stored in a NavigationModule. Every get() returns that same
 * object, and a null view is turned into a NullPointerException instead of being passed on.
 */
package com.yz.ccdemo.ovu.ui.activity.module;

import com.yz.ccdemo.ovu.ui.activity.contract.NavigationContract;

import dagger.internal.Factory;

public final class NavigationModule_ProvideTasksContractViewFactory implements Factory<NavigationContract.View> {

    private final NavigationModule module;

    public NavigationModule_ProvideTasksContractViewFactory(NavigationModule module) {
        this.module = module;
    }

    @Override
    public NavigationContract.View get() {
        // Returns the NavigationContract view given to the module's constructor.
        NavigationContract.View provided = module.provideTasksContractView();
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return provided;
        }
    }

    public static Factory<NavigationContract.View> create(NavigationModule module) {
        return new NavigationModule_ProvideTasksContractViewFactory(module);

    }
}
