/*
 * Sets OrderExecuteAty's logPresenter field from a Provider, calling get() on every injection.
 * Whether instances share one presenter therefore depends on how the Provider is bound.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import com.yz.ccdemo.ovu.ui.activity.contract.LogContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderExecuteAty_MembersInjector implements MembersInjector<OrderExecuteAty> {
  private final Provider<LogContract.Presenter> logPresenterProvider;

  public OrderExecuteAty_MembersInjector(Provider<LogContract.Presenter> logPresenterProvider) {
    this.logPresenterProvider = logPresenterProvider;
  }

  public static MembersInjector<OrderExecuteAty> create(
      Provider<LogContract.Presenter> logPresenterProvider) {
    return new OrderExecuteAty_MembersInjector(logPresenterProvider);
  }

  @Override
  public void injectMembers(OrderExecuteAty instance) {
    // A null instance fails with a NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.logPresenter = logPresenterProvider.get();
  }

  /**
   * Static variant that assigns the same field from a caller-supplied provider and does not check
   * instance for null.
   */
  public static void injectLogPresenter(
      OrderExecuteAty instance, Provider<LogContract.Presenter> logPresenterProvider) {
    instance.logPresenter = logPresenterProvider.get();
  }
}
