/*
 * Base Retrofit callback that also carries the RequestCallback hooks. When a response arrives, it
 * reads the body only if that body is a ResponseData. On failure it logs the error.
 */
package com.yz.ccdemo.ovu.base.http;

import android.util.Log;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class BaseCallback<T> extends RequestCallback<T> implements Callback<T> {
    private static final String TAG = "BaseCallback";

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response != null) {
            T body = response.body();
            if (body != null && body instanceof ResponseData) {
                ResponseData respData = (ResponseData) body;
            }
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        // If the throwable has no message, getLocalizedMessage returns null, which the
        // concatenation logs as "null".
        Log.d(TAG, "error:" + t.getLocalizedMessage());
    }
}
