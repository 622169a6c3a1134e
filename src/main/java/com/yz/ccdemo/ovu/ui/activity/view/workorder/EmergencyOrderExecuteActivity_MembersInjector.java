/*
 * Dagger members injector for EmergencyOrderExecuteActivity. It holds one provider for
 * SharedPreferences and one for the presenter, and injectMembers assigns a fresh get() from each
 * to the activity's package-visible fields. The static inject methods each set a single field, and
 * create builds an injector from the two providers.
 */
package com.yz.ccdemo.ovu.ui.activity.view.workorder;

import android.content.SharedPreferences;

import com.yz.ccdemo.ovu.ui.activity.contract.OrderExecuteContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmergencyOrderExecuteActivity_MembersInjector implements MembersInjector<EmergencyOrderExecuteActivity> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<OrderExecuteContract.Presenter> presenterProvider;

  public EmergencyOrderExecuteActivity_MembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<OrderExecuteContract.Presenter> presenterProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EmergencyOrderExecuteActivity> create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<OrderExecuteContract.Presenter> presenterProvider) {
    return new EmergencyOrderExecuteActivity_MembersInjector(sharedPreferencesProvider, presenterProvider);
  }

  @Override
  public void injectMembers(EmergencyOrderExecuteActivity instance) {
    // Fails fast with a clear message instead of letting the field writes below throw.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.sharedPreferences = sharedPreferencesProvider.get();
    instance.presenter = presenterProvider.get();
  }

  public static void injectSharedPreferences(EmergencyOrderExecuteActivity instance,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }

  public static void injectPresenter(EmergencyOrderExecuteActivity instance,
      Provider<OrderExecuteContract.Presenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
