/*
 * Supplies a WorkUnitInteractor on demand: get() fetches a WorkUnitRepository from the injected
 * provider and passes it to the module's provideWorkUnitInteractor method. No instance is kept, so
 * every get() call fetches a repository and invokes the module method anew.
 */
package com.yz.ccdemo.ovu.di.modules;

import com.yz.ccdemo.ovu.framework.repository.interfaces.WorkUnitRepository;
import com.yz.ccdemo.ovu.interactor.interfaces.WorkUnitInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideWorkUnitInteractorFactory
    implements Factory<WorkUnitInteractor> {
  private final ApiModule module;

  private final Provider<WorkUnitRepository> workUnitRepositoryProvider;

  public ApiModule_ProvideWorkUnitInteractorFactory(
      ApiModule module, Provider<WorkUnitRepository> workUnitRepositoryProvider) {
    this.module = module;
    this.workUnitRepositoryProvider = workUnitRepositoryProvider;
  }

  @Override
  public WorkUnitInteractor get() {
    // A null result is rejected with a NullPointerException carrying this message, so callers
    // never receive null.
    return Preconditions.checkNotNull(
        module.provideWorkUnitInteractor(workUnitRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WorkUnitInteractor> create(
      ApiModule module, Provider<WorkUnitRepository> workUnitRepositoryProvider) {
    return new ApiModule_ProvideWorkUnitInteractorFactory(module, workUnitRepositoryProvider);
  }
}
