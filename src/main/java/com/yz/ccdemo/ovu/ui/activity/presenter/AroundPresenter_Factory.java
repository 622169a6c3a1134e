/*
 * Builds AroundPresenter instances in two steps. First the constructor receives an interactor and
 * a view from their providers. Then the members injector runs on the new object, and that is where
 * setupListeners gets called. Because injection runs after construction, setupListeners can rely
 * on the fields the constructor set.
 */
package com.yz.ccdemo.ovu.ui.activity.presenter;

import com.yz.ccdemo.ovu.interactor.interfaces.AroundInteractor;
import com.yz.ccdemo.ovu.ui.activity.contract.AroundContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AroundPresenter_Factory implements Factory<AroundPresenter> {
    private final MembersInjector<AroundPresenter> aroundPresenterMembersInjector;

    private final Provider<AroundInteractor> mAroundInteractorProvider;

    private final Provider<AroundContract.View> mAroundViewProvider;

    public AroundPresenter_Factory(
            MembersInjector<AroundPresenter> aroundPresenterMembersInjector,
            Provider<AroundInteractor> mAroundInteractorProvider,
            Provider<AroundContract.View> mAroundViewProvider) {
        this.aroundPresenterMembersInjector = aroundPresenterMembersInjector;
        this.mAroundInteractorProvider = mAroundInteractorProvider;
        this.mAroundViewProvider = mAroundViewProvider;
    }

    @Override
    public AroundPresenter get() {
        // The interactor is fetched before the view, and each call constructs a new presenter.
        // injectMembers returns the same instance it injected.
        return MembersInjectors.injectMembers(
                aroundPresenterMembersInjector,
                new AroundPresenter(mAroundInteractorProvider.get(), mAroundViewProvider.get()));
    }

    public static Factory<AroundPresenter> create(
            MembersInjector<AroundPresenter> aroundPresenterMembersInjector,
            Provider<AroundInteractor> mAroundInteractorProvider,
            Provider<AroundContract.View> mAroundViewProvider) {
        return new AroundPresenter_Factory(
                aroundPresenterMembersInjector, mAroundInteractorProvider, mAroundViewProvider);
    }
}
