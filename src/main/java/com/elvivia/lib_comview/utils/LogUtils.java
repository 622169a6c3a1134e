/*
 * Writes debug-level log lines and prints the literal text "null" when the message is null.
 */
package com.elvivia.lib_comview.utils;

import android.util.Log;

/**
 * 日志工具类
 */
public class LogUtils {

    public static void LogD(String tag, String msg) {
        Log.d(tag, msg == null ? "null" : msg);
    }
}
