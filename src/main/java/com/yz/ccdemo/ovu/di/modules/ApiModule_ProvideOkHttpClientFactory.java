/*
 * Dagger provider for OkHttpClient. get takes an Interceptor from interceptorProvider and hands it
 * to ApiModule.provideOkHttpClient, throwing if the client is null. Each call builds through the
 * module again, so sharing one client depends on how this factory is wrapped.
 */
package com.yz.ccdemo.ovu.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class ApiModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final ApiModule module;

  private final Provider<Interceptor> interceptorProvider;

  public ApiModule_ProvideOkHttpClientFactory(
      ApiModule module, Provider<Interceptor> interceptorProvider) {
    this.module = module;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // interceptorProvider.get runs before the module method, so a failure in the interceptor
    // provider stops the client from being built.
    return Preconditions.checkNotNull(
        module.provideOkHttpClient(interceptorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(
      ApiModule module, Provider<Interceptor> interceptorProvider) {
    return new ApiModule_ProvideOkHttpClientFactory(module, interceptorProvider);
  }
}
