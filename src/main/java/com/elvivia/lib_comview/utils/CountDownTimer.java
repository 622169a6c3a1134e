/*
 * Debounces clicks with one static timestamp shared by all callers. A click within the interval of
 * the last accepted click is reported as too fast and leaves the timestamp unchanged. The clock
 * used is the monotonic time since boot.
 */
package com.elvivia.lib_comview.utils;

import android.os.SystemClock;

/**
 * 防止重复点击
 */
public class CountDownTimer {

    private static final long DEFAULT_INTERVAL = 2000;
    /** 上一次有效点击的时间，-1 表示还没有点击过 */
    private static long lastClickTime = -1;

    /**
     * 距上一次有效点击不足 2000 ms 时返回 true
     */
    public static boolean isFastClick() {
        return isFastClick(DEFAULT_INTERVAL);
    }

    /**
     * 距上一次有效点击不足 interval 毫秒时返回 true；否则记下本次点击并返回 false
     */
    public static synchronized boolean isFastClick(long interval) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime >= 0 && now - lastClickTime < interval) {
            return true;
        }
        // Only accepted clicks move the mark, so a burst of fast clicks cannot extend the blocked
        // window past one interval.
        lastClickTime = now;
        return false;
    }
}
