/*
 * Fills ChooseManagerAty's injected logPresenter field from a Provider, acting as a Dagger
 * MembersInjector. injectMembers throws NullPointerException for a null instance and otherwise
 * asks the provider for a presenter on every call. The static injectLogPresenter makes the same
 * assignment without that check, and create only wraps the provider.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import com.yz.ccdemo.ovu.ui.activity.contract.LogContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseManagerAty_MembersInjector implements MembersInjector<ChooseManagerAty> {
  private final Provider<LogContract.Presenter> logPresenterProvider;

  public ChooseManagerAty_MembersInjector(Provider<LogContract.Presenter> logPresenterProvider) {
    this.logPresenterProvider = logPresenterProvider;
  }

  public static MembersInjector<ChooseManagerAty> create(
      Provider<LogContract.Presenter> logPresenterProvider) {
    return new ChooseManagerAty_MembersInjector(logPresenterProvider);
  }

  @Override
  public void injectMembers(ChooseManagerAty instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.logPresenter = logPresenterProvider.get();
  }

  public static void injectLogPresenter(ChooseManagerAty instance,
      Provider<LogContract.Presenter> logPresenterProvider) {
    instance.logPresenter = logPresenterProvider.get();
  }
}
