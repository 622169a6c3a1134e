/*
 * Runs LogPresenter's method injection: injectMembers throws NullPointerException for a null
 * instance and otherwise calls setupListeners, while the static injectSetupListeners calls it
 * directly with no null check.
 */
package com.yz.ccdemo.ovu.ui.activity.presenter;

import dagger.MembersInjector;

public final class LogPresenter_MembersInjector implements MembersInjector<LogPresenter> {
  @Override
  public void injectMembers(LogPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setupListeners();
  }

  public static MembersInjector<LogPresenter> create() {
    return new LogPresenter_MembersInjector();
  }

  public static void injectSetupListeners(LogPresenter instance) {
    instance.setupListeners();
  }
}
