/*
 * Runs NotificationPresenter.setupListeners, which hands the presenter to its view, on an already
 * built instance. injectMembers rejects null with NullPointerException, while the static
 * injectSetupListeners skips that check.
 */
package com.yz.ccdemo.ovu.ui.activity.presenter;

import dagger.MembersInjector;

public final class NotificationPresenter_MembersInjector
    implements MembersInjector<NotificationPresenter> {
  @Override
  public void injectMembers(NotificationPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setupListeners();
  }

  public static MembersInjector<NotificationPresenter> create() {
    return new NotificationPresenter_MembersInjector();
  }

  public static void injectSetupListeners(NotificationPresenter instance) {
    instance.setupListeners();
  }
}
