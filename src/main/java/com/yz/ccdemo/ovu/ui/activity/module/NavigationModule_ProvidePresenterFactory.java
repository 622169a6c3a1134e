/*
 * Factory that supplies NavigationContract.Presenter values. Its get() resolves a
 * UserInfoInteractor from the stored provider, feeds it to NavigationModule.providePresenter and
 * returns the result, which must not be null. No result is cached, so each call yields a separate
 * NavigationPresenter that shares the module's view.
 */
package com.yz.ccdemo.ovu.ui.activity.module;

import com.yz.ccdemo.ovu.interactor.interfaces.UserInfoInteractor;
import com.yz.ccdemo.ovu.ui.activity.contract.NavigationContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavigationModule_ProvidePresenterFactory implements Factory<NavigationContract.Presenter> {


    private final NavigationModule module;

    private final Provider<UserInfoInteractor> userInfoInteractorProvider;

    public NavigationModule_ProvidePresenterFactory(NavigationModule module, Provider<UserInfoInteractor> userInfoInteractorProvider) {
        this.module = module;
        this.userInfoInteractorProvider = userInfoInteractorProvider;
    }

    @Override
    public NavigationContract.Presenter get() {
        // The order is fixed: the provider runs before the module method, and only a non-null
        // presenter leaves this method.
        NavigationContract.Presenter provided = module.providePresenter(userInfoInteractorProvider.get());
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return provided;
        }
    }

    public static Factory<NavigationContract.Presenter> create(NavigationModule module, Provider<UserInfoInteractor> userInfoInteractorProvider) {
        return new NavigationModule_ProvidePresenterFactory(module, userInfoInteractorProvider);

    }
}
