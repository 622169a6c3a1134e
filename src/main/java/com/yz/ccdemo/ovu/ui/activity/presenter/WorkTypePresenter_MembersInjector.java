/*
 * Applies WorkTypePresenter's method injection by calling setupListeners, which registers the
 * presenter with its view.
 */
package com.yz.ccdemo.ovu.ui.activity.presenter;

import dagger.MembersInjector;

public final class WorkTypePresenter_MembersInjector
    implements MembersInjector<WorkTypePresenter> {

    public static MembersInjector<WorkTypePresenter> create() {
        return new WorkTypePresenter_MembersInjector();
    }

    @Override
    public void injectMembers(WorkTypePresenter instance) {
        // A null instance is rejected with NullPointerException before any call is made.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.setupListeners();
    }

    /**
     * Static variant without the null check; a null argument fails on the call itself.
     */
    public static void injectSetupListeners(WorkTypePresenter instance) {
        instance.setupListeners();
    }
}
