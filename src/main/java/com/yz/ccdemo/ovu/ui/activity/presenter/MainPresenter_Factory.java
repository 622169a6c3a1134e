/*
 * Builds MainPresenter instances for Dagger. Each get() takes an interactor and a view from the
 * providers, constructs the presenter, and runs the members injector on it, so the view already
 * holds its presenter when the instance is returned. create only wraps the constructor.
 */
package com.yz.ccdemo.ovu.ui.activity.presenter;

import com.yz.ccdemo.ovu.interactor.interfaces.UserInfoInteractor;
import com.yz.ccdemo.ovu.ui.activity.contract.MainContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  /**
   * Run on each new presenter; its only job is the setupListeners call.
   */
  private final MembersInjector<MainPresenter> mainPresenterMembersInjector;

  private final Provider<UserInfoInteractor> userInfoInteractorProvider;

  private final Provider<MainContract.View> tasksViewProvider;

  public MainPresenter_Factory(
      MembersInjector<MainPresenter> mainPresenterMembersInjector,
      Provider<UserInfoInteractor> userInfoInteractorProvider,
      Provider<MainContract.View> tasksViewProvider) {
    this.mainPresenterMembersInjector = mainPresenterMembersInjector;
    this.userInfoInteractorProvider = userInfoInteractorProvider;
    this.tasksViewProvider = tasksViewProvider;
  }

  @Override
  public MainPresenter get() {
    // Both providers are asked on each call, so sharing of the interactor and view is decided by
    // them and not by this factory.
    return MembersInjectors.injectMembers(
        mainPresenterMembersInjector,
        new MainPresenter(userInfoInteractorProvider.get(), tasksViewProvider.get()));
  }

  public static Factory<MainPresenter> create(
      MembersInjector<MainPresenter> mainPresenterMembersInjector,
      Provider<UserInfoInteractor> userInfoInteractorProvider,
      Provider<MainContract.View> tasksViewProvider) {
    return new MainPresenter_Factory(
        mainPresenterMembersInjector, userInfoInteractorProvider, tasksViewProvider);
  }
}
