/*
 * Builds a SignInHistoryContract.Presenter on every get() by asking userInfoInteractorProvider for
 * an interactor and passing it to SignHistoryModule.providePresenter, which pairs it with the
 * module's view. No result is cached.
 */
package com.yz.ccdemo.ovu.ui.activity.module;

import com.yz.ccdemo.ovu.interactor.interfaces.UserInfoInteractor;
import com.yz.ccdemo.ovu.ui.activity.contract.SignInHistoryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignHistoryModule_ProvidePresenterFactory implements Factory<SignInHistoryContract.Presenter> {
    private final SignHistoryModule module;
    /**
     * Kept as a Provider, so no interactor is requested until get() runs.
     */
    private final Provider<UserInfoInteractor> userInfoInteractorProvider;

    public SignHistoryModule_ProvidePresenterFactory(SignHistoryModule module,
                                                      Provider<UserInfoInteractor> userInfoInteractorProvider) {
        this.module = module;  
        this.userInfoInteractorProvider = userInfoInteractorProvider;  
    }  
  
    @Override
    public SignInHistoryContract.Presenter get() {  
        // The provider call happens first, then the module call, and a null presenter ends in a
        // NullPointerException with this text.
        return Preconditions.checkNotNull(
                module.providePresenter(userInfoInteractorProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");  
    }  
  
    public static Factory<SignInHistoryContract.Presenter> create(SignHistoryModule module,
                                                                 Provider<UserInfoInteractor> userInfoInteractorProvider) {
        return new SignHistoryModule_ProvidePresenterFactory(module, userInfoInteractorProvider);
    }
}
