/*
 * Applies SignInAndLocationPresenter's only injected method, setupListeners, which hands the
 * presenter to its view. injectMembers rejects null with NullPointerException, while
 * injectSetupListeners calls the method directly without that check.
 */
package com.yz.ccdemo.ovu.ui.activity.presenter;

import dagger.MembersInjector;

public final class SignInAndLocationPresenter_MembersInjector
    implements MembersInjector<SignInAndLocationPresenter> {
  @Override
  public void injectMembers(SignInAndLocationPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setupListeners();
  }

  public static MembersInjector<SignInAndLocationPresenter> create() {
    return new SignInAndLocationPresenter_MembersInjector();
  }

  public static void injectSetupListeners(SignInAndLocationPresenter instance) {
    instance.setupListeners();
  }
}
