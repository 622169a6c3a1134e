/*
 * Dagger provider for the OkHttp Interceptor. Every get call runs ApiModule.provideInterceptor
 * anew and throws NullPointerException if it returns null.
 */
package com.yz.ccdemo.ovu.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class ApiModule_ProvideInterceptorFactory implements Factory<Interceptor> {
  private final ApiModule module;

  public ApiModule_ProvideInterceptorFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public Interceptor get() {
    return Preconditions.checkNotNull(
        module.provideInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static Factory<Interceptor> create(ApiModule module) {
    return new ApiModule_ProvideInterceptorFactory(module);
  }
}
