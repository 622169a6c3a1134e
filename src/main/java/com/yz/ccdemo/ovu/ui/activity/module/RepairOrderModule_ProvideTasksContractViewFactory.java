/*
 * Hands the RepairOrderContract.View kept by a RepairOrderModule to whatever asks the dependency
 * graph for that view, and checks on each request that the module did not return null.
 */
package com.yz.ccdemo.ovu.ui.activity.module;

import com.yz.ccdemo.ovu.ui.activity.contract.RepairOrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepairOrderModule_ProvideTasksContractViewFactory implements Factory<RepairOrderContract.View> {
    private final RepairOrderModule module;

    public RepairOrderModule_ProvideTasksContractViewFactory(RepairOrderModule module) {  
        this.module = module;  
    }  
  
    @Override
    public RepairOrderContract.View get() {  
        // Nothing is cached here, so every get() asks the module again, and a null answer becomes
        // a NullPointerException carrying this message.
        return Preconditions.checkNotNull(  
                module.provideTasksContractView(),  
                "Cannot return null from a non-@Nullable @Provides method");  
    }  
  
    public static Factory<RepairOrderContract.View> create(RepairOrderModule module) {
        return new RepairOrderModule_ProvideTasksContractViewFactory(module);  
    }  
}
