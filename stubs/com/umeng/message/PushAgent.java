/* Stand-in for Umeng push's PushAgent (the real one registers the device with the vendor's push server,
   which assigns it a device token). register reports onSuccess with the device token, posted on the
   main looper: the system property ovu.push.token if set, else a random token made on first use and
   kept in the SharedPreferences file "umeng_push_stand_in", so a device keeps its token. */
package com.umeng.message;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class PushAgent {
    private static PushAgent instance;
    private final Context context;

    private PushAgent(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent(context);
        }
        return instance;
    }

    /**
     * This never reports onFailure, unlike the real agent, which does when registration with the
     * push server fails.
     */
    public void register(final IUmengRegisterCallback callback) {
        String token = System.getProperty("ovu.push.token");
        if (token == null) {
            SharedPreferences preferences = context.getSharedPreferences("umeng_push_stand_in", Context.MODE_PRIVATE);
            token = preferences.getString("device_token", null);
            if (token == null) {
                token = UUID.randomUUID().toString().replace("-", "");
                preferences.edit().putString("device_token", token).apply();
            }
        }
        final String deviceToken = token;
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(deviceToken));
    }
}
