/*
 * Completes a HomeFraPresenter after construction by calling its @Inject method setupListeners,
 * which hands the presenter to its view. The static helper makes the same call without the null
 * check.
 */
package com.yz.ccdemo.ovu.ui.fragment.presenters;

import dagger.MembersInjector;

public final class HomeFraPresenter_MembersInjector implements MembersInjector<HomeFraPresenter> {
    public HomeFraPresenter_MembersInjector() {
    }

    public static MembersInjector<HomeFraPresenter> create() {
        return new HomeFraPresenter_MembersInjector();
    }

    @Override
    public void injectMembers(HomeFraPresenter instance) {
        // A null instance is rejected with a NullPointerException before setupListeners would run.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.setupListeners();
        }
    }

    public static void injectSetupListeners(HomeFraPresenter instance) {
        instance.setupListeners();
    }
}
