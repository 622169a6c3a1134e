/*
 * Builds NavigationPresenter instances for Dagger. Each get() asks the providers for an interactor
 * and a view, constructs the presenter, then applies the members injector, so setupListeners has
 * linked the view to the presenter before it is returned. create is a static shortcut for the
 * constructor.
 */
package com.yz.ccdemo.ovu.ui.activity.presenter;

import com.yz.ccdemo.ovu.interactor.interfaces.UserInfoInteractor;
import com.yz.ccdemo.ovu.ui.activity.contract.NavigationContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NavigationPresenter_Factory implements Factory<NavigationPresenter> {
  /**
   * Applied to each new presenter; it performs the setupListeners call.
   */
  private final MembersInjector<NavigationPresenter> navigationPresenterMembersInjector;

  private final Provider<UserInfoInteractor> userInfoInteractorProvider;

  private final Provider<NavigationContract.View> tasksViewProvider;

  public NavigationPresenter_Factory(
      MembersInjector<NavigationPresenter> navigationPresenterMembersInjector,
      Provider<UserInfoInteractor> userInfoInteractorProvider,
      Provider<NavigationContract.View> tasksViewProvider) {
    this.navigationPresenterMembersInjector = navigationPresenterMembersInjector;
    this.userInfoInteractorProvider = userInfoInteractorProvider;
    this.tasksViewProvider = tasksViewProvider;
  }

  @Override
  public NavigationPresenter get() {
    // Providers are asked on every call, so whether the interactor and view are shared is up to
    // the providers.
    return MembersInjectors.injectMembers(
        navigationPresenterMembersInjector,
        new NavigationPresenter(userInfoInteractorProvider.get(), tasksViewProvider.get()));
  }

  public static Factory<NavigationPresenter> create(
      MembersInjector<NavigationPresenter> navigationPresenterMembersInjector,
      Provider<UserInfoInteractor> userInfoInteractorProvider,
      Provider<NavigationContract.View> tasksViewProvider) {
    return new NavigationPresenter_Factory(
        navigationPresenterMembersInjector, userInfoInteractorProvider, tasksViewProvider);
  }
}
