/*
 * Implements ApiComponent by wiring Dagger providers. The builder supplies an ApiModule,
 * initialize sets one cached provider per binding, and each provide method reads its provider. The
 * interceptor feeds the OkHttpClient, the base URL and client feed Retrofit, and Retrofit feeds
 * ApiService, each built at most once per component on first request.
 */
package com.yz.ccdemo.ovu.di.components;

import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.di.modules.ApiModule;
import com.yz.ccdemo.ovu.di.modules.ApiModule_ProvideApiServiceFactory;
import com.yz.ccdemo.ovu.di.modules.ApiModule_ProvideBaseUrlFactory;
import com.yz.ccdemo.ovu.di.modules.ApiModule_ProvideInterceptorFactory;
import com.yz.ccdemo.ovu.di.modules.ApiModule_ProvideOkHttpClientFactory;
import com.yz.ccdemo.ovu.di.modules.ApiModule_ProvideRetrofitFactory;
import com.yz.ccdemo.ovu.framework.rest.ApiService;

import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerApiComponent implements ApiComponent {
  private Provider<HttpUrl> provideBaseUrlProvider;

  private Provider<Interceptor> provideInterceptorProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<ApiService> provideApiServiceProvider;

  private DaggerApiComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static ApiComponent create() {
    return builder().build();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck wraps each factory so that its first get creates the value and later gets, from
    // any thread, return that same instance.
    this.provideBaseUrlProvider =
        DoubleCheck.provider(ApiModule_ProvideBaseUrlFactory.create(builder.apiModule));

    this.provideInterceptorProvider =
        DoubleCheck.provider(ApiModule_ProvideInterceptorFactory.create(builder.apiModule));

    // Providers are assigned in dependency order; moving this above the interceptor assignment
    // would hand the factory a null provider.
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            ApiModule_ProvideOkHttpClientFactory.create(
                builder.apiModule, provideInterceptorProvider));

    // Retrofit depends on both the base URL and client providers, so both must already be set at
    // this point.
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            ApiModule_ProvideRetrofitFactory.create(
                builder.apiModule, provideBaseUrlProvider, provideOkHttpClientProvider));

    this.provideApiServiceProvider =
        DoubleCheck.provider(
            ApiModule_ProvideApiServiceFactory.create(builder.apiModule, provideRetrofitProvider));
  }

  @Override
  public void inject(App app) {
    // No fields are injected into App; the call does nothing.
    MembersInjectors.<App>noOp().injectMembers(app);
  }

  @Override
  public HttpUrl provideBaseUrl() {
    return provideBaseUrlProvider.get();
  }

  @Override
  public OkHttpClient provideOkHttpClient() {
    return provideOkHttpClientProvider.get();
  }

  @Override
  public Retrofit provideRetrofit() {
    return provideRetrofitProvider.get();
  }

  @Override
  public ApiService provideApiService() {
    return provideApiServiceProvider.get();
  }

  public static final class Builder {
    private ApiModule apiModule;

    private Builder() {}

    public ApiComponent build() {
      // Without an explicit module the builder falls back to a new ApiModule.
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      return new DaggerApiComponent(this);
    }

    public Builder apiModule(ApiModule apiModule) {
      // Passing null here throws at once rather than at build time.
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }
  }
}
