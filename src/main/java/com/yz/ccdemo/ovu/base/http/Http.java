/*
 * Builds one shared OkHttpClient and a Retrofit ApiService over it, and also offers a raw
 * asynchronous GET helper. Both getService and get build the client lazily on first use. Each
 * feature is added by a small setter on the builder, and interceptors run in the order they are
 * added: logging, header injection, cache rewriting, then the two cookie interceptors. The static
 * client and mService fields are shared by both entry points. Pieces that need a Context (debug
 * logging, cookies, cache directory) read App.getgAppContext() and are skipped when it is null.
 */
package com.yz.ccdemo.ovu.base.http;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.elvivia.lib_comview.utils.NetUtil;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.session.Session;
import com.yz.ccdemo.ovu.framework.rest.ApiService;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class Http {
    /**
     * Null until the first initClient call; after that the same instance serves every Retrofit and
     * raw call.
     */
    private static OkHttpClient client = null;
    private static ApiService mService;
    /**
     * initClient receives the context, but each setter reads App.getgAppContext() for itself.
     */
    public static ApiService getService(Context context) {
        if(client == null) {
            initClient(context);
        }
        // Built once and then reused, so a later change to the ovu.server property has no effect
        // on an existing service.
        if(mService == null){
            // Retrofit requires the base URL to end with "/", both for the ovu.server property and
            // for the fallback.
            Retrofit retrofit = new Retrofit.Builder()
                    .client(client)
                    .baseUrl(System.getProperty("ovu.server", "http://api.example/"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();

            mService = retrofit.create(ApiService.class);
        }
        return mService;
    }

    /**
     * Setter order matters, because OkHttp runs application interceptors in the order they were
     * added to the builder.
     */
    private static void initClient(Context context) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        setLoggingInterceptor(builder);
        setCookieJar(builder);
        setHeaderInterceptor(builder);
        setCacheDirectory(builder);
        setCacheInterceptor(builder);
        setTimeout(builder);
        client = builder.build();
    }

    /**
     * Lighter variant: logging, headers and timeouts only, with no cookie jar, response cache or
     * cache and cookie interceptors.
     */
    private static void initClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        setLoggingInterceptor(builder);
        setHeaderInterceptor(builder);
        setTimeout(builder);
        client = builder.build();
    }

    /** 增加日志 拦截器 */
    private static void setLoggingInterceptor(OkHttpClient.Builder builder) {
        // The interceptor is always added, but its level is NONE unless the app is debuggable, so
        // release builds log nothing.
        if (null != builder) {
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            Context context = App.getgAppContext();
            boolean debuggable = context != null
                    && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
            logging.setLevel(debuggable ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
            builder.addInterceptor(logging);
        }
    }

    /** 为OkHttp添加cookie */
    private static void setCookieJar(OkHttpClient.Builder builder) {
        // Cookies are kept in memory by SetCookieCache and persisted to SharedPreferences, so they
        // survive restarts; without an app context the client has no cookie jar.
        Context context = App.getgAppContext();
        if (context != null) {
            builder.cookieJar(new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(context)));
        }
    }

    /**
     * The token is read from Session on every request, so a new login takes effect without
     * rebuilding the client.
     */
    private static void setHeaderInterceptor(OkHttpClient.Builder builder) {
        if (null != builder) {
            builder.addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request request = chain.request();
                    // header() replaces any existing value with the same name, and OkHttp rejects
                    // a null header value, so Session.getUserToken() must return non-null here.
                    Request.Builder header = request.newBuilder().
                            header("devType", "2").header("token", Session.getUserToken());
                    // Re-applies the original method and body so only the headers change.
                    Request.Builder requestBuilder = header.method(request.method(), request.body());
                    request = requestBuilder.build();
                    return chain.proceed(request);
                }
            });
        }
    }

    /** 为OkHttp添加缓存 */
    public static void setCacheDirectory(OkHttpClient.Builder builder) {
        Context context = App.getgAppContext();
        if (context != null) {
            String path = context.getCacheDir().getPath();
            File file = new File(path,"responses");
            builder.cache(new Cache(file, 10*1024*1024L));
        }
    }

    /** 设置缓存时间(离线做缓存的时候可以使用) */
    private static void setCacheInterceptor(OkHttpClient.Builder builder) {
        if (null != builder) {
            // The cookie interceptors are chained after the cache interceptor, so they see the
            // request only after any offline rewrite.
            builder.addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request request = chain.request();
                    Context context = App.getgAppContext();
                    if (context != null) {
                        boolean connected = NetUtil.isNetworkConnected(context);
                        // When offline, FORCE_CACHE replaces the request's cache control, which
                        // also overrides the FORCE_NETWORK set in get(); a cache miss then yields
                        // OkHttp's 504 response.
                        if (!connected) {
                            request = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build();
                        }
                        okhttp3.Response response = chain.proceed(request);
                        // Connectivity is checked again after the call, so the branch reflects the
                        // state once the response has arrived.
                        if (NetUtil.isNetworkConnected(context)) {
                            int maxAge = 0;
                            response.newBuilder().header("Cache-Control", "public, max-age=" + maxAge).removeHeader("Pragma").build();
                        } else {
                            // 60*60*24*3 = 259,200 seconds.
                            int maxStale = 60 * 60 * 24 * 3; // tolerate 3 days stale
                            response.newBuilder().header("Cache-Control", "public, only-if-cached, max-stale=" + maxStale).removeHeader("Pragma").build();
                        }
                        return response;
                    } else {
                        okhttp3.Response response = chain.proceed(request);
                        int maxAge = 0;
                        response.newBuilder().header("Cache-Control", "public, max-age=" + maxAge).removeHeader("Pragma").build();
                        return response;
                    }
                }
            }).addInterceptor(new ReceivedCookiesInterceptor()).addInterceptor(new AddCookiesInterceptor());
        }
    }

    /**
     * 设置超时时间
     *
     * @param builder
     */
    private static void setTimeout(OkHttpClient.Builder builder) {
        // Connect 10 s, read and write 15 s each; OkHttp may also retry a request on a connection
        // failure.
        builder.connectTimeout(10L, TimeUnit.SECONDS);
        builder.readTimeout(15L, TimeUnit.SECONDS);
        builder.writeTimeout(15L, TimeUnit.SECONDS);
        builder.retryOnConnectionFailure(true);
    }

    /**
     * 为OkHttp设置证书
     * @param builder
     * @param context
     */
    private static void setCertificates(OkHttpClient.Builder builder, Context context) {
        // Trusts only the certificate in the "rrzkey.cer" asset, by building a trust manager from
        // an in-memory PKCS12 key store from the "BC" provider. Any exception is printed, and the
        // builder keeps its default TLS settings.
        try {
            // 拿到证书
            InputStream inputStream = context.getAssets().open("rrzkey.cer");
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            Certificate certificate = certificateFactory.generateCertificate(inputStream);
            KeyStore keyStore = KeyStore.getInstance("PKCS12", "BC");
            // Loading with nulls creates an empty key store; it must be initialised this way
            // before setCertificateEntry accepts an entry.
            keyStore.load(null, null);
            keyStore.setCertificateEntry("trust", certificate);
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init(keyStore);
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, trustManagerFactory.getTrustManagers(), null);
            builder.sslSocketFactory(sslContext.getSocketFactory());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // -------------------------------
    // 封装HTTP接口
    // --------------------------------
    public static <T> void get(String baseUrl, final Map<String, String> params, final RequestCallback<T> callback) {
        // Builds the full client from the app context if getService has not already done so.
        if (client == null) {
            initClient(App.getgAppContext());
        }
        HttpUrl onlineUrl = HttpUrl.parse(baseUrl);
        // HttpUrl.parse returns null for malformed or non-http(s) URLs; the method then returns
        // without calling the callback at all.
        if (onlineUrl == null) {
            return;
        }
        HttpUrl.Builder createRequestUrl = onlineUrl.newBuilder();

        // Each entry becomes a URL-encoded query parameter in map iteration order; for example, a
        // base ending in "/list" with {"page":"2"} becomes "/list?page=2".
        if (null != params && !params.isEmpty()) {
            Set<Map.Entry<String, String>> entrySet = params.entrySet();
            for (Map.Entry<String, String> entry : entrySet) {
                createRequestUrl.addQueryParameter(entry.getKey(), entry.getValue());
            }
        }

        HttpUrl url = createRequestUrl.build();

        Request request = new Request.Builder()
                .url(url)
                .cacheControl(CacheControl.FORCE_NETWORK)///走网络
                .get()
                .build();

        // enqueue runs the call on OkHttp's dispatcher threads, so both callbacks arrive off the
        // main thread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (callback != null) {
                    String message = e.getLocalizedMessage();
                    // -2 marks a transport failure (timeout, no route, cancellation), kept apart
                    // from real HTTP status codes.
                    callback.onFailure(-2, message);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // isSuccessful means a status of 200 to 299; string() reads the whole body into
                // memory and closes it.
                if (response.isSuccessful() && callback != null) {
                    ResponseBody body = response.body();
                    String json = body.string();
                    // Whatever T is, the value passed on is the raw response text as a String.
                    callback.onSuccess((T)json);
                } else {
                    // Non-2xx responses report the HTTP status code and reason phrase.
                    int code = response.code();
                    String toast = response.message();
                    if (callback != null) {
                        callback.onFailure(code, toast);
                    }
                }
            }
        });
    }
}
