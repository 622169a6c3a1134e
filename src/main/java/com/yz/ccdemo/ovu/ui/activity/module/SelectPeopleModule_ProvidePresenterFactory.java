/*
 * Supplies SelectPeopleContract.Presenter instances by calling the module's providePresenter with
 * an interactor obtained from its provider at request time. Neither the interactor nor the
 * presenter is stored, so two get() calls give two presenters.
 */
package com.yz.ccdemo.ovu.ui.activity.module;

import com.yz.ccdemo.ovu.interactor.interfaces.UserInfoInteractor;
import com.yz.ccdemo.ovu.ui.activity.contract.SelectPeopleContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectPeopleModule_ProvidePresenterFactory implements Factory<SelectPeopleContract.Presenter> {
    private final SelectPeopleModule module;
    /**
     * Queried once per get(). Whether it returns a shared or a new interactor depends on how that
     * binding is provided.
     */
    private final Provider<UserInfoInteractor> userInfoInteractorProvider;

    public SelectPeopleModule_ProvidePresenterFactory(SelectPeopleModule module,
                                                      Provider<UserInfoInteractor> userInfoInteractorProvider) {
        this.module = module;  
        this.userInfoInteractorProvider = userInfoInteractorProvider;  
    }  
  
    @Override
    public SelectPeopleContract.Presenter get() {  
        // Any null from the module is turned into a NullPointerException with the message below.
        return Preconditions.checkNotNull(
                module.providePresenter(userInfoInteractorProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");  
    }  
  
    public static Factory<SelectPeopleContract.Presenter> create(SelectPeopleModule module,
                                                                 Provider<UserInfoInteractor> userInfoInteractorProvider) {
        return new SelectPeopleModule_ProvidePresenterFactory(module, userInfoInteractorProvider);
    }
}
