/*
 * Dagger factory that creates a new LogInfoRepositoryImpl on every get(), taking the ApiService
 * from the provider at that moment. create() only wraps a given provider.
 */
package com.yz.ccdemo.ovu.framework.repository;

import com.yz.ccdemo.ovu.framework.rest.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A creator of {@link LogInfoRepositoryImpl}
 */
public final class LogInfoRepositoryImpl_Factory implements Factory<LogInfoRepositoryImpl> {
  private final Provider<ApiService> apiServiceProvider;

  public LogInfoRepositoryImpl_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LogInfoRepositoryImpl get() {
    // The provider is queried on each call, so a fresh instance is built every time.
    return new LogInfoRepositoryImpl(apiServiceProvider.get());
  }

  public static Factory<LogInfoRepositoryImpl> create(Provider<ApiService> apiServiceProvider) {
    return new LogInfoRepositoryImpl_Factory(apiServiceProvider);
  }
}
