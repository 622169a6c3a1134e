/*
 * Dagger factory for TheMatterPresenter. Each get() builds a new presenter from the current
 * work-unit interactor and view providers. It then runs the members injector, so setupListeners
 * links the presenter to its view before the instance is returned.
 */
package com.yz.ccdemo.ovu.ui.activity.presenter;

import com.yz.ccdemo.ovu.interactor.interfaces.WorkUnitInteractor;
import com.yz.ccdemo.ovu.ui.activity.contract.TheMatterContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TheMatterPresenter_Factory implements Factory<TheMatterPresenter> {
  private final MembersInjector<TheMatterPresenter> theMatterPresenterMembersInjector;

  private final Provider<WorkUnitInteractor> workUnitInteractorProvider;

  private final Provider<TheMatterContract.View> tasksViewProvider;

  public TheMatterPresenter_Factory(
      MembersInjector<TheMatterPresenter> theMatterPresenterMembersInjector,
      Provider<WorkUnitInteractor> workUnitInteractorProvider,
      Provider<TheMatterContract.View> tasksViewProvider) {
    this.theMatterPresenterMembersInjector = theMatterPresenterMembersInjector;
    this.workUnitInteractorProvider = workUnitInteractorProvider;
    this.tasksViewProvider = tasksViewProvider;
  }

  @Override
  public TheMatterPresenter get() {
    // Construction must come before member injection: setupListeners passes this presenter to the
    // view, which should only see a fully constructed object.
    return MembersInjectors.injectMembers(
        theMatterPresenterMembersInjector,
        new TheMatterPresenter(workUnitInteractorProvider.get(), tasksViewProvider.get()));
  }

  /**
   * Stores the three arguments, unchecked, in a new factory.
   */
  public static Factory<TheMatterPresenter> create(
      MembersInjector<TheMatterPresenter> theMatterPresenterMembersInjector,
      Provider<WorkUnitInteractor> workUnitInteractorProvider,
      Provider<TheMatterContract.View> tasksViewProvider) {
    return new TheMatterPresenter_Factory(
        theMatterPresenterMembersInjector, workUnitInteractorProvider, tasksViewProvider);
  }
}
