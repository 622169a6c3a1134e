/*
 * Performs FirePresenter's method injection: injectMembers rejects null with a
 * NullPointerException and then calls setupListeners, while the static injectSetupListeners makes
 * the same call without the null check.
 */
package com.yz.ccdemo.ovu.ui.activity.presenter;

import dagger.MembersInjector;

public final class FirePresenter_MembersInjector implements MembersInjector<FirePresenter> {
  @Override
  public void injectMembers(FirePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setupListeners();
  }

  public static MembersInjector<FirePresenter> create() {
    return new FirePresenter_MembersInjector();
  }

  public static void injectSetupListeners(FirePresenter instance) {
    instance.setupListeners();
  }
}
