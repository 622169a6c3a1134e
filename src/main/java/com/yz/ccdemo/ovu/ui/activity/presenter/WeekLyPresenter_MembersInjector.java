/*
 * Applies WeekLyPresenter's method injection by calling setupListeners on an existing instance.
 */
package com.yz.ccdemo.ovu.ui.activity.presenter;

import dagger.MembersInjector;

public final class WeekLyPresenter_MembersInjector
    implements MembersInjector<WeekLyPresenter> {

    public static MembersInjector<WeekLyPresenter> create() {
        return new WeekLyPresenter_MembersInjector();
    }

    @Override
    public void injectMembers(WeekLyPresenter instance) {
        // A null instance is rejected with NullPointerException before any method is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.setupListeners();
    }

    /**
     * Static form without the null check, so a null argument fails on the call itself.
     */
    public static void injectSetupListeners(WeekLyPresenter instance) {
        instance.setupListeners();
    }
}
