/*
 * Finishes setting up a MineFraPresenter after construction by calling setupListeners, which
 * registers the presenter with its view.
 */
package com.yz.ccdemo.ovu.ui.fragment.presenters;

import dagger.MembersInjector;

public final class MineFraPresenter_MembersInjector
    implements MembersInjector<MineFraPresenter> {

  public MineFraPresenter_MembersInjector() {}

  public static MembersInjector<MineFraPresenter> create() {
    return new MineFraPresenter_MembersInjector();
  }

  @Override
  public void injectMembers(MineFraPresenter instance) {
    // A null instance fails here; the static injectSetupListeners makes no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setupListeners();
  }

  public static void injectSetupListeners(MineFraPresenter instance) {
    instance.setupListeners();
  }
}
