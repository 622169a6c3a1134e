/*
 * Dagger factory that builds a MsgRepositoryImpl from a Provider of ApiService. The provider is
 * stored once, and it is asked for an ApiService each time an instance is built.
 */
package com.yz.ccdemo.ovu.framework.repository;

import com.yz.ccdemo.ovu.framework.rest.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MsgRepositoryImpl_Factory implements Factory<MsgRepositoryImpl> {
  private final Provider<ApiService> apiServiceProvider;

  public MsgRepositoryImpl_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MsgRepositoryImpl get() {
    // Each call builds a new repository, so any sharing of instances depends on the component that
    // calls this.
    return new MsgRepositoryImpl(apiServiceProvider.get());
  }

  public static Factory<MsgRepositoryImpl> create(Provider<ApiService> apiServiceProvider) {
    return new MsgRepositoryImpl_Factory(apiServiceProvider);
  }
}
