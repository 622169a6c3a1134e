/*
 * Sets OrderDrawableAty's logPresenter field from a Provider, calling get() on every injection.
 * Whether instances share one presenter therefore depends on how the Provider is bound.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import com.yz.ccdemo.ovu.ui.activity.contract.LogContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDrawableAty_MembersInjector implements MembersInjector<OrderDrawableAty> {
  private final Provider<LogContract.Presenter> logPresenterProvider;

  public OrderDrawableAty_MembersInjector(Provider<LogContract.Presenter> logPresenterProvider) {
    this.logPresenterProvider = logPresenterProvider;
  }

  public static MembersInjector<OrderDrawableAty> create(
      Provider<LogContract.Presenter> logPresenterProvider) {
    return new OrderDrawableAty_MembersInjector(logPresenterProvider);
  }

  @Override
  public void injectMembers(OrderDrawableAty instance) {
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
      OrderDrawableAty instance, Provider<LogContract.Presenter> logPresenterProvider) {
    instance.logPresenter = logPresenterProvider.get();
  }
}
