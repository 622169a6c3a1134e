/*
 * Builds OverseePresenter instances for Dagger. get() takes a WorkUnitInteractor and a view from
 * their providers, constructs the presenter, and runs it through the members injector so that
 * setupListeners has already given the view its presenter when the object is returned. Every get()
 * call asks the providers again. create() is the static way to bundle the injector and both
 * providers.
 */
package com.yz.ccdemo.ovu.ui.fragment.presenters;

import com.yz.ccdemo.ovu.interactor.interfaces.WorkUnitInteractor;
import com.yz.ccdemo.ovu.ui.activity.contract.OverseeContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OverseePresenter_Factory implements Factory<OverseePresenter> {
  private final MembersInjector<OverseePresenter> overseePresenterMembersInjector;

  private final Provider<WorkUnitInteractor> workUnitInteractorProvider;

  private final Provider<OverseeContract.View> tasksViewProvider;

  public OverseePresenter_Factory(
      MembersInjector<OverseePresenter> overseePresenterMembersInjector,
      Provider<WorkUnitInteractor> workUnitInteractorProvider,
      Provider<OverseeContract.View> tasksViewProvider) {
    this.overseePresenterMembersInjector = overseePresenterMembersInjector;
    this.workUnitInteractorProvider = workUnitInteractorProvider;
    this.tasksViewProvider = tasksViewProvider;
  }

  @Override
  public OverseePresenter get() {
    // The wrapped call hands back the same instance after injecting it, so the caller receives a
    // presenter the view already knows.
    return MembersInjectors.injectMembers(
        overseePresenterMembersInjector,
        new OverseePresenter(workUnitInteractorProvider.get(), tasksViewProvider.get()));
  }

  public static Factory<OverseePresenter> create(
      MembersInjector<OverseePresenter> overseePresenterMembersInjector,
      Provider<WorkUnitInteractor> workUnitInteractorProvider,
      Provider<OverseeContract.View> tasksViewProvider) {
    return new OverseePresenter_Factory(
        overseePresenterMembersInjector, workUnitInteractorProvider, tasksViewProvider);
  }
}
