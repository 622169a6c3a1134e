/*
 * Supplies an AroundInteractor to Dagger by passing the AroundInfoRepository from
 * logRepositoryProvider to the module's provideAroundInfoInteractor method; the module and
 * provider are held, not called, until get runs.
 */
package com.yz.ccdemo.ovu.di.modules;

import com.yz.ccdemo.ovu.framework.repository.interfaces.AroundInfoRepository;
import com.yz.ccdemo.ovu.interactor.interfaces.AroundInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideAroundInfoInteractorFactory implements Factory<AroundInteractor> {
  private final ApiModule module;

  private final Provider<AroundInfoRepository> logRepositoryProvider;

  public ApiModule_ProvideAroundInfoInteractorFactory(
      ApiModule module, Provider<AroundInfoRepository> logRepositoryProvider) {
    this.module = module;
    this.logRepositoryProvider = logRepositoryProvider;
  }

  /**
   * Each call asks the provider again and calls the module method again, so nothing is cached
   * here; a null result makes checkNotNull throw a NullPointerException with the message below.
   */
  @Override
  public AroundInteractor get() {
    return Preconditions.checkNotNull(
        module.provideAroundInfoInteractor(logRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Does the same as the constructor.
   */
  public static Factory<AroundInteractor> create(
      ApiModule module, Provider<AroundInfoRepository> logRepositoryProvider) {
    return new ApiModule_ProvideAroundInfoInteractorFactory(module, logRepositoryProvider);
  }
}
