/*
 * Performs WorkOrderPresenter's method injection by calling setupListeners, rejecting a null
 * instance with NullPointerException; the static helper makes the same call without that check.
 */
package com.yz.ccdemo.ovu.ui.fragment.presenters;

import dagger.MembersInjector;

public final class WorkOrderPresenter_MembersInjector implements MembersInjector<WorkOrderPresenter>{
    @Override
    public void injectMembers(WorkOrderPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.setupListeners();
    }

    public static void injectSetupListeners(WorkOrderPresenter instance) {
        instance.setupListeners();
    }

    public static MembersInjector<WorkOrderPresenter> create() {
        return new WorkOrderPresenter_MembersInjector();
    }
}
