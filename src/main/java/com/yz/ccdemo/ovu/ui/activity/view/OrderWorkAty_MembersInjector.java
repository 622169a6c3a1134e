/*
 * Sets OrderWorkAty.logPresenter from a Dagger Provider. injectMembers rejects a null instance
 * with NullPointerException, while injectLogPresenter does the same assignment without that check.
 * Each call asks the provider again, so whether instances are shared depends on the provider's
 * scope.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import com.yz.ccdemo.ovu.ui.activity.contract.LogContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderWorkAty_MembersInjector implements MembersInjector<OrderWorkAty> {
  private final Provider<LogContract.Presenter> logPresenterProvider;

  public OrderWorkAty_MembersInjector(Provider<LogContract.Presenter> logPresenterProvider) {
    this.logPresenterProvider = logPresenterProvider;
  }

  public static MembersInjector<OrderWorkAty> create(
      Provider<LogContract.Presenter> logPresenterProvider) {
    return new OrderWorkAty_MembersInjector(logPresenterProvider);
  }

  @Override
  public void injectMembers(OrderWorkAty instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.logPresenter = logPresenterProvider.get();
  }

  public static void injectLogPresenter(
      OrderWorkAty instance, Provider<LogContract.Presenter> logPresenterProvider) {
    instance.logPresenter = logPresenterProvider.get();
  }
}
