/*
 * Fills EmergencyOrderExecuteAty's logPresenter field from a Provider, for Dagger's
 * MembersInjector interface. injectMembers rejects a null instance with a NullPointerException and
 * then calls get() on the provider. The static injectLogPresenter makes the same assignment for a
 * given instance, but without the null check.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import com.yz.ccdemo.ovu.ui.activity.contract.LogContract;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class EmergencyOrderExecuteAty_MembersInjector implements MembersInjector<EmergencyOrderExecuteAty> {
  private final Provider<LogContract.Presenter> logPresenterProvider;

  public EmergencyOrderExecuteAty_MembersInjector(Provider<LogContract.Presenter> logPresenterProvider) {
    this.logPresenterProvider = logPresenterProvider;
  }

  public static MembersInjector<EmergencyOrderExecuteAty> create(
      Provider<LogContract.Presenter> logPresenterProvider) {
    return new EmergencyOrderExecuteAty_MembersInjector(logPresenterProvider);
  }

  @Override
  public void injectMembers(EmergencyOrderExecuteAty instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so any scoping depends on that Provider.
    instance.logPresenter = logPresenterProvider.get();
  }

  public static void injectLogPresenter(EmergencyOrderExecuteAty instance,
      Provider<LogContract.Presenter> logPresenterProvider) {
    instance.logPresenter = logPresenterProvider.get();
  }
}
