/*
 * Finishes an EquimentFraPresenter after construction by calling its @Inject method
 * setupListeners, which gives the view its presenter. The static helper makes the same call but
 * skips the null check.
 */
package com.yz.ccdemo.ovu.ui.fragment.presenters;

import dagger.MembersInjector;

public final class EquimentFraPresenter_MembersInjector implements MembersInjector<EquimentFraPresenter> {
    public EquimentFraPresenter_MembersInjector() {
    }

    public static MembersInjector<EquimentFraPresenter> create() {
        return new EquimentFraPresenter_MembersInjector();
    }

    @Override
    public void injectMembers(EquimentFraPresenter instance) {
        // A null instance throws a NullPointerException instead of reaching setupListeners.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.setupListeners();
        }
    }

    public static void injectSetupListeners(EquimentFraPresenter instance) {
        instance.setupListeners();
    }
}
