/*
 * Supplies a DoorInteractor to Dagger by passing the DoorInfoRepository from logRepositoryProvider
 * to the module's provideDoorInfoInteractor method; the module and provider are only held until
 * get runs.
 */
package com.yz.ccdemo.ovu.di.modules;

import com.yz.ccdemo.ovu.framework.repository.interfaces.DoorInfoRepository;
import com.yz.ccdemo.ovu.interactor.interfaces.DoorInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideDoorInfoInteractorFactory implements Factory<DoorInteractor> {
  private final ApiModule module;

  private final Provider<DoorInfoRepository> logRepositoryProvider;

  public ApiModule_ProvideDoorInfoInteractorFactory(
      ApiModule module, Provider<DoorInfoRepository> logRepositoryProvider) {
    this.module = module;
    this.logRepositoryProvider = logRepositoryProvider;
  }

  /**
   * Each call fetches a repository and calls the module anew, so no instance is cached here; a
   * null interactor throws a NullPointerException with the message below.
   */
  @Override
  public DoorInteractor get() {
    return Preconditions.checkNotNull(
        module.provideDoorInfoInteractor(logRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Does the same as the constructor.
   */
  public static Factory<DoorInteractor> create(
      ApiModule module, Provider<DoorInfoRepository> logRepositoryProvider) {
    return new ApiModule_ProvideDoorInfoInteractorFactory(module, logRepositoryProvider);
  }
}
