/*
 * Fills the two injected fields of an OrderProgressActivity, its order-progress presenter and its
 * SharedPreferences, from the providers given at construction. injectMembers sets both fields in
 * one call and asks each provider again on every call, so whether activities share an instance
 * depends on how those providers are scoped. The two static inject methods each set one field from
 * a provider the caller passes in.
 */
package com.yz.ccdemo.ovu.ui.activity.view.workorder;

import android.content.SharedPreferences;

import com.yz.ccdemo.ovu.ui.activity.contract.OrderProgressContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderProgressActivity_MembersInjector implements MembersInjector<OrderProgressActivity> {
  private final Provider<OrderProgressContract.Presenter> orderProgressPresenterProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public OrderProgressActivity_MembersInjector(
      Provider<OrderProgressContract.Presenter> orderProgressPresenterProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.orderProgressPresenterProvider = orderProgressPresenterProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<OrderProgressActivity> create(
      Provider<OrderProgressContract.Presenter> orderProgressPresenterProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new OrderProgressActivity_MembersInjector(orderProgressPresenterProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(OrderProgressActivity instance) {
    // A null activity fails here with a NullPointerException before either provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.orderProgressPresenter = orderProgressPresenterProvider.get();
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }

  public static void injectOrderProgressPresenter(
      OrderProgressActivity instance, Provider<OrderProgressContract.Presenter> orderProgressPresenterProvider) {
    instance.orderProgressPresenter = orderProgressPresenterProvider.get();
  }

  public static void injectSharedPreferences(
      OrderProgressActivity instance, Provider<SharedPreferences> sharedPreferencesProvider) {
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }
}
