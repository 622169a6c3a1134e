/*
 * Builds OrderExecutePresenter instances for dagger. Each get() pulls a WorkUnitInteractor and an
 * OrderExecuteContract.View from their providers and constructs a new presenter. It then runs the
 * members injector, whose setupListeners call hands the presenter to the view before it is
 * returned. create() is a static shortcut to the constructor with the same three arguments.
 */
package com.yz.ccdemo.ovu.ui.activity.presenter;

import com.yz.ccdemo.ovu.interactor.interfaces.WorkUnitInteractor;
import com.yz.ccdemo.ovu.ui.activity.contract.OrderExecuteContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderExecutePresenter_Factory implements Factory<OrderExecutePresenter> {
  private final MembersInjector<OrderExecutePresenter> orderExecutePresenterMembersInjector;

  private final Provider<WorkUnitInteractor> workUnitInteractorProvider;

  private final Provider<OrderExecuteContract.View> tasksViewProvider;

  public OrderExecutePresenter_Factory(
      MembersInjector<OrderExecutePresenter> orderExecutePresenterMembersInjector,
      Provider<WorkUnitInteractor> workUnitInteractorProvider,
      Provider<OrderExecuteContract.View> tasksViewProvider) {
    this.orderExecutePresenterMembersInjector = orderExecutePresenterMembersInjector;
    this.workUnitInteractorProvider = workUnitInteractorProvider;
    this.tasksViewProvider = tasksViewProvider;
  }

  @Override
  public OrderExecutePresenter get() {
    // The constructor must run first, because setupListeners relies on the view it stored.
    return MembersInjectors.injectMembers(
        orderExecutePresenterMembersInjector,
        new OrderExecutePresenter(workUnitInteractorProvider.get(), tasksViewProvider.get()));
  }

  public static Factory<OrderExecutePresenter> create(
      MembersInjector<OrderExecutePresenter> orderExecutePresenterMembersInjector,
      Provider<WorkUnitInteractor> workUnitInteractorProvider,
      Provider<OrderExecuteContract.View> tasksViewProvider) {
    return new OrderExecutePresenter_Factory(
        orderExecutePresenterMembersInjector, workUnitInteractorProvider, tasksViewProvider);
  }
}
