package com.yz.ccdemo.ovu.di.components;

import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.di.modules.ApiModule;
import com.yz.ccdemo.ovu.framework.rest.ApiService;

import dagger.Component;

import javax.inject.Singleton;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Root Component of the Application (Singleton for global access)
 * Include ApiModule (especially OkHttpClient and Retrofit instance) for all subgraph injection
 */

@Singleton
@Component(modules = {ApiModule.class})
public interface ApiComponent {

    // Injection method to insert global object graph
    void inject(App app);

    // Expose to subgraphs
    HttpUrl provideBaseUrl();

    // Exposed so dependent graphs can reuse the same client instead of building their own.
    OkHttpClient provideOkHttpClient();

    Retrofit provideRetrofit();

    // Built from the Retrofit instance above, so it shares its base URL and client.
    ApiService provideApiService();

}
