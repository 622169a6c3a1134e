/*
 * Performs method injection for SelectPeoplePresenter, which here is only calling setupListeners
 * so the presenter registers with its view. A null instance raises NullPointerException.
 */
package com.yz.ccdemo.ovu.ui.activity.presenter;

import dagger.MembersInjector;

public final class SelectPeoplePresenter_MembersInjector
    implements MembersInjector<SelectPeoplePresenter> {
  @Override
  public void injectMembers(SelectPeoplePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setupListeners();
  }

  public static MembersInjector<SelectPeoplePresenter> create() {
    return new SelectPeoplePresenter_MembersInjector();
  }

  /**
   * Static form that calls setupListeners directly, without the null check.
   */
  public static void injectSetupListeners(SelectPeoplePresenter instance) {
    instance.setupListeners();
  }
}
