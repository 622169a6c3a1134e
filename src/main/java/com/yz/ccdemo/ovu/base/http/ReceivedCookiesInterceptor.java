/*
 * Saves every Set-Cookie header of each response into the "cookie" preferences under the key
 * "cookies". Before the new cookies are added, any stored entry that starts with the same name
 * followed by "=" is dropped, so a newer value replaces an older one. Nothing is written when the
 * response has no such header or the application context is null.
 */
package com.yz.ccdemo.ovu.base.http;

import android.content.Context;
import android.content.SharedPreferences;

import com.yz.ccdemo.ovu.base.App;

import java.io.IOException;
import java.util.HashSet;
import java.util.Iterator;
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
        if (!cookies.isEmpty() && context != null) {
            SharedPreferences sp = context.getSharedPreferences("cookie", Context.MODE_PRIVATE);
            // The stored set is copied into a new HashSet before any edits, because the set that
            // getStringSet returns should not be changed in place.
            HashSet<String> merged = new HashSet<>(sp.getStringSet("cookies", new HashSet<String>()));
            for (String cookie : cookies) {
                // "sid=abc; Path=/" gives the prefix "sid=". That prefix drops a stored "sid=old;
                // Path=/" but keeps "sidx=1", because the "=" ends the name.
                String prefix = cookie.split("=", 2)[0] + "=";
                for (Iterator<String> it = merged.iterator(); it.hasNext(); ) {
                    if (it.next().startsWith(prefix)) {
                        it.remove();
                    }
                }
            }
            merged.addAll(cookies);
            sp.edit().putStringSet("cookies", merged).apply();
        }
        return response;
    }
}
