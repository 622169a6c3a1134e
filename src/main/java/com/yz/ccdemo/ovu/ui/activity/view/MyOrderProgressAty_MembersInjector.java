/*
 * Sets the logPresenter field of MyOrderProgressAty from a Provider of LogContract.Presenter, in
 * the same way as the log screen. injectMembers throws a NullPointerException when given a null
 * activity. The static injectLogPresenter assigns the field without checking for null. Each
 * injection takes the instance the provider returns at that time.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import com.yz.ccdemo.ovu.ui.activity.contract.LogContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyOrderProgressAty_MembersInjector
    implements MembersInjector<MyOrderProgressAty> {
  private final Provider<LogContract.Presenter> logPresenterProvider;

  public MyOrderProgressAty_MembersInjector(Provider<LogContract.Presenter> logPresenterProvider) {
    this.logPresenterProvider = logPresenterProvider;
  }

  public static MembersInjector<MyOrderProgressAty> create(
      Provider<LogContract.Presenter> logPresenterProvider) {
    return new MyOrderProgressAty_MembersInjector(logPresenterProvider);
  }

  @Override
  public void injectMembers(MyOrderProgressAty instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.logPresenter = logPresenterProvider.get();
  }

  public static void injectLogPresenter(
      MyOrderProgressAty instance, Provider<LogContract.Presenter> logPresenterProvider) {
    instance.logPresenter = logPresenterProvider.get();
  }
}
