package com.yz.ccdemo.ovu.ui.activity.view.signin;

import android.util.SparseArray;

public class XUtils {

    private static final SparseArray<Long> sLastClicks = new SparseArray<>();

    /**
     * True when the same view was clicked less than interval ms ago (the click is then dropped);
     * otherwise records this click and returns false.
     */
    public static boolean isFastClick(int viewId, long interval) {
        long now = System.currentTimeMillis();
        Long last = sLastClicks.get(viewId);
        if (last != null && now - last < interval) {
            return true;
        }
        sLastClicks.put(viewId, now);
        return false;
    }
}
