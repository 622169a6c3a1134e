/*
 * Passes the SelectPeopleContract.View from a SelectPeopleModule to the graph. The module's field
 * is final, so every get() returns the same view, or throws NullPointerException if that view was
 * null.
 */
package com.yz.ccdemo.ovu.ui.activity.module;

import com.yz.ccdemo.ovu.ui.activity.contract.SelectPeopleContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectPeopleModule_ProvideTasksContractViewFactory implements Factory<SelectPeopleContract.View> {
    private final SelectPeopleModule module;

    public SelectPeopleModule_ProvideTasksContractViewFactory(SelectPeopleModule module) {  
        this.module = module;  
    }  
  
    @Override
    public SelectPeopleContract.View get() {  
        return Preconditions.checkNotNull(  
                module.provideTasksContractView(),  
                "Cannot return null from a non-@Nullable @Provides method");  
    }  
  
    /**
     * Gives the same result as calling the constructor with this module.
     */
    public static Factory<SelectPeopleContract.View> create(SelectPeopleModule module) {
        return new SelectPeopleModule_ProvideTasksContractViewFactory(module);  
    }  
}
