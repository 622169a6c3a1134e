/*
 * Returns the SignInHistoryContract.View kept by a SignHistoryModule each time get() is called,
 * and throws NullPointerException with the message below when the module's view is null.
 */
package com.yz.ccdemo.ovu.ui.activity.module;

import com.yz.ccdemo.ovu.ui.activity.contract.SignInHistoryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignHistoryModule_ProvideTasksContractViewFactory implements Factory<SignInHistoryContract.View> {
    private final SignHistoryModule module;

    public SignHistoryModule_ProvideTasksContractViewFactory(SignHistoryModule module) {  
        this.module = module;  
    }  
  
    @Override
    public SignInHistoryContract.View get() {  
        return Preconditions.checkNotNull(  
                module.provideTasksContractView(),  
                "Cannot return null from a non-@Nullable @Provides method");  
    }  
  
    /**
     * The factory holds this module for its whole life, so the view it returns never changes.
     */
    public static Factory<SignInHistoryContract.View> create(SignHistoryModule module) {
        return new SignHistoryModule_ProvideTasksContractViewFactory(module);  
    }  
}
