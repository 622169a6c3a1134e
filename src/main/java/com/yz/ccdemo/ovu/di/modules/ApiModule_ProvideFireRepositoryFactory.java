/*
 * Supplies a FireInfoRepository to Dagger by passing the ApiService from apiServiceProvider to the
 * module's provideFireRepository method; the module and provider are only held until get runs.
 */
package com.yz.ccdemo.ovu.di.modules;

import com.yz.ccdemo.ovu.framework.repository.interfaces.FireInfoRepository;
import com.yz.ccdemo.ovu.framework.rest.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideFireRepositoryFactory
    implements Factory<FireInfoRepository> {
  private final ApiModule module;

  private final Provider<ApiService> apiServiceProvider;

  public ApiModule_ProvideFireRepositoryFactory(
      ApiModule module, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Each call fetches the ApiService and calls the module anew, with no caching here; a null
   * repository throws a NullPointerException with the message below.
   */
  @Override
  public FireInfoRepository get() {
    return Preconditions.checkNotNull(
        module.provideFireRepository(apiServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Does the same as the constructor.
   */
  public static Factory<FireInfoRepository> create(
      ApiModule module, Provider<ApiService> apiServiceProvider) {
    return new ApiModule_ProvideFireRepositoryFactory(module, apiServiceProvider);
  }
}
