/*
 * Defines three swipe directions, each tied to an int code, and maps a stored code back to its
 * direction.
 */
package com.elvivia.lib_comview.view.selview.swiperefresh;

public enum  SwipyRefreshLayoutDirection {
    TOP(0), BOTTOM(1), BOTH(2);
    private int mValue;

    SwipyRefreshLayoutDirection(int value) {
        mValue = value;
    }

    /**
     * Scans values() in order, so 0, 1 and 2 give TOP, BOTTOM and BOTH; any other code, such as 5,
     * falls through to BOTH.
     */
    public static SwipyRefreshLayoutDirection getFromInt(int value) {
        for (SwipyRefreshLayoutDirection policy : SwipyRefreshLayoutDirection.values()) {
            if (policy.mValue == value) {
                return policy;
            }
        }
        // Default
        return BOTH;
    }
}
