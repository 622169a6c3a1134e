/*
 * Builds the app's one HTTP stack for Dagger, and the chain of data-access objects that sits on
 * top of it. An OkHttpClient feeds one Retrofit instance. The client carries a host-rewriting and
 * token interceptor, a cache-control interceptor, a 10 MB disk cache and Stetho. Every repository
 * shares the ApiService that Retrofit generates, and each interactor wraps exactly one repository.
 * The "ovu.server" system property sets both the Retrofit base URL and the host that every
 * outgoing request is redirected to.
 */
package com.yz.ccdemo.ovu.di.modules;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.session.Session;
import com.yz.ccdemo.ovu.framework.repository.AroundInfoRepositoryImpl;
import com.yz.ccdemo.ovu.framework.repository.DoorInfoRepositoryImpl;
import com.yz.ccdemo.ovu.framework.repository.FireInfoRepositoryImpl;
import com.yz.ccdemo.ovu.framework.repository.LogInfoRepositoryImpl;
import com.yz.ccdemo.ovu.framework.repository.MsgRepositoryImpl;
import com.yz.ccdemo.ovu.framework.repository.UserInfoRepositoryImpl;
import com.yz.ccdemo.ovu.framework.repository.WeekLyInfoRepositoryImpl;
import com.yz.ccdemo.ovu.framework.repository.WorkUnitRepositoryImpl;
import com.yz.ccdemo.ovu.framework.repository.interfaces.AroundInfoRepository;
import com.yz.ccdemo.ovu.framework.repository.interfaces.DoorInfoRepository;
import com.yz.ccdemo.ovu.framework.repository.interfaces.FireInfoRepository;
import com.yz.ccdemo.ovu.framework.repository.interfaces.LogInfoRepository;
import com.yz.ccdemo.ovu.framework.repository.interfaces.MsgRepository;
import com.yz.ccdemo.ovu.framework.repository.interfaces.UserInfoRepository;
import com.yz.ccdemo.ovu.framework.repository.interfaces.WeekLyInfoRepository;
import com.yz.ccdemo.ovu.framework.repository.interfaces.WorkUnitRepository;
import com.yz.ccdemo.ovu.framework.rest.ApiService;
import com.yz.ccdemo.ovu.interactor.AroundInfoInteractoryImpl;
import com.yz.ccdemo.ovu.interactor.DoorInteractorImpl;
import com.yz.ccdemo.ovu.interactor.FireInfoInteractorImpl;
import com.yz.ccdemo.ovu.interactor.LogInfoInteractorImpl;
import com.yz.ccdemo.ovu.interactor.MsgInteractorImpl;
import com.yz.ccdemo.ovu.interactor.UserInfoInteractorImpl;
import com.yz.ccdemo.ovu.interactor.WeekLyInfoInteractorImpl;
import com.yz.ccdemo.ovu.interactor.WorkUnitInteractorImpl;
import com.yz.ccdemo.ovu.interactor.interfaces.AroundInteractor;
import com.yz.ccdemo.ovu.interactor.interfaces.DoorInteractor;
import com.yz.ccdemo.ovu.interactor.interfaces.FireInteractor;
import com.yz.ccdemo.ovu.interactor.interfaces.LogInteractor;
import com.yz.ccdemo.ovu.interactor.interfaces.MsgInteractor;
import com.yz.ccdemo.ovu.interactor.interfaces.UserInfoInteractor;
import com.yz.ccdemo.ovu.interactor.interfaces.WeekLyInteractor;
import com.yz.ccdemo.ovu.interactor.interfaces.WorkUnitInteractor;
import com.elvivia.lib_comview.utils.NetUtil;

import dagger.Provides;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@dagger.Module
public class ApiModule {

    /**
     * This is the default base URL when "ovu.server" is unset. Retrofit needs a base URL that ends
     * in "/", and this one does.
     */
    public static final String BASE_URL = "http://api.example/";
    public static final String BASE_PIC_URL = "http://api.example/ovu-base/";//图片地址
    /**
     * These are path prefixes that resolve against the base URL. BASE_PIC_URL is BASE_URL followed
     * by OVU_PIC.
     */
    public static final String OVU_BASE = "ovu-base/api/";
    public static final String OVU_PCOS = "ovu-pcos/api/";
    public static final String OVU_PIC = "ovu-base/";
    public static final String DAPINGAGENT = "dapingAgent/";
    /**
     * These are parsed once, when the class loads, so these fixed URLs ignore "ovu.server", unlike
     * provideBaseUrl.
     */
    public static final HttpUrl PRODUCTION_IMG_URL = HttpUrl.parse(BASE_PIC_URL);
    public static final HttpUrl PRODUCTION_API_URL = HttpUrl.parse(BASE_URL);

    @Provides
    @Singleton
    HttpUrl provideBaseUrl() {
        // The property is read when this provider runs, so it must be set before the component
        // first builds Retrofit. Its value replaces BASE_URL whole, path included.
        return HttpUrl.parse(System.getProperty("ovu.server", BASE_URL));
    }

    @Provides
    @Singleton
    Interceptor provideInterceptor() {
        // provideOkHttpClient registers this interceptor twice, as an application and as a network
        // interceptor. It therefore shapes the request before the cache looks at it, and rewrites
        // the server's response headers before the cache stores them.
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {

                // 配置okhttp能够适应有网和无网环境

                CacheControl.Builder cacheBuilder = new CacheControl.Builder();
                // max-age 0 together with max-stale 365 days lets the cache return any stored
                // response, however old it is.
                cacheBuilder.maxAge(0, TimeUnit.SECONDS);
                cacheBuilder.maxStale(365, TimeUnit.DAYS);
                CacheControl cacheControl = cacheBuilder.build();
                Request request = chain.request();
                // Only offline requests get this cache-control. Online requests go out as built,
                // so the cache still checks with the server.
                if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
                    request = request.newBuilder()
                            .cacheControl(cacheControl)
                            .build();
                }
                Response originalResponse = chain.proceed(request);

                // Connectivity is checked again after the call, so this branch follows the network
                // state when the response arrives, not when the request was sent.
                if (NetUtil.isNetworkConnected(App.getgAppContext())) {
                    // max-age=0 still lets the response be stored, but it counts as stale at once.
                    // An online repeat goes back to the server, while an offline repeat can fall
                    // back on the stored copy.
                    int maxAge = 0;
                    return originalResponse.newBuilder()
                            .removeHeader("Pragma")
                            .removeHeader("Cache-Control")
                            .header("Cache-Control", "public, max-age=" + maxAge)
                            .build();
                } else {
                    // 无网络时，设置超时为4周  只对get有用,post没有缓冲
                    int maxStale = 60 * 60 * 24 * 28;
                    // maxStale works out to 60*60*24*28 = 2,419,200 seconds, which is 28 days.
                    return originalResponse.newBuilder()
                            .removeHeader("Pragma")
                            .removeHeader("Cache-Control")
                            .header("Cache-Control", "public, only-if-cached, max-stale=" + maxStale)
                            .build();
                }
            }
        };
    }

    @Provides
    @Singleton
    OkHttpClient provideOkHttpClient(Interceptor interceptor) {
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        // This is added before the cache-control interceptor, so among application interceptors
        // the host rewrite and token header run first.
        setHeaderInterceptor(clientBuilder);
        // 指定缓存路径,缓存大小10Mb
        Cache cache = new Cache(new File(App.getgAppContext().getCacheDir(), "responses"), 10 * 1024 * 1024);
        // 600000 ms is 10 minutes, applied to each of connect, read and write.
        clientBuilder.connectTimeout(600000L, TimeUnit.MILLISECONDS)
                .readTimeout(600000L, TimeUnit.MILLISECONDS)
                .writeTimeout(600000L, TimeUnit.MILLISECONDS);
        // response cache control
        clientBuilder.addInterceptor(interceptor)
                .addNetworkInterceptor(interceptor)
                // chrome调试支持
                .addNetworkInterceptor(new StethoInterceptor())
                .cache(cache);
        return clientBuilder.build();
    }


    /**
     * A null builder is skipped without error. The only caller passes a fresh builder.
     */
    private static void setHeaderInterceptor(OkHttpClient.Builder builder) {
        if (builder != null) {
            builder.addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request original = chain.request();
                    // The setting that names the server, when given, also takes the calls with a fixed address (the sensor agent).
                    HttpUrl server = HttpUrl.parse(System.getProperty("ovu.server", original.url().toString()));
                    Request.Builder requestBuilder = original.newBuilder()
                            .url(original.url().newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build())
                            .header("token", Session.getUserToken());
                    requestBuilder.method(original.method(), original.body());
                    return chain.proceed(requestBuilder.build());
                }
            });
        }
    }


    @Provides
    @Singleton
    Retrofit provideRetrofit(HttpUrl baseUrl, OkHttpClient client) {
        // Gson converts the request and response bodies. createAsync makes the RxJava2 return
        // types run calls through OkHttp's asynchronous enqueue, so the caller's thread is not
        // blocked.
        return new Retrofit.Builder()
                .client(client)
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createAsync())
                .build();
    }

    @Provides
    @Singleton
    ApiService provideApiService(Retrofit retrofit) {
        // This one ApiService instance backs every repository provided below.
        return retrofit.create(ApiService.class);
    }

    @Provides
    @Singleton
    UserInfoRepository provideUserRepository(ApiService apiService) {
        // Each repository wraps the shared ApiService, and each interactor takes the matching
        // repository. A consumer that asks for an interactor therefore pulls in the whole chain
        // down to the HTTP client.
        return new UserInfoRepositoryImpl(apiService);
    }

    @Provides
    @Singleton
    UserInfoInteractor provideUserInfoInteractor(UserInfoRepository userRepository) {
        // Because of @Singleton, every consumer of the same component receives this same
        // interactor and the repository inside it.
        return new UserInfoInteractorImpl(userRepository);
    }

    @Provides
    @Singleton
    MsgRepository provideMsgRepository(ApiService apiService) {
        return new MsgRepositoryImpl(apiService);
    }

    @Provides
    @Singleton
    MsgInteractor provideMsgInteractor(MsgRepository msgRepository) {
        return new MsgInteractorImpl(msgRepository);
    }

    @Provides
    @Singleton
    WorkUnitRepository provideWorkUnitRepository(ApiService apiService) {
        return new WorkUnitRepositoryImpl(apiService);
    }

    @Provides
    @Singleton
    WorkUnitInteractor provideWorkUnitInteractor(WorkUnitRepository repository) {
        return new WorkUnitInteractorImpl(repository);
    }

    @Provides
    @Singleton
    FireInfoRepository provideFireRepository(ApiService apiService) {
        return new FireInfoRepositoryImpl(apiService);
    }

    @Provides
    @Singleton
    FireInteractor provideFireInfoInteractor(FireInfoRepository fireRepository) {
        return new FireInfoInteractorImpl(fireRepository);
    }

    @Provides
    @Singleton
    LogInfoRepository provideLogRepository(ApiService apiService) {
        return new LogInfoRepositoryImpl(apiService);
    }

    @Provides
    @Singleton
    LogInteractor provideLogInfoInteractor(LogInfoRepository logRepository) {
        return new LogInfoInteractorImpl(logRepository);
    }

    @Provides
    @Singleton
    WeekLyInfoRepository provideWeekLyRepository(ApiService apiService) {
        return new WeekLyInfoRepositoryImpl(apiService);
    }

    @Provides
    @Singleton
    WeekLyInteractor provideWeekLyInfoInteractor(WeekLyInfoRepository weekLyRepository) {
        return new WeekLyInfoInteractorImpl(weekLyRepository);
    }

    @Provides
    @Singleton
    AroundInfoRepository provideAroundRepository(ApiService apiService) {
        return new AroundInfoRepositoryImpl(apiService);
    }

    @Provides
    @Singleton
    AroundInteractor provideAroundInfoInteractor(AroundInfoRepository aroundRepository) {
        // This is built the same way as the others: one interactor around the singleton repository
        // provided just above.
        return new AroundInfoInteractoryImpl(aroundRepository);
    }

    @Provides
    @Singleton
    DoorInfoRepository provideDoorRepository(ApiService apiService) {
        return new DoorInfoRepositoryImpl(apiService);
    }

    @Provides
    @Singleton
    DoorInteractor provideDoorInfoInteractor(DoorInfoRepository doorRepository) {
        // This is the last pair; door data follows the same ApiService, then repository, then
        // interactor chain as the rest.
        return new DoorInteractorImpl(doorRepository);
    }
}
