/*
 * Hands out the SelectMatterHouseContract.View stored in a SelectMatterHouseModule. It re-reads
 * the view from the module on each get() and fails with NullPointerException if the view is null,
 * so a missing view is caught at injection rather than later.
 */
package com.yz.ccdemo.ovu.ui.activity.module;

import com.yz.ccdemo.ovu.ui.activity.contract.SelectMatterHouseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectMatterHouseModule_ProvideTasksContractViewFactory implements Factory<SelectMatterHouseContract.View> {
    private final SelectMatterHouseModule module;

    public SelectMatterHouseModule_ProvideTasksContractViewFactory(SelectMatterHouseModule module) {  
        this.module = module;  
    }  
  
    @Override
    public SelectMatterHouseContract.View get() {  
        return Preconditions.checkNotNull(  
                module.provideTasksContractView(),  
                "Cannot return null from a non-@Nullable @Provides method");  
    }  
  
    /**
     * Equivalent to calling the constructor directly with the same module.
     */
    public static Factory<SelectMatterHouseContract.View> create(SelectMatterHouseModule module) {
        return new SelectMatterHouseModule_ProvideTasksContractViewFactory(module);  
    }  
}
