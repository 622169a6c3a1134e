/*
 * Builds RepairOrderPresenter instances for the dependency graph. Each get() call pulls a
 * user-info interactor and a view from the providers and constructs the presenter. It then passes
 * the presenter through the members injector, whose setupListeners call registers it with the view
 * before it is handed out. The static create method wraps the three collaborators in a new
 * factory.
 */
package com.yz.ccdemo.ovu.ui.activity.presenter;

import com.yz.ccdemo.ovu.interactor.interfaces.UserInfoInteractor;
import com.yz.ccdemo.ovu.ui.activity.contract.RepairOrderContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RepairOrderPresenter_Factory implements Factory<RepairOrderPresenter> {
  private final MembersInjector<RepairOrderPresenter> repairOrderPresenterMembersInjector;

  private final Provider<UserInfoInteractor> userInfoInteractorProvider;

  private final Provider<RepairOrderContract.View> tasksViewProvider;

  public RepairOrderPresenter_Factory(
      MembersInjector<RepairOrderPresenter> repairOrderPresenterMembersInjector,
      Provider<UserInfoInteractor> userInfoInteractorProvider,
      Provider<RepairOrderContract.View> tasksViewProvider) {
    this.repairOrderPresenterMembersInjector = repairOrderPresenterMembersInjector;
    this.userInfoInteractorProvider = userInfoInteractorProvider;
    this.tasksViewProvider = tasksViewProvider;
  }

  @Override
  public RepairOrderPresenter get() {
    // Method injection runs after the constructor has stored the view, because setupListeners
    // calls setPresenter on that stored view. MembersInjectors.injectMembers returns the same
    // presenter it was given.
    return MembersInjectors.injectMembers(
        repairOrderPresenterMembersInjector,
        new RepairOrderPresenter(userInfoInteractorProvider.get(), tasksViewProvider.get()));
  }

  public static Factory<RepairOrderPresenter> create(
      MembersInjector<RepairOrderPresenter> repairOrderPresenterMembersInjector,
      Provider<UserInfoInteractor> userInfoInteractorProvider,
      Provider<RepairOrderContract.View> tasksViewProvider) {
    return new RepairOrderPresenter_Factory(
        repairOrderPresenterMembersInjector, userInfoInteractorProvider, tasksViewProvider);
  }
}
