/*
 * Supplies a WeekLyInfoRepository on demand by passing an ApiService from its provider to the
 * module's provideWeekLyRepository method. The result is not stored, so repeated get() calls
 * repeat both the lookup and the module call.
 */
package com.yz.ccdemo.ovu.di.modules;

import com.yz.ccdemo.ovu.framework.repository.interfaces.WeekLyInfoRepository;
import com.yz.ccdemo.ovu.framework.rest.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideWeekLyRepositoryFactory
    implements Factory<WeekLyInfoRepository> {
  private final ApiModule module;

  private final Provider<ApiService> apiServiceProvider;

  public ApiModule_ProvideWeekLyRepositoryFactory(
      ApiModule module, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public WeekLyInfoRepository get() {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.provideWeekLyRepository(apiServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WeekLyInfoRepository> create(
      ApiModule module, Provider<ApiService> apiServiceProvider) {
    return new ApiModule_ProvideWeekLyRepositoryFactory(module, apiServiceProvider);
  }
}
