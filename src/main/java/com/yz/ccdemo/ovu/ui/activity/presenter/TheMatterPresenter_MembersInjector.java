/*
 * Finishes injecting a TheMatterPresenter by calling setupListeners, and throws
 * NullPointerException for a null instance.
 */
package com.yz.ccdemo.ovu.ui.activity.presenter;

import dagger.MembersInjector;

public final class TheMatterPresenter_MembersInjector
    implements MembersInjector<TheMatterPresenter> {
  public static MembersInjector<TheMatterPresenter> create() {
    return new TheMatterPresenter_MembersInjector();
  }

  @Override
  public void injectMembers(TheMatterPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      instance.setupListeners();
    }
  }

  /**
   * Static form of the same call, without the null check.
   */
  public static void injectSetupListeners(TheMatterPresenter instance) {
    instance.setupListeners();
  }
}
