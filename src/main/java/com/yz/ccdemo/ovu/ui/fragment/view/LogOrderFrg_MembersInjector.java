/*
 * Injects the LogContract presenter into a LogOrderFrg by taking one value from the held Provider
 * on each call and writing it into the fragment's package-visible logPresenter field.
 */
package com.yz.ccdemo.ovu.ui.fragment.view;

import com.yz.ccdemo.ovu.ui.activity.contract.LogContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogOrderFrg_MembersInjector implements MembersInjector<LogOrderFrg> {
  private final Provider<LogContract.Presenter> logPresenterProvider;

  public LogOrderFrg_MembersInjector(Provider<LogContract.Presenter> logPresenterProvider) {
    this.logPresenterProvider = logPresenterProvider;
  }

  public static MembersInjector<LogOrderFrg> create(
      Provider<LogContract.Presenter> logPresenterProvider) {
    return new LogOrderFrg_MembersInjector(logPresenterProvider);
  }

  @Override
  public void injectMembers(LogOrderFrg instance) {
    // A null fragment fails at once with a NullPointerException carrying this message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.logPresenter = logPresenterProvider.get();
  }

  /**
   * Static form for callers holding only a Provider; it has no null check of its own.
   */
  public static void injectLogPresenter(
      LogOrderFrg instance, Provider<LogContract.Presenter> logPresenterProvider) {
    instance.logPresenter = logPresenterProvider.get();
  }
}
