/*
 * Exposes the view stored in a SelectEquipmentLocationModule as a graph binding. get() forwards to
 * provideTasksContractView and throws NullPointerException with the message below if that view is
 * null.
 */
package com.yz.ccdemo.ovu.ui.activity.module;

import com.yz.ccdemo.ovu.ui.activity.contract.SelectEquipmentLocationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectEquipmentLocationModule_ProvideTasksContractViewFactory implements Factory<SelectEquipmentLocationContract.View> {
    private final SelectEquipmentLocationModule module;

    public SelectEquipmentLocationModule_ProvideTasksContractViewFactory(SelectEquipmentLocationModule module) {  
        this.module = module;  
    }  
  
    @Override
    public SelectEquipmentLocationContract.View get() {  
        return Preconditions.checkNotNull(  
                module.provideTasksContractView(),  
                "Cannot return null from a non-@Nullable @Provides method");  
    }  
  
    /**
     * The module passed here is kept for the factory's lifetime, so every get() returns the same
     * view reference.
     */
    public static Factory<SelectEquipmentLocationContract.View> create(SelectEquipmentLocationModule module) {
        return new SelectEquipmentLocationModule_ProvideTasksContractViewFactory(module);  
    }  
}
