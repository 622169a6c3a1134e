/*
 * Builds LoginPresenter instances for Dagger. Each get() asks the two providers for an interactor
 * and a view, constructs the presenter, then runs the members injector on it, so setupListeners
 * has run before the instance is returned. create is a static shortcut for the constructor.
 */
package com.yz.ccdemo.ovu.ui.activity.presenter;

import com.yz.ccdemo.ovu.interactor.interfaces.UserInfoInteractor;
import com.yz.ccdemo.ovu.ui.activity.contract.LoginContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  /**
   * Applied after construction; this is the step that links the view back to the presenter.
   */
  private final MembersInjector<LoginPresenter> loginPresenterMembersInjector;

  private final Provider<UserInfoInteractor> userInfoInteractorProvider;

  private final Provider<LoginContract.View> tasksViewProvider;

  public LoginPresenter_Factory(
      MembersInjector<LoginPresenter> loginPresenterMembersInjector,
      Provider<UserInfoInteractor> userInfoInteractorProvider,
      Provider<LoginContract.View> tasksViewProvider) {
    this.loginPresenterMembersInjector = loginPresenterMembersInjector;
    this.userInfoInteractorProvider = userInfoInteractorProvider;
    this.tasksViewProvider = tasksViewProvider;
  }

  @Override
  public LoginPresenter get() {
    // Both providers are asked on every call, so whether the interactor and the view are shared
    // depends on the providers and not on this factory.
    return MembersInjectors.injectMembers(
        loginPresenterMembersInjector,
        new LoginPresenter(userInfoInteractorProvider.get(), tasksViewProvider.get()));
  }

  public static Factory<LoginPresenter> create(
      MembersInjector<LoginPresenter> loginPresenterMembersInjector,
      Provider<UserInfoInteractor> userInfoInteractorProvider,
      Provider<LoginContract.View> tasksViewProvider) {
    return new LoginPresenter_Factory(
        loginPresenterMembersInjector, userInfoInteractorProvider, tasksViewProvider);
  }
}
