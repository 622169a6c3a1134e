/*
 * Dagger factory for FireInfoRepositoryImpl, in which each get() call builds a new repository from
 * whatever ApiService the provider yields at that moment.
 */
package com.yz.ccdemo.ovu.framework.repository;

import com.yz.ccdemo.ovu.framework.rest.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FireInfoRepositoryImpl_Factory implements Factory<FireInfoRepositoryImpl> {
  private final Provider<ApiService> apiServiceProvider;

  public FireInfoRepositoryImpl_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public FireInfoRepositoryImpl get() {
    return new FireInfoRepositoryImpl(apiServiceProvider.get());
  }

  /**
   * Only wraps the provider, so no repository or ApiService is created until get() is called.
   */
  public static Factory<FireInfoRepositoryImpl> create(Provider<ApiService> apiServiceProvider) {
    return new FireInfoRepositoryImpl_Factory(apiServiceProvider);
  }
}
