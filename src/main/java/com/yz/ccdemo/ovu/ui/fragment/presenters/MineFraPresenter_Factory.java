/*
 * Builds MineFraPresenter instances for Dagger. get() asks each provider for a repository and a
 * view, calls the two-argument constructor, and then passes the new object through the members
 * injector, which runs setupListeners before the instance is returned. The providers are read
 * again on every get() call, so they decide whether instances are shared. create() is the static
 * way to wrap the three dependencies.
 */
package com.yz.ccdemo.ovu.ui.fragment.presenters;

import com.yz.ccdemo.ovu.framework.repository.interfaces.UserInfoRepository;
import com.yz.ccdemo.ovu.ui.fragment.contracts.MineFraContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MineFraPresenter_Factory implements Factory<MineFraPresenter> {
  private final MembersInjector<MineFraPresenter> mineFraPresenterMembersInjector;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<MineFraContract.View> tasksViewProvider;

  public MineFraPresenter_Factory(
      MembersInjector<MineFraPresenter> mineFraPresenterMembersInjector,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<MineFraContract.View> tasksViewProvider) {
    this.mineFraPresenterMembersInjector = mineFraPresenterMembersInjector;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.tasksViewProvider = tasksViewProvider;
  }

  @Override
  public MineFraPresenter get() {
    // MembersInjectors.injectMembers returns the instance it was given, so the view already holds
    // this presenter when get() returns.
    return MembersInjectors.injectMembers(
        mineFraPresenterMembersInjector,
        new MineFraPresenter(userInfoRepositoryProvider.get(), tasksViewProvider.get()));
  }

  public static Factory<MineFraPresenter> create(
      MembersInjector<MineFraPresenter> mineFraPresenterMembersInjector,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<MineFraContract.View> tasksViewProvider) {
    return new MineFraPresenter_Factory(
        mineFraPresenterMembersInjector, userInfoRepositoryProvider, tasksViewProvider);
  }
}
