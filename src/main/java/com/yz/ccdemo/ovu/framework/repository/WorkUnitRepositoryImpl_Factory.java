/*
 * Dagger factory for WorkUnitRepositoryImpl: each get() builds a new instance with the ApiService
 * its provider returns at that moment, and nothing is cached here; create() simply wraps a
 * provider in a new factory.
 */
package com.yz.ccdemo.ovu.framework.repository;

import com.yz.ccdemo.ovu.framework.rest.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkUnitRepositoryImpl_Factory implements Factory<WorkUnitRepositoryImpl> {
  private final Provider<ApiService> apiServiceProvider;

  public WorkUnitRepositoryImpl_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public WorkUnitRepositoryImpl get() {
    return new WorkUnitRepositoryImpl(apiServiceProvider.get());
  }

  public static Factory<WorkUnitRepositoryImpl> create(Provider<ApiService> apiServiceProvider) {
    return new WorkUnitRepositoryImpl_Factory(apiServiceProvider);
  }
}
