/*
 * Performs AroundPresenter's method injection. injectMembers throws NullPointerException for a
 * null instance and otherwise calls setupListeners. injectSetupListeners makes the same call
 * without the null check.
 */
package com.yz.ccdemo.ovu.ui.activity.presenter;

import dagger.MembersInjector;

public final class AroundPresenter_MembersInjector
        implements MembersInjector<AroundPresenter> {
    public static MembersInjector<AroundPresenter> create() {
        return new AroundPresenter_MembersInjector();
    }

    @Override
    public void injectMembers(AroundPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.setupListeners();
        }
    }

    public static void injectSetupListeners(AroundPresenter instance) {
        instance.setupListeners();
    }
}
