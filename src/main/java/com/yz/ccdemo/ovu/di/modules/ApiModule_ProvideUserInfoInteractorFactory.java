/*
 * Supplies a UserInfoInteractor on demand: get() pulls a UserInfoRepository from the injected
 * provider and passes it to the module's provideUserInfoInteractor method, failing fast if that
 * method returns null. Nothing is cached here, so each get() call repeats both steps.
 */
package com.yz.ccdemo.ovu.di.modules;

import com.yz.ccdemo.ovu.framework.repository.interfaces.UserInfoRepository;
import com.yz.ccdemo.ovu.interactor.interfaces.UserInfoInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideUserInfoInteractorFactory implements Factory<UserInfoInteractor> {
  private final ApiModule module;

  private final Provider<UserInfoRepository> userRepositoryProvider;

  public ApiModule_ProvideUserInfoInteractorFactory(
      ApiModule module, Provider<UserInfoRepository> userRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public UserInfoInteractor get() {
    // Preconditions.checkNotNull throws a NullPointerException with this message rather than
    // handing a null interactor to callers.
    return Preconditions.checkNotNull(
        module.provideUserInfoInteractor(userRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserInfoInteractor> create(
      ApiModule module, Provider<UserInfoRepository> userRepositoryProvider) {
    return new ApiModule_ProvideUserInfoInteractorFactory(module, userRepositoryProvider);
  }
}
