/*
 * Builds SelectMatterHousePresenter instances for the dependency graph. Each get() call pulls a
 * user-info interactor and a view from the providers and constructs the presenter. It then applies
 * the members injector, so setupListeners has registered the presenter with the view before it is
 * returned. The static create method wraps the three collaborators in a new factory.
 */
package com.yz.ccdemo.ovu.ui.activity.presenter;

import com.yz.ccdemo.ovu.interactor.interfaces.UserInfoInteractor;
import com.yz.ccdemo.ovu.ui.activity.contract.SelectMatterHouseContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SelectMatterHousePresenter_Factory implements Factory<SelectMatterHousePresenter> {
  private final MembersInjector<SelectMatterHousePresenter> selectMatterHousePresenterMembersInjector;

  private final Provider<UserInfoInteractor> userInfoInteractorProvider;

  private final Provider<SelectMatterHouseContract.View> tasksViewProvider;

  public SelectMatterHousePresenter_Factory(
      MembersInjector<SelectMatterHousePresenter> selectMatterHousePresenterMembersInjector,
      Provider<UserInfoInteractor> userInfoInteractorProvider,
      Provider<SelectMatterHouseContract.View> tasksViewProvider) {
    this.selectMatterHousePresenterMembersInjector = selectMatterHousePresenterMembersInjector;
    this.userInfoInteractorProvider = userInfoInteractorProvider;
    this.tasksViewProvider = tasksViewProvider;
  }

  @Override
  public SelectMatterHousePresenter get() {
    // The order matters: setupListeners calls setPresenter on the view the constructor stored, so
    // injection can only follow construction. MembersInjectors.injectMembers returns the same
    // instance it received.
    return MembersInjectors.injectMembers(
        selectMatterHousePresenterMembersInjector,
        new SelectMatterHousePresenter(userInfoInteractorProvider.get(), tasksViewProvider.get()));
  }

  public static Factory<SelectMatterHousePresenter> create(
      MembersInjector<SelectMatterHousePresenter> selectMatterHousePresenterMembersInjector,
      Provider<UserInfoInteractor> userInfoInteractorProvider,
      Provider<SelectMatterHouseContract.View> tasksViewProvider) {
    return new SelectMatterHousePresenter_Factory(
        selectMatterHousePresenterMembersInjector, userInfoInteractorProvider, tasksViewProvider);
  }
}
