/*
 * Dagger member injector for ManagerboxAty. injectMembers rejects a null instance with
 * NullPointerException and then sets logPresenter from its single Provider. injectLogPresenter
 * sets the same field from a given provider without the null check. The field is written directly,
 * so it must stay non-private.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import com.yz.ccdemo.ovu.ui.activity.contract.LogContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManagerboxAty_MembersInjector implements MembersInjector<ManagerboxAty> {
  private final Provider<LogContract.Presenter> logPresenterProvider;

  public ManagerboxAty_MembersInjector(Provider<LogContract.Presenter> logPresenterProvider) {
    this.logPresenterProvider = logPresenterProvider;
  }

  public static MembersInjector<ManagerboxAty> create(Provider<LogContract.Presenter> logPresenterProvider) {
    return new ManagerboxAty_MembersInjector(logPresenterProvider);
  }

  @Override
  public void injectMembers(ManagerboxAty instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.logPresenter = logPresenterProvider.get();
  }

  public static void injectLogPresenter(ManagerboxAty instance, Provider<LogContract.Presenter> logPresenterProvider) {
    instance.logPresenter = logPresenterProvider.get();
  }
}
