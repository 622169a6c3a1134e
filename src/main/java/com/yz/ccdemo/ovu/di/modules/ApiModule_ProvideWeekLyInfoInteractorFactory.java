/*
 * Supplies a WeekLyInteractor on demand: get() fetches a WeekLyInfoRepository from the injected
 * provider and passes it to the module's provideWeekLyInfoInteractor method. No instance is kept,
 * so every get() call fetches a repository and invokes the module method anew.
 */
package com.yz.ccdemo.ovu.di.modules;

import com.yz.ccdemo.ovu.framework.repository.interfaces.WeekLyInfoRepository;
import com.yz.ccdemo.ovu.interactor.interfaces.WeekLyInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideWeekLyInfoInteractorFactory
    implements Factory<WeekLyInteractor> {
  private final ApiModule module;

  private final Provider<WeekLyInfoRepository> weekLyRepositoryProvider;

  public ApiModule_ProvideWeekLyInfoInteractorFactory(
      ApiModule module, Provider<WeekLyInfoRepository> weekLyRepositoryProvider) {
    this.module = module;
    this.weekLyRepositoryProvider = weekLyRepositoryProvider;
  }

  @Override
  public WeekLyInteractor get() {
    // A null result is rejected with a NullPointerException carrying this message, so callers
    // never receive null.
    return Preconditions.checkNotNull(
        module.provideWeekLyInfoInteractor(weekLyRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WeekLyInteractor> create(
      ApiModule module, Provider<WeekLyInfoRepository> weekLyRepositoryProvider) {
    return new ApiModule_ProvideWeekLyInfoInteractorFactory(module, weekLyRepositoryProvider);
  }
}
