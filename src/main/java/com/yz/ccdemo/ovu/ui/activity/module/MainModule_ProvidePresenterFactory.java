/*
 * Factory whose get() pulls a UserInfoInteractor from its provider, passes it to
 * MainModule.providePresenter and returns the new MainPresenter, throwing NullPointerException if
 * the module returns null. create() is a static shortcut for the constructor. Neither keeps a
 * cached presenter, so every get() builds a new one.
 */
package com.yz.ccdemo.ovu.ui.activity.module;

import com.yz.ccdemo.ovu.interactor.interfaces.UserInfoInteractor;
import com.yz.ccdemo.ovu.ui.activity.contract.MainContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainModule_ProvidePresenterFactory implements Factory<MainContract.Presenter> {

    private final MainModule module;

    private final Provider<UserInfoInteractor> userInfoInteractorProvider;

    public MainModule_ProvidePresenterFactory(MainModule module, Provider<UserInfoInteractor> userInfoInteractorProvider) {
        this.module = module;
        this.userInfoInteractorProvider = userInfoInteractorProvider;
    }

    @Override
    public MainContract.Presenter get() {
        // Both the module and the provider must be set at construction. If either is null, this
        // line fails on first use rather than at creation.
        MainContract.Presenter provided = module.providePresenter(userInfoInteractorProvider.get());
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return provided;
        }
    }

    public static Factory<MainContract.Presenter> create(MainModule module, Provider<UserInfoInteractor> userInfoInteractorProvider) {
        return new MainModule_ProvidePresenterFactory(module, userInfoInteractorProvider);
    }
}
