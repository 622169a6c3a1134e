/*
 * Dagger factory that builds a WeekLyInfoRepositoryImpl from a Provider of ApiService. The
 * provider is captured once, and each get call asks it for an ApiService and passes it to the
 * repository constructor.
 */
package com.yz.ccdemo.ovu.framework.repository;

import com.yz.ccdemo.ovu.framework.rest.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeekLyInfoRepositoryImpl_Factory implements Factory<WeekLyInfoRepositoryImpl> {
  private final Provider<ApiService> apiServiceProvider;

  public WeekLyInfoRepositoryImpl_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public WeekLyInfoRepositoryImpl get() {
    // Each call returns a new repository, since the factory does not cache the instance it builds.
    return new WeekLyInfoRepositoryImpl(apiServiceProvider.get());
  }

  public static Factory<WeekLyInfoRepositoryImpl> create(Provider<ApiService> apiServiceProvider) {
    return new WeekLyInfoRepositoryImpl_Factory(apiServiceProvider);
  }
}
