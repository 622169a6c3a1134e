/*
 * Builds ScanDetailsPresenter instances for Dagger. get() pulls a WorkUnitInteractor and a view
 * from their providers, calls the constructor, and then runs the members injector, whose
 * setupListeners call gives the view this presenter before get() returns. The providers are read
 * again on every call, so they decide whether instances are shared. create() is the static way to
 * bundle the three dependencies.
 */
package com.yz.ccdemo.ovu.ui.fragment.presenters;

import com.yz.ccdemo.ovu.interactor.interfaces.WorkUnitInteractor;
import com.yz.ccdemo.ovu.ui.activity.contract.ScanDetailsContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ScanDetailsPresenter_Factory implements Factory<ScanDetailsPresenter> {
  private final MembersInjector<ScanDetailsPresenter> scanDetailsPresenterMembersInjector;

  private final Provider<WorkUnitInteractor> workUnitInteractorProvider;

  private final Provider<ScanDetailsContract.View> tasksViewProvider;

  public ScanDetailsPresenter_Factory(
      MembersInjector<ScanDetailsPresenter> scanDetailsPresenterMembersInjector,
      Provider<WorkUnitInteractor> workUnitInteractorProvider,
      Provider<ScanDetailsContract.View> tasksViewProvider) {
    this.scanDetailsPresenterMembersInjector = scanDetailsPresenterMembersInjector;
    this.workUnitInteractorProvider = workUnitInteractorProvider;
    this.tasksViewProvider = tasksViewProvider;
  }

  @Override
  public ScanDetailsPresenter get() {
    // The injector call returns its argument, so the result is the constructed presenter, now
    // already registered with its view.
    return MembersInjectors.injectMembers(
        scanDetailsPresenterMembersInjector,
        new ScanDetailsPresenter(workUnitInteractorProvider.get(), tasksViewProvider.get()));
  }

  public static Factory<ScanDetailsPresenter> create(
      MembersInjector<ScanDetailsPresenter> scanDetailsPresenterMembersInjector,
      Provider<WorkUnitInteractor> workUnitInteractorProvider,
      Provider<ScanDetailsContract.View> tasksViewProvider) {
    return new ScanDetailsPresenter_Factory(
        scanDetailsPresenterMembersInjector, workUnitInteractorProvider, tasksViewProvider);
  }
}
