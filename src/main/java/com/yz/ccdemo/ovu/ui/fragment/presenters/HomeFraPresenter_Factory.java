/*
 * Builds a HomeFraPresenter for Dagger. It constructs the presenter with a MsgInteractor, a
 * UserInfoInteractor and a HomeFraContract.View read from three providers, then applies the
 * members injector so setupListeners registers the presenter with the view. Each get builds a new
 * presenter.
 */
package com.yz.ccdemo.ovu.ui.fragment.presenters;

import com.yz.ccdemo.ovu.interactor.interfaces.MsgInteractor;
import com.yz.ccdemo.ovu.interactor.interfaces.UserInfoInteractor;
import com.yz.ccdemo.ovu.ui.fragment.contracts.HomeFraContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HomeFraPresenter_Factory implements Factory<HomeFraPresenter> {
    /**
     * Run on each new presenter. The injector in this document calls setupListeners.
     */
    private final MembersInjector<HomeFraPresenter> homeFraPresenterMembersInjector;

    private final Provider<MsgInteractor> msgInteractorProvider;

    private final Provider<UserInfoInteractor> userInfoInteractorProvider;

    private final Provider<HomeFraContract.View> tasksViewProvider;

    public HomeFraPresenter_Factory(
            MembersInjector<HomeFraPresenter> homeFraPresenterMembersInjector,
            Provider<MsgInteractor> msgInteractorProvider,
            Provider<UserInfoInteractor> userInfoInteractorProvider,
            Provider<HomeFraContract.View> tasksViewProvider) {
        this.homeFraPresenterMembersInjector = homeFraPresenterMembersInjector;
        this.msgInteractorProvider = msgInteractorProvider;
        this.userInfoInteractorProvider = userInfoInteractorProvider;
        this.tasksViewProvider = tasksViewProvider;
    }

    @Override
    public HomeFraPresenter get() {
        // The arguments must stay in the constructor's order: message interactor, user info
        // interactor, view. Injection runs on the constructed object, which is then returned.
        return MembersInjectors.injectMembers(
                homeFraPresenterMembersInjector,
                new HomeFraPresenter(
                        msgInteractorProvider.get(),
                        userInfoInteractorProvider.get(),
                        tasksViewProvider.get()));
    }

    /**
     * Only wraps the constructor, taking its arguments in the same order, and returns the factory
     * as a Factory.
     */
    public static Factory<HomeFraPresenter> create(
            MembersInjector<HomeFraPresenter> homeFraPresenterMembersInjector,
            Provider<MsgInteractor> msgInteractorProvider,
            Provider<UserInfoInteractor> userInfoInteractorProvider,
            Provider<HomeFraContract.View> tasksViewProvider) {
        return new HomeFraPresenter_Factory(
                homeFraPresenterMembersInjector,
                msgInteractorProvider,
                userInfoInteractorProvider,
                tasksViewProvider);
    }
}
