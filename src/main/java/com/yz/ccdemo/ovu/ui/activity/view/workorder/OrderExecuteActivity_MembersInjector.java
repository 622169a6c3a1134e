/*
 * Fills in OrderExecuteActivity's two injected fields. Each injectMembers call draws one
 * SharedPreferences and one presenter from their providers and writes them straight into the
 * activity's package-visible fields, so both stay null until it runs. The static inject methods
 * each set a single field and skip the null check on the instance.
 */
package com.yz.ccdemo.ovu.ui.activity.view.workorder;

import android.content.SharedPreferences;

import com.yz.ccdemo.ovu.ui.activity.contract.OrderExecuteContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderExecuteActivity_MembersInjector implements MembersInjector<OrderExecuteActivity> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<OrderExecuteContract.Presenter> presenterProvider;

  public OrderExecuteActivity_MembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<OrderExecuteContract.Presenter> presenterProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrderExecuteActivity> create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<OrderExecuteContract.Presenter> presenterProvider) {
    return new OrderExecuteActivity_MembersInjector(sharedPreferencesProvider, presenterProvider);
  }

  @Override
  public void injectMembers(OrderExecuteActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A provider may return a new object on each get, so calling injectMembers again can replace
    // both fields.
    instance.sharedPreferences = sharedPreferencesProvider.get();
    instance.presenter = presenterProvider.get();
  }

  public static void injectSharedPreferences(
      OrderExecuteActivity instance, Provider<SharedPreferences> sharedPreferencesProvider) {
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }

  public static void injectPresenter(
      OrderExecuteActivity instance, Provider<OrderExecuteContract.Presenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
