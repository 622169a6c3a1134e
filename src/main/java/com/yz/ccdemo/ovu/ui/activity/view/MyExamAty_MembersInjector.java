/*
 * Fills MyExamAty's package-visible logPresenter field for Dagger from a Provider. injectMembers
 * throws NullPointerException when the instance is null and otherwise takes a presenter from the
 * provider. The static injectLogPresenter does the same without the null check. Every call invokes
 * get() again, so whether instances are shared depends on the provider's scope.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import com.yz.ccdemo.ovu.ui.activity.contract.LogContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyExamAty_MembersInjector implements MembersInjector<MyExamAty> {
  private final Provider<LogContract.Presenter> logPresenterProvider;

  public MyExamAty_MembersInjector(Provider<LogContract.Presenter> logPresenterProvider) {
    this.logPresenterProvider = logPresenterProvider;
  }

  public static MembersInjector<MyExamAty> create(
      Provider<LogContract.Presenter> logPresenterProvider) {
    return new MyExamAty_MembersInjector(logPresenterProvider);
  }

  @Override
  public void injectMembers(MyExamAty instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.logPresenter = logPresenterProvider.get();
  }

  public static void injectLogPresenter(
      MyExamAty instance, Provider<LogContract.Presenter> logPresenterProvider) {
    instance.logPresenter = logPresenterProvider.get();
  }
}
