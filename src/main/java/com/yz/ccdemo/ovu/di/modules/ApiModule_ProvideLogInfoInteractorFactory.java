/*
 * Supplies a LogInteractor to Dagger by passing the LogInfoRepository from logRepositoryProvider
 * to the module's provideLogInfoInteractor method; the module and provider are only held until get
 * runs.
 */
package com.yz.ccdemo.ovu.di.modules;

import com.yz.ccdemo.ovu.framework.repository.interfaces.LogInfoRepository;
import com.yz.ccdemo.ovu.interactor.interfaces.LogInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideLogInfoInteractorFactory implements Factory<LogInteractor> {
  private final ApiModule module;

  private final Provider<LogInfoRepository> logRepositoryProvider;

  public ApiModule_ProvideLogInfoInteractorFactory(
      ApiModule module, Provider<LogInfoRepository> logRepositoryProvider) {
    this.module = module;
    this.logRepositoryProvider = logRepositoryProvider;
  }

  /**
   * Each call fetches a repository and calls the module anew, so nothing is cached here; a null
   * interactor throws a NullPointerException with the message below.
   */
  @Override
  public LogInteractor get() {
    return Preconditions.checkNotNull(
        module.provideLogInfoInteractor(logRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Does the same as the constructor.
   */
  public static Factory<LogInteractor> create(
      ApiModule module, Provider<LogInfoRepository> logRepositoryProvider) {
    return new ApiModule_ProvideLogInfoInteractorFactory(module, logRepositoryProvider);
  }
}
