/*
 * Exposes the SignInAndLocationContract.View held by a SignInAndLocationModule. Each get()
 * re-reads the view from the module and throws NullPointerException with the message below if it
 * is null.
 */
package com.yz.ccdemo.ovu.ui.activity.module;

import com.yz.ccdemo.ovu.ui.activity.contract.SignInAndLocationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignInAndLocationModule_ProvideTasksContractViewFactory implements Factory<SignInAndLocationContract.View> {
    private final SignInAndLocationModule  module;

    public SignInAndLocationModule_ProvideTasksContractViewFactory(SignInAndLocationModule module) {
        this.module = module;  
    }  
  
    @Override
    public SignInAndLocationContract.View get() {  
        return Preconditions.checkNotNull(  
                module.provideTasksContractView(),  
                "Cannot return null from a non-@Nullable @Provides method");  
    }  
  
    /**
     * Holds the given module for the factory's lifetime, so the same view comes back on every
     * call.
     */
    public static Factory<SignInAndLocationContract.View> create(SignInAndLocationModule module) {
        return new SignInAndLocationModule_ProvideTasksContractViewFactory(module);  
    }  
}
