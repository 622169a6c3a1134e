/*
 * Dagger Factory for SignInAndLocationPresenter. get takes one UserInfoInteractor, one
 * WorkUnitInteractor and one view from their providers and passes them to the constructor in that
 * order. It then runs the members injector, so setupListeners has handed the presenter to its view
 * before get returns. create builds the factory from the injector and the same three providers.
 */
package com.yz.ccdemo.ovu.ui.activity.presenter;

import com.yz.ccdemo.ovu.interactor.interfaces.UserInfoInteractor;
import com.yz.ccdemo.ovu.interactor.interfaces.WorkUnitInteractor;
import com.yz.ccdemo.ovu.ui.activity.contract.SignInAndLocationContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SignInAndLocationPresenter_Factory implements Factory<SignInAndLocationPresenter> {
  private final MembersInjector<SignInAndLocationPresenter>
      signInAndLocationPresenterMembersInjector;

  private final Provider<UserInfoInteractor> userInfoInteractorProvider;

  private final Provider<WorkUnitInteractor> workUnitInteractorProvider;

  private final Provider<SignInAndLocationContract.View> tasksViewProvider;

  public SignInAndLocationPresenter_Factory(
      MembersInjector<SignInAndLocationPresenter> signInAndLocationPresenterMembersInjector,
      Provider<UserInfoInteractor> userInfoInteractorProvider,
      Provider<WorkUnitInteractor> workUnitInteractorProvider,
      Provider<SignInAndLocationContract.View> tasksViewProvider) {
    this.signInAndLocationPresenterMembersInjector = signInAndLocationPresenterMembersInjector;
    this.userInfoInteractorProvider = userInfoInteractorProvider;
    this.workUnitInteractorProvider = workUnitInteractorProvider;
    this.tasksViewProvider = tasksViewProvider;
  }

  @Override
  public SignInAndLocationPresenter get() {
    // A new presenter is built on every call. Injection runs after construction because
    // setupListeners reads the view the constructor stored.
    return MembersInjectors.injectMembers(
        signInAndLocationPresenterMembersInjector,
        new SignInAndLocationPresenter(
            userInfoInteractorProvider.get(),
            workUnitInteractorProvider.get(),
            tasksViewProvider.get()));
  }

  public static Factory<SignInAndLocationPresenter> create(
      MembersInjector<SignInAndLocationPresenter> signInAndLocationPresenterMembersInjector,
      Provider<UserInfoInteractor> userInfoInteractorProvider,
      Provider<WorkUnitInteractor> workUnitInteractorProvider,
      Provider<SignInAndLocationContract.View> tasksViewProvider) {
    return new SignInAndLocationPresenter_Factory(
        signInAndLocationPresenterMembersInjector,
        userInfoInteractorProvider,
        workUnitInteractorProvider,
        tasksViewProvider);
  }
}
