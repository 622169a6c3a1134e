/*
 * Builds AroundInfoRepositoryImpl instances for Dagger from a Provider of ApiService. create()
 * wraps the provider in a factory, and each get() call asks the provider for an ApiService and
 * constructs a new repository with it.
 */
package com.yz.ccdemo.ovu.framework.repository;

import com.yz.ccdemo.ovu.framework.rest.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AroundInfoRepositoryImpl_Factory implements Factory<AroundInfoRepositoryImpl> {
  private final Provider<ApiService> apiServiceProvider;

  public AroundInfoRepositoryImpl_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public AroundInfoRepositoryImpl get() {
    return new AroundInfoRepositoryImpl(apiServiceProvider.get());
  }

  public static Factory<AroundInfoRepositoryImpl> create(Provider<ApiService> apiServiceProvider) {
    return new AroundInfoRepositoryImpl_Factory(apiServiceProvider);
  }
}
