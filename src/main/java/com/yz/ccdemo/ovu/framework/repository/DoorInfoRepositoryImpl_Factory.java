/*
 * Builds DoorInfoRepositoryImpl instances for Dagger from a Provider of ApiService. create() wraps
 * the provider in a factory, and each get() call asks the provider for an ApiService and
 * constructs a new repository with it.
 */
package com.yz.ccdemo.ovu.framework.repository;

import com.yz.ccdemo.ovu.framework.rest.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DoorInfoRepositoryImpl_Factory implements Factory<DoorInfoRepositoryImpl> {
  private final Provider<ApiService> apiServiceProvider;

  public DoorInfoRepositoryImpl_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public DoorInfoRepositoryImpl get() {
    return new DoorInfoRepositoryImpl(apiServiceProvider.get());
  }

  public static Factory<DoorInfoRepositoryImpl> create(Provider<ApiService> apiServiceProvider) {
    return new DoorInfoRepositoryImpl_Factory(apiServiceProvider);
  }
}
