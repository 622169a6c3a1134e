/*
 * Builds SignInHistoryPresenter instances for Dagger. Each get() takes a fresh UserInfoInteractor
 * and view from their providers and calls the constructor. It then passes the new object through
 * the members injector, which runs the presenter's injected method before the presenter is
 * returned. The factory holds only the three collaborators given to it and caches no presenter.
 */
package com.yz.ccdemo.ovu.ui.activity.presenter;

import com.yz.ccdemo.ovu.interactor.interfaces.UserInfoInteractor;
import com.yz.ccdemo.ovu.ui.activity.contract.SignInHistoryContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SignInHistoryPresenter_Factory implements Factory<SignInHistoryPresenter> {
  private final MembersInjector<SignInHistoryPresenter> signInHistoryPresenterMembersInjector;

  private final Provider<UserInfoInteractor> userInfoInteractorProvider;

  private final Provider<SignInHistoryContract.View> tasksViewProvider;

  public SignInHistoryPresenter_Factory(
      MembersInjector<SignInHistoryPresenter> signInHistoryPresenterMembersInjector,
      Provider<UserInfoInteractor> userInfoInteractorProvider,
      Provider<SignInHistoryContract.View> tasksViewProvider) {
    this.signInHistoryPresenterMembersInjector = signInHistoryPresenterMembersInjector;
    this.userInfoInteractorProvider = userInfoInteractorProvider;
    this.tasksViewProvider = tasksViewProvider;
  }

  @Override
  public SignInHistoryPresenter get() {
    // Order matters here: the constructor receives both providers' values first, and only then
    // does the members injector act on the finished object.
    return MembersInjectors.injectMembers(
        signInHistoryPresenterMembersInjector,
        new SignInHistoryPresenter(userInfoInteractorProvider.get(), tasksViewProvider.get()));
  }

  /**
   * Static entry that wires the three arguments into a new factory; nothing is checked here, so
   * null arguments are not rejected at this point.
   */
  public static Factory<SignInHistoryPresenter> create(
      MembersInjector<SignInHistoryPresenter> signInHistoryPresenterMembersInjector,
      Provider<UserInfoInteractor> userInfoInteractorProvider,
      Provider<SignInHistoryContract.View> tasksViewProvider) {
    return new SignInHistoryPresenter_Factory(
        signInHistoryPresenterMembersInjector, userInfoInteractorProvider, tasksViewProvider);
  }
}
