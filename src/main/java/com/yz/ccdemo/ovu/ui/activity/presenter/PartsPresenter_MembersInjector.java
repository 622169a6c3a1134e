/*
 * Performs the method injection for PartsPresenter. injectMembers throws a NullPointerException
 * for a null instance and otherwise calls setupListeners, which registers the presenter with its
 * view. injectSetupListeners makes the same call without the null check.
 */
package com.yz.ccdemo.ovu.ui.activity.presenter;

import dagger.MembersInjector;

public final class PartsPresenter_MembersInjector implements MembersInjector<PartsPresenter> {
    public PartsPresenter_MembersInjector() {
    }

    public static MembersInjector<PartsPresenter> create() {
        return new PartsPresenter_MembersInjector();
    }

    public void injectMembers(PartsPresenter instance) {
        if(instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.setupListeners();
        }
    }

    public static void injectSetupListeners(PartsPresenter instance) {
        instance.setupListeners();
    }
}
