/*
 * Creates WorkTypePresenter instances for Dagger. get() reads a WorkUnitInteractor and a work-type
 * view from their providers and passes them to the constructor. It then runs the stored members
 * injector on the new object. Each call reads the providers again and returns a new presenter.
 */
package com.yz.ccdemo.ovu.ui.activity.presenter;

import com.yz.ccdemo.ovu.interactor.interfaces.WorkUnitInteractor;
import com.yz.ccdemo.ovu.ui.activity.contract.WorkTypeContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WorkTypePresenter_Factory implements Factory<WorkTypePresenter> {
  private final MembersInjector<WorkTypePresenter> workTypePresenterMembersInjector;

  private final Provider<WorkUnitInteractor> workUnitInteractorProvider;

  private final Provider<WorkTypeContract.View> tasksViewProvider;

  public WorkTypePresenter_Factory(
      MembersInjector<WorkTypePresenter> workTypePresenterMembersInjector,
      Provider<WorkUnitInteractor> workUnitInteractorProvider,
      Provider<WorkTypeContract.View> tasksViewProvider) {
    this.workTypePresenterMembersInjector = workTypePresenterMembersInjector;
    this.workUnitInteractorProvider = workUnitInteractorProvider;
    this.tasksViewProvider = tasksViewProvider;
  }

  @Override
  public WorkTypePresenter get() {
    // Member injection happens only on the fully constructed object, so injected methods see both
    // fields set.
    return MembersInjectors.injectMembers(
        workTypePresenterMembersInjector,
        new WorkTypePresenter(workUnitInteractorProvider.get(), tasksViewProvider.get()));
  }

  /**
   * Static entry point equivalent to the constructor; no provider is read until get().
   */
  public static Factory<WorkTypePresenter> create(
      MembersInjector<WorkTypePresenter> workTypePresenterMembersInjector,
      Provider<WorkUnitInteractor> workUnitInteractorProvider,
      Provider<WorkTypeContract.View> tasksViewProvider) {
    return new WorkTypePresenter_Factory(
        workTypePresenterMembersInjector, workUnitInteractorProvider, tasksViewProvider);
  }
}
