/*
 * Completes setup of an OverseePresenter after construction by calling setupListeners, which
 * attaches the presenter to its view.
 */
package com.yz.ccdemo.ovu.ui.fragment.presenters;

import dagger.MembersInjector;

public final class OverseePresenter_MembersInjector
    implements MembersInjector<OverseePresenter> {

  public OverseePresenter_MembersInjector() {}

  public static MembersInjector<OverseePresenter> create() {
    return new OverseePresenter_MembersInjector();
  }

  @Override
  public void injectMembers(OverseePresenter instance) {
    // Passing null throws here, while the static injectSetupListeners has no null check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setupListeners();
  }

  public static void injectSetupListeners(OverseePresenter instance) {
    instance.setupListeners();
  }
}
