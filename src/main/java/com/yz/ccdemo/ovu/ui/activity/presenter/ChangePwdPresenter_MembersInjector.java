/*
 * Performs method injection for ChangePwdPresenter. injectMembers rejects a null instance with
 * NullPointerException and otherwise calls setupListeners. The static injectSetupListeners makes
 * the same call with no null check.
 */
package com.yz.ccdemo.ovu.ui.activity.presenter;

import dagger.MembersInjector;

public final class ChangePwdPresenter_MembersInjector
        implements MembersInjector<ChangePwdPresenter> {
    public static MembersInjector<ChangePwdPresenter> create() {
        return new ChangePwdPresenter_MembersInjector();
    }

    @Override
    public void injectMembers(ChangePwdPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.setupListeners();
        }
    }

    public static void injectSetupListeners(ChangePwdPresenter instance) {
        instance.setupListeners();
    }
}
