/*
 * Dagger provider for the base HttpUrl. Each get call runs ApiModule.provideBaseUrl again, with no
 * caching here, and throws on a null result.
 */
package com.yz.ccdemo.ovu.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.HttpUrl;

public final class ApiModule_ProvideBaseUrlFactory implements Factory<HttpUrl> {
  private final ApiModule module;

  public ApiModule_ProvideBaseUrlFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public HttpUrl get() {
    return Preconditions.checkNotNull(
        module.provideBaseUrl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static Factory<HttpUrl> create(ApiModule module) {
    return new ApiModule_ProvideBaseUrlFactory(module);
  }
}
