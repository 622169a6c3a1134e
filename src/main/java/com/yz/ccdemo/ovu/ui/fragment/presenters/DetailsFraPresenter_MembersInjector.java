/*
 * Completes a DetailsFraPresenter after construction by calling its @Inject method setupListeners,
 * which registers the presenter with its view. Both entry points make that call, but only
 * injectMembers checks for null first.
 */
package com.yz.ccdemo.ovu.ui.fragment.presenters;

import dagger.MembersInjector;

public final class DetailsFraPresenter_MembersInjector implements MembersInjector<DetailsFraPresenter> {
    public DetailsFraPresenter_MembersInjector() {
    }

    public static MembersInjector<DetailsFraPresenter> create() {
        return new DetailsFraPresenter_MembersInjector();
    }

    @Override
    public void injectMembers(DetailsFraPresenter instance) {
        // A null instance fails here with a NullPointerException before any method is called on
        // it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.setupListeners();
        }
    }

    public static void injectSetupListeners(DetailsFraPresenter instance) {
        instance.setupListeners();
    }
}
