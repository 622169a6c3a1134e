package com.yz.ccdemo.ovu.base.http;

import android.content.Context;

import com.yz.ccdemo.ovu.base.App;

import java.io.IOException;
import java.util.HashSet;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.Response;

/** 保存服务器返回的 Set-Cookie */
public class ReceivedCookiesInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        List<String> cookies = response.headers("Set-Cookie");
        Context context = App.getgAppContext();
        // A response without Set-Cookie keeps the stored set; any other response replaces the
        // whole set rather than merging into it.
        if (!cookies.isEmpty() && context != null) {
            context.getSharedPreferences("cookie", Context.MODE_PRIVATE).edit()
                    .putStringSet("cookies", new HashSet<>(cookies)).apply();
        }
        return response;
    }
}
