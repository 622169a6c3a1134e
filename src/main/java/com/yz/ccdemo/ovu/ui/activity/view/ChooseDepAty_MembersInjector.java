/*
 * Fills ChooseDepAty.logPresenter from a Provider. injectMembers rejects a null instance, and the
 * static injectLogPresenter does the same assignment for a given instance. A value is fetched from
 * the provider on each injection.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import com.yz.ccdemo.ovu.ui.activity.contract.LogContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseDepAty_MembersInjector implements MembersInjector<ChooseDepAty> {
  private final Provider<LogContract.Presenter> logPresenterProvider;

  public ChooseDepAty_MembersInjector(Provider<LogContract.Presenter> logPresenterProvider) {
    this.logPresenterProvider = logPresenterProvider;
  }

  public static MembersInjector<ChooseDepAty> create(
      Provider<LogContract.Presenter> logPresenterProvider) {
    return new ChooseDepAty_MembersInjector(logPresenterProvider);
  }

  @Override
  public void injectMembers(ChooseDepAty instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.logPresenter = logPresenterProvider.get();
  }

  public static void injectLogPresenter(ChooseDepAty instance,
      Provider<LogContract.Presenter> logPresenterProvider) {
    instance.logPresenter = logPresenterProvider.get();
  }
}
