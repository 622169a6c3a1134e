/*
 * Dagger members injector for StarInfoAty. It keeps the provider of the log presenter and writes
 * provider.get() into the activity's package-private logPresenter. injectMembers rejects a null
 * activity with NullPointerException; the static injectLogPresenter sets the same field without
 * that check.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import com.yz.ccdemo.ovu.ui.activity.contract.LogContract;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * create only wraps the constructor; each injection calls get() again.
 */
public final class StarInfoAty_MembersInjector implements MembersInjector<StarInfoAty> {
  private final Provider<LogContract.Presenter> logPresenterProvider;

  public StarInfoAty_MembersInjector(
      Provider<LogContract.Presenter> logPresenterProvider) {
    this.logPresenterProvider = logPresenterProvider;
  }

  public static MembersInjector<StarInfoAty> create(
      Provider<LogContract.Presenter> logPresenterProvider) {
    return new StarInfoAty_MembersInjector(logPresenterProvider);
  }

  @Override
  public void injectMembers(StarInfoAty instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.logPresenter = logPresenterProvider.get();
  }

  public static void injectLogPresenter(
      StarInfoAty instance, Provider<LogContract.Presenter> logPresenterProvider) {
    instance.logPresenter = logPresenterProvider.get();
  }
}
