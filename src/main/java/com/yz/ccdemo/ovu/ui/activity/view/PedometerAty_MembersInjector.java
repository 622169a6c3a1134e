/*
 * Sets PedometerAty's one @Inject field, the LogContract presenter, from a Provider. This happens
 * either for the whole instance through injectMembers or through the static injectLogPresenter.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import com.yz.ccdemo.ovu.ui.activity.contract.LogContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PedometerAty_MembersInjector implements MembersInjector<PedometerAty> {
  private final Provider<LogContract.Presenter> logPresenterProvider;

  public PedometerAty_MembersInjector(
      Provider<LogContract.Presenter> logPresenterProvider) {
    this.logPresenterProvider = logPresenterProvider;
  }

  public static MembersInjector<PedometerAty> create(
      Provider<LogContract.Presenter> logPresenterProvider) {
    return new PedometerAty_MembersInjector(logPresenterProvider);
  }

  @Override
  public void injectMembers(PedometerAty instance) {
    // A null instance throws before the provider is asked for a presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.logPresenter = logPresenterProvider.get();
  }

  public static void injectLogPresenter(
      PedometerAty instance, Provider<LogContract.Presenter> logPresenterProvider) {
    // This has no null check, so a null instance fails on the assignment itself.
    instance.logPresenter = logPresenterProvider.get();
  }
}
