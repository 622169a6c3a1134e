/*
 * A Dagger factory that builds UserInfoInteractorImpl from a repository Provider. Each get()
 * constructs a fresh interactor and asks the provider for a repository at that moment.
 */
package com.yz.ccdemo.ovu.interactor;

import com.yz.ccdemo.ovu.framework.repository.interfaces.UserInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserInfoInteractorImpl_Factory implements Factory<UserInfoInteractorImpl> {
  private final Provider<UserInfoRepository> userRepositoryProvider;

  public UserInfoInteractorImpl_Factory(Provider<UserInfoRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public UserInfoInteractorImpl get() {
    return new UserInfoInteractorImpl(userRepositoryProvider.get());
  }

  /**
   * Equivalent to calling the constructor, but returned typed as the Factory interface.
   */
  public static Factory<UserInfoInteractorImpl> create(
      Provider<UserInfoRepository> userRepositoryProvider) {
    return new UserInfoInteractorImpl_Factory(userRepositoryProvider);
  }
}
