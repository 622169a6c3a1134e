/*
 * Fills MyLogAty's logPresenter field from a Provider of LogContract.Presenter. injectMembers
 * rejects a null activity with a NullPointerException before assigning. The static
 * injectLogPresenter makes the same assignment without that check. Each call takes whatever
 * instance the provider returns at that moment.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import com.yz.ccdemo.ovu.ui.activity.contract.LogContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyLogAty_MembersInjector implements MembersInjector<MyLogAty> {
  private final Provider<LogContract.Presenter> logPresenterProvider;

  public MyLogAty_MembersInjector(Provider<LogContract.Presenter> logPresenterProvider) {
    this.logPresenterProvider = logPresenterProvider;
  }

  public static MembersInjector<MyLogAty> create(
      Provider<LogContract.Presenter> logPresenterProvider) {
    return new MyLogAty_MembersInjector(logPresenterProvider);
  }

  @Override
  public void injectMembers(MyLogAty instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.logPresenter = logPresenterProvider.get();
  }

  public static void injectLogPresenter(
      MyLogAty instance, Provider<LogContract.Presenter> logPresenterProvider) {
    instance.logPresenter = logPresenterProvider.get();
  }
}
