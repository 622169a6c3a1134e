/*
 * Builds OrderProgressPresenter instances for Dagger. get() takes a fresh interactor and view from
 * the two providers, calls the constructor, and then runs the members injector, which calls
 * setupListeners. Each get() returns a new presenter, and the static create() only wraps the given
 * injector and providers.
 */
package com.yz.ccdemo.ovu.ui.activity.presenter;

import com.yz.ccdemo.ovu.interactor.interfaces.WorkUnitInteractor;
import com.yz.ccdemo.ovu.ui.activity.contract.OrderProgressContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderProgressPresenter_Factory implements Factory<OrderProgressPresenter> {
    private final MembersInjector<OrderProgressPresenter> orderProgressPresenterMembersInjector;
    private final Provider<WorkUnitInteractor> workUnitInteractorProvider;
    private final Provider<OrderProgressContract.View> tasksViewProvider;

    public OrderProgressPresenter_Factory(MembersInjector<OrderProgressPresenter> orderProgressPresenterMembersInjector,
                                          Provider<WorkUnitInteractor> workUnitInteractorProvider,
                                          Provider<OrderProgressContract.View> tasksViewProvider) {
        this.orderProgressPresenterMembersInjector = orderProgressPresenterMembersInjector;
        this.workUnitInteractorProvider = workUnitInteractorProvider;
        this.tasksViewProvider = tasksViewProvider;
    }

    /**
     * Construction comes before member injection so that setupListeners finds the view already
     * stored.
     */
    @Override
    public OrderProgressPresenter get() {
        return MembersInjectors.injectMembers(
                orderProgressPresenterMembersInjector,
                new OrderProgressPresenter(
                        workUnitInteractorProvider.get(),
                        tasksViewProvider.get()));
    }

    public static Factory<OrderProgressPresenter> create(
            MembersInjector<OrderProgressPresenter> orderProgressPresenterMembersInjector,
            Provider<WorkUnitInteractor> workUnitInteractorProvider,
            Provider<OrderProgressContract.View> tasksViewProvider) {
        return new OrderProgressPresenter_Factory(
                orderProgressPresenterMembersInjector,
                workUnitInteractorProvider,
                tasksViewProvider);
    }
}
