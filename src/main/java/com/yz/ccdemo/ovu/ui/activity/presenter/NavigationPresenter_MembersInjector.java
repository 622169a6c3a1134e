/*
 * Runs setupListeners on an already built NavigationPresenter. injectMembers throws
 * NullPointerException for a null instance, while the static injectSetupListeners makes the same
 * call without that check.
 */
package com.yz.ccdemo.ovu.ui.activity.presenter;

import dagger.MembersInjector;

public final class NavigationPresenter_MembersInjector implements MembersInjector<NavigationPresenter> {
  @Override
  public void injectMembers(NavigationPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setupListeners();
  }

  public static MembersInjector<NavigationPresenter> create() {
    return new NavigationPresenter_MembersInjector();
  }

  public static void injectSetupListeners(NavigationPresenter instance) {
    instance.setupListeners();
  }
}
