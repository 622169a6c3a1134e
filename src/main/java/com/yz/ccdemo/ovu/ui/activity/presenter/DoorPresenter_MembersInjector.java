/*
 * Performs method injection for DoorPresenter. injectMembers throws NullPointerException on null
 * and otherwise calls setupListeners, the step that makes the injected view attach.
 * injectSetupListeners calls it directly, without the null check.
 */
package com.yz.ccdemo.ovu.ui.activity.presenter;

import dagger.MembersInjector;

public final class DoorPresenter_MembersInjector implements MembersInjector<DoorPresenter> {
    public static MembersInjector<DoorPresenter> create() {
        return new DoorPresenter_MembersInjector();
    }

    @Override
    public void injectMembers(DoorPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.setupListeners();
        }
    }

    public static void injectSetupListeners(DoorPresenter instance) {
        instance.setupListeners();
    }
}
