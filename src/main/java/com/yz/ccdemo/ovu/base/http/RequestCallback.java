/*
 * Default callback hooks that only log what they receive. BaseCallback extends this class and can
 * override them.
 */
package com.yz.ccdemo.ovu.base.http;

import android.util.Log;

public class RequestCallback<T> {
    private static final String TAG = "RequestCallback";
    public void onSuccess(T t){
        Log.d(TAG, "onSuccess");
    }

    public void onFailure(int code, String toast){
        Log.d(TAG, "onFailure:"+code+","+toast);
    }
}
