/*
 * Supplies the ScanDetailsContract.View held by a ScanDetailsModule on request, and turns a null
 * view from the module into an immediate NullPointerException.
 */
package com.yz.ccdemo.ovu.ui.activity.module;

import com.yz.ccdemo.ovu.ui.activity.contract.ScanDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScanDetailsModule_ProvideTasksContractViewFactory implements Factory<ScanDetailsContract.View> {
    private final ScanDetailsModule module;

    public ScanDetailsModule_ProvideTasksContractViewFactory(ScanDetailsModule module) {  
        this.module = module;  
    }  
  
    @Override
    public ScanDetailsContract.View get() {  
        // Calls the module on every request, so if ScanDetailsModule was built with a null mView,
        // this throws with the message below.
        return Preconditions.checkNotNull(  
                module.provideTasksContractView(),  
                "Cannot return null from a non-@Nullable @Provides method");  
    }  
  
    public static Factory<ScanDetailsContract.View> create(ScanDetailsModule module) {
        return new ScanDetailsModule_ProvideTasksContractViewFactory(module);  
    }  
}
