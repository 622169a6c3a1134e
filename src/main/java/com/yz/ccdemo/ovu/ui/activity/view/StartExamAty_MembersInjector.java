/*
 * Sets the activity's logPresenter from a Provider, through either an injector instance or the
 * static injectLogPresenter.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import com.yz.ccdemo.ovu.ui.activity.contract.LogContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StartExamAty_MembersInjector implements MembersInjector<StartExamAty> {
  private final Provider<LogContract.Presenter> logPresenterProvider;

  public StartExamAty_MembersInjector(Provider<LogContract.Presenter> logPresenterProvider) {
    this.logPresenterProvider = logPresenterProvider;
  }

  public static MembersInjector<StartExamAty> create(Provider<LogContract.Presenter> logPresenterProvider) {
      return new StartExamAty_MembersInjector(logPresenterProvider);
  }

  @Override
  public void injectMembers(StartExamAty instance) {
    // A null activity is rejected with a NullPointerException before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.logPresenter = logPresenterProvider.get();
  }

  /**
   * Static form that takes the provider directly, without an injector instance.
   */
  public static void injectLogPresenter(StartExamAty instance, Provider<LogContract.Presenter> logPresenterProvider) {
    instance.logPresenter = logPresenterProvider.get();
  }
}
