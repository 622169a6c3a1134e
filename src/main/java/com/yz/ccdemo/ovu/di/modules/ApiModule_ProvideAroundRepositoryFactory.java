/*
 * Supplies an AroundInfoRepository to Dagger by passing the ApiService from apiServiceProvider to
 * the module's provideAroundRepository method; the module and provider are only held until get
 * runs.
 */
package com.yz.ccdemo.ovu.di.modules;

import com.yz.ccdemo.ovu.framework.repository.interfaces.AroundInfoRepository;
import com.yz.ccdemo.ovu.framework.rest.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideAroundRepositoryFactory
    implements Factory<AroundInfoRepository> {
  private final ApiModule module;

  private final Provider<ApiService> apiServiceProvider;

  public ApiModule_ProvideAroundRepositoryFactory(
      ApiModule module, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Each call fetches the ApiService and calls the module anew, with no caching here; a null
   * repository throws a NullPointerException carrying the message below.
   */
  @Override
  public AroundInfoRepository get() {
    return Preconditions.checkNotNull(
        module.provideAroundRepository(apiServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Does the same as the constructor.
   */
  public static Factory<AroundInfoRepository> create(
      ApiModule module, Provider<ApiService> apiServiceProvider) {
    return new ApiModule_ProvideAroundRepositoryFactory(module, apiServiceProvider);
  }
}
