/*
 * Dagger factory that builds a UserInfoRepositoryImpl from a Provider of ApiService. The provider
 * is stored at construction and queried on each get, so every instance receives whatever
 * ApiService the provider supplies at that moment.
 */
package com.yz.ccdemo.ovu.framework.repository;

import com.yz.ccdemo.ovu.framework.rest.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserInfoRepositoryImpl_Factory implements Factory<UserInfoRepositoryImpl> {
  private final Provider<ApiService> apiServiceProvider;

  public UserInfoRepositoryImpl_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public UserInfoRepositoryImpl get() {
    // A new repository is built per call, and its sp field starts as null until login runs.
    return new UserInfoRepositoryImpl(apiServiceProvider.get());
  }

  public static Factory<UserInfoRepositoryImpl> create(Provider<ApiService> apiServiceProvider) {
    return new UserInfoRepositoryImpl_Factory(apiServiceProvider);
  }
}
