/*
 * Applies WorkEvaluationPresenter's method injection by calling setupListeners, which hands the
 * presenter to its view.
 */
package com.yz.ccdemo.ovu.ui.activity.presenter;

import dagger.MembersInjector;

public final class WorkEvaluationPresenter_MembersInjector
    implements MembersInjector<WorkEvaluationPresenter> {

    public static MembersInjector<WorkEvaluationPresenter> create() {
        return new WorkEvaluationPresenter_MembersInjector();
    }

    @Override
    public void injectMembers(WorkEvaluationPresenter instance) {
        // A null instance is rejected with NullPointerException before setupListeners is reached.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.setupListeners();
    }

    /**
     * Static form with no null check; a null argument fails on the call itself.
     */
    public static void injectSetupListeners(WorkEvaluationPresenter instance) {
        instance.setupListeners();
    }
}
