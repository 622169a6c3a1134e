package com.yz.ccdemo.ovu.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.yz.ccdemo.ovu.base.App;

/**
 * Short toasts over the application context. Presenters call it from worker threads too, so the
 * toast is posted to the main thread when needed.
 */
public class ToastUtils {

    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    public static void showShort(final CharSequence text) {
        // A Toast needs a Looper thread. From any other thread the toast is posted to the main
        // looper and shows after the current main-thread work.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(App.getgAppContext(), text, Toast.LENGTH_SHORT).show();
        } else {
            sMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(App.getgAppContext(), text, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
