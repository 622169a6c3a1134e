/*
 * Fills the activity's logPresenter field from a Provider. create wraps the provider.
 * injectMembers throws a NullPointerException for a null activity, then assigns provider.get().
 * injectLogPresenter does the same assignment without the null check.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import com.yz.ccdemo.ovu.ui.activity.contract.LogContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyInfoFeedBackAty_MembersInjector implements MembersInjector<MyInfoFeedBackAty> {
  private final Provider<LogContract.Presenter> logPresenterProvider;

  public MyInfoFeedBackAty_MembersInjector(Provider<LogContract.Presenter> logPresenterProvider) {
    this.logPresenterProvider = logPresenterProvider;
  }

  public static MembersInjector<MyInfoFeedBackAty> create(
      Provider<LogContract.Presenter> logPresenterProvider) {
    return new MyInfoFeedBackAty_MembersInjector(logPresenterProvider);
  }

  @Override
  public void injectMembers(MyInfoFeedBackAty instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A new get() call is made on each injection, so whether instances are shared depends on the
    // provider's scope.
    instance.logPresenter = logPresenterProvider.get();
  }

  public static void injectLogPresenter(
      MyInfoFeedBackAty instance, Provider<LogContract.Presenter> logPresenterProvider) {
    instance.logPresenter = logPresenterProvider.get();
  }
}
