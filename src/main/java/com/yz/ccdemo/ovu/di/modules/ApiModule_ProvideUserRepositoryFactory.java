/*
 * Supplies a UserInfoRepository on demand by taking an ApiService from its provider and handing it
 * to the module's provideUserRepository method. Each get() call asks the provider and the module
 * again, because this class stores no result.
 */
package com.yz.ccdemo.ovu.di.modules;

import com.yz.ccdemo.ovu.framework.repository.interfaces.UserInfoRepository;
import com.yz.ccdemo.ovu.framework.rest.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideUserRepositoryFactory implements Factory<UserInfoRepository> {
  private final ApiModule module;

  private final Provider<ApiService> apiServiceProvider;

  public ApiModule_ProvideUserRepositoryFactory(
      ApiModule module, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public UserInfoRepository get() {
    // A null from the module method becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideUserRepository(apiServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserInfoRepository> create(
      ApiModule module, Provider<ApiService> apiServiceProvider) {
    return new ApiModule_ProvideUserRepositoryFactory(module, apiServiceProvider);
  }
}
