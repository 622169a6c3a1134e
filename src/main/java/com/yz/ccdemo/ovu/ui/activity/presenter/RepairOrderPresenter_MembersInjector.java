/*
 * Performs the method injection for RepairOrderPresenter. injectMembers throws a
 * NullPointerException for a null instance and otherwise calls setupListeners to register the
 * presenter with its view. injectSetupListeners makes the same call without the null check.
 */
package com.yz.ccdemo.ovu.ui.activity.presenter;

import dagger.MembersInjector;

public final class RepairOrderPresenter_MembersInjector
    implements MembersInjector<RepairOrderPresenter> {
  public RepairOrderPresenter_MembersInjector() {
  }

  public static MembersInjector<RepairOrderPresenter> create() {
    return new RepairOrderPresenter_MembersInjector();
  }

  @Override
  public void injectMembers(RepairOrderPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setupListeners();
  }

  public static void injectSetupListeners(RepairOrderPresenter instance) {
    instance.setupListeners();
  }
}
