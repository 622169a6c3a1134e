package com.yz.ccdemo.ovu.base;

/**
 * Presenter side of the Dagger/MVP contracts.
 */
public interface BasePresenter {

    /**
     * Called to begin the presenter's work; BaseWrapActivity and BaseWrapFragment never call it
     * themselves.
     */
    void start();

    /**
     * Implementations override clearCach by this exact spelling, so renaming it touches every one
     * of them.
     */
    void clearCach();
}
