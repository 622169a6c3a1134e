/*
 * Runs OrderExecutePresenter.setupListeners, which hands the presenter to its view, on an already
 * built instance. injectMembers rejects null with NullPointerException, while the static
 * injectSetupListeners skips that check.
 */
package com.yz.ccdemo.ovu.ui.activity.presenter;

import dagger.MembersInjector;

public final class OrderExecutePresenter_MembersInjector
    implements MembersInjector<OrderExecutePresenter> {
  @Override
  public void injectMembers(OrderExecutePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setupListeners();
  }

  public static MembersInjector<OrderExecutePresenter> create() {
    return new OrderExecutePresenter_MembersInjector();
  }

  public static void injectSetupListeners(OrderExecutePresenter instance) {
    instance.setupListeners();
  }
}
