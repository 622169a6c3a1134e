/*
 * Performs the method injection for SelectEquipmentLocationPresenter. injectMembers throws a
 * NullPointerException when given null and otherwise calls setupListeners, which registers the
 * presenter with its view. injectSetupListeners makes the same call without the null check.
 */
package com.yz.ccdemo.ovu.ui.activity.presenter;

import dagger.MembersInjector;

public final class SelectEquipmentLocationPresenter_MembersInjector
    implements MembersInjector<SelectEquipmentLocationPresenter> {
  public SelectEquipmentLocationPresenter_MembersInjector() {
  }

  public static MembersInjector<SelectEquipmentLocationPresenter> create() {
    return new SelectEquipmentLocationPresenter_MembersInjector();
  }

  @Override
  public void injectMembers(SelectEquipmentLocationPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setupListeners();
  }

  public static void injectSetupListeners(SelectEquipmentLocationPresenter instance) {
    instance.setupListeners();
  }
}
