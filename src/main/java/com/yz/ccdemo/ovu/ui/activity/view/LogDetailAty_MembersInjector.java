/*
 * Sets LogDetailAty's presenter field from a Dagger provider. The constructor and create only keep
 * the provider, and each call to injectMembers or injectLogPresenter asks it for a value and
 * writes the field.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import com.yz.ccdemo.ovu.ui.activity.contract.LogContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogDetailAty_MembersInjector implements MembersInjector<LogDetailAty> {
  private final Provider<LogContract.Presenter> logPresenterProvider;

  public LogDetailAty_MembersInjector(
      Provider<LogContract.Presenter> logPresenterProvider) {
    this.logPresenterProvider = logPresenterProvider;
  }

  public static MembersInjector<LogDetailAty> create(
      Provider<LogContract.Presenter> logPresenterProvider) {
    return new LogDetailAty_MembersInjector(logPresenterProvider);
  }

  @Override
  public void injectMembers(LogDetailAty instance) {
    // A null activity is rejected here, while injectLogPresenter has no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.logPresenter = logPresenterProvider.get();
  }

  public static void injectLogPresenter(
      LogDetailAty instance, Provider<LogContract.Presenter> logPresenterProvider) {
    instance.logPresenter = logPresenterProvider.get();
  }
}
