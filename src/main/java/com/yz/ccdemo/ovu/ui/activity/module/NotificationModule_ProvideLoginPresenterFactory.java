/*
 * Factory that builds a notification presenter on each get(). It fetches a UserInfoInteractor from
 * its provider, calls NotificationModule.provideLoginPresenter with it, and throws
 * NullPointerException if that returns null. It holds only the module and the provider, never a
 * presenter, so repeated calls create separate presenters bound to one view.
 */
package com.yz.ccdemo.ovu.ui.activity.module;

import com.yz.ccdemo.ovu.interactor.interfaces.UserInfoInteractor;
import com.yz.ccdemo.ovu.ui.activity.contract.NotificationContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationModule_ProvideLoginPresenterFactory implements Factory<NotificationContract.Presenter> {

    private final NotificationModule module;

    private final Provider<UserInfoInteractor> userInfoInteractorProvider;

    public NotificationModule_ProvideLoginPresenterFactory(NotificationModule module, Provider<UserInfoInteractor> userInfoInteractorProvider) {
        this.module = module;
        this.userInfoInteractorProvider = userInfoInteractorProvider;
    }

    @Override
    public NotificationContract.Presenter get() {
        // Here the module method named provideLoginPresenter returns a NotificationPresenter, not
        // a login presenter.
        NotificationContract.Presenter provided = module.provideLoginPresenter(userInfoInteractorProvider.get());
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return provided;
        }
    }

    public static Factory<NotificationContract.Presenter> create(NotificationModule module, Provider<UserInfoInteractor> userInfoInteractorProvider) {
        return new NotificationModule_ProvideLoginPresenterFactory(module, userInfoInteractorProvider);
    }
}
