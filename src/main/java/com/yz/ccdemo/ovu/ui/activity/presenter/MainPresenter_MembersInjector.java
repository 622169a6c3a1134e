/*
 * Performs MainPresenter's method injection, which consists only of calling setupListeners so that
 * the view receives its presenter; a null instance is rejected with NullPointerException first.
 */
package com.yz.ccdemo.ovu.ui.activity.presenter;

import dagger.MembersInjector;

public final class MainPresenter_MembersInjector implements MembersInjector<MainPresenter> {
  public MainPresenter_MembersInjector() {}

  @Override
  public void injectMembers(MainPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setupListeners();
  }

  public static MembersInjector<MainPresenter> create() {
    return new MainPresenter_MembersInjector();
  }

  public static void injectSetupListeners(MainPresenter instance) {
    instance.setupListeners();
  }
}
