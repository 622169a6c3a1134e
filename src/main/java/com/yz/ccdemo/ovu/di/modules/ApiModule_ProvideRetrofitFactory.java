/*
 * Supplies a Retrofit instance to Dagger by passing an HttpUrl and an OkHttpClient, each from its
 * own provider, to the module's provideRetrofit method; nothing is called until get runs.
 */
package com.yz.ccdemo.ovu.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final ApiModule module;

  private final Provider<HttpUrl> httpUrlProvider;

  private final Provider<OkHttpClient> clientProvider;

  public ApiModule_ProvideRetrofitFactory(
      ApiModule module,
      Provider<HttpUrl> httpUrlProvider,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.httpUrlProvider = httpUrlProvider;
    this.clientProvider = clientProvider;
  }

  /**
   * Java evaluates arguments left to right, so the HttpUrl provider is asked before the client
   * provider on every call; a null Retrofit throws a NullPointerException with the message below.
   */
  @Override
  public Retrofit get() {
    return Preconditions.checkNotNull(
        module.provideRetrofit(httpUrlProvider.get(), clientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Does the same as the constructor, with the providers in the same order.
   */
  public static Factory<Retrofit> create(
      ApiModule module,
      Provider<HttpUrl> httpUrlProvider,
      Provider<OkHttpClient> clientProvider) {
    return new ApiModule_ProvideRetrofitFactory(module, httpUrlProvider, clientProvider);
  }
}
