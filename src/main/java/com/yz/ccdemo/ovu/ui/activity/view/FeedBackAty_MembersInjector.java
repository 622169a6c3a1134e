/*
 * Sets FeedBackAty's logPresenter from a Provider. create and the constructor only store the
 * provider; injectMembers rejects a null instance with a NullPointerException and otherwise
 * assigns a fresh get() from the provider, while the static injectLogPresenter does the same
 * assignment without the null check.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import com.yz.ccdemo.ovu.ui.activity.contract.LogContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedBackAty_MembersInjector implements MembersInjector<FeedBackAty> {
  private final Provider<LogContract.Presenter> logPresenterProvider;

  public FeedBackAty_MembersInjector(Provider<LogContract.Presenter> logPresenterProvider) {
    this.logPresenterProvider = logPresenterProvider;
  }

  public static MembersInjector<FeedBackAty> create(
      Provider<LogContract.Presenter> logPresenterProvider) {
    return new FeedBackAty_MembersInjector(logPresenterProvider);
  }

  @Override
  public void injectMembers(FeedBackAty instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.logPresenter = logPresenterProvider.get();
  }

  public static void injectLogPresenter(
      FeedBackAty instance, Provider<LogContract.Presenter> logPresenterProvider) {
    instance.logPresenter = logPresenterProvider.get();
  }
}
