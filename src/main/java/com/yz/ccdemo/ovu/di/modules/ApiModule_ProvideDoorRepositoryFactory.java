/*
 * Supplies a DoorInfoRepository to Dagger by passing the ApiService from apiServiceProvider to the
 * module's provideDoorRepository method; the module and provider are only held until get runs.
 */
package com.yz.ccdemo.ovu.di.modules;

import com.yz.ccdemo.ovu.framework.repository.interfaces.DoorInfoRepository;
import com.yz.ccdemo.ovu.framework.rest.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideDoorRepositoryFactory
    implements Factory<DoorInfoRepository> {
  private final ApiModule module;

  private final Provider<ApiService> apiServiceProvider;

  public ApiModule_ProvideDoorRepositoryFactory(
      ApiModule module, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Each call fetches the ApiService and calls the module anew, with no caching here; a null
   * repository throws a NullPointerException with the message below.
   */
  @Override
  public DoorInfoRepository get() {
    return Preconditions.checkNotNull(
        module.provideDoorRepository(apiServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Does the same as the constructor.
   */
  public static Factory<DoorInfoRepository> create(
      ApiModule module, Provider<ApiService> apiServiceProvider) {
    return new ApiModule_ProvideDoorRepositoryFactory(module, apiServiceProvider);
  }
}
