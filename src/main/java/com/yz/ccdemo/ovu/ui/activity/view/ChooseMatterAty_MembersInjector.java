/*
 * Supplies ChooseMatterAty with its LogContract presenter for Dagger: each injection asks the
 * provider given at construction for a presenter and writes it straight into the activity's
 * logPresenter field.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import com.yz.ccdemo.ovu.ui.activity.contract.LogContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseMatterAty_MembersInjector implements MembersInjector<ChooseMatterAty> {
  private final Provider<LogContract.Presenter> logPresenterProvider;

  public ChooseMatterAty_MembersInjector(Provider<LogContract.Presenter> logPresenterProvider) {
    this.logPresenterProvider = logPresenterProvider;
  }

  public static MembersInjector<ChooseMatterAty> create(
      Provider<LogContract.Presenter> logPresenterProvider) {
    return new ChooseMatterAty_MembersInjector(logPresenterProvider);
  }

  @Override
  public void injectMembers(ChooseMatterAty instance) {
    // A null activity fails at once with an exception instead of leaving the presenter unset.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.logPresenter = logPresenterProvider.get();
  }

  /**
   * Static path that writes the same field from a provider the caller passes in, without the null
   * check.
   */
  public static void injectLogPresenter(ChooseMatterAty instance,
      Provider<LogContract.Presenter> logPresenterProvider) {
    instance.logPresenter = logPresenterProvider.get();
  }
}
