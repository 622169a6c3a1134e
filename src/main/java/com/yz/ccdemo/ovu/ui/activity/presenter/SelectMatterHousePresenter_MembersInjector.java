/*
 * Performs the method injection for SelectMatterHousePresenter. injectMembers throws a
 * NullPointerException for a null instance and otherwise calls setupListeners, which registers the
 * presenter with its view. injectSetupListeners makes the same call but skips the null check.
 */
package com.yz.ccdemo.ovu.ui.activity.presenter;

import dagger.MembersInjector;

public final class SelectMatterHousePresenter_MembersInjector
    implements MembersInjector<SelectMatterHousePresenter> {
  public SelectMatterHousePresenter_MembersInjector() {
  }

  public static MembersInjector<SelectMatterHousePresenter> create() {
    return new SelectMatterHousePresenter_MembersInjector();
  }

  @Override
  public void injectMembers(SelectMatterHousePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setupListeners();
  }

  public static void injectSetupListeners(SelectMatterHousePresenter instance) {
    instance.setupListeners();
  }
}
