/*
 * Supplies a FireInteractor to Dagger by passing the FireInfoRepository from
 * fireRepositoryProvider to the module's provideFireInfoInteractor method; the module and provider
 * are only held until get runs.
 */
package com.yz.ccdemo.ovu.di.modules;

import com.yz.ccdemo.ovu.framework.repository.interfaces.FireInfoRepository;
import com.yz.ccdemo.ovu.interactor.interfaces.FireInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideFireInfoInteractorFactory implements Factory<FireInteractor> {
  private final ApiModule module;

  private final Provider<FireInfoRepository> fireRepositoryProvider;

  public ApiModule_ProvideFireInfoInteractorFactory(
      ApiModule module, Provider<FireInfoRepository> fireRepositoryProvider) {
    this.module = module;
    this.fireRepositoryProvider = fireRepositoryProvider;
  }

  /**
   * Each call fetches a repository and calls the module anew, so nothing is cached here; a null
   * interactor throws a NullPointerException with the message below.
   */
  @Override
  public FireInteractor get() {
    return Preconditions.checkNotNull(
        module.provideFireInfoInteractor(fireRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Does the same as the constructor.
   */
  public static Factory<FireInteractor> create(
      ApiModule module, Provider<FireInfoRepository> fireRepositoryProvider) {
    return new ApiModule_ProvideFireInfoInteractorFactory(module, fireRepositoryProvider);
  }
}
