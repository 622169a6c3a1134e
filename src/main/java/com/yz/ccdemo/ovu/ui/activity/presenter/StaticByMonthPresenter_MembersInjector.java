/*
 * Completes StaticByMonthPresenter injection by calling setupListeners, which hands the presenter
 * to its view; a null instance is refused with NullPointerException.
 */
package com.yz.ccdemo.ovu.ui.activity.presenter;

import dagger.MembersInjector;

public final class StaticByMonthPresenter_MembersInjector
    implements MembersInjector<StaticByMonthPresenter> {
  public static MembersInjector<StaticByMonthPresenter> create() {
    return new StaticByMonthPresenter_MembersInjector();
  }

  @Override
  public void injectMembers(StaticByMonthPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      instance.setupListeners();
    }
  }

  /**
   * Same call, without the null guard.
   */
  public static void injectSetupListeners(StaticByMonthPresenter instance) {
    instance.setupListeners();
  }
}
