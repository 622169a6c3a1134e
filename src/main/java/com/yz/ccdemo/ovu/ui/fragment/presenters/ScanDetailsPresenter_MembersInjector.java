/*
 * Finishes a ScanDetailsPresenter after construction by calling setupListeners, which passes the
 * presenter to its view.
 */
package com.yz.ccdemo.ovu.ui.fragment.presenters;

import dagger.MembersInjector;

public final class ScanDetailsPresenter_MembersInjector
    implements MembersInjector<ScanDetailsPresenter> {

  public ScanDetailsPresenter_MembersInjector() {}

  public static MembersInjector<ScanDetailsPresenter> create() {
    return new ScanDetailsPresenter_MembersInjector();
  }

  @Override
  public void injectMembers(ScanDetailsPresenter instance) {
    // A null instance is rejected with a NullPointerException; the static injectSetupListeners
    // skips this check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setupListeners();
  }

  public static void injectSetupListeners(ScanDetailsPresenter instance) {
    instance.setupListeners();
  }
}
