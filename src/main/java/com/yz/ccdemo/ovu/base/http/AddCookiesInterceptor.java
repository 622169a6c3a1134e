/*
 * Adds the cookies stored in the "cookie" shared preferences, under the key "cookies", to each
 * outgoing request as Cookie headers, then passes the request on.
 */
package com.yz.ccdemo.ovu.base.http;

import android.content.Context;

import com.yz.ccdemo.ovu.base.App;

import java.io.IOException;
import java.util.Set;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/** 把保存的 cookie 加回请求头 */
public class AddCookiesInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        Context context = App.getgAppContext();
        // With no application context yet, the request goes out unchanged.
        if (context != null) {
            Set<String> cookies = context.getSharedPreferences("cookie", Context.MODE_PRIVATE).getStringSet("cookies", null);
            if (cookies != null) {
                for (String cookie : cookies) {
                    // Only the part before the first ';' is sent, so "a=1; Path=/" becomes "a=1".
                    // Each stored cookie gets its own Cookie header.
                    builder.addHeader("Cookie", cookie.split(";")[0]);
                }
            }
        }
        return chain.proceed(builder.build());
    }
}
