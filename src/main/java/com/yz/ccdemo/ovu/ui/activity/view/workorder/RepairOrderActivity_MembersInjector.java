/*
 * Fills RepairOrderActivity's two injected fields, sharedPreferences and presenter, from the
 * providers this injector is built with. create and the constructor only store the providers. Each
 * call to injectMembers or to a static inject method asks the matching provider again through
 * get() and assigns the result straight to the field.
 */
package com.yz.ccdemo.ovu.ui.activity.view.workorder;

import android.content.SharedPreferences;

import com.yz.ccdemo.ovu.ui.activity.contract.RepairOrderContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RepairOrderActivity_MembersInjector implements MembersInjector<RepairOrderActivity> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<RepairOrderContract.Presenter> presenterProvider;

  public RepairOrderActivity_MembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<RepairOrderContract.Presenter> presenterProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RepairOrderActivity> create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<RepairOrderContract.Presenter> presenterProvider) {
    return new RepairOrderActivity_MembersInjector(sharedPreferencesProvider, presenterProvider);
  }

  @Override
  public void injectMembers(RepairOrderActivity instance) {
    // A null target fails at once with NullPointerException, before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.sharedPreferences = sharedPreferencesProvider.get();
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only sharedPreferences and leaves presenter untouched; injectPresenter does the reverse.
   */
  public static void injectSharedPreferences(
      RepairOrderActivity instance, Provider<SharedPreferences> sharedPreferencesProvider) {
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }

  public static void injectPresenter(
      RepairOrderActivity instance, Provider<RepairOrderContract.Presenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
