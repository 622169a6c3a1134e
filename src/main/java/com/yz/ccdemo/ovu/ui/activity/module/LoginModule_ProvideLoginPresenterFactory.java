/*
 * Factory that makes a LoginPresenter on each get() call. It asks its provider for a
 * UserInfoInteractor, hands it to LoginModule.provideLoginPresenter and rejects a null result. It
 * keeps only references and no cached instance, so each caller gets a fresh presenter bound to the
 * module's single view.
 */
package com.yz.ccdemo.ovu.ui.activity.module;

import com.yz.ccdemo.ovu.interactor.interfaces.UserInfoInteractor;
import com.yz.ccdemo.ovu.ui.activity.contract.LoginContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginModule_ProvideLoginPresenterFactory implements Factory<LoginContract.Presenter> {

    private final LoginModule module;

    private final Provider<UserInfoInteractor> userInfoInteractorProvider;

    public LoginModule_ProvideLoginPresenterFactory(LoginModule module, Provider<UserInfoInteractor> userInfoInteractorProvider) {
        this.module = module;
        this.userInfoInteractorProvider = userInfoInteractorProvider;
    }

    @Override
    public LoginContract.Presenter get() {
        LoginContract.Presenter provided = module.provideLoginPresenter(userInfoInteractorProvider.get());
        // A null here can only come from the module method; the message names the non-@Nullable
        // rule that the method broke.
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return provided;
        }
    }

    public static Factory<LoginContract.Presenter> create(LoginModule module, Provider<UserInfoInteractor> userInfoInteractorProvider) {
        return new LoginModule_ProvideLoginPresenterFactory(module, userInfoInteractorProvider);
    }
}
