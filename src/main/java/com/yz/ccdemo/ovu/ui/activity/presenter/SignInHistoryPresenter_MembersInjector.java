/*
 * Performs method injection for SignInHistoryPresenter by calling its setupListeners method, and
 * rejects a null instance with NullPointerException.
 */
package com.yz.ccdemo.ovu.ui.activity.presenter;

import dagger.MembersInjector;

public final class SignInHistoryPresenter_MembersInjector
    implements MembersInjector<SignInHistoryPresenter> {
  public static MembersInjector<SignInHistoryPresenter> create() {
    return new SignInHistoryPresenter_MembersInjector();
  }

  @Override
  public void injectMembers(SignInHistoryPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      instance.setupListeners();
    }
  }

  /**
   * Static variant with no null guard; a null instance fails on the call itself.
   */
  public static void injectSetupListeners(SignInHistoryPresenter instance) {
    instance.setupListeners();
  }
}
