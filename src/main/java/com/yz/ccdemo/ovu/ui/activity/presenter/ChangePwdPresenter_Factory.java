/*
 * Creates ChangePwdPresenter objects. get() fetches a UserInfoInteractor and a view from their
 * providers and passes them to the constructor in that order. It then runs the members injector on
 * the result, so setupListeners links the view to the new presenter before it is returned.
 */
package com.yz.ccdemo.ovu.ui.activity.presenter;

import com.yz.ccdemo.ovu.interactor.interfaces.UserInfoInteractor;
import com.yz.ccdemo.ovu.ui.activity.contract.ChangePwdContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChangePwdPresenter_Factory implements Factory<ChangePwdPresenter> {
    private final MembersInjector<ChangePwdPresenter> changePwdPresenterMembersInjector;

    private final Provider<UserInfoInteractor> userInfoInteractorProvider;

    private final Provider<ChangePwdContract.View> tasksViewProvider;

    public ChangePwdPresenter_Factory(
            MembersInjector<ChangePwdPresenter> changePwdPresenterMembersInjector,
            Provider<UserInfoInteractor> userInfoInteractorProvider,
            Provider<ChangePwdContract.View> tasksViewProvider) {
        this.changePwdPresenterMembersInjector = changePwdPresenterMembersInjector;
        this.userInfoInteractorProvider = userInfoInteractorProvider;
        this.tasksViewProvider = tasksViewProvider;
    }

    @Override
    public ChangePwdPresenter get() {
        // injectMembers hands back the instance it injected, so the caller receives a presenter
        // already registered with its view.
        return MembersInjectors.injectMembers(
                changePwdPresenterMembersInjector,
                new ChangePwdPresenter(userInfoInteractorProvider.get(), tasksViewProvider.get()));
    }

    /**
     * Static shorthand for the constructor; no provider is queried until get() is called.
     */
    public static Factory<ChangePwdPresenter> create(
            MembersInjector<ChangePwdPresenter> changePwdPresenterMembersInjector,
            Provider<UserInfoInteractor> userInfoInteractorProvider,
            Provider<ChangePwdContract.View> tasksViewProvider) {
        return new ChangePwdPresenter_Factory(
                changePwdPresenterMembersInjector, userInfoInteractorProvider, tasksViewProvider);
    }
}
