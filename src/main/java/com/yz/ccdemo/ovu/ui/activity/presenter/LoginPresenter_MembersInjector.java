/*
 * Performs LoginPresenter's method injection, which consists only of calling setupListeners so
 * that the view receives its presenter; a null instance is rejected with NullPointerException
 * first.
 */
package com.yz.ccdemo.ovu.ui.activity.presenter;

import dagger.MembersInjector;

public final class LoginPresenter_MembersInjector implements MembersInjector<LoginPresenter> {
  public LoginPresenter_MembersInjector() {}

  @Override
  public void injectMembers(LoginPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setupListeners();
  }

  public static MembersInjector<LoginPresenter> create() {
    return new LoginPresenter_MembersInjector();
  }

  public static void injectSetupListeners(LoginPresenter instance) {
    instance.setupListeners();
  }
}
