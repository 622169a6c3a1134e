/*
 * Dagger factory that builds a new WorkUnitInteractorImpl on each get(), taking its
 * WorkUnitRepository from the provider at that moment.
 */
package com.yz.ccdemo.ovu.interactor;

import com.yz.ccdemo.ovu.framework.repository.interfaces.WorkUnitRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkUnitInteractorImpl_Factory implements Factory<WorkUnitInteractorImpl> {
  private final Provider<WorkUnitRepository> workUnitRepositoryProvider;

  public WorkUnitInteractorImpl_Factory(
      Provider<WorkUnitRepository> workUnitRepositoryProvider) {
    this.workUnitRepositoryProvider = workUnitRepositoryProvider;
  }

  @Override
  public WorkUnitInteractorImpl get() {
    // Nothing is cached here, so each call asks the provider again and returns a separate
    // instance.
    return new WorkUnitInteractorImpl(workUnitRepositoryProvider.get());
  }

  /**
   * Static entry point that wraps the provider in a new factory.
   */
  public static Factory<WorkUnitInteractorImpl> create(
      Provider<WorkUnitRepository> workUnitRepositoryProvider) {
    return new WorkUnitInteractorImpl_Factory(workUnitRepositoryProvider);
  }
}
