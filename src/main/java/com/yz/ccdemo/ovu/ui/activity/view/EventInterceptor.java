/*
 * One-method contract: event() returns a boolean to its caller.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

/**
 * 拦截事件
 */
public interface EventInterceptor {
    boolean event();
}
